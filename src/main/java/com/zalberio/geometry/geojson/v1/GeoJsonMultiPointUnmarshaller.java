package com.zalberio.geometry.geojson.v1;

import com.zalberio.geometry.geojson.GeoJsonUtils;
import com.zalberio.midev.service.common.geojson.v1.Coordinate;
import com.zalberio.midev.service.geometries.v1.MultiPoint;
import com.zalberio.midev.service.geometries.v1.Point;

import java.util.List;

/**
 * Unmarshalls GeoJson MultiPoint object to relevant Geometry Service MultiPoint object.
 */
public final class GeoJsonMultiPointUnmarshaller
{
    /**
     * Private constructor.
     */
    private GeoJsonMultiPointUnmarshaller()
    {
    }

    /**
     * Unmarshals the Geo JSON MultiPoint object to Geometrt API MultiPoint object.
     * 
     * @param geoJson
     *            The GeoJSON to convert.
     * @return MultiPoint of Geometry API.
     */
    public static MultiPoint unmarshal(final com.zalberio.midev.service.common.geojson.v1.MultiPoint geoJson)
    {
        MultiPoint multiPoint = new MultiPoint();
        List<Coordinate> coords = geoJson.getCoordinates();
        // Each coordinate becomes a separate Point carrying the collection's SRS name. An empty
        // list gives a MultiPoint with no points.
        for (Coordinate coord : coords)
        {
            Point point = new Point();
            point.setPos(GeoJsonCoordinateUnmarshaller.unmarshall(coord));
            point.setSrsName(GeoJsonUtils.getSrs(geoJson.getCrs()));
            multiPoint.getPoint().add(point);
        }
        // The container gets the same SRS name as its points.
        multiPoint.setSrsName(GeoJsonUtils.getSrs(geoJson.getCrs()));
        return multiPoint;
    }
}
