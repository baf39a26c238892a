/*
 * Holds a GeoJSON line as an ordered position list; the setter stores the given list itself, and
 * the getter returns null until it is set.
 */
package com.zalberio.midev.service.common.geojson.v1;

import java.util.List;

/**
 * A GeoJSON LineString: its positions.
 */
public class LineString extends GeometryObject {

    private List<Coordinate> m_coordinates;

    public List<Coordinate> getCoordinates() {
        return m_coordinates;
    }

    public void setCoordinates(List<Coordinate> coordinates) {
        m_coordinates = coordinates;
    }
}
