/*
 * Turns a JSON "parameters" document into BoundParameter objects. The parse methods read text or a
 * tree through a shared ObjectReader into Parameters, and getBoundParameters converts each
 * BoundParameterBean it holds. During that conversion, a geometry whose coordinate system differs
 * from the declared CRS is rebuilt in the declared system by massageGeometry. A string that starts
 * with "{" is wrapped as a one-parameter document and parsed again, and is replaced by the result
 * only when that result is a geometry. Names and descriptions are copied unchanged.
 */
package com.zalberio.midev.json;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.GeometryUtilities;
import com.zalberio.midev.geometry.ICurve;
import com.zalberio.midev.geometry.ICurveSegment;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.ILineString;
import com.zalberio.midev.geometry.IMultiCurve;
import com.zalberio.midev.geometry.IMultiFeatureGeometry;
import com.zalberio.midev.geometry.IMultiPoint;
import com.zalberio.midev.geometry.IMultiPolygon;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.geometry.IPolygon;
import com.zalberio.midev.geometry.IRing;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.impl.Curve;
import com.zalberio.midev.geometry.impl.CurveSegment;
import com.zalberio.midev.geometry.impl.FeatureGeometry;
import com.zalberio.midev.geometry.impl.LineString;
import com.zalberio.midev.geometry.impl.MultiCurve;
import com.zalberio.midev.geometry.impl.MultiFeatureGeometry;
import com.zalberio.midev.geometry.impl.MultiPoint;
import com.zalberio.midev.geometry.impl.MultiPolygon;
import com.zalberio.midev.geometry.impl.Point;
import com.zalberio.midev.geometry.impl.Polygon;
import com.zalberio.midev.geometry.impl.Ring;
import com.zalberio.midev.language.BoundParameter;
import com.zalberio.midev.language.ListAttributeValue;
import com.zalberio.midev.persistence.json.jackson.ObjectMapperFactory;
import com.zalberio.midev.persistence.json.jackson.ObjectReaderDoer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Static-only utility: the private constructor prevents instances.
 */
public final class BoundParameterUnmarshaller2 {
    /**
     * The mapper, the reader and the wrapper are built once and shared by every call.
     */
    private static final ObjectMapper OBJECT_MAPPER = ObjectMapperFactory.create();
    private static final ObjectReader OBJECT_READER = OBJECT_MAPPER.readerFor(Parameters.class);
    private static final ObjectReaderDoer<Parameters> OBJECT_READER_DOER =
            new ObjectReaderDoer<Parameters>(OBJECT_READER);
    /**
     * Wraps a parameter name and a raw JSON object into a one-element parameters document. For
     * name "area" and value {"type":"Point"}, the result is
     * {"parameters":[{"name":"area","value":{"type":"Point"}}]}.
     */
    private static final String JSON_GEOMETRY_FORMAT = "{ \"parameters\" : [{\"name\" : \"%s\", \"value\" : %s}]}";
    static{
        OBJECT_MAPPER.configure( DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES, false);
    }

    private BoundParameterUnmarshaller2() {
    }

    public static List<BoundParameter> parse(String json) {
        // Null or empty text gives an empty list instead of an error.
        if(StringUtils.isEmpty(json)) {
            return Collections.emptyList();
        }
        Parameters parameters = OBJECT_READER_DOER.readValue(json);

        return getBoundParameters(parameters);
    }

    public static List<BoundParameter> parse(JsonNode parameterNode) {
        // Unlike the text form, a missing node is an error.
        if(parameterNode == null) {
            throw new IllegalArgumentException("Json node for parameters is required");
        }
        Parameters parameters = OBJECT_READER_DOER.readValue(parameterNode);

        return getBoundParameters(parameters);
    }

    public static List<BoundParameter> getBoundParameters(Parameters parameters) {
        List<BoundParameterBean> list = parameters.getList();
        // Exactly one BoundParameter is produced for each bean, in the same order.
        List<BoundParameter> boundParameters = new ArrayList<>(list.size());
        for(BoundParameterBean boundParameterBean : list) {
            IAttributeValue value = boundParameterBean.getValue();
            // Null values and ListAttributeValue values pass through unchanged. Only single
            // geometries and single strings are post-processed.
            if(!value.isNull()) {
                if(value.getDataType() == AttributeType.FEATURE_GEOMETRY) {
                    CoordSys coordSys = boundParameterBean.getCoordSys();
                    IFeatureGeometry featureGeometry = value.getFeatureGeometry();
                    // The geometry is rebuilt only when a CRS was declared and the geometry's own
                    // system is not equivalent to it. With no "crs", or a matching one, the
                    // geometry is kept as read.
                    if(coordSys != null && !featureGeometry.getCoordSys().equivalent(coordSys)) {
                        // massageGeometry reuses the existing positions under the new SpatialInfo.
                        // No coordinate transformation is applied here.
                        IGeometry iGeometry = massageGeometry(featureGeometry, SpatialInfo.create(coordSys));
                        value = new AllType(GeometryUtilities.convertToFeatureGeometry(iGeometry));
                    }
                } else if(value instanceof ListAttributeValue) {
                } else if(value.getDataType() == AttributeType.STRING) {
                    // a string holding a JSON object may be a geometry; try to parse it as one
                    String jsonString = value.getString().trim();
                    // Only text that starts with "{" after trimming is tried, so ordinary strings
                    // are never parsed as JSON.
                    if(jsonString.startsWith("{")) {
                        // In the wrapped document the value is a JSON object, so the recursive
                        // parse cannot take this string branch again.
                        jsonString = String.format(JSON_GEOMETRY_FORMAT, boundParameterBean.getName(), jsonString);
                        // Any parse failure, or a result that is not exactly one geometry (for
                        // example a style), leaves the original string value in place.
                        try {
                            List<BoundParameter> unmarshall = parse(jsonString);
                            if(unmarshall.size() == 1 && unmarshall.get(0).getDataType() == AttributeType.FEATURE_GEOMETRY) {
                                value = new AllType(unmarshall.get(0).getFeatureGeometry());
                            }

                        } catch(Exception e) {
                        }
                    }
                }
            }

            BoundParameter boundParameter = new BoundParameter( boundParameterBean.getName(), value );
            // The description is copied as is, and may be null when the JSON had none.
            boundParameter.setDescription( boundParameterBean.getDescription() );
            boundParameters.add( boundParameter );
        }

        return boundParameters;
    }

