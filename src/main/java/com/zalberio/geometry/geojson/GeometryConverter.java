package com.zalberio.geometry.geojson;

import com.zalberio.midev.service.geometries.v1.Curve;
import com.zalberio.midev.service.geometries.v1.Envelope;
import com.zalberio.midev.service.geometries.v1.FeatureGeometry;
import com.zalberio.midev.service.geometries.v1.Geometry;
import com.zalberio.midev.service.geometries.v1.LineString;
import com.zalberio.midev.service.geometries.v1.MultiCurve;
import com.zalberio.midev.service.geometries.v1.MultiFeatureGeometry;
import com.zalberio.midev.service.geometries.v1.MultiPoint;
import com.zalberio.midev.service.geometries.v1.MultiPolygon;
import com.zalberio.midev.service.geometries.v1.Point;
import com.zalberio.midev.service.geometries.v1.Polygon;
import com.zalberio.midev.service.geometries.v1.Pos;
import com.zalberio.midev.service.geometries.v1.Ring;
import com.zalberio.midev.util.ArgumentValidator;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * A converter from service Geometries to GeoJSON Geometries
 */
public final class GeometryConverter {

	private GeometryConverter() {
		// don't allow instantiation
	}

	/**
	 * Encode the geometry in GeoJSON format.
	 *
     * @param geometry the geometry
     *
	 * @return the GeoJson representation the geometry.
	 */
	public static JSONObject encodeGeometry(Geometry geometry) {
		// A null geometry matches no branch and ends in a NullPointerException from getClass(),
		// not UnsupportedOperationException.
		if (geometry instanceof Point) {
            return encodePoint((Point) geometry);
        } else if (geometry instanceof LineString) {
            return encodeLineString((LineString) geometry);
        } else if (geometry instanceof Polygon) {
            return encodePolygon((Polygon) geometry);
        } else if (geometry instanceof MultiPoint) {
            return encodeMultiPoint((MultiPoint) geometry);
        } else if (geometry instanceof Curve) {
            return encodeCurve((Curve) geometry);
        } else if (geometry instanceof MultiCurve) {
            return encodeMultiCurve((MultiCurve) geometry);
        } else if (geometry instanceof MultiPolygon) {
            return encodeMultiPolygon((MultiPolygon) geometry);
        } else if (geometry instanceof MultiFeatureGeometry) {
            return encodeMultiFeatureGeometry((MultiFeatureGeometry) geometry);
        } else if (geometry instanceof Envelope) {
            // GeoJSON has no envelope type, so an Envelope is written as a rectangular Polygon.
            return encodePolygon((Envelope) geometry);
        } else {
            throw new UnsupportedOperationException("Unable to convert geometry to GeoJSON format: "
                                                            + geometry.getClass());
        }
	}

	private static JSONObject encodePoint(Point point) {
		// Each call builds a fresh converter.
		ArgumentValidator.assertNotNullReference("point", point);
		return new PointConverter().toGeoJson(point);
	}

	private static JSONObject encodeMultiPoint(MultiPoint multiPoint) {
		ArgumentValidator.assertNotNullReference("multiPoint", multiPoint);
		return new MultiPointConverter().toGeoJson(multiPoint);
	}

	private static JSONObject encodeLineString(LineString lineString) {
		ArgumentValidator.assertNotNullReference("lineString", lineString);
		return new LineStringConverter().toGeoJson(lineString);
	}

    private static JSONObject encodePolygon(Envelope envelope) {
        // The envelope must hold at least two positions, the two corners.
        Pos pos1 = envelope.getPos().get(0);
        Pos pos2 = envelope.getPos().get(1);
        Polygon polygon = new Polygon();
        // Keeping the envelope's SRS on the polygon lets copySrs write the crs member.
        polygon.setSrsName(envelope.getSrsName());
        Ring ring = new Ring();
        LineString lineString = new LineString();
        // The ring walks (x1,y1), (x1,y2), (x2,y2), (x2,y1) and closes on (x1,y1). For example,
        // corners (0,0) and (2,1) give (0,0), (0,1), (2,1), (2,0), (0,0). Any z is dropped.
        lineString.getPos().add(GeoJsonUtils.createPos(pos1.getX(), pos1.getY()));
        lineString.getPos().add(GeoJsonUtils.createPos(pos1.getX(), pos2.getY()));
        lineString.getPos().add(GeoJsonUtils.createPos(pos2.getX(), pos2.getY()));
        lineString.getPos().add(GeoJsonUtils.createPos(pos2.getX(), pos1.getY()));
        lineString.getPos().add(GeoJsonUtils.createPos(pos1.getX(), pos1.getY()));
        ring.getLineString().add(lineString);
        polygon.setExterior(ring);
        return encodePolygon(polygon);
    }

	private static JSONObject encodePolygon(Polygon polygon) {
		ArgumentValidator.assertNotNullReference("polygon", polygon);
		return new PolygonConverter().toGeoJson(polygon);
	}

