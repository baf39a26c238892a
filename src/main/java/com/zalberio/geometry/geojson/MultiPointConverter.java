/*
 * Converts a MultiPoint to and from a GeoJSON MultiPoint whose coordinates array holds one
 * position per point, and gives each point the SRS resolved for the whole set.
 */
package com.zalberio.geometry.geojson;

import com.zalberio.midev.service.geometries.v1.MultiPoint;
import com.zalberio.midev.service.geometries.v1.Point;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * A converter class used to convert MultiPoint to/from GeoJson.
 */
public class MultiPointConverter implements GeoJsonGeometryConverter<MultiPoint> {
    @Override
    public JSONObject toGeoJson(MultiPoint multiPoint) {
        JSONArray coords = new JSONArray();
        for (Point point : multiPoint.getPoint()) {
            // Only the first entry of the array built from each position is appended, so
            // coordinates gets exactly one entry per point.
            coords.add(GeoJsonUtils.toJsonArray(point.getPos()).get(0));
        }
        JSONObject geoJson = new JSONObject();
        geoJson.put("type", "MultiPoint");
        geoJson.put("coordinates", coords);
        GeoJsonUtils.copySrs(multiPoint, geoJson);
        return geoJson;
    }

    @Override
    public MultiPoint fromGeoJson(JSONObject geoJson, String parentSrs) {
        String multiPointSrs = GeoJsonUtils.getSrs(geoJson, parentSrs);
        MultiPoint multiPoint = new MultiPoint();
        JSONArray coords = geoJson.getJSONArray("coordinates");
        for (Object o : coords) {
            // An entry that is not a nested array fails this cast with ClassCastException; only
            // its first two numbers are read, so a third value is dropped.
            JSONArray coord = (JSONArray) o;
            Point point = new Point();
            point.setPos(GeoJsonUtils.createPos(coord.getDouble(0), coord.getDouble(1)));
            point.setSrsName(multiPointSrs);
            multiPoint.getPoint().add(point);
        }
        multiPoint.setSrsName(multiPointSrs);
        return multiPoint;
    }
}
