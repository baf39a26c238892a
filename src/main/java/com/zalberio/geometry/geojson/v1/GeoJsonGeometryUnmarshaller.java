package com.zalberio.geometry.geojson.v1;

import com.zalberio.midev.service.common.geojson.v1.GeometryObject;
import com.zalberio.midev.service.common.geojson.v1.LineString;
import com.zalberio.midev.service.common.geojson.v1.MultiLineString;
import com.zalberio.midev.service.common.geojson.v1.MultiPoint;
import com.zalberio.midev.service.common.geojson.v1.MultiPolygon;
import com.zalberio.midev.service.common.geojson.v1.Point;
import com.zalberio.midev.service.common.geojson.v1.Polygon;
import com.zalberio.midev.service.geometries.v1.Curve;
import com.zalberio.midev.service.geometries.v1.FeatureGeometry;
import com.zalberio.midev.service.geometries.v1.Geometry;
import com.zalberio.midev.service.geometries.v1.MultiCurve;
import com.zalberio.midev.service.geometries.v1.Ring;
import com.zalberio.midev.util.ArgumentValidator;

/**
 * Unmarshaller of geometries.
 */
public final class GeoJsonGeometryUnmarshaller
{
    /**
     * Private constructor.
     */
    private GeoJsonGeometryUnmarshaller()
    {
    }

    /**
     * Converts the JSON Geometry object into the relevant feature geometry.
     * 
     * @param json
     *            The GeometryObject Object.
     * @return Converted feature Geometry.
     */
    public static Geometry unmarshal(final GeometryObject json)
    {
        // The check runs before the instanceof tests, because instanceof is false for null and
        // null would otherwise fall through to the unsupported-type exception.
        ArgumentValidator.assertNotNullReference("GeoJSON Geometry", json);

        if (json instanceof Point)
        {
            return unmarshalPoint((Point) json);
        }
        if (json instanceof LineString)
        {
            return unmarshalLineString((LineString) json);
        }
        if (json instanceof MultiLineString)
        {
            return unmarshalMultiLineString((MultiLineString) json);
        }
        if (json instanceof Polygon)
        {
            return decodePolygon((Polygon) json);
        }
        if (json instanceof MultiPoint)
        {
            return unmarshalMultiPoint((MultiPoint) json);
        }
        if (json instanceof MultiPolygon)
        {
            return decodeMultiPolygon((MultiPolygon) json);
        }
        // Any other GeometryObject subtype ends here.
        throw new UnsupportedOperationException("Unsupported geometry type.");
    }

    /**
     * Converts a geometry to a feature geometry - e.g. if a ring has been parsed in, return a multipolygon with one
     * polygon.
     * 
     * @param geometry
     *            geometry to be converted.
     * @return feature geometry.
     */
    public static FeatureGeometry toFeatureGeometry(final Geometry geometry)
    {
        // A feature geometry is returned as the same instance, with no wrapping.
        if (geometry instanceof FeatureGeometry)
        {
            return (FeatureGeometry) geometry;
        }
        else
        {
            if (geometry instanceof Ring)
            {
                // The ring becomes the exterior of a single polygon inside a new multi-polygon.
                // Both wrappers take the ring's SRS name.
                com.zalberio.midev.service.geometries.v1.MultiPolygon result =
                        new com.zalberio.midev.service.geometries.v1.MultiPolygon();
                result.setSrsName(geometry.getSrsName());
                com.zalberio.midev.service.geometries.v1.Polygon polygon =
                        new com.zalberio.midev.service.geometries.v1.Polygon();
                polygon.setSrsName(geometry.getSrsName());
                polygon.setExterior((Ring) geometry);
                result.getPolygon().add(polygon);
                return result;
            }
            else if (geometry instanceof com.zalberio.midev.service.geometries.v1.LineString)
            {
                // The line string is wrapped in a Curve, and that Curve in a MultiCurve. Both
                // wrappers take the line string's SRS name.
                MultiCurve result = new MultiCurve();
                result.setSrsName(geometry.getSrsName());
                Curve curve = new Curve();
                curve.setSrsName(geometry.getSrsName());
                curve.getLineString().add((com.zalberio.midev.service.geometries.v1.LineString) geometry);
                result.getCurve().add(curve);
                return result;
            }
            else if (geometry instanceof com.zalberio.midev.service.geometries.v1.Polygon)
            {
                // The polygon is added as the only member, without an extra polygon wrapper.
                com.zalberio.midev.service.geometries.v1.MultiPolygon result =
                        new com.zalberio.midev.service.geometries.v1.MultiPolygon();
                result.setSrsName(geometry.getSrsName());
                result.getPolygon().add((com.zalberio.midev.service.geometries.v1.Polygon) geometry);
                return result;
            }
            else if (geometry instanceof Curve)
            {
                // The curve is added as the only member of a new MultiCurve.
                MultiCurve result = new MultiCurve();
                result.setSrsName(geometry.getSrsName());
                result.getCurve().add((Curve) geometry);
                return result;
            }
            else
            {
                // A null geometry fails every instanceof test and reaches this line, where
                // getClass throws NullPointerException before this exception is built.
                throw new UnsupportedOperationException("Unable to convert to feature geometry: "
                        + geometry.getClass());
            }
        }
    }

