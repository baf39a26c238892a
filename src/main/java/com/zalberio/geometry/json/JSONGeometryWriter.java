/*
 * Serializes geometry objects into JSON field by field, through a JacksonWriter built around a
 * caller-supplied JsonGenerator. The public write dispatches on the geometry's type to private
 * overloads. Each overload emits an srsName field, then nested objects and arrays of positions.
 * writeAsObject wraps that output in braces. Legacy ellipses and rounded rectangles are converted
 * first and written as the multi-polygon they produce, and legacy arcs as the multi-curve they
 * produce. Because write emits bare fields, the caller must already have an object open when
 * calling it.
 */
package com.zalberio.geometry.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.zalberio.midev.coordsys.CodeSet;
import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.ICurve;
import com.zalberio.midev.geometry.IDirectPositionIterator;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.ILegacyArc;
import com.zalberio.midev.geometry.ILegacyEllipse;
import com.zalberio.midev.geometry.ILegacyRoundedRectangle;
import com.zalberio.midev.geometry.ILegacyText;
import com.zalberio.midev.geometry.ILineString;
import com.zalberio.midev.geometry.IMultiCurve;
import com.zalberio.midev.geometry.IMultiFeatureGeometry;
import com.zalberio.midev.geometry.IMultiPoint;
import com.zalberio.midev.geometry.IMultiPolygon;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.geometry.IPolygon;
import com.zalberio.midev.geometry.IRectangle;
import com.zalberio.midev.geometry.IRing;
import com.zalberio.midev.persistence.json.jackson.JacksonWriter;
import com.zalberio.midev.util.Code;

import java.util.Iterator;

final public class JSONGeometryWriter
{
	/**
	 * Every field, object and array below goes through this writer, so each start call must be
	 * matched by its end call in reverse order to keep the JSON balanced.
	 */
	final private JacksonWriter m_jacksonWriter;

	private static String SRS_NAME = "srsName";

	/**
	 * These are JSON key names; a single position is written under POS as an object holding X and
	 * Y, with Z and mValue only when present.
	 */
	private static String POS = "Pos";
	private static String POS_X = "X";
	private static String POS_Y = "Y";
	private static String POS_Z = "Z";
	private static String POS_M_VALUE = "mValue";

	private static String POLYGON = "Polygon";
	private static String EXTERIOR = "Exterior";
	private static String INTERIOR_LIST = "InteriorList";
	private static String LINE_STRING = "LineString";
	private static String CURVE = "Curve";
	private static String RING = "Ring";
	private static String FEATURE_GEOMETRY = "FeatureGeometry";
	private static String POINT = "Point";
	private static String RECTANGLE = "Rectangle";
	private static String TEXT = "Text";
	private static String ANGLE = "Angle";
	private static String ANGLE_VALUE = "value";
	private static String ANGLE_UOM = "uom";
	private static String CALLOUT_TARGET = "CalloutTarget";


	/**
	 *
	 * @param jsonGenerator JSON generator on the "root" Object to be written.  this is flushed, but not the generator (so the caller
	 *                      can close the object or array)
	 */
	public JSONGeometryWriter(final JsonGenerator jsonGenerator)
	{
		m_jacksonWriter = new JacksonWriter(jsonGenerator);
	}

	/**
	 * Writes the geometry, does not emit start/end of geometry
	 * @param geometry
	 */
	public void write(final IGeometry geometry)
	{
		// Each case casts to the interface for the reported type, so the compiler picks the
		// matching private overload. A type with no case throws before any field is written, but
		// by then writeAsObject has already opened its object.
		switch(geometry.getType())
		{
			case ELLIPSE:
				write(((ILegacyEllipse)geometry).asMultiPolygon());
				break;
			case LEGACY_ARC:
				write(((ILegacyArc)geometry).asMultiCurve());
				break;
			case LEGACY_TEXT:
				write((ILegacyText) geometry);
				break;
			case MULTI_POINT:
				write((IMultiPoint) geometry);
				break;
			case CURVE:
				write((ICurve) geometry);
				break;
			case MULTI_CURVE:
				write((IMultiCurve) geometry);
				break;
			case POINT:
				write((IPoint) geometry);
				break;
			case POLYGON:
				write((IPolygon) geometry);
				break;
			case MULTI_POLYGON:
				write((IMultiPolygon) geometry);
				break;
			case MULTI_FEATURE_GEOMETRY:
				write((IMultiFeatureGeometry) geometry);
				break;
			case RECTANGLE:
				write((IRectangle) geometry);
				break;
			case ROUNDED_RECTANGLE:
				write(((ILegacyRoundedRectangle)geometry).asMultiPolygon());
				break;
			case RING:
				write((IRing) geometry);
				break;
			case LINE_STRING:
				write((ILineString) geometry);
				break;
			default:
				throw new java.lang.UnsupportedOperationException();
		}

		m_jacksonWriter.flush();
	}

	/**
	 * Writes the geometry as a full JSON object (with braces)
	 * @param value
	 */
	public void writeAsObject(final IGeometry value)
	{
		// The object has no key, so this fits where a bare value is allowed, such as an array
		// element or the document root.
		m_jacksonWriter.writeStartObject();
		write(value);
		m_jacksonWriter.writeEndObject();
		m_jacksonWriter.flush();
	}

