/*
 * Checks that GeoJSON geometry objects become the matching service geometries, and that service
 * geometries are wrapped into multi-part feature geometries. The first test builds each GeoJSON
 * type from the coordinate helpers and passes it to GeoJsonGeometryUnmarshaller.unmarshal. It then
 * casts the result to the expected service type and checks positions and the SRS name. The second
 * test checks that toFeatureGeometry puts the very part object it is given inside a MultiPolygon
 * or MultiCurve. The third test checks the exception type and message for unsupported or
 * incomplete input.
 */
package com.zalberio.geometry.geojson.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zalberio.geometry.geojson.GeoJsonUtils;
import com.zalberio.midev.service.common.geojson.v1.Coordinate;
import com.zalberio.midev.service.common.geojson.v1.GeometryObject;
import com.zalberio.midev.service.common.geojson.v1.LineString;
import com.zalberio.midev.service.common.geojson.v1.MultiLineString;
import com.zalberio.midev.service.common.geojson.v1.MultiPoint;
import com.zalberio.midev.service.common.geojson.v1.MultiPolygon;
import com.zalberio.midev.service.common.geojson.v1.Point;
import com.zalberio.midev.service.common.geojson.v1.Polygon;
import com.zalberio.midev.service.common.json.InvalidJsonException;
import com.zalberio.midev.service.geometries.v1.Curve;
import com.zalberio.midev.service.geometries.v1.Geometry;
import com.zalberio.midev.service.geometries.v1.MultiCurve;
import com.zalberio.midev.service.geometries.v1.Pos;
import com.zalberio.midev.service.geometries.v1.Ring;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GeoJsonGeometryUnmarshallerTest
{
    /**
     * Set on most objects through GeoJsonUtils.createSrs; the tests expect it to come back
     * unchanged from getSrsName.
     */
    private static final String SRS = "epsg:27700";

    @Test
    public void eachObjectBecomesTheMatchingGeometry()
    {
        Point point = new Point();
        point.setCoordinates(coordinate(1, 2, 3));
        point.setCrs(GeoJsonUtils.createSrs(SRS));
        com.zalberio.midev.service.geometries.v1.Point servicePoint =
                (com.zalberio.midev.service.geometries.v1.Point) GeoJsonGeometryUnmarshaller.unmarshal(point);
        assertPos(servicePoint.getPos(), 1, 2);
        // Z is checked on its own because assertPos compares only X and Y; the coordinate's
        // altitude 3 is expected as Z.
        assertEquals(3, servicePoint.getPos().getZ(), 0);
        assertEquals(SRS, servicePoint.getSrsName());

        LineString lineString = new LineString();
        lineString.setCoordinates(line(0, 0, 4, 5));
        lineString.setCrs(GeoJsonUtils.createSrs(SRS));
        com.zalberio.midev.service.geometries.v1.LineString serviceLine =
                (com.zalberio.midev.service.geometries.v1.LineString) GeoJsonGeometryUnmarshaller.unmarshal(lineString);
        // line(0, 0, 4, 5) yields two coordinates, so index 1 is (4, 5).
        assertPos(serviceLine.getPos().get(1), 4, 5);
        assertEquals(SRS, serviceLine.getSrsName());

        MultiPoint multiPoint = new MultiPoint();
        // No CRS is set on this object, and the test expects "epsg:4326" as the SRS name, so a
        // missing CRS falls back to that value.
        multiPoint.setCoordinates(line(1, 1, 2, 2));
        com.zalberio.midev.service.geometries.v1.MultiPoint serviceMultiPoint =
                (com.zalberio.midev.service.geometries.v1.MultiPoint) GeoJsonGeometryUnmarshaller.unmarshal(multiPoint);
        assertEquals(2, serviceMultiPoint.getPoint().size());
        assertPos(serviceMultiPoint.getPoint().get(1).getPos(), 2, 2);
        assertEquals("epsg:4326", serviceMultiPoint.getSrsName());

        MultiLineString multiLine = new MultiLineString();
        multiLine.setCoordinates(Arrays.asList(line(0, 0, 1, 1), line(5, 5, 6, 7)));
        multiLine.setCrs(GeoJsonUtils.createSrs(SRS));
        MultiCurve multiCurve = (MultiCurve) GeoJsonGeometryUnmarshaller.unmarshal(multiLine);
        assertEquals(2, multiCurve.getCurve().size());
        // Each GeoJSON line becomes one Curve holding one LineString; in the second curve (5, 5)
        // to (6, 7), position 1 is (6, 7).
        assertPos(multiCurve.getCurve().get(1).getLineString().get(0).getPos().get(1), 6, 7);
        assertEquals(SRS, multiCurve.getSrsName());

        // Two closed rings, each ending on its first point: an outer square from 0 to 10 and an
        // inner square from 2 to 4.
        List<List<Coordinate>> rings = Arrays.asList(line(0, 0, 0, 10, 10, 10, 0, 0), line(2, 2, 2, 4, 4, 4, 2, 2));
        Polygon polygon = new Polygon();
        polygon.setCoordinates(rings);
        polygon.setCrs(GeoJsonUtils.createSrs(SRS));
        com.zalberio.midev.service.geometries.v1.Polygon servicePolygon =
                (com.zalberio.midev.service.geometries.v1.Polygon) GeoJsonGeometryUnmarshaller.unmarshal(polygon);
        // The first ring becomes the exterior; in (0,0), (0,10), (10,10), (0,0), position 2 is
        // (10, 10).
        assertPos(servicePolygon.getExterior().getLineString().get(0).getPos().get(2), 10, 10);
        // Later rings go to the interior list; in the inner ring (2,2), (2,4), (4,4), (2,2),
        // position 1 is (2, 4).
        assertPos(servicePolygon.getInteriorList().getRing().get(0).getLineString().get(0).getPos().get(1), 2, 4);
        assertEquals(SRS, servicePolygon.getSrsName());

        MultiPolygon multiPolygon = new MultiPolygon();
        // The first polygon has only the outer ring, and the second has both rings.
        multiPolygon.setCoordinates(Arrays.asList(rings.subList(0, 1), rings));
        multiPolygon.setCrs(GeoJsonUtils.createSrs(SRS));
        com.zalberio.midev.service.geometries.v1.MultiPolygon serviceMultiPolygon =
                (com.zalberio.midev.service.geometries.v1.MultiPolygon) GeoJsonGeometryUnmarshaller.unmarshal(multiPolygon);
        assertEquals(2, serviceMultiPolygon.getPolygon().size());
        // A polygon without holes is expected to have a null interior list, not an empty one.
        assertNull(serviceMultiPolygon.getPolygon().get(0).getInteriorList());
        assertEquals(1, serviceMultiPolygon.getPolygon().get(1).getInteriorList().getRing().size());
        assertEquals(SRS, serviceMultiPolygon.getSrsName());
    }

    @Test
    public void toFeatureGeometryWrapsParts()
    {
        // A bare Ring is expected to become a MultiPolygon whose first polygon has this same
        // instance as its exterior, and which takes the ring's SRS name.
        Ring ring = new Ring();
        ring.setSrsName(SRS);
        com.zalberio.midev.service.geometries.v1.MultiPolygon fromRing =
                (com.zalberio.midev.service.geometries.v1.MultiPolygon) GeoJsonGeometryUnmarshaller.toFeatureGeometry(ring);
        assertSame(ring, fromRing.getPolygon().get(0).getExterior());
        assertEquals(SRS, fromRing.getSrsName());

        com.zalberio.midev.service.geometries.v1.LineString lineString = new com.zalberio.midev.service.geometries.v1.LineString();
        MultiCurve fromLine = (MultiCurve) GeoJsonGeometryUnmarshaller.toFeatureGeometry(lineString);
        assertSame(lineString, fromLine.getCurve().get(0).getLineString().get(0));

        com.zalberio.midev.service.geometries.v1.Polygon polygon = new com.zalberio.midev.service.geometries.v1.Polygon();
        assertSame(polygon, ((com.zalberio.midev.service.geometries.v1.MultiPolygon)
                GeoJsonGeometryUnmarshaller.toFeatureGeometry(polygon)).getPolygon().get(0));

        Curve curve = new Curve();
        assertSame(curve, ((MultiCurve) GeoJsonGeometryUnmarshaller.toFeatureGeometry(curve)).getCurve().get(0));

        // Input that is already a MultiPolygon comes back as the same instance.
        assertSame(fromRing, GeoJsonGeometryUnmarshaller.toFeatureGeometry(fromRing));
    }

    @Test
    public void refusesUnsupportedAndIncompleteObjects()
    {
        try
        {
            // An anonymous GeometryObject subclass matches no known type, so unmarshal throws
            // UnsupportedOperationException with a fixed message.
            GeoJsonGeometryUnmarshaller.unmarshal(new GeometryObject()
            {
            });
            fail("an unsupported object was unmarshalled");
        }
        catch (UnsupportedOperationException e)
        {
            assertEquals("Unsupported geometry type.", e.getMessage());
        }
        try
        {
            GeoJsonGeometryUnmarshaller.toFeatureGeometry(new Geometry()
            {
            });
            fail("an unsupported geometry was wrapped");
        }
        catch (UnsupportedOperationException e)
        {
            // Only the prefix is checked, so the message may carry more detail after it.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Unable to convert to feature geometry"));
        }
        try
        {
            // A Point with no coordinates set is expected to fail with InvalidJsonException and a
            // message naming the missing coordinate.
            GeoJsonGeometryUnmarshaller.unmarshal(new Point());
            fail("a point without coordinates was unmarshalled");
        }
        catch (InvalidJsonException e)
        {
            assertEquals("Unable to unmarshal geojson Point object: coordinate is missing", e.getMessage());
        }
    }

    /**
     * A delta of 0 makes the comparisons exact.
     */
    private static void assertPos(Pos pos, double x, double y)
    {
        assertEquals(x, pos.getX(), 0);
        assertEquals(y, pos.getY(), 0);
    }

    private static Coordinate coordinate(double longitude, double latitude, double altitude)
    {
        Coordinate coordinate = new Coordinate();
        coordinate.setLongitude(longitude);
        coordinate.setLatitude(latitude);
        coordinate.setAltitude(altitude);
        return coordinate;
    }

    /**
     * Reads the arguments as flat longitude, latitude pairs with a NaN altitude; line(0, 0, 4, 5)
     * gives (0,0) and (4,5). Integer division drops an odd trailing value.
     */
    private static List<Coordinate> line(double... xy)
    {
        Coordinate[] coordinates = new Coordinate[xy.length / 2];
        for (int i = 0; i < coordinates.length; i++)
        {
            coordinates[i] = coordinate(xy[2 * i], xy[2 * i + 1], Double.NaN);
        }
        return Arrays.asList(coordinates);
    }
}
