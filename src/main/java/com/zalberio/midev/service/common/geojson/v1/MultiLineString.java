/*
 * Holds a GeoJSON MultiLineString as one position list per line; the setter keeps the given list
 * itself, and the getter returns null until it is set.
 */
package com.zalberio.midev.service.common.geojson.v1;

import java.util.List;

/**
 * A GeoJSON MultiLineString: the positions of each line.
 */
public class MultiLineString extends GeometryObject {

    private List<List<Coordinate>> m_coordinates;

    public List<List<Coordinate>> getCoordinates() {
        return m_coordinates;
    }

    public void setCoordinates(List<List<Coordinate>> coordinates) {
        m_coordinates = coordinates;
    }
}