    private static JSONObject encodeMultiPolygon(MultiPolygon multiPolygon) {
        ArgumentValidator.assertNotNullReference("MultiPolygon", multiPolygon);
        return new MultiPolygonConverter().toGeoJson(multiPolygon);
    }

    private static JSONObject encodeCurve(Curve curve) {
        ArgumentValidator.assertNotNullReference("curve", curve);
        return new CurveConverter().toGeoJson(curve);
    }

    private static JSONObject encodeMultiCurve(MultiCurve multiCurve) {
        ArgumentValidator.assertNotNullReference("multiCurve", multiCurve);
        return new MultiCurveConverter().toGeoJson(multiCurve);
    }

    private static JSONObject encodeMultiFeatureGeometry(MultiFeatureGeometry multiFeatureGeometry) {
        ArgumentValidator.assertNotNullReference("multiFeatureGeometry", multiFeatureGeometry);
        return new MultiFeatureGeometryConverter().toGeoJson(multiFeatureGeometry);
    }

    /**
     * Creates a Geometry object from a json representation of a geometry.
     *
     * @param jsonGeometry the json geometry, must not be null.
     * @return the Geometry. GeometryCollection are handled as {@link MultiFeatureGeometry}.
     * @throws UnsupportedOperationException if the json has no type or an unsupported type.
     */
    public static Geometry decodeGeometry(String jsonGeometry) {
        ArgumentValidator.assertNotNullReference("jsonGeometry", jsonGeometry);
        JSONObject json = JSONObject.fromObject(jsonGeometry);
        // A null parent SRS makes getSrs fall back to the default when the JSON has no crs.
        return decodeGeometry(json, null);
    }

    /**
     * Creates a Geometry object from a json representation of a geometry.
     * @param json the json geometry, must not be null.
     * @param parentSrs the srs from parent geojson (maybe null).
     * @return the Geometry. GeometryCollection are handled as {@link MultiFeatureGeometry}.
     * @throws UnsupportedOperationException if the json has no type or an unsupported type.
     */
    public static Geometry decodeGeometry(JSONObject json, String parentSrs) {
        ArgumentValidator.assertNotNullReference("json", json);
        // The type must be present. It is then matched case-insensitively, so "point" and "Point"
        // both decode.
        if (!json.has(GeoJsonUtils.TYPE)) {
            throw new UnsupportedOperationException("No type specified");
        }
        String type = json.getString(GeoJsonUtils.TYPE);
        if (GeoJsonUtils.TYPE_POINT.equalsIgnoreCase(type)) {
            return decodePoint(json, parentSrs);
        } else if (GeoJsonUtils.TYPE_LINE_STRING.equalsIgnoreCase(type)) {
            return decodeLineString(json, parentSrs);
        } else if (GeoJsonUtils.TYPE_MULTILINESTRING.equalsIgnoreCase(type)) {
            // Each line string becomes a one-segment Curve inside a MultiCurve.
            return decodeMultiCurve(json, parentSrs);
        } else if (GeoJsonUtils.TYPE_POLYGON.equalsIgnoreCase(type)) {
            return decodePolygon(json, parentSrs);
        } else if (GeoJsonUtils.TYPE_MULTIPOINT.equalsIgnoreCase(type)) {
            return decodeMultiPoint(json, parentSrs);
        } else if (GeoJsonUtils.TYPE_MULTIPOLYGON.equalsIgnoreCase(type)) {
            return decodeMultiPolygon(json, parentSrs);
        } else if (GeoJsonUtils.TYPE_GEOMETRY_COLLECTION.equalsIgnoreCase(type)) {
            // GeometryCollection has no direct counterpart and decodes to MultiFeatureGeometry.
            return decodeGeometryCollection(json, parentSrs);
        } else {
            throw new UnsupportedOperationException("Unsupported geometry type - " + type);
        }
    }

    /**
     * Transforms a {@link Geometry} to a {@link FeatureGeometry}.
     *
     * @param geometry the geometry must be a {@link FeatureGeometry}, {@link Curve}, {@link Polygon},
     *                 {@link LineString} or {@link Ring}.
     * @return the FeatureGeometry if the supplied geometry is a FeatureGeometry it is returned as is, else a
     * multi version is returned.
     *
     * @throws UnsupportedOperationException if the geometry is a unsupported type.
     */
    public static FeatureGeometry toFeatureGeometry(Geometry geometry) {
        // A FeatureGeometry is returned unchanged, without being wrapped.
        if (geometry instanceof FeatureGeometry) {
            return (FeatureGeometry) geometry;
        } else if (geometry instanceof Ring) {
            // A Ring becomes the exterior of a single Polygon inside a MultiPolygon. Both the
            // wrapper and the polygon take the ring's SRS.
            MultiPolygon result = new MultiPolygon();
            result.setSrsName(geometry.getSrsName());
            Polygon polygon = new Polygon();
            polygon.setSrsName(geometry.getSrsName());
            polygon.setExterior((Ring) geometry);
            result.getPolygon().add(polygon);
            return result;
        } else if (geometry instanceof LineString) {
            // A LineString becomes a single-segment Curve inside a MultiCurve.
            MultiCurve result = new MultiCurve();
            result.setSrsName(geometry.getSrsName());
            Curve curve = new Curve();
            curve.setSrsName(geometry.getSrsName());
            curve.getLineString().add((LineString) geometry);
            result.getCurve().add(curve);
            return result;
        } else if (geometry instanceof Polygon) {
            MultiPolygon result = new MultiPolygon();
            result.setSrsName(geometry.getSrsName());
            result.getPolygon().add((Polygon) geometry);
            return result;
        } else if (geometry instanceof Curve) {
            MultiCurve result = new MultiCurve();
            result.setSrsName(geometry.getSrsName());
            result.getCurve().add((Curve) geometry);
            return result;
        }
        // A null geometry reaches this line and throws NullPointerException from getClass().
        throw new UnsupportedOperationException("Unable to convert to feature geometry: " + geometry.getClass());
    }

