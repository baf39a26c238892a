/*
 * Reverses the attribute wrapping: reads one JSON attribute wrapper and fills a new AllType,
 * choosing the branch by the wrapper's runtime class. A null wrapper, or a wrapper whose inner
 * value is null, gives an AllType set to null rather than an error. Calendar-based wrappers
 * rebuild MI date and time types, with any fractional seconds added to the seconds. Geometry is
 * rebuilt in the coordinate system named by its CRS, and style goes through GeoJsonStyleConverter.
 * DecimalValue is read as a double and GridValue as binary, so those kinds are not kept distinct.
 * An unrecognised wrapper class raises IllegalArgumentException.
 */
package com.zalberio.midev.table.geojson.v1;

import com.zalberio.geometry.jaxb.AdapterUtilities;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.GeometryUtilities;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.impl.FeatureGeometry;
import com.zalberio.midev.persistence.json.jackson.geometry.GeometryConverter;
import com.zalberio.midev.persistence.json.jackson.style.AbstractStyle;
import com.zalberio.midev.service.common.json.datatypes.v1.AttributeValue;
import com.zalberio.midev.service.common.json.datatypes.v1.BinaryValue;
import com.zalberio.midev.service.common.json.datatypes.v1.BooleanValue;
import com.zalberio.midev.service.common.json.datatypes.v1.ByteValue;
import com.zalberio.midev.service.common.json.datatypes.v1.DateTimeValue;
import com.zalberio.midev.service.common.json.datatypes.v1.DateValue;
import com.zalberio.midev.service.common.json.datatypes.v1.DecimalValue;
import com.zalberio.midev.service.common.json.datatypes.v1.DoubleValue;
import com.zalberio.midev.service.common.json.datatypes.v1.FloatValue;
import com.zalberio.midev.service.common.json.datatypes.v1.GeometryValue;
import com.zalberio.midev.service.common.json.datatypes.v1.GridValue;
import com.zalberio.midev.service.common.json.datatypes.v1.IntValue;
import com.zalberio.midev.service.common.json.datatypes.v1.LongValue;
import com.zalberio.midev.service.common.json.datatypes.v1.ShortValue;
import com.zalberio.midev.service.common.json.datatypes.v1.StringValue;
import com.zalberio.midev.service.common.json.datatypes.v1.StyleValue;
import com.zalberio.midev.service.common.json.datatypes.v1.TimeSpanValue;
import com.zalberio.midev.service.common.json.datatypes.v1.TimeValue;
import com.zalberio.midev.service.style.geojson.v1.GeoJsonStyleConverter;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MITime;
import com.zalberio.midev.type.MITimespan;

import javax.xml.datatype.XMLGregorianCalendar;

public class GeoJsonAttributeUnmarshaller {

    private GeoJsonAttributeUnmarshaller() {
    }