	/**
	 * Write the geometry as a full JSON object (with braces) with the given key
	 * @param key
	 * @param value
	 */
	public void writeAsObject(String key, IGeometry value)
	{
		// This produces "key":{...}, so it must be called where a field name is allowed, inside an
		// open object.
		m_jacksonWriter.writeObjectFieldStart(key);
		write(value);
		m_jacksonWriter.writeEndObject();
		m_jacksonWriter.flush();
	}

	/**
	 * The output is srsName followed by Pos as an object; for example, a point at (3, 4) with no Z
	 * or M gives "Pos":{"X":3,"Y":4}.
	 */
	private void write(final IPoint point)
	{
		writeCoordSys(point.getCoordSys());
		m_jacksonWriter.writeObjectFieldStart(POS);
		writeDirectPosition(point.getDirectPosition());
		m_jacksonWriter.writeEndObject();
	}

	/**
	 * Each member point becomes its own object in the Point array and repeats its own srsName,
	 * because the point overload also writes the coordinate system.
	 */
	private void write(final IMultiPoint multiPoint)
	{
		writeCoordSys(multiPoint.getCoordSys());
		m_jacksonWriter.writeArrayFieldStart(POINT);

		for(IPoint point : multiPoint)
		{
			m_jacksonWriter.writeStartObject();
			write(point);
			m_jacksonWriter.writeEndObject();
		}

		m_jacksonWriter.writeEndArray();
	}

	/**
	 * The curve is flattened through asLineString and written as a one-element LineString array
	 * holding a Pos array. A bare line string differs: its Pos array sits directly beside srsName.
	 */
	private void write(final ICurve curve)
	{
		writeCoordSys(curve.getCoordSys());
		writeLineString(curve.asLineString());
	}

	private void write(final ILineString lineString)
	{
		writeCoordSys(lineString.getCoordSys());
		writePos(lineString.getControlPointIterator());
	}

	private void write(final IMultiCurve multiCurve)
	{
		writeCoordSys(multiCurve.getCoordSys());
		m_jacksonWriter.writeArrayFieldStart(CURVE);

		for(ICurve curve : multiCurve)
		{
			m_jacksonWriter.writeStartObject();
			write(curve);
			m_jacksonWriter.writeEndObject();
		}

		m_jacksonWriter.writeEndArray();
	}

	private void write(final IRectangle rectangle)
	{
		writeCoordSys(rectangle.getCoordSys());
		writeRectangleMBR(rectangle);
	}

	/**
	 * Exterior holds the outer ring as a LineString array. InteriorList is written only when the
	 * polygon has holes, and those rings carry no srsName of their own.
	 */
	private void write(final IPolygon polygon)
	{
		writeCoordSys(polygon.getCoordSys());
		m_jacksonWriter.writeObjectFieldStart(EXTERIOR);

		//does this actually follow the winding rule ?
		IRing ring = polygon.getExteriorRing();

		ILineString lineString = ring.asLineString();
		writeLineString(lineString);
		m_jacksonWriter.writeEndObject();

		if(polygon.getInteriorRingCount() > 0)
		{
			m_jacksonWriter.writeObjectFieldStart(INTERIOR_LIST);
			m_jacksonWriter.writeArrayFieldStart(RING);

			// Interior rings are written in iterator order, each wrapped in its own object inside
			// the Ring array.
			Iterator<IRing> ringIterator = polygon.getInteriorRingIterator();
			while(ringIterator.hasNext())
			{
				m_jacksonWriter.writeStartObject();
				writeLineString(ringIterator.next().asLineString());
				m_jacksonWriter.writeEndObject();
			}

			m_jacksonWriter.writeEndArray();
			m_jacksonWriter.writeEndObject();

		}
	}

	private void write(final IMultiPolygon multiPolygon)
	{
		writeCoordSys(multiPolygon.getCoordSys());
		m_jacksonWriter.writeArrayFieldStart(POLYGON);

		for(IPolygon polygon : multiPolygon)
		{
			m_jacksonWriter.writeStartObject();
			write(polygon);
			m_jacksonWriter.writeEndObject();
		}

		m_jacksonWriter.writeEndArray();
	}

