/*
 * Converts a single Point to and from a GeoJSON Point, reading only the x and y values.
 */
package com.zalberio.geometry.geojson;

import com.zalberio.midev.service.common.json.InvalidJsonException;
import com.zalberio.midev.service.geometries.v1.Point;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * A converter class used to convert Point to/from GeoJson.
 */
public class PointConverter implements GeoJsonGeometryConverter<Point> {

    @Override
    public JSONObject toGeoJson(Point geometry) {
        final JSONObject json = new JSONObject();
        json.put("type", "Point");
        // Only the first entry of the array built from the position is written, so coordinates
        // holds one position rather than a list of them.
        json.put("coordinates", GeoJsonUtils.toJsonArray(geometry.getPos()).get(0));
        GeoJsonUtils.copySrs(geometry, json);
        return json;
    }

    @Override
    public Point fromGeoJson(JSONObject geoJson, String parentSrs) {
        JSONArray coords = geoJson.getJSONArray("coordinates");
        // Fewer than two numbers, e.g. [5.0], is rejected; [5.0, 7.0, 9.0] passes and its third
        // value is dropped.
        if (coords.size() < 2) {
            throw new InvalidJsonException();
        }
        Point point = new Point();
        point.setPos(GeoJsonUtils.createPos(coords.getDouble(0), coords.getDouble(1)));
        point.setSrsName(GeoJsonUtils.getSrs(geoJson, parentSrs));
        return point;
    }
}
