package com.zalberio.geometry.geojson.v1;

import com.zalberio.geometry.geojson.GeoJsonUtils;
import com.zalberio.midev.service.common.geojson.v1.Coordinate;
import com.zalberio.midev.service.geometries.v1.Pos;

/**
 * A class for unmarshalling of Coordinate object into Pos object.
 */
public final class GeoJsonCoordinateUnmarshaller
{
    /**
     * Private constuctor.
     */
    private GeoJsonCoordinateUnmarshaller()
    {
    }

    /**
     * Unmarshall the JSON Coordinate object to the Geometry service Pos object.
     * @param coordinate The Coordinate object to convert.
     * @return Pos object.
     */
    public static Pos unmarshall(final Coordinate coordinate)
    {
        // Longitude goes before latitude, which is the GeoJSON position order; swapping the first
        // two arguments would transpose every unmarshalled position.
        return GeoJsonUtils.createPos(coordinate.getLongitude(), coordinate.getLatitude(),
                coordinate.getAltitude());
    }
}
