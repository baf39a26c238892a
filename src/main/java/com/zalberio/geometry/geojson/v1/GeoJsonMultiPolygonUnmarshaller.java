package com.zalberio.geometry.geojson.v1;

import com.zalberio.geometry.geojson.GeoJsonUtils;
import com.zalberio.midev.service.common.geojson.v1.Coordinate;

import java.util.List;

/**
 * Unmarshals Geo JSON Multipolygon to Geometry API MultiPolygon object.
 */
public final class GeoJsonMultiPolygonUnmarshaller
{
    /**
     * private constructor.
     */
    private GeoJsonMultiPolygonUnmarshaller()
    {
    }

    /**
     * Converts the GeoJson MultiPolygon object to the Geometry API MultiPolygon object.
     * 
     * @param json
     *            The GeoJSOn MultiPolygon object.
     * @return MultiPolygon object of Geometry API.
     */
    public static com.zalberio.midev.service.geometries.v1.MultiPolygon unmarshal(
            final com.zalberio.midev.service.common.geojson.v1.MultiPolygon json)
    {
        com.zalberio.midev.service.geometries.v1.MultiPolygon multiPolygon =
                new com.zalberio.midev.service.geometries.v1.MultiPolygon();

        // The CRS is resolved once and passed down, so every polygon, ring line string and the
        // multi-polygon share one SRS name.
        String crs = GeoJsonUtils.getSrs(json.getCrs());
        List<List<List<Coordinate>>> coords = json.getCoordinates();
        // Each entry is one polygon's ring list: the exterior ring first, then its holes.
        for (List<List<Coordinate>> polygonCoordinates : coords)
        {
            com.zalberio.midev.service.geometries.v1.Polygon polygon =
                    GeoJsonPolygonUnmarshaller.unmarshall(polygonCoordinates, crs);
            multiPolygon.getPolygon().add(polygon);
        }
        multiPolygon.setSrsName(crs);
        return multiPolygon;
    }
}
