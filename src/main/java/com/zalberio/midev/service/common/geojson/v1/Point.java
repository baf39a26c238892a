/*
 * Holds a GeoJSON Point as a single Coordinate, which stays null until set and is stored as given.
 */
package com.zalberio.midev.service.common.geojson.v1;

/**
 * A GeoJSON Point: one position.
 */
public class Point extends GeometryObject {

    private Coordinate m_coordinates;

    public Coordinate getCoordinates() {
        return m_coordinates;
    }

    public void setCoordinates(Coordinate coordinates) {
        m_coordinates = coordinates;
    }
}