	/**
	 * Text is always written, while Rectangle, Angle and CalloutTarget appear only when present.
	 * The rectangle writes its own srsName inside its object, in addition to the text's srsName
	 * outside it.
	 */
	private void write(final ILegacyText legacyText)
	{
		writeCoordSys(legacyText.getCoordSys());

		if(legacyText.getRectangle() != null)
		{
			m_jacksonWriter.writeObjectFieldStart(RECTANGLE);
			writeCoordSys(legacyText.getRectangle().getCoordSys());
			writeRectangleMBR(legacyText.getRectangle());
			m_jacksonWriter.writeEndObject();
		}

		m_jacksonWriter.writeStringField(TEXT, legacyText.getText());

		if(legacyText.getAngle() != null)
		{
			m_jacksonWriter.writeObjectFieldStart(ANGLE);
			m_jacksonWriter.writeNumberField(ANGLE_VALUE, legacyText.getAngle().getValue());
			// The unit is written as its enum constant name rather than as a symbol.
			m_jacksonWriter.writeStringField(ANGLE_UOM, legacyText.getAngle().getUnit().name());
			m_jacksonWriter.writeEndObject();
		}

		if(legacyText.getCalloutTarget() != null)
		{
			m_jacksonWriter.writeObjectFieldStart(CALLOUT_TARGET);
			m_jacksonWriter.writeNumberField(POS_X, legacyText.getCalloutTarget().getX());
			m_jacksonWriter.writeNumberField(POS_Y, legacyText.getCalloutTarget().getY());

			// Z is dropped when NaN, as in writeDirectPosition, whereas M is written whenever the
			// callout target has one.
			if(!Double.isNaN(legacyText.getCalloutTarget().getZ()))
			{
				m_jacksonWriter.writeNumberField(POS_Z, legacyText.getCalloutTarget().getZ());
			}

			if(legacyText.getCalloutTarget().getM() != null)
			{
				m_jacksonWriter.writeNumberField(POS_M_VALUE, legacyText.getCalloutTarget().getM().getDouble());
			}

			m_jacksonWriter.writeEndObject();
		}
	}

	private void write(final IMultiFeatureGeometry multiFeatureGeometry)
	{
		writeCoordSys(multiFeatureGeometry.getCoordSys());
		m_jacksonWriter.writeArrayFieldStart(FEATURE_GEOMETRY);

		for(IFeatureGeometry featureGeometry : multiFeatureGeometry)
		{
			m_jacksonWriter.writeStartObject();
			write(featureGeometry);
			m_jacksonWriter.writeEndObject();
		}

		m_jacksonWriter.writeEndArray();
	}

	/**
	 * A ring is written as a one-element Ring array. Its object holds the line-string form, with
	 * its own srsName and a flat Pos array.
	 */
	private void write(final IRing ring)
	{
		writeCoordSys(ring.getCoordSys());
		m_jacksonWriter.writeArrayFieldStart(RING);
		m_jacksonWriter.writeStartObject();
		write(ring.asLineString());
		m_jacksonWriter.writeEndObject();
		m_jacksonWriter.writeEndArray();
	}

	/**
	 * Only the lower-left and upper-right corners are written, in that order, so the other two
	 * corners are not stored.
	 */
	private void writeRectangleMBR(final IRectangle rectangle)
	{
		// write rectangle as 2 points
		m_jacksonWriter.writeArrayFieldStart(POS);

		m_jacksonWriter.writeStartObject();
		writeDirectPosition(rectangle.getLowerLeft());
		m_jacksonWriter.writeEndObject();

		m_jacksonWriter.writeStartObject();
		writeDirectPosition(rectangle.getUpperRight());
		m_jacksonWriter.writeEndObject();

		m_jacksonWriter.writeEndArray(); // end pos array
	}

	private void writeLineString(final ILineString lineString)
	{
		m_jacksonWriter.writeArrayFieldStart(LINE_STRING);

		m_jacksonWriter.writeStartObject();
		writePos(lineString.getControlPointIterator());
		m_jacksonWriter.writeEndObject();

		m_jacksonWriter.writeEndArray(); // end linestring array
	}

	private void writePos(final IDirectPositionIterator directPositionList)
	{
		m_jacksonWriter.writeArrayFieldStart(POS);

		// One DirectPosition is reused for every point. This works because each position is fully
		// written out before nextDirectPosition overwrites it.
		DirectPosition dp = new DirectPosition();
		while(directPositionList.hasNext())
		{
			directPositionList.nextDirectPosition(dp);
			m_jacksonWriter.writeStartObject();
			writeDirectPosition(dp);
			m_jacksonWriter.writeEndObject();
		}

		m_jacksonWriter.writeEndArray();
	}

	/**
	 * X and Y are always written. Z is written only when it is not NaN, and mValue only when M
	 * exists and is not NaN, so (1, 2, NaN, no M) yields just X and Y.
	 */
	private void writeDirectPosition(final DirectPosition dp)
	{
		m_jacksonWriter.writeNumberField(POS_X, dp.getX());
		m_jacksonWriter.writeNumberField(POS_Y, dp.getY());

		if(!Double.isNaN(dp.getZ()))
		{
			m_jacksonWriter.writeNumberField(POS_Z, dp.getZ());
		}

		if(dp.getM() != null && !Double.isNaN(dp.getM().getDouble()))
		{
			m_jacksonWriter.writeNumberField(POS_M_VALUE, dp.getM().getDouble());
		}
	}

	/**
	 * Prefers the first epsg code and falls back to the first mapinfo code. The coordinate system
	 * must carry one of them, because the chosen code's toString supplies the srsName value.
	 */
	private void writeCoordSys(final CoordSys coordSys)
	{
		final CodeSet codes = coordSys.getCodes();
		Code code = codes.getFirstCode("epsg");
		if(code == null)
		{
			code = codes.getFirstCode("mapinfo");
		}

		m_jacksonWriter.writeStringField(SRS_NAME, code.toString());
	}
}