    private static Geometry decodeMultiCurve(JSONObject json, String parentSrs) {
        ArgumentValidator.assertNotNullReference("json", json);
        return new MultiCurveConverter().fromGeoJson(json, parentSrs);
    }

	private static Point decodePoint(JSONObject json, String parentSrs) {
		ArgumentValidator.assertNotNullReference("json", json);
		return new PointConverter().fromGeoJson(json, parentSrs);
	}

	private static MultiPoint decodeMultiPoint(JSONObject json, String parentSrs) {
		ArgumentValidator.assertNotNullReference("json", json);
		return new MultiPointConverter().fromGeoJson(json, parentSrs);
	}

	private static Polygon decodePolygon(JSONObject json, String parentSrs) {
		ArgumentValidator.assertNotNullReference("json", json);
		return new PolygonConverter().fromGeoJson(json, parentSrs);
	}

    private static MultiPolygon decodeMultiPolygon(JSONObject json, String parentSrs) {
        ArgumentValidator.assertNotNullReference("json", json);
        return new MultiPolygonConverter().fromGeoJson(json, parentSrs);
    }

	private static LineString decodeLineString(JSONObject json, String parentSrs) {
		ArgumentValidator.assertNotNullReference("json", json);
		return new LineStringConverter().fromGeoJson(json, parentSrs);
	}

    private static Geometry decodeGeometryCollection(JSONObject json, String parentSrs) {
        ArgumentValidator.assertNotNullReference("json", json);
        return new MultiFeatureGeometryConverter().fromGeoJson(json, parentSrs);
    }

    /**
     * Convert an Envelope to a list of coordinates. The list can be used in other
     * GeoJSON geometries as a bounding box.
     *
     * @param envelope the Geometry Envelope
     *
     * @return list of coordinates for Geojson bounding box, empty if any coordinate is infinite or NaN
     */
    public static JSONArray encodeBBox(Envelope envelope) {

        // The result is [x1,y1] or [x1,y1,x2,y2]. For example, corners (1,2) and (3,4) give
        // [1,2,3,4]. Positions after the second are ignored.
        JSONArray result = new JSONArray();

        if(!envelope.getPos().isEmpty()) {
            Pos position = envelope.getPos().get(0);

            double x = position.getX();
            // Any infinite or NaN value clears the whole result, so a partial box is never
            // returned.
            if (Double.isInfinite(x) || Double.isNaN(x)) return result;
            result.add(x);

            double y = position.getY();
            if (Double.isInfinite(y) || Double.isNaN(y)) {
                result.clear();
                return result;
            }
            result.add(y);

            if(envelope.getPos().size() > 1) {
                position = envelope.getPos().get(1);

                x = position.getX();
                if (Double.isInfinite(x) || Double.isNaN(x)) {
                    result.clear();
                    return result;
                }

                result.add(x);

                y = position.getY();
                if (Double.isInfinite(y) || Double.isNaN(y)) {
                    result.clear();
                    return result;
                }
                result.add(y);

            }
        }

        return result;
    }

    /**
     * Convert a JSONArray to Envelope. The array of coordinates can be parsed from
     * other GeoJSON geometries.
     *
     * @param bbox a Json array that contains at least 2 coordinates
     * @param srs the srs
     * @return the Geometry Envelope
     */
    public static Envelope decodeBBox(JSONArray bbox, String srs){

        Envelope result = new Envelope();
        result.setSrsName(srs);

        // An empty bbox yields an Envelope with the SRS set and no positions.
        if (!bbox.isEmpty()) {
            // Values 0 and 1 form the first corner. Values 2 and 3 form the second, read only when
            // more than two values exist. For example, [1,2,3,4] gives (1,2) and (3,4), each with
            // NaN z.
            result.getPos().add(GeoJsonUtils.createPos(bbox.getDouble(0), bbox.getDouble(1)));
			if (bbox.size() > 2)
            result.getPos().add(GeoJsonUtils.createPos(bbox.getDouble(2), bbox.getDouble(3)));
        }

        return result;
    }

}
