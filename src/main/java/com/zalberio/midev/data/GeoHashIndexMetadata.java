package com.zalberio.midev.data;

/**
 * Describes the geohash index of a table: the column that holds the geohashes, their precision and the scale range
 * in which the index is used.
 */
public final class GeoHashIndexMetadata {

    private final String m_geoHashIndexColumn;
    private final int m_precision;
    private final double m_minScale;
    private final double m_maxScale;

    public GeoHashIndexMetadata(final String geoHashIndexColumn, final int precision, final double minScale,
            final double maxScale) {
        m_geoHashIndexColumn = geoHashIndexColumn;
        m_precision = precision;
        m_minScale = minScale;
        m_maxScale = maxScale;
    }

    public String getGeoHashIndexColumn() {
        return m_geoHashIndexColumn;
    }

    public int getPrecision() {
        return m_precision;
    }

    public double getMinScale() {
        return m_minScale;
    }

    public double getMaxScale() {
        return m_maxScale;
    }
}
