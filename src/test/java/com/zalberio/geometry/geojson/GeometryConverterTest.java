/*
 * Unit tests for the GeoJSON geometry conversion. The first test builds one fixture of each
 * geometry kind and round-trips it through encodeGeometry and decodeGeometry. Each round trip
 * checks the GeoJSON type name and the SRS, and requires that re-encoding the decoded geometry
 * gives the same JSON. Further tests cover bounding boxes in both directions, the wrapping done by
 * toFeatureGeometry, and the exceptions for input GeoJSON cannot represent. The line and ring
 * helpers build the fixtures from flat x,y lists and stamp every line with the shared SRS.
 */
package com.zalberio.geometry.geojson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zalberio.geometry.util.CurveBuilder;
import com.zalberio.geometry.util.LineStringBuilder;
import com.zalberio.geometry.util.MultiCurveBuilder;
import com.zalberio.geometry.util.PointBuilder;
import com.zalberio.midev.service.common.json.InvalidJsonException;
import com.zalberio.midev.service.geometries.v1.Curve;
import com.zalberio.midev.service.geometries.v1.Envelope;
import com.zalberio.midev.service.geometries.v1.Geometry;
import com.zalberio.midev.service.geometries.v1.InteriorList;
import com.zalberio.midev.service.geometries.v1.LineString;
import com.zalberio.midev.service.geometries.v1.MultiCurve;
import com.zalberio.midev.service.geometries.v1.MultiFeatureGeometry;
import com.zalberio.midev.service.geometries.v1.MultiPoint;
import com.zalberio.midev.service.geometries.v1.MultiPolygon;
import com.zalberio.midev.service.geometries.v1.Point;
import com.zalberio.midev.service.geometries.v1.Polygon;
import com.zalberio.midev.service.geometries.v1.Ring;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.Test;

public class GeometryConverterTest
{
    /**
     * Every fixture carries this SRS, and each round trip expects it back both from
     * GeoJsonUtils.getSrs and from getSrsName.
     */
    private static final String SRS = "epsg:27700";

    @Test
    public void everyGeometryTypeEncodesAndDecodesBack()
    {
        Point point = PointBuilder.create(1, 2, SRS);
        MultiPoint multiPoint = new MultiPoint();
        multiPoint.setSrsName(SRS);
        multiPoint.getPoint().add(point);
        multiPoint.getPoint().add(PointBuilder.create(3, 4, SRS));
        LineString lineString = line(0, 0, 5, 5, 10, 0);
        // Two segments that share the point (1,1); the assertion below expects them to encode as
        // one line, with the shared point written once: [[0,0],[1,1],[2,0]].
        Curve curve = new CurveBuilder().add(line(0, 0, 1, 1)).add(line(1, 1, 2, 0)).build();
        curve.setSrsName(SRS);
        MultiCurve multiCurve = new MultiCurveBuilder(SRS).add(new CurveBuilder().add(line(0, 0, 1, 1)).build())
                .add(new CurveBuilder().add(line(5, 5, 6, 7)).build()).build();
        Polygon polygon = new Polygon();
        polygon.setSrsName(SRS);
        // The exterior lists five points and closes on (0,0); the interior ring below lists four
        // points and closes on (2,2).
        polygon.setExterior(ring(0, 0, 0, 10, 10, 10, 10, 0, 0, 0));
        polygon.setInteriorList(new InteriorList());
        polygon.getInteriorList().getRing().add(ring(2, 2, 2, 4, 4, 4, 2, 2));
        MultiPolygon multiPolygon = new MultiPolygon();
        multiPolygon.setSrsName(SRS);
        multiPolygon.getPolygon().add(polygon);
        MultiFeatureGeometry collection = new MultiFeatureGeometry();
        collection.setSrsName(SRS);
        collection.getFeatureGeometry().add(point);
        collection.getFeatureGeometry().add(multiPoint);
        collection.getFeatureGeometry().add(multiCurve);
        collection.getFeatureGeometry().add(multiPolygon);

        Geometry[] geometries = {point, multiPoint, lineString, curve, multiCurve, polygon, multiPolygon, collection};
        // Parallel to the geometries array: a Curve and a LineString both map to "LineString", a
        // MultiCurve to "MultiLineString" and a MultiFeatureGeometry to "GeometryCollection".
        String[] types = {"Point", "MultiPoint", "LineString", "LineString", "MultiLineString", "Polygon", "MultiPolygon",
                "GeometryCollection"};
        for (int i = 0; i < geometries.length; i++)
        {
            JSONObject json = GeometryConverter.encodeGeometry(geometries[i]);
            assertEquals(types[i], json.getString("type"));
            assertEquals(SRS, GeoJsonUtils.getSrs(json));

            Geometry decoded = GeometryConverter.decodeGeometry(json.toString());
            // The type name is the assertion message, so a failure shows which geometry lost its
            // SRS.
            assertEquals(types[i], SRS, decoded.getSrsName());
            // Equal JSON after a second encode shows that decoding kept everything the encoder
            // writes.
            assertEquals(json, GeometryConverter.encodeGeometry(decoded));
        }
        assertEquals("[[0,0],[1,1],[2,0]]", GeometryConverter.encodeGeometry(curve).getString("coordinates"));
        Polygon decodedPolygon = (Polygon) GeometryConverter.decodeGeometry(GeometryConverter.encodeGeometry(polygon).toString());
        // The interior ring decodes with its four positions, the same count the ring fixture was
        // built with.
        assertEquals(4, decodedPolygon.getInteriorList().getRing().get(0).getLineString().get(0).getPos().size());
        // The third exterior position is (10,10), so its X must come back as 10.
        assertEquals(10, decodedPolygon.getExterior().getLineString().get(0).getPos().get(2).getX(), 0);

        // GeoJSON without a "crs" member decodes to epsg:4326, and encoding that geometry again
        // writes no "crs".
        Geometry defaultSrs = GeometryConverter.decodeGeometry("{\"type\":\"Point\",\"coordinates\":[7,8]}");
        assertEquals("epsg:4326", defaultSrs.getSrsName());
        assertTrue(GeometryConverter.encodeGeometry(defaultSrs).toString(), !GeometryConverter.encodeGeometry(defaultSrs).has("crs"));
    }

