package com.zalberio.geometry.geojson.v1;

import com.zalberio.geometry.geojson.AdapterUtilities;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.ICurve;
import com.zalberio.midev.geometry.ICurveSegment;
import com.zalberio.midev.geometry.IDirectPositionList;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.ILegacyArc;
import com.zalberio.midev.geometry.ILegacyEllipse;
import com.zalberio.midev.geometry.ILegacyRoundedRectangle;
import com.zalberio.midev.geometry.ILineString;
import com.zalberio.midev.geometry.IMultiCurve;
import com.zalberio.midev.geometry.IMultiFeatureGeometry;
import com.zalberio.midev.geometry.IMultiPoint;
import com.zalberio.midev.geometry.IMultiPolygon;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.geometry.IPolygon;
import com.zalberio.midev.geometry.IRing;
import com.zalberio.midev.persistence.json.jackson.geometry.AbstractGeometry;
import com.zalberio.midev.persistence.json.jackson.geometry.GeometryCollection;
import com.zalberio.midev.persistence.json.jackson.geometry.LineString;
import com.zalberio.midev.persistence.json.jackson.geometry.MultiLineString;
import com.zalberio.midev.persistence.json.jackson.geometry.MultiPoint;
import com.zalberio.midev.persistence.json.jackson.geometry.MultiPolygon;
import com.zalberio.midev.persistence.json.jackson.geometry.Point;
import com.zalberio.midev.persistence.json.jackson.geometry.Polygon;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * This class is responsible to convert internal geometries into JSON objects
 * 
 */
public final class GeoJsonGeometryMarshaller
{
    /**
     * Converts internal geometry to GeoJson object.
     * 
     * @param geometry
     *            Geometry interface.
     * @return JSON abstract geometry.
     */
    public static AbstractGeometry marshal(final IGeometry geometry)
    {
        // A null geometry yields a null result rather than an exception, so callers may pass an
        // absent geometry straight through.
        if (geometry == null)
        {
            return null;
        }

        // Dispatch is on the reported type, so each cast below must agree with what getType
        // returns or the cast throws ClassCastException.
        switch (geometry.getType())
        {
        case CURVE:
            return marshal((ICurve) geometry);

        case RING:
            return marshal((IRing) geometry);

        case LINE_STRING:
            return marshal((ILineString) geometry);

        case POINT:
            return marshal((IPoint) geometry);

        case MULTI_FEATURE_GEOMETRY:
            return marshal((IMultiFeatureGeometry) geometry);

        case MULTI_CURVE:
            return marshal((IMultiCurve) geometry);

        case MULTI_POINT:
            return marshal((IMultiPoint) geometry);

        case POLYGON:
            return marshal((IPolygon) geometry);

        case MULTI_POLYGON:
            return marshal((IMultiPolygon) geometry);

        // Rounded rectangles, ellipses and legacy arcs have no GeoJSON type of their own. They go
        // out through their multi-polygon or multi-curve form, so the result follows the count
        // rules of those overloads.
        case ROUNDED_RECTANGLE:
            return marshal(((ILegacyRoundedRectangle) geometry).asMultiPolygon());

        case ELLIPSE:
            return marshal(((ILegacyEllipse) geometry).asMultiPolygon());

        case LEGACY_ARC:
            return marshal(((ILegacyArc) geometry).asMultiCurve());

        // Any type not listed here, including a newly added enum constant, is rejected.
        default:
            throw new IllegalArgumentException("Invalid geometry - not supported geometry.: "
                    + geometry.getType());
        }
    }

    /**
     * Converts line string geometry to GeoJson LineString.
     * 
     * @param lineString
     *            LineString geometry.
     * @return The GeoJson LineString.
     */
    private static LineString marshal(final ILineString lineString)
    {
        IDirectPositionList dplist = lineString.getControlPoints();
        String crsString = AdapterUtilities.getCrsString(lineString);

        return new LineString(getCoordinates(dplist), crsString, null);
    }

    /**
     * Gets coordinate doubles list from Direct position list interface.
     * 
     * @param dplist
     *            direct position list interface.
     * @return list of arrays of pos.
     */
    public static List<double[]> getCoordinates(final IDirectPositionList dplist)
    {
        // The same DirectPosition is handed to every getDirectPosition call. buildPoint copies the
        // values it gets into a fresh array, so no returned array shares state with the reused
        // object.
        DirectPosition dp = new DirectPosition();
        List<double[]> coordinateList = new ArrayList<double[]>();
        int size = 2;
        // An empty position list gives an empty coordinate list, not null.
        for (int i = 0; i < dplist.size(); ++i)
        {
            double[] coords = buildPoint(dplist.getDirectPosition(i, dp));
            coordinateList.add(coords);

        }
        return coordinateList;

    }

