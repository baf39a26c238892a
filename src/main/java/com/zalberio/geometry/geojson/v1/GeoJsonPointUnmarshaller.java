package com.zalberio.geometry.geojson.v1;

import com.zalberio.geometry.geojson.GeoJsonUtils;
import com.zalberio.midev.service.common.geojson.v1.Coordinate;
import com.zalberio.midev.service.common.json.InvalidJsonException;

/**
 * Unmarshal geo JSON Point to Point objeect.
 */
public final class GeoJsonPointUnmarshaller
{
    /**
     * Private constructor.
     */
    private GeoJsonPointUnmarshaller()
    {
    }

    /**
     * Unmarshals the Geo JSON Point to Geometry API Point object.
     * 
     * @param json
     *            The Geo JSON Point.
     * @return Geometry API Point object.
     */
    public static com.zalberio.midev.service.geometries.v1.Point unmarshal(
            final com.zalberio.midev.service.common.geojson.v1.Point json)
    {

        Coordinate coordinate = json.getCoordinates();
        // A missing coordinate is rejected rather than producing a Point with no position.
        if (coordinate == null)
        {
            throw new InvalidJsonException(
                    "Unable to unmarshal geojson Point object: coordinate is missing");
        }
        com.zalberio.midev.service.geometries.v1.Point point =
                new com.zalberio.midev.service.geometries.v1.Point();
        point.setPos(GeoJsonCoordinateUnmarshaller.unmarshall(coordinate));
        // The SRS name comes from the Point's own CRS, and this step runs independently of the
        // position.
        point.setSrsName(GeoJsonUtils.getSrs(json.getCrs()));

        return point;
    }
}
