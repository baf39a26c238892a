/*
 * Holds a GeoJSON MultiPolygon nested as polygon, then ring, then position; the setter keeps the
 * given list itself, and the getter returns null until it is set.
 */
package com.zalberio.midev.service.common.geojson.v1;

import java.util.List;

/**
 * A GeoJSON MultiPolygon: the rings of each polygon.
 */
public class MultiPolygon extends GeometryObject {

    private List<List<List<Coordinate>>> m_coordinates;

    public List<List<List<Coordinate>>> getCoordinates() {
        return m_coordinates;
    }

    public void setCoordinates(List<List<List<Coordinate>>> coordinates) {
        m_coordinates = coordinates;
    }
}
