package com.zalberio.geometry.geojson.v1;

import com.zalberio.geometry.geojson.GeoJsonUtils;
import com.zalberio.midev.service.common.geojson.v1.Coordinate;
import com.zalberio.midev.service.geometries.v1.InteriorList;
import com.zalberio.midev.service.geometries.v1.LineString;
import com.zalberio.midev.service.geometries.v1.Ring;

import java.util.List;

/**
 * Unmarshals Geo JSON polygon to Polygon of Geometry API.
 */
public final class GeoJsonPolygonUnmarshaller
{
    /**
     * Private constructor.
     */
    private GeoJsonPolygonUnmarshaller()
    {
    }

    /**
     * Unmarshals Geo JSON Polygon to Polygon of Geometry API.
     * 
     * @param geoJson
     *            The GeoJSON to convert.
     * @return Polygon
     */
    public static com.zalberio.midev.service.geometries.v1.Polygon unmarshal(
            final com.zalberio.midev.service.common.geojson.v1.Polygon geoJson)
    {
        List<List<Coordinate>> coords = geoJson.getCoordinates();
        String crs = GeoJsonUtils.getSrs(geoJson.getCrs());
        return unmarshall(coords, crs);
    }

    /**
     * Builds Polygon from coordinate list and SRS.
     * 
     * @param coords
     *            list of coordinates.
     * @param crs
     *            SRS of polygon.
     * @return Polygon object.
     */
    public static com.zalberio.midev.service.geometries.v1.Polygon unmarshall(
            final List<List<Coordinate>> coords, final String crs)
    {
        com.zalberio.midev.service.geometries.v1.Polygon polygon =
                new com.zalberio.midev.service.geometries.v1.Polygon();
        int index = 0;
        InteriorList holes = new InteriorList();
        // The first ring list is the exterior and every later one is a hole, following the GeoJSON
        // ring order. Three lists, for example, give one exterior and two interior rings.
        for (List<Coordinate> ringCoordinates : coords)
        {
            // Each ring's line string carries the polygon SRS, but the Ring wrappers themselves
            // get no SRS name.
            LineString lineString = GeoJsonLineStringUnmarshaller.unMarshall(ringCoordinates, crs);

            // An empty ring list leaves the polygon with no exterior and no interior list, so only
            // the SRS name is set.
            if (index == 0)
            {
                polygon.setExterior(createRing(lineString));
            }
            else
            {
                holes.getRing().add(createRing(lineString));
            }
            index++;
        }
        // The interior list is attached only when at least one hole exists, so a polygon without
        // holes has no empty InteriorList.
        if (!holes.getRing().isEmpty())
        {
            polygon.setInteriorList(holes);
        }
        polygon.setSrsName(crs);
        return polygon;
    }

    /**
     * Creates Ring.
     * 
     * @param lineString
     *            The Line string.
     * @return Ring.
     */
    private static Ring createRing(final LineString lineString)
    {
        // A ring wraps exactly one LineString holding all of its positions.
        Ring ring = new Ring();
        ring.getLineString().add(lineString);
        return ring;
    }
}
