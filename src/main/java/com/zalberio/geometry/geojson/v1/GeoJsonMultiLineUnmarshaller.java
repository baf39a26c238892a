/*
 * Converts a GeoJSON MultiLineString into a MultiCurve by turning each inner coordinate list into
 * a LineString, wrapping it in its own Curve and appending the curves in input order. The SRS
 * resolved from the GeoJSON crs is applied to every line string and to the MultiCurve itself.
 */
package com.zalberio.geometry.geojson.v1;

import com.zalberio.geometry.geojson.GeoJsonUtils;
import com.zalberio.midev.service.common.geojson.v1.Coordinate;
import com.zalberio.midev.service.common.geojson.v1.MultiLineString;
import com.zalberio.midev.service.geometries.v1.Curve;
import com.zalberio.midev.service.geometries.v1.LineString;
import com.zalberio.midev.service.geometries.v1.MultiCurve;
import com.zalberio.midev.util.ArgumentValidator;

import java.util.List;

/**
 * Unmarshals GeoJson MultiLineString to Geometry API MultiCurve object.
 */
public final class GeoJsonMultiLineUnmarshaller
{
    /**
     * Private constructor.
     */
    private GeoJsonMultiLineUnmarshaller()
    {
    }

    /**
     * Unmarshals GeoJSON MultiLineString to MultiCurve of Geometry API.
     * 
     * @param geoJson
     *            The GeoJSON object.
     * @return MultiCurve.
     */
    public static MultiCurve unmarshal(final MultiLineString geoJson)
    {
        ArgumentValidator.assertNotNullReference("GeoJSON Geometry", geoJson);

        // Resolved once and reused, so every line string and the result carry the same SRS name.
        String crs = GeoJsonUtils.getSrs(geoJson.getCrs());

        List<List<Coordinate>> coordinates = geoJson.getCoordinates();
        MultiCurve multiCurve = new MultiCurve();
        // One curve per input line, so an empty outer list yields a MultiCurve with no curves.
        for (List<Coordinate> lineCoordinates : coordinates)
        {
            LineString lineString = GeoJsonLineStringUnmarshaller.unMarshall(lineCoordinates, crs);
            Curve curve = new Curve();
            // Each Curve holds exactly one LineString; for example, two input lines give two
            // curves of one line string each.
            curve.getLineString().add(lineString);
            multiCurve.getCurve().add(curve);
        }
        multiCurve.setSrsName(crs);
        return multiCurve;
    }
}