    /**
     * Rebuilds a geometry tree of concrete implementation classes that all carry the given
     * SpatialInfo. Composite types recurse into their parts and cast each result to the concrete
     * class their constructors need. Any type not listed raises UnsupportedOperationException
     * naming the type.
     */
    private static IGeometry massageGeometry(IGeometry featureGeometry, SpatialInfo spatialInfo) {
        switch(featureGeometry.getType()) {
            case POINT:
                IPoint point = (IPoint) featureGeometry;
                // Leaf geometries reuse their position data unchanged. Only the spatial info
                // attached to them is replaced.
                return new Point(spatialInfo, point.getDirectPosition());
            case LINE_STRING:
                ILineString lineString = (ILineString) featureGeometry;
                return new LineString(spatialInfo, lineString.getControlPoints());
            case MULTI_POINT:
                IMultiPoint multiPoint = (IMultiPoint) featureGeometry;
                return new MultiPoint(spatialInfo, multiPoint.getPositions());
            case MULTI_CURVE:
                IMultiCurve iMultiCurve = (IMultiCurve) featureGeometry;
                List<Curve> curves = new ArrayList<Curve>(iMultiCurve.getCurveCount());
                for(ICurve iCurve : iMultiCurve) {
                    curves.add((Curve) massageGeometry(iCurve, spatialInfo));
                }
                return new MultiCurve( spatialInfo, curves );
            case MULTI_FEATURE_GEOMETRY:
                IMultiFeatureGeometry iMultiFeatureGeometry = (IMultiFeatureGeometry) featureGeometry;
                List<FeatureGeometry> featureGeometries = new ArrayList<FeatureGeometry>(iMultiFeatureGeometry.getFeatureGeometryCount());
                for(IFeatureGeometry iFeatureGeometry : iMultiFeatureGeometry) {
                    featureGeometries.add((FeatureGeometry) massageGeometry(iFeatureGeometry, spatialInfo));
                }
                return new MultiFeatureGeometry( spatialInfo, featureGeometries );
            case CURVE:
                ICurve iCurve = (ICurve) featureGeometry;
                List<CurveSegment> segments = new ArrayList<CurveSegment>(iCurve.getCurveSegmentCount());
                for(ICurveSegment iCurveSegment : iCurve) {
                    segments.add((CurveSegment) massageGeometry(iCurveSegment, spatialInfo));
                }
                return new Curve( spatialInfo, segments );
            case POLYGON:
                IPolygon iPolygon = (IPolygon) featureGeometry;
                // The exterior ring is always rebuilt. The constructor that takes interior rings
                // is used only when at least one interior ring exists.
                Ring outRing = (Ring) massageGeometry(iPolygon.getExteriorRing(), spatialInfo);
                if (iPolygon.getInteriorRingCount() == 0) {
                    return new Polygon( spatialInfo, outRing );
                } else {
                    List<Ring> inRings = new ArrayList<Ring>( iPolygon.getInteriorRingCount() );
                    Iterator<IRing> iRingIterator = iPolygon.getInteriorRingIterator();
                    while (iRingIterator.hasNext()) {
                        inRings.add((Ring) massageGeometry(iRingIterator.next(), spatialInfo));
                    }
                    return new Polygon( spatialInfo, outRing, inRings );
                }
            case MULTI_POLYGON:
                IMultiPolygon iMultiPolygon = (IMultiPolygon) featureGeometry;
                List<Polygon> polygons = new ArrayList<Polygon>(iMultiPolygon.getPolygonCount());
                for(IPolygon iPolygon1 : iMultiPolygon ) {
                    polygons.add((Polygon) massageGeometry(iPolygon1, spatialInfo));
                }
                return new MultiPolygon( spatialInfo, polygons);
            case RING:
                IRing iRing = (IRing) featureGeometry;
                List<CurveSegment> curveSegments = new ArrayList<CurveSegment>( iRing.getCurveSegmentCount() );
                for(ICurveSegment iCurveSegment : iRing) {
                    curveSegments.add((CurveSegment) massageGeometry(iCurveSegment, spatialInfo));
                }
                return new Ring( spatialInfo, curveSegments );
            default:
                // The exception message is the unsupported type's name, so an unexpected type
                // fails here instead of returning a partly rebuilt result.
                throw new UnsupportedOperationException(featureGeometry.getType().toString());
        }

    }
}
