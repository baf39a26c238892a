package com.zalberio.midev.service.common.geojson.v1;

import java.util.List;

/**
 * A GeoJSON Polygon: the positions of its rings, the exterior ring first.
 */
public class Polygon extends GeometryObject {

    private List<List<Coordinate>> m_coordinates;

    public List<List<Coordinate>> getCoordinates() {
        return m_coordinates;
    }

    public void setCoordinates(List<List<Coordinate>> coordinates) {
        m_coordinates = coordinates;
    }
}