    @Test
    public void boundingBoxesBothWays()
    {
        // The four numbers become two corners: (1,2) and (3,4), so the second corner's Y is 4.
        Envelope envelope = GeometryConverter.decodeBBox(JSONArray.fromObject("[1, 2, 3, 4]"), SRS);
        assertEquals(SRS, envelope.getSrsName());
        assertEquals(2, envelope.getPos().size());
        assertEquals(4, envelope.getPos().get(1).getY(), 0);
        assertEquals(JSONArray.fromObject("[1.0, 2.0, 3.0, 4.0]"), GeometryConverter.encodeBBox(envelope));

        // A corner with an infinite coordinate encodes as an empty array instead of a box.
        envelope.getPos().get(1).setX(Double.POSITIVE_INFINITY);
        assertTrue(GeometryConverter.encodeBBox(envelope).isEmpty());

        envelope.getPos().get(1).setX(3);
        JSONObject asPolygon = GeometryConverter.encodeGeometry(envelope);
        assertEquals("Polygon", asPolygon.getString("type"));
        // The envelope encodes as a closed polygon: (1,2), (1,4), (3,4), (3,2) and back to (1,2).
        assertEquals("[[[1,2],[1,4],[3,4],[3,2],[1,2]]]", asPolygon.getString("coordinates"));
    }

    @Test
    public void toFeatureGeometryWrapsPartsInMultiGeometries()
    {
        Point point = PointBuilder.create(1, 2, SRS);
        // A geometry that is already a feature geometry comes back as the same object.
        assertSame(point, GeometryConverter.toFeatureGeometry(point));
        Ring ring = ring(0, 0, 0, 1, 1, 1, 0, 0);
        // assertSame shows the ring is placed as is, not copied, as the exterior of a polygon
        // inside a MultiPolygon.
        assertSame(ring, ((MultiPolygon) GeometryConverter.toFeatureGeometry(ring)).getPolygon().get(0).getExterior());
        LineString lineString = line(0, 0, 1, 1);
        // A bare line string is nested in a curve inside a MultiCurve.
        assertSame(lineString, ((MultiCurve) GeometryConverter.toFeatureGeometry(lineString)).getCurve().get(0).getLineString().get(0));
        Polygon polygon = new Polygon();
        assertSame(polygon, ((MultiPolygon) GeometryConverter.toFeatureGeometry(polygon)).getPolygon().get(0));
        Curve curve = new Curve();
        assertSame(curve, ((MultiCurve) GeometryConverter.toFeatureGeometry(curve)).getCurve().get(0));
    }

    @Test
    public void refusesWhatGeoJsonCannotHold()
    {
        try
        {
            GeometryConverter.decodeGeometry("{\"type\":\"Circle\",\"coordinates\":[1,2]}");
            fail("an unknown type was decoded");
        }
        catch (UnsupportedOperationException e)
        {
            // The exception message names the unknown GeoJSON type.
            assertEquals("Unsupported geometry type - Circle", e.getMessage());
        }
        try
        {
            // A point with a single coordinate is rejected as invalid JSON.
            GeometryConverter.decodeGeometry("{\"type\":\"Point\",\"coordinates\":[1]}");
            fail("a point without two coordinates was decoded");
        }
        catch (InvalidJsonException e)
        {
            // expected
        }
        MultiFeatureGeometry collection = new MultiFeatureGeometry();
        // An envelope encodes on its own as a Polygon, yet inside a collection the encode is
        // refused.
        collection.getFeatureGeometry().add(new Envelope());
        try
        {
            GeometryConverter.encodeGeometry(collection);
            fail("an envelope was put in a geometry collection");
        }
        catch (UnsupportedFeatureGeometryException e)
        {
            // expected
        }
    }

    /**
     * Reads xy as x,y pairs, e.g. (0,0,5,5,10,0) gives three positions; an odd count would fail on
     * xy[i + 1].
     */
    private static LineString line(double... xy)
    {
        LineStringBuilder builder = new LineStringBuilder();
        for (int i = 0; i < xy.length; i += 2)
        {
            builder.add(xy[i], xy[i + 1]);
        }
        LineString lineString = builder.build();
        lineString.setSrsName(SRS);
        return lineString;
    }

    /**
     * A ring made of one line string built from the same x,y pairs.
     */
    private static Ring ring(double... xy)
    {
        Ring ring = new Ring();
        ring.getLineString().add(line(xy));
        return ring;
    }
}
