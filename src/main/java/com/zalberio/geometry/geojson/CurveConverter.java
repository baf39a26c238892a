/*
 * Converts a Curve to a GeoJSON LineString and back. Writing joins the curve's line strings into
 * one coordinate list, while reading wraps the single line string decoded by a LineStringConverter
 * in a one-segment Curve.
 */
package com.zalberio.geometry.geojson;

import com.zalberio.midev.service.geometries.v1.Curve;
import com.zalberio.midev.service.geometries.v1.LineString;

import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class CurveConverter implements GeoJsonGeometryConverter<Curve> {

    private final LineStringConverter lineStringConverter;

    public CurveConverter() {
        this.lineStringConverter = new LineStringConverter();
    }

    @Override
    public JSONObject toGeoJson(Curve curve) {
        JSONArray coords = new JSONArray();
        List<LineString> lineStrings = curve.getLineString();
        for (LineString lineString : lineStrings) {
            // Only x and y of each position are emitted. For segments [(0,0),(1,1)] and
            // [(1,1),(2,0)] the result is [(0,0),(1,1),(2,0)].
            JSONArray curveSegmentCoords = GeoJsonUtils.toJsonArray(lineString.getPos());
            // consecutive segments share their joining vertex
            if (!coords.isEmpty()) {
                curveSegmentCoords.remove(0);
            }
            coords.addAll(curveSegmentCoords);
        }
        JSONObject json = new JSONObject();
        json.put(GeoJsonUtils.TYPE, GeoJsonUtils.TYPE_LINE_STRING);
        json.put(GeoJsonUtils.COORDINATES, JSONArray.fromObject(coords));
        GeoJsonUtils.copySrs(curve, json);
        return json;
    }

    @Override
    public Curve fromGeoJson(JSONObject geoJson, String parentSrs) {
        String curveSrs = GeoJsonUtils.getSrs(geoJson, parentSrs);
        LineString lineString = lineStringConverter.fromGeoJson(geoJson, curveSrs);
        Curve curve = new Curve();
        curve.getLineString().add(lineString);
        curve.setSrsName(curveSrs);
        return curve;
    }
}