	/**
	 * Each call returns a new AllType that holds exactly one value, or the null marker.
	 */
	public static AllType unmarshal(AttributeValue av) {
		AllType result = new AllType();
        // A missing wrapper is treated the same as a wrapper holding null.
        if (av == null) {
			result.setNull();
        } else if (av instanceof DateTimeValue) {
			DateTimeValue val = (DateTimeValue) av;
            if (val.getValue() == null) {
				result.setNull();
            } else {
				XMLGregorianCalendar dt = val.getValue();
				// XMLGregorianCalendar keeps whole and fractional seconds apart, so they are
				// summed. For example, second 12 with fraction 0.345 gives 12.345. The fraction is
				// null when the calendar has none. Only year through seconds are read, so any
				// timezone offset on the calendar is not passed into MIDateTime.
				double fs = dt.getSecond();
                if (dt.getFractionalSecond() != null) {
					fs += dt.getFractionalSecond().doubleValue();
				}
				result.setDateTime(new MIDateTime(dt.getYear(), dt.getMonth(), dt.getDay(), dt.getHour(), dt.getMinute(), fs));
			}
        } else if (((Object) av) instanceof DecimalValue) {
			DecimalValue val = (DecimalValue) (Object) av;
            if (val.getValue() == null) {
				result.setNull();
            } else {
				// The decimal is narrowed with doubleValue, so it is stored as a double, the same
				// as a DoubleValue.
				result.setDouble(val.getValue().doubleValue());
			}
        } else if (av instanceof TimeSpanValue) {
			TimeSpanValue val = (TimeSpanValue) av;
            if (val.getValue() == null) {
				result.setNull();
            } else {
				// The stored number is the millisecond count written by GeoJsonAttributeMarshaller
				// and is passed straight back to MITimespan.
				result.setTimespan(new MITimespan(val.getValue()));
			}
        } else if (av instanceof BinaryValue) {
			BinaryValue val = (BinaryValue) av;
            if (val.getValue() == null) {
				result.setNull();
            } else {
				result.setBinary(val.getValue());
			}
        } else if (av instanceof BooleanValue) {
			BooleanValue val = (BooleanValue) av;
            // This wrapper exposes its Boolean through isValue, which can be null and is checked
            // before unboxing.
            if (val.isValue() == null) {
				result.setNull();
            } else {
				result.setBoolean(val.isValue().booleanValue());
			}
        } else if (av instanceof DoubleValue) {
			DoubleValue val = (DoubleValue) av;
            if (val.getValue() == null) {
				result.setNull();
            } else {
				result.setDouble(val.getValue().doubleValue());
			}
        } else if (av instanceof TimeValue) {
			TimeValue val = (TimeValue) av;
            if (val.getValue() == null) {
				result.setNull();
            } else {
				// The same whole-plus-fraction seconds rule as for date-times applies here. Only
				// hour, minute and seconds are used.
				XMLGregorianCalendar dt = val.getValue();
				double fs = dt.getSecond();
                if (dt.getFractionalSecond() != null) {
					fs += dt.getFractionalSecond().doubleValue();
				}
				result.setTime(new MITime(dt.getHour(), dt.getMinute(), fs));
			}
        } else if (av instanceof DateValue) {
			DateValue val = (DateValue) av;
            if (val.getValue() == null) {
				result.setNull();
            } else {
				XMLGregorianCalendar d = val.getValue();
				// Only year, month and day are read. Any time or offset fields on the calendar are
				// ignored.
				result.setDate(new MIDate(d.getYear(), d.getMonth(), d.getDay()));
			}
        } else if (av instanceof StyleValue) {
			StyleValue val = (StyleValue) av;
			AbstractStyle abstractStyle = val.getValue();
            if (abstractStyle == null) {
				result.setNull();
            } else {
				// The JSON style is converted into an IStyle by GeoJsonStyleConverter.
				IStyle style = GeoJsonStyleConverter.convert(abstractStyle);

				result.setStyle(style);
			}
        } else if (av instanceof GeometryValue) {
			GeometryValue val = (GeometryValue) av;
            if (val.getGeometry() == null) {
				result.setNull();
            } else {
				// The geometry's CRS is resolved to a coordinate system first, so that
				// GeometryConverter reads the coordinates in that system.
				SpatialInfo spatialInfo = new SpatialInfo(AdapterUtilities.getCoordSys(val.getGeometry().getCrs()));

				GeometryConverter geometryConverter = new GeometryConverter(spatialInfo);
				IGeometry iGeometry = geometryConverter.toGeometry(val.getGeometry());

				//convert to feature geometry
				FeatureGeometry featureGeometry = (FeatureGeometry) GeometryUtilities.convertToFeatureGeometry(iGeometry);
				// The cast expects convertToFeatureGeometry to return a FeatureGeometry. Any other
				// result type would throw ClassCastException here.
				result.setFeatureGeometry(featureGeometry);
			}
        } else if (av instanceof IntValue) {
            IntValue val = (IntValue) av;
            if (val.getValue() == null) {
				result.setNull();
            } else {
				result.setInt(val.getValue().intValue());
			}
        } else if (av instanceof ByteValue) {
            ByteValue val = (ByteValue) av;
            if (val.getValue() == null) {
				result.setNull();
            } else {
				result.setByte(val.getValue().byteValue());
			}
        } else if (av instanceof StringValue) {
            StringValue val = (StringValue) av;
            if (val.getValue() == null) {
				result.setNull();
            } else {
				result.setString(val.getValue());
			}
        } else if (av instanceof FloatValue) {
			FloatValue val = (FloatValue) av;
            if (val.getValue() == null) {
				result.setNull();
            } else {
				result.setFloat(val.getValue().floatValue());
			}
        } else if (av instanceof ShortValue) {
			ShortValue val = (ShortValue) av;
            if (val.getValue() == null) {
				result.setNull();
            } else {
				result.setShort(val.getValue().shortValue());
			}
        } else if (((Object) av) instanceof GridValue) {
			GridValue val = (GridValue) (Object) av;
            if (val.getValue() == null) {
				result.setNull();
            } else {
				result.setBinary(val.getValue());
			}
        } else if (av instanceof LongValue) {
			LongValue val = (LongValue) av;
            if (val.getValue() == null) {
				result.setNull();
            } else {
				result.setLong(val.getValue().longValue());
			}
		} else {
			// av cannot be null here, because the first branch handles null. Any wrapper class not
			// listed above reaches this point.
			throw new IllegalArgumentException("Unable to unmarshall type: " + av.getClass().getName());
		}
		// Every branch that does not throw has set either a value or null before this point.
		return result;
	}
}