    /**
     * Unmarshals the JSON MultiLineString object to Geometry Service MultiCurve object.
     * 
     * @param json
     *            The GeoJSOn MultiLineString.
     * @return The Feature Geometry.
     */
    private static Geometry unmarshalMultiLineString(final MultiLineString json)
    {
        ArgumentValidator.assertNotNullReference("json", json);

        return GeoJsonMultiLineUnmarshaller.unmarshal(json);
    }

    /**
     * Unmarshals the JSON Point object to Geometry Service Point object.
     * 
     * @param json
     *            The GeoJSON Point.
     * @return Point of Geometry Service.
     */
    public static com.zalberio.midev.service.geometries.v1.Point unmarshalPoint(final Point json)
    {
        // No null check is made here, unlike the other branches. A Point with missing coordinates
        // is rejected by GeoJsonPointUnmarshaller.
        return GeoJsonPointUnmarshaller.unmarshal(json);
    }

    /**
     * Unmarshals the JSON MultiPoint object to Geometry Service MultiPoint object.
     * 
     * @param json
     *            The GeoJSON MultiPoint.
     * @return MultiPoint of Geometry Service.
     */
    private static com.zalberio.midev.service.geometries.v1.MultiPoint unmarshalMultiPoint(
            final MultiPoint json)
    {
        ArgumentValidator.assertNotNullReference("json", json);
        return GeoJsonMultiPointUnmarshaller.unmarshal(json);
    }

    /**
     * Unmarshals the JSON Polygon object to Geometry Service Polygon object.
     * 
     * @param json
     *            The GeoJSON Polygon.
     * @return Polygon of Geometry Service.
     */
    private static com.zalberio.midev.service.geometries.v1.Polygon decodePolygon(final Polygon json)
    {
        ArgumentValidator.assertNotNullReference("json", json);
        return GeoJsonPolygonUnmarshaller.unmarshal(json);
    }

    /**
     * Unmarshals the JSON MultiPolygon object to Geometry Service MultiPolygon object.
     * 
     * @param json
     *            The GeoJSON Multi Polygon.
     * @return MultiPolygon of Geometry Service.
     */
    private static com.zalberio.midev.service.geometries.v1.MultiPolygon decodeMultiPolygon(
            final MultiPolygon json)
    {
        ArgumentValidator.assertNotNullReference("json", json);

        return GeoJsonMultiPolygonUnmarshaller.unmarshal(json);
    }

    /**
     * Unmarshals the LineString object to Geometry Service LineString object.
     * 
     * @param json
     *            The GeoJSON LineString.
     * @return LineString of Geometry Service.
     */
    private static com.zalberio.midev.service.geometries.v1.LineString unmarshalLineString(
            final LineString json)
    {
        return GeoJsonLineStringUnmarshaller.unmarshal(json);
    }
}
