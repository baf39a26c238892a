/*
 * Contract for two-way conversion between one service geometry type and a GeoJSON object.
 */
package com.zalberio.geometry.geojson;

import com.zalberio.midev.service.geometries.v1.Geometry;

import net.sf.json.JSONObject;

public interface GeoJsonGeometryConverter<T extends Geometry> {

    JSONObject toGeoJson(T geometry);

    T fromGeoJson(JSONObject geoJson, String parentSrs);

}