    /**
     * Converts ring geometry to GeoJson Line String.
     * 
     * @param ring
     *            Ring geometry.
     * @return GeoJson LineString.
     */
    private static LineString marshal(final IRing ring)
    {
        String crs = AdapterUtilities.getCrsString(ring);

        // The ring is read as a sequence of curve segments, and their control points are
        // concatenated into one LineString.
        return getLineString(ring, crs);
    }

    /**
     * Converts curve geometry to GeoJson Line String.
     * 
     * @param icurve
     *            the curve geometry to marshal.
     * @return GeoJson LineString.
     */
    private static LineString marshal(final ICurve icurve)
    {
        String crs = AdapterUtilities.getCrsString(icurve);

        return getLineString(icurve, crs);

    }

    /**
     * Converts multi curve geometry to GeoJson Line String or Multi Line String.
     * 
     * @param imcurve
     *            Multi Curve geometry.
     * @return GeoJson Line String or Multi Line String.
     */
    private static AbstractGeometry marshal(final IMultiCurve imcurve)
    {
        String crs = AdapterUtilities.getCrsString(imcurve);

        // Exactly one curve collapses to a plain LineString. Zero or several curves give a
        // MultiLineString, so an empty multi-curve becomes a MultiLineString with no lines.
        if (imcurve.getCurveCount() == 1)
        {
            // The single curve is written with the CRS of the multi-curve, not its own.
            return getLineString(imcurve.iterator().next(), crs);
        }
        else
        {
            return marshalMultiLineString(imcurve);
        }
    }

    /**
     * Converts point geometry to GeoJson Point.
     * 
     * @param ipoint
     *            Point geometry.
     * @return GeoJson Point.
     */
    private static Point marshal(final IPoint ipoint)
    {
        String crsString = AdapterUtilities.getCrsString(ipoint);
        double[] coords = buildPoint(ipoint.getDirectPosition());

        return new Point(coords, crsString, null);
    }

    /**
     * Converts multi point geometry to GeoJson Multi Point.
     * 
     * @param impoint
     *            Multi Point geometry.
     * @return GeoJson Multi Point.
     */
    private static MultiPoint marshal(final IMultiPoint impoint)
    {
        List<double[]> coordinates = new ArrayList<double[]>();

        // Each point's own CRS is not consulted; only the container's CRS is written.
        for (IPoint ipoint : impoint)
        {
            double[] pointCoord = buildPoint(ipoint.getDirectPosition());
            coordinates.add(pointCoord);
        }

        String crs = AdapterUtilities.getCrsString(impoint);

        return new MultiPoint(coordinates, crs, null);
    }

    /**
     * Builds a point.
     * 
     * @param dp
     *            Direct position to build.
     * @return builds a point.
     */
    private static double[] buildPoint(final DirectPosition dp)
    {
        // The array has two or three elements, and Z is included only when it is set. For example,
        // x 10.5 and y 51.2 give [10.5, 51.2]; with z 300 the result is [10.5, 51.2, 300.0].
        int size = (dp.zSet()) ? 3 : 2;
        double[] pointCoord = new double[size];

        pointCoord[0] = dp.getX();
        pointCoord[1] = dp.getY();

        if (dp.zSet())
        {
            pointCoord[2] = dp.getZ();
        }
        return pointCoord;
    }

    /**
     * Converts polygon geometry to GeoJson Polygon.
     * 
     * @param ipolygon
     *            Polygon geometry.
     * @return GeoJson Polygon.
     */
    private static Polygon marshal(final IPolygon ipolygon)
    {
        List<List<double[]>> coordinates = getPolygonCoordinates(ipolygon);

        String crs = AdapterUtilities.getCrsString(ipolygon);

        return new Polygon(coordinates, crs, null);
    }

    /**
     * 
     * Gets Polygon Coordinates.
     * 
     * @param ipolygon
     *            ipolygon.
     * @return list of polygon coordinates.
     */
    private static List<List<double[]>> getPolygonCoordinates(final IPolygon ipolygon)
    {
        List<List<double[]>> coordinates = new ArrayList<List<double[]>>();

        // The exterior ring must be the first entry, followed by interior rings in iterator order,
        // because GeoJSON reads the first ring of a polygon as its outer boundary.
        IRing exteriorRing = ipolygon.getExteriorRing();

        coordinates.add(getCoordinates(exteriorRing));

        Iterator<IRing> iterator = ipolygon.getInteriorRingIterator();
        while (iterator.hasNext())
        {
            IRing interiorRing = iterator.next();
            coordinates.add(getCoordinates(interiorRing));
        }

        return coordinates;
    }

