/*
 * Converts a LineString to and from a GeoJSON LineString of two-dimensional coordinates.
 */
package com.zalberio.geometry.geojson;

import com.zalberio.midev.service.geometries.v1.LineString;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class LineStringConverter implements GeoJsonGeometryConverter<LineString> {

	@Override
	public JSONObject toGeoJson(LineString lineString) {

		JSONObject geoJson = new JSONObject();
		geoJson.put(GeoJsonUtils.TYPE, GeoJsonUtils.TYPE_LINE_STRING);
		geoJson.put(GeoJsonUtils.COORDINATES, GeoJsonUtils.toJsonArray(lineString.getPos()));
        GeoJsonUtils.copySrs(lineString, geoJson);

		return geoJson;

	}

	@Override
	public LineString fromGeoJson(JSONObject geoJson, String parentSrs) {

		// The coordinates member must be present as an array. The srs comes from this object's
		// crs, else from the parent, else from the default.
		JSONArray coords = geoJson.getJSONArray(GeoJsonUtils.COORDINATES);
        return fromCoords(coords, GeoJsonUtils.getSrs(geoJson, parentSrs));
    }

    /**
     * Takes an already-resolved srs, so MultiCurveConverter can reuse it for each inner array.
     * Only indexes 0 and 1 of each vertex are read, so a third value is ignored and z becomes NaN.
     */
    public LineString fromCoords(JSONArray coords, String srs) {
        LineString lineString = new LineString();
        for (Object o : coords) {
            JSONArray vertex = (JSONArray) o;
            lineString.getPos().add(GeoJsonUtils.createPos(vertex.getDouble(0), vertex.getDouble(1)));
        }
        lineString.setSrsName(srs);
        return lineString;
    }
}
