/*
 * Converts a Polygon to and from a GeoJSON Polygon whose coordinates array lists the exterior ring
 * first and then any holes. On output each Ring may hold several LineStrings, which are joined
 * into one coordinate list; on input each ring list becomes a Ring with a single LineString, so a
 * ring built from several pieces comes back as one piece. Position 0 of the array is what marks
 * the exterior in both directions.
 */
package com.zalberio.geometry.geojson;

import com.zalberio.midev.service.geometries.v1.InteriorList;
import com.zalberio.midev.service.geometries.v1.LineString;
import com.zalberio.midev.service.geometries.v1.Polygon;
import com.zalberio.midev.service.geometries.v1.Ring;
import com.zalberio.midev.util.ArgumentValidator;

import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * A converter class used to convert Polygon to/from GeoJson.
 */
public class PolygonConverter implements GeoJsonGeometryConverter<Polygon> {

    @Override
    public JSONObject toGeoJson(Polygon polygon) {
        ArgumentValidator.assertNotNullReference("Polygon", polygon);
        JSONArray coords = new JSONArray();
        Ring exterior = polygon.getExterior();
        JSONArray exteriorCoords = convertRingToJsonArray(exterior);
        coords.add(exteriorCoords);

        InteriorList interiorList = polygon.getInteriorList();
        // A polygon without holes may have no interior list at all, so it is checked before use;
        // fromGeoJson likewise leaves it unset when there are no holes.
        if (interiorList != null) {
            List<Ring> holes = polygon.getInteriorList().getRing();
            for (Ring r : holes) {
                JSONArray interiorCoords = convertRingToJsonArray(r);
                coords.add(interiorCoords);
            }
        }

        JSONObject json = new JSONObject();
        json.put("type", "Polygon");
        json.put("coordinates", coords);
        GeoJsonUtils.copySrs(polygon, json);
        return json;
    }

    /**
     * For example pieces [[0,0],[1,0]] and [[1,0],[1,1],[0,0]] give [[0,0],[1,0],[1,1],[0,0]]; if
     * the first piece is empty the next keeps its first point, since the check is on the joined
     * list.
     */
    private JSONArray convertRingToJsonArray(Ring ring) {
        JSONArray interiorCoords = new JSONArray();
        List<LineString> holeLineStrings = ring.getLineString();
        for (LineString l : holeLineStrings) {
            JSONObject encoded = new LineStringConverter().toGeoJson(l);
            JSONArray lineStringCoords = encoded.getJSONArray("coordinates");
            // Each following line string drops its first coordinate so the joining point is not repeated.
            if (!interiorCoords.isEmpty()) {
                lineStringCoords.remove(0);
            }
            interiorCoords.addAll(lineStringCoords);
        }
        return interiorCoords;
    }

    @Override
    public Polygon fromGeoJson(JSONObject geoJson, String parentSrs) {
        String polygonSrs = GeoJsonUtils.getSrs(geoJson, parentSrs);
        Polygon polygon = new Polygon();
        JSONArray coords = geoJson.getJSONArray("coordinates");
        int index = 0;
        InteriorList holes = new InteriorList();
        // An empty coordinates array leaves the exterior unset, and an entry that is not an array
        // fails the cast.
        for (Object o : coords) {
            JSONArray lineStringCoords = (JSONArray) o;
            LineString lineString = new LineStringConverter().fromCoords(lineStringCoords, polygonSrs);
            if (index == 0) {
                polygon.setExterior(createRing(lineString, polygonSrs));
            } else {
                holes.getRing().add(createRing(lineString, polygonSrs));
            }
            index++;
        }
        if (!holes.getRing().isEmpty()) {
            polygon.setInteriorList(holes);
        }
        polygon.setSrsName(polygonSrs);
        return polygon;
    }

    private Ring createRing(LineString lineString, String srs) {
        Ring r = new Ring();
        r.getLineString().add(lineString);
        r.setSrsName(srs);
        return r;
    }
}
