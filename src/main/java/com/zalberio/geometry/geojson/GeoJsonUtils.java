/*
 * Shared GeoJSON keys and helpers for the converters: they turn positions into coordinate arrays,
 * read and write the crs member, and build positions and Crs objects. The default reference
 * system, epsg:4326, is never written by copySrs. It is what getSrs returns when nothing else is
 * given, so a geometry whose crs was left out reads back as the default.
 */
package com.zalberio.geometry.geojson;

import com.zalberio.midev.service.common.geojson.v1.Crs;
import com.zalberio.midev.service.geometries.v1.Geometry;
import com.zalberio.midev.service.geometries.v1.Pos;

import java.util.Arrays;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public final class GeoJsonUtils {

    private GeoJsonUtils() {
        // prevent instantiation
    }

    static final String COORDINATES = "coordinates";
    public static final String TYPE = "type";
    static final String TYPE_POINT = "Point";
    static final String TYPE_MULTIPOINT = "MultiPoint";
    static final String TYPE_POLYGON = "Polygon";
    static final String TYPE_LINE_STRING = "LineString";
    static final String TYPE_MULTIPOLYGON = "MultiPolygon";
    static final String TYPE_MULTILINESTRING = "MultiLineString";
    static final String TYPE_GEOMETRY_COLLECTION = "GeometryCollection";
    public static final String CRS = "crs";
    public static final String ID = "id";
    public static final String PROPERTIES = "properties";
    public static final String NAME = "name";
    private static final String DEFAULT_SRS = "epsg:4326";

    /**
     * Emits [x, y] for each position and does not write z, so altitude is lost. An empty list
     * yields an empty array.
     */
    static JSONArray toJsonArray(List<Pos> coords) {
        JSONArray array = new JSONArray();
        for (Pos pos : coords) {
            JSONArray vertex = new JSONArray();
            vertex.add(pos.getX());
            vertex.add(pos.getY());
            array.add(vertex);
        }
        return array;
    }

    static JSONArray toJsonArray(Pos... positions) {
        return toJsonArray(Arrays.asList(positions));
    }

    /**
     * Gets the SRS for the geojson. If it is not found the supplied parentSrs is returned. If the supplied parentSrs
     * is null then "epsg:4326" is returned.
     * @param geoJson the geojson
     * @param parentSrs the parent srs
     * @return the srs.
     */
    public static String getSrs(JSONObject geoJson, String parentSrs) {
        // Two crs shapes are accepted. One is an object whose properties.name holds the name. The
        // other is an array whose first element's properties is an array with the name at index 1.
        // A crs of any other type falls through to the parent or the default.
        if (geoJson.has(CRS)) {
            Object obj = geoJson.get(CRS);
            if (obj instanceof JSONObject) {
                return ((JSONObject) obj).getJSONObject("properties").getString("name");
            } else if (obj instanceof JSONArray) {
                return((JSONArray) obj).getJSONObject(0).getJSONArray("properties").getString(1);
            }
        }
        return parentSrs == null ? DEFAULT_SRS : parentSrs;
    }

    /**
     * Gets the SRS for the geojson. If it is not found "epsg:4326" will be returned.
     * @param geoJson the geojson
     * @return the srs.
     */
    public static String getSrs(JSONObject geoJson) {
        return getSrs(geoJson, null);
    }

    static void copySrs(Geometry geometry, JSONObject geoJson) {
        String srs = geometry.getSrsName();
        if (srs != null && !DEFAULT_SRS.equalsIgnoreCase(srs)) {
            // Builds a crs of type name with properties.name set to srs, the object shape that
            // getSrs reads back.
            JSONObject obj = new JSONObject();
            obj.put(NAME, srs);
            JSONObject crs = new JSONObject();
            crs.put(TYPE, NAME);
            crs.put(PROPERTIES, obj);
            geoJson.put(CRS, crs);
        }
    }

    public static Pos createPos(double x, double y) {
        // The two-argument form stores NaN as z.
        return createPos(x, y, Double.NaN);
    }

    public static Pos createPos(double x, double y, double z) {
        Pos pos = new Pos();
        pos.setX(x);
        pos.setY(y);
        pos.setZ(z);
        return pos;
    }

    public static String getSrs(Crs crs) {
        if (crs != null) {
            // Returns whatever the name property holds, which is null when the Crs has no name.
            // Only a null Crs gets the default.
            return (String) crs.getProperties().get("name");
        }
        return DEFAULT_SRS;
    }

    public static Crs createSrs(String srs) {
        // A null srs gives a null Crs, not the default.
        if (srs != null) {
            Crs crs = new Crs();
            crs.getProperties().put("name", srs);
            return crs;
        }
        return null;
    }
}
