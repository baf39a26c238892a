/*
 * Converts a MultiPolygon to and from a GeoJSON MultiPolygon by delegating each polygon to
 * PolygonConverter and keeping only that polygon's coordinates array. Each entry of the multi
 * coordinates is therefore the ring list of one polygon, exterior ring first.
 */
package com.zalberio.geometry.geojson;

import com.zalberio.midev.service.geometries.v1.MultiPolygon;
import com.zalberio.midev.service.geometries.v1.Polygon;
import com.zalberio.midev.util.ArgumentValidator;

import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * A converter class used to convert MultiPolygon to/from GeoJson.
 */
public class MultiPolygonConverter implements GeoJsonGeometryConverter<MultiPolygon> {
    @Override
    public JSONObject toGeoJson(MultiPolygon multiPolygon) {
        ArgumentValidator.assertNotNullReference("multiPolygon", multiPolygon);
        JSONArray coords = new JSONArray();
        List<Polygon> polygons = multiPolygon.getPolygon();
        for (Polygon p : polygons) {
            JSONObject encoded = new PolygonConverter().toGeoJson(p);
            // The polygon's own type and SRS keys are discarded here; the multi object gets a
            // single SRS below.
            JSONArray polygonCoords = encoded.getJSONArray("coordinates");
            coords.add(polygonCoords);
        }
        JSONObject json = new JSONObject();
        json.put("type", "MultiPolygon");
        json.put("coordinates", coords);
        GeoJsonUtils.copySrs(multiPolygon, json);
        return json;
    }

    @Override
    public MultiPolygon fromGeoJson(JSONObject geoJson, String parentSrs) {
        String multiPolygonSrs = GeoJsonUtils.getSrs(geoJson, parentSrs);
        MultiPolygon multiPolygon = new MultiPolygon();
        JSONArray coords = geoJson.getJSONArray("coordinates");
        for (Object o : coords) {
            JSONArray lineStringCoords = (JSONArray) o;
            // PolygonConverter.fromGeoJson reads its rings from the coordinates key of this
            // temporary object, so an entry such as [[[0,0],[1,0],[1,1],[0,0]]] becomes one
            // Polygon whose exterior is that ring.
            JSONObject obj = new JSONObject();
            obj.put("type", "LineString");
            obj.put("coordinates", lineStringCoords);
            Polygon polygon = new PolygonConverter().fromGeoJson(obj, multiPolygonSrs);
            multiPolygon.getPolygon().add(polygon);
        }
        multiPolygon.setSrsName(multiPolygonSrs);
        return multiPolygon;
    }
}
