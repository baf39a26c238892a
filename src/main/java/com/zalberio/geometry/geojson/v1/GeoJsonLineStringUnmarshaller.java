package com.zalberio.geometry.geojson.v1;

import com.zalberio.geometry.geojson.GeoJsonUtils;
import com.zalberio.midev.service.common.geojson.v1.Coordinate;
import com.zalberio.midev.service.geometries.v1.LineString;

import java.util.List;

/**
 * Unmarshals Geo JSON Line string to Geometry API LineString.
 */
public final class GeoJsonLineStringUnmarshaller
{
    /**
     * Private constructor.
     */
    private GeoJsonLineStringUnmarshaller()
    {
    }

    /**
     * Unmarshals the Geo JSON Line string to LineString.
     * 
     * @param json
     *            The JSON LineString.
     * @return LineString of geometry API.
     */
    public static LineString unmarshal(final com.zalberio.midev.service.common.geojson.v1.LineString json)
    {
        // read the Line String coordinates
        LineString lineString = new LineString();
        // Vertices are added in input order. An empty list gives a LineString with no positions.
        List<Coordinate> coordinates = json.getCoordinates();
        for (Coordinate vertex : coordinates)
        {
            lineString.getPos().add(GeoJsonCoordinateUnmarshaller.unmarshall(vertex));
        }

        // The SRS name is resolved from the JSON CRS, whereas unMarshall stores its srs argument
        // unchanged.
        lineString.setSrsName(GeoJsonUtils.getSrs(json.getCrs()));

        return lineString;
    }

    /**
     * Builds Line string from Coordinates list and SRS.
     * 
     * @param coordinates
     *            list of coordinates.
     * @param srs
     *            SRS.
     * @return Line string.
     */
    public static LineString unMarshall(final List<Coordinate> coordinates, final String srs)
    {
        // read the Line String coordinates
        LineString lineString = new LineString();
        for (Coordinate vertex : coordinates)
        {
            lineString.getPos().add(GeoJsonCoordinateUnmarshaller.unmarshall(vertex));
        }

        // The srs is stored as given and not resolved again. Callers pass an SRS name that is
        // already resolved, such as the parent multi-line or polygon SRS.
        lineString.setSrsName(srs);

        return lineString;
    }
}