    /**
     * Converts multi polygon geometry to GeoJson Polygon or MultiPolygon.
     * 
     * @param impolygon
     *            Multi Polygon geometry.
     * @return GeoJson Polygon or MultiPolygon.
     */
    private static AbstractGeometry marshal(final IMultiPolygon impolygon)
    {
        // A single polygon collapses to a plain Polygon. Zero or several polygons give a
        // MultiPolygon.
        if (impolygon.getPolygonCount() == 1)
        {
            return marshal(impolygon.iterator().next());
        }
        else
        {
            return marshalMultiPolygon(impolygon);
        }
    }

    /**
     * Marshals multipolygon geometry to GeoJson.
     * 
     * @param impolygon
     *            multi polygon geometry.
     * @return GeoJson Multi polygon.
     */
    public static MultiPolygon marshalMultiPolygon(final IMultiPolygon impolygon)
    {
        // Unlike marshal, this always yields a MultiPolygon, even for a one-polygon input.
        return new MultiPolygon(getMultiPolygonCoordinates(impolygon), AdapterUtilities
                .getCrsString(impolygon), null);
    }

    /**
     * Gets multipolygon coordinates.
     * 
     * @param impolygon
     *            multi polygon geometry.
     * @return Multi-polygon coordinates.
     */
    private static List<List<List<double[]>>> getMultiPolygonCoordinates(final IMultiPolygon impolygon)
    {
        List<List<List<double[]>>> mpCoords = new ArrayList<List<List<double[]>>>();

        for (IPolygon polygon : impolygon)
        {
            mpCoords.add(getPolygonCoordinates(polygon));
        }
        return mpCoords;
    }

    /**
     * Converts multi feature geometry to GeoJson Geometry Collection.
     * 
     * @param imfg
     *            Multi Feature Geometry.
     * @return GeoJson Geometry Collection.
     */
    private static GeometryCollection marshal(final IMultiFeatureGeometry imfg)
    {
        List<AbstractGeometry> geometries = new ArrayList<AbstractGeometry>();

        for (IFeatureGeometry featureGeometry : imfg)
        {
            // Each member goes back through the type dispatch, so a member may become any GeoJSON
            // type, and a null member becomes a null entry.
            geometries.add(marshal(featureGeometry));
        }

        String crs = AdapterUtilities.getCrsString(imfg);

        return new GeometryCollection(geometries, crs, null);
    }

    /**
     * Converts the iterator of ICurve segment and CRS to LineString.
     * 
     * @param iCurveSegments
     *            iterator.
     * @param crs
     *            coordinate reference system
     * @return LineString
     */
    private static LineString getLineString(final Iterable<ICurveSegment> iCurveSegments,
            final String crs)
    {
        return new LineString(getCoordinates(iCurveSegments), crs, null);
    }

    /**
     * Converts MultiCurve geometry to GeoJson Multi Line String.
     * 
     * @param imcurve
     *            Multi Curve geometry.
     * @return GeoJson Multi Line String.
     */

    private static MultiLineString marshalMultiLineString(final IMultiCurve imcurve)
    {
        List<List<double[]>> coordinates = new ArrayList<List<double[]>>();
        for (ICurve curve : imcurve)
        {
            // Each curve becomes one line, with its segments joined end to end.
            coordinates.add(getCoordinates(curve));
        }

        String crs = AdapterUtilities.getCrsString(imcurve);

        return new MultiLineString(coordinates, crs, null);
    }

    /**
     * Returns coordinates from the Curve segment. If there are multiple curve segments contained within this geometry,
     * they will be joined together in the proper order.
     * 
     * @param iCurveSegments
     *            an iterable Curve Segment.
     * @return list of Pos Doubles
     */
    private static List<double[]> getCoordinates(final Iterable<ICurveSegment> iCurveSegments)
    {
        List<double[]> coordinates = new ArrayList<double[]>();
        // Control points are appended segment by segment with no deduplication. Segments (p0,p1)
        // and (p1,p2) therefore yield p0, p1, p1, p2.
        for (ICurveSegment iCurveSegment : iCurveSegments)
        {
            IDirectPositionList dplist = iCurveSegment.getControlPoints();
            coordinates.addAll(getCoordinates(dplist));
        }

        return coordinates;
    }
}
