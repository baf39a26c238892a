package com.zalberio.midev.service.common.geojson.v1;

/**
 * The base of the GeoJSON geometry objects: each may name its coordinate reference system.
 */
public abstract class GeometryObject {

    private Crs m_crs;

    /**
     * @return the crs, or null for the GeoJSON default (epsg:4326).
     */
    public Crs getCrs() {
        return m_crs;
    }

    public void setCrs(Crs crs) {
        m_crs = crs;
    }
}
