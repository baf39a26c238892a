/*
 * Converts a MultiFeatureGeometry to and from a GeoJSON GeometryCollection by handing each member
 * to the converter for its own type. toGeoJson accepts Point, MultiPolygon, MultiCurve and
 * MultiPoint members and throws UnsupportedFeatureGeometryException for any other. fromGeoJson
 * accepts six GeoJSON types and throws InvalidJsonException for the rest. A lone Polygon or
 * LineString read from GeoJSON is wrapped in a one-member MultiPolygon or MultiCurve, so it is
 * written back out under the multi type. The collection's SRS is resolved once and passed to every
 * member converter as its parent SRS.
 */
package com.zalberio.geometry.geojson;

import com.zalberio.midev.service.common.json.InvalidJsonException;
import com.zalberio.midev.service.geometries.v1.Curve;
import com.zalberio.midev.service.geometries.v1.FeatureGeometry;
import com.zalberio.midev.service.geometries.v1.MultiCurve;
import com.zalberio.midev.service.geometries.v1.MultiFeatureGeometry;
import com.zalberio.midev.service.geometries.v1.MultiPoint;
import com.zalberio.midev.service.geometries.v1.MultiPolygon;
import com.zalberio.midev.service.geometries.v1.Point;
import com.zalberio.midev.service.geometries.v1.Polygon;

import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * A converter class used to convert MultiFeatureGeometry to/from GeoJson.
 */
public class MultiFeatureGeometryConverter implements GeoJsonGeometryConverter<MultiFeatureGeometry> {

    /**
     * Key of the member array, used by both toGeoJson and fromGeoJson so the two directions agree
     * on the name.
     */
    private static final String GEOMETRIES = "geometries";

    @Override
    public JSONObject toGeoJson(MultiFeatureGeometry multiFeatureGeometry) {
        List<FeatureGeometry> featureGeometries = multiFeatureGeometry.getFeatureGeometry();
        JSONArray geometries = new JSONArray();
        for (FeatureGeometry featureGeom : featureGeometries) {
            JSONObject encoded = null;
            if (featureGeom instanceof Point) {
                encoded = new PointConverter().toGeoJson((Point) featureGeom);
            } else if (featureGeom instanceof MultiPolygon) {
                encoded = new MultiPolygonConverter().toGeoJson((MultiPolygon) featureGeom);
            } else if (featureGeom instanceof MultiCurve) {
                encoded = new MultiCurveConverter().toGeoJson((MultiCurve) featureGeom);
            } else if (featureGeom instanceof MultiPoint) {
                encoded = new MultiPointConverter().toGeoJson((MultiPoint) featureGeom);
            } else {
                // Any other member type stops the whole conversion, so no partial collection is
                // returned.
                throw new UnsupportedFeatureGeometryException();
            }
            geometries.add(encoded);
        }
        JSONObject geometryCollection = new JSONObject();
        geometryCollection.put("type", "GeometryCollection");
        geometryCollection.put(GEOMETRIES, geometries);
        // The collection's SRS is copied after its members are encoded; the shown member
        // converters call copySrs on their own output in the same way.
        GeoJsonUtils.copySrs(multiFeatureGeometry, geometryCollection);
        return geometryCollection;
    }

    @Override
    public MultiFeatureGeometry fromGeoJson(JSONObject geoJson, String parentSrs) {
        // Resolved before any member is read because every member converter below receives it as
        // parentSrs.
        String multiFeatureSrs = GeoJsonUtils.getSrs(geoJson, parentSrs);
        MultiFeatureGeometry multiFeatureGeometry = new MultiFeatureGeometry();
        JSONArray geometries = geoJson.getJSONArray(GEOMETRIES);
        for (int i = 0; i < geometries.size(); i++) {
            JSONObject geometry = geometries.getJSONObject(i);
            // Members are dispatched on their GeoJSON type string; an unknown type, including a
            // GeometryCollection nested inside this one, falls to the default branch and ends in
            // InvalidJsonException.
            String type = geometry.getString("type");
            switch (type) {
                case "Point": {
                    multiFeatureGeometry.getFeatureGeometry().add(new PointConverter().fromGeoJson(geometry, multiFeatureSrs));
                    break;
                }
                case "Polygon": {
                    // Wrapped in a one-polygon MultiPolygon because toGeoJson has no branch for a
                    // bare Polygon; a Polygon member read here is therefore written back as a
                    // MultiPolygon with one entry.
                    Polygon polygon = new PolygonConverter().fromGeoJson(geometry, multiFeatureSrs);
                    MultiPolygon multiPolygon = new MultiPolygon();
                    multiPolygon.getPolygon().add(polygon);
                    multiPolygon.setSrsName(multiFeatureSrs);
                    multiFeatureGeometry.getFeatureGeometry().add(multiPolygon);
                    break;
                }
                case "LineString": {
                    // Wrapped in a one-curve MultiCurve for the same reason, so a LineString
                    // member is written back as a MultiLineString-style MultiCurve.
                    Curve curve = new CurveConverter().fromGeoJson(geometry, multiFeatureSrs);
                    MultiCurve multiCurve = new MultiCurve();
                    multiCurve.getCurve().add(curve);
                    multiCurve.setSrsName(multiFeatureSrs);
                    multiFeatureGeometry.getFeatureGeometry().add(multiCurve);
                    break;
                }
                case "MultiPoint": {
                    multiFeatureGeometry.getFeatureGeometry().add(new MultiPointConverter().fromGeoJson(geometry, multiFeatureSrs));
                    break;
                }
                case "MultiPolygon": {
                    multiFeatureGeometry.getFeatureGeometry().add(new MultiPolygonConverter().fromGeoJson(geometry, multiFeatureSrs));
                    break;
                }
                case "MultiLineString": {
                    multiFeatureGeometry.getFeatureGeometry().add(new MultiCurveConverter().fromGeoJson(geometry, multiFeatureSrs));
                    break;
                }
                default: {
                    throw new InvalidJsonException();
                }
            }

        }
        // The collection gets the same resolved SRS that each wrapped member was given.
        multiFeatureGeometry.setSrsName(multiFeatureSrs);
        return multiFeatureGeometry;
    }
}
