package com.zalberio.midev.service.common.geojson.v1;

import java.util.HashMap;
import java.util.Map;

/**
 * The coordinate reference system of a GeoJSON object: a named crs whose "name" property holds the srs.
 */
public class Crs {

    private final Map<String, Object> m_properties = new HashMap<>();

    /**
     * @return the live map of the crs properties.
     */
    public Map<String, Object> getProperties() {
        return m_properties;
    }
}
