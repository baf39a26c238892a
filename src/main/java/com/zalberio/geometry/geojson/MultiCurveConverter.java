/*
 * Encodes every curve through CurveConverter and keeps only its coordinate array, so per-curve crs
 * members are dropped and only the multi-curve's own srs is written. Decoding turns each inner
 * coordinate array into one Curve holding one LineString, and all of them are tagged with the srs
 * resolved once for the whole object.
 */
package com.zalberio.geometry.geojson;

import com.zalberio.midev.service.geometries.v1.Curve;
import com.zalberio.midev.service.geometries.v1.LineString;
import com.zalberio.midev.service.geometries.v1.MultiCurve;
import com.zalberio.midev.util.ArgumentValidator;

import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Converts MultiCurve to and from a GeoJSON MultiLineString.
 */
public class MultiCurveConverter implements GeoJsonGeometryConverter<MultiCurve> {

    /**
     * Used only when decoding, through fromCoords.
     */
    private final LineStringConverter lineStringConverter;

    public MultiCurveConverter() {
        this.lineStringConverter = new LineStringConverter();
    }

    @Override
    public JSONObject toGeoJson(MultiCurve multiCurve) {
        ArgumentValidator.assertNotNullReference("multiCurve", multiCurve);

        JSONArray coords = new JSONArray();
        List<Curve> curves = multiCurve.getCurve();
        for (Curve curve : curves) {
            JSONObject encoded = new CurveConverter().toGeoJson(curve);
            // Each curve's segments are already merged, so one curve becomes one inner line of the
            // MultiLineString, and two curves give [[...],[...]].
            JSONArray curveCoords = encoded.getJSONArray(GeoJsonUtils.COORDINATES);
            coords.add(curveCoords);
        }
        JSONObject json = new JSONObject();
        json.put(GeoJsonUtils.TYPE, GeoJsonUtils.TYPE_MULTILINESTRING);
        json.put(GeoJsonUtils.COORDINATES, coords);
        GeoJsonUtils.copySrs(multiCurve, json);
        return json;
    }

    @Override
    public MultiCurve fromGeoJson(JSONObject geoJson, String parentSrs) {
        String multiCurveSrs = GeoJsonUtils.getSrs(geoJson, parentSrs);
        MultiCurve multiCurve = new MultiCurve();
        JSONArray coords = geoJson.getJSONArray(GeoJsonUtils.COORDINATES);
        // An empty coordinates array yields a MultiCurve with no curves.
        for (Object o : coords) {
            JSONArray lineStringCoords = (JSONArray) o;
            LineString lineString = lineStringConverter.fromCoords(lineStringCoords, multiCurveSrs);
            Curve curve = new Curve();
            curve.getLineString().add(lineString);
            multiCurve.getCurve().add(curve);
            // Each curve inherits the outer srs, since the inner arrays carry no crs of their own.
            curve.setSrsName(multiCurveSrs);
        }
        multiCurve.setSrsName(multiCurveSrs);
        return multiCurve;
    }
}
