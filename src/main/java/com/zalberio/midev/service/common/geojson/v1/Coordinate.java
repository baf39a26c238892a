package com.zalberio.midev.service.common.geojson.v1;

/**
 * A GeoJSON position: longitude (x), latitude (y) and an optional altitude (z), NaN when it is not set.
 */
public class Coordinate {

    private double m_longitude;
    private double m_latitude;
    private double m_altitude = Double.NaN;

    public double getLongitude() {
        return m_longitude;
    }

    public void setLongitude(double longitude) {
        m_longitude = longitude;
    }

    public double getLatitude() {
        return m_latitude;
    }

    public void setLatitude(double latitude) {
        m_latitude = latitude;
    }

    public double getAltitude() {
        return m_altitude;
    }

    public void setAltitude(double altitude) {
        m_altitude = altitude;
    }
}
