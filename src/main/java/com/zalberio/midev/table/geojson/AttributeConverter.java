/*
 * Converts single attribute values between the FeatureCollection value classes and the plain
 * objects placed in or read from GeoJSON, choosing each case by the data type in the attribute
 * definition rather than by the class of the value. encodeAttribute turns a typed value into a
 * string, number, boolean or converter output, and createAttributeValue goes the other way,
 * building an empty value object for a JSON null. Dates, times and binary data travel as strings,
 * styles go through StyleConverter, and geometries go through GeometryConverter on the way out.
 * The two methods share no state and can be called in any order.
 */
package com.zalberio.midev.table.geojson;

import com.zalberio.geometry.geojson.GeometryConverter;
import com.zalberio.midev.service.featurecollection.v1.AttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.AttributeValue;
import com.zalberio.midev.service.featurecollection.v1.BinaryValue;
import com.zalberio.midev.service.featurecollection.v1.BooleanValue;
import com.zalberio.midev.service.featurecollection.v1.ByteValue;
import com.zalberio.midev.service.featurecollection.v1.DateTimeValue;
import com.zalberio.midev.service.featurecollection.v1.DateValue;
import com.zalberio.midev.service.featurecollection.v1.DecimalAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.DecimalValue;
import com.zalberio.midev.service.featurecollection.v1.DoubleValue;
import com.zalberio.midev.service.featurecollection.v1.FloatValue;
import com.zalberio.midev.service.featurecollection.v1.GeometryValue;
import com.zalberio.midev.service.featurecollection.v1.GridValue;
import com.zalberio.midev.service.featurecollection.v1.IntValue;
import com.zalberio.midev.service.featurecollection.v1.LongValue;
import com.zalberio.midev.service.featurecollection.v1.RasterValue;
import com.zalberio.midev.service.featurecollection.v1.ShortValue;
import com.zalberio.midev.service.featurecollection.v1.StringValue;
import com.zalberio.midev.service.featurecollection.v1.StyleValue;
import com.zalberio.midev.service.featurecollection.v1.TimeSpanValue;
import com.zalberio.midev.service.featurecollection.v1.TimeValue;
import com.zalberio.midev.service.geometries.v1.FeatureGeometry;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MITime;
import com.zalberio.midev.util.TemporalUtilities;
import com.zalberio.midev.xml.XmlConvert;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.xml.datatype.XMLGregorianCalendar;

import net.sf.json.JSONNull;
import net.sf.json.JSONObject;

import org.apache.commons.codec.binary.Base64;

/**
 * This class performs the conversion between FeatureCollection attributes and their GeoJSON representation.
 */
public final class AttributeConverter
{
    /**
     * Only static methods; the private constructor stops instances.
     */
    private AttributeConverter() {}
    
    /**
     * Returns a GeoJson safe representation of the attribute value.
     *
     * @param attributeValue The attribute value.
     * @param ad The attribute definition.
     *
     * @return The GeoJson safe representation of the attribute value.
     */
    public static Object encodeAttribute(final AttributeValue attributeValue, final AttributeDefinition ad)
    {
        // The switch is on the definition's type, so attributeValue must be the matching subclass
        // or the cast in the chosen case throws ClassCastException; a null data type makes the
        // switch itself throw NullPointerException.
        switch (ad.getDataType())
        {
        case BINARY:
            {
                final BinaryValue val = (BinaryValue) attributeValue;

                final byte[] value = val.getValue();
                // A null byte array gives null; otherwise the bytes become Base64 text, the form
                // createAttributeValue decodes.
                return value != null ? Base64.encodeBase64String(value) : null;
            }
        case BOOLEAN:
            {
                final BooleanValue val = (BooleanValue) attributeValue;
                return val.isValue();
            }
        case BYTE:
            {
                final ByteValue val = (ByteValue) attributeValue;
                return val.getValue();
            }
        case SHORT:
            {
                final ShortValue val = (ShortValue) attributeValue;
                return val.getValue();
            }
        case INT:
            {
                final IntValue val = (IntValue) attributeValue;
                return val.getValue();
            }
        case LONG:
            {
                final LongValue val = (LongValue) attributeValue;
                return val.getValue();
            }
        case FLOAT:
            {
                final FloatValue val = (FloatValue) attributeValue;
                return val.getValue();
            }
        case DOUBLE:
            {
                final DoubleValue val = (DoubleValue) attributeValue;
                return val.getValue();
            }
        case DECIMAL:
            {
                final DecimalValue val = (DecimalValue) attributeValue;
                // The decimal is returned as stored; rounding to the definition's fraction digits
                // happens only when decoding.
                return val.getValue();
            }
        case DATE:
            {
                final DateValue val = (DateValue) attributeValue;
                final XMLGregorianCalendar gregorianCalendar = val.getValue();

                // A missing calendar maps to null; only year, month and day reach MIDate, so any
                // time or timezone fields in the calendar are not carried over.
                if (gregorianCalendar != null)
                {
                    final MIDate miDate = new MIDate(gregorianCalendar.getYear(), gregorianCalendar.getMonth(), gregorianCalendar.getDay());
                    return XmlConvert.toString(miDate);
                }
                else
                {
                    return null;
                }
            }
        case TIME:
            {
                final TimeValue val = (TimeValue) attributeValue;
                final XMLGregorianCalendar gregorianCalendar = val.getValue();

                if (gregorianCalendar != null)
                {
                    // Whole and fractional seconds are merged into one double for MITime, so
                    // second 12 with fraction 0.5 gives 12.5; a null fraction leaves just the
                    // whole seconds.
                    double seconds = gregorianCalendar.getSecond();
                    if (gregorianCalendar.getFractionalSecond() != null)
                    {
                        seconds += gregorianCalendar.getFractionalSecond().doubleValue();
                    }
                    final MITime miTime = new MITime(gregorianCalendar.getHour(), gregorianCalendar.getMinute(), seconds);

                    return XmlConvert.toString(miTime);
                }
                else
                {
                    return null;
                }
            }
        case DATE_TIME:
            {
                final DateTimeValue val = (DateTimeValue) attributeValue;
                final XMLGregorianCalendar gregorianCalendar = val.getValue();

                if (gregorianCalendar != null)
                {
                    // Seconds are combined as in the TIME case, and the calendar's timezone is not
                    // passed to MIDateTime.
                    double seconds = gregorianCalendar.getSecond();
                    if (gregorianCalendar.getFractionalSecond() != null)
                    {
                        seconds += gregorianCalendar.getFractionalSecond().doubleValue();
                    }
                    final MIDateTime miDateTime = new MIDateTime(gregorianCalendar.getYear(),
                                                                           gregorianCalendar.getMonth(),
                                                                           gregorianCalendar.getDay(),
                                                                           gregorianCalendar.getHour(),
                                                                           gregorianCalendar.getMinute(),
                                                                           seconds);

                    return XmlConvert.toString(miDateTime);
                }
                else
                {
                    return null;
                }
            }
        case TIME_SPAN:
            {
                final TimeSpanValue val = (TimeSpanValue) attributeValue;
                // Returned as stored; decoding reads the span back from a JSON number as a long.
                return val.getValue();
            }
        case STRING:
            {
                final StringValue val = (StringValue) attributeValue;
                return val.getValue();
            }
        case GEOMETRY:
            {
                final GeometryValue val = (GeometryValue) attributeValue;

                final FeatureGeometry fg = val.getFeatureGeometry();
                // A missing geometry maps to null; otherwise GeometryConverter produces the
                // GeoJSON form.
                return fg != null ? GeometryConverter.encodeGeometry(fg) : null;
            }
        case STYLE:
            {
                final StyleValue val = (StyleValue) attributeValue;
                // A null style stays null; otherwise StyleConverter.encode builds the JSON form,
                // which createAttributeValue expects back as a JSONObject.
                return val.getValue() == null ? null : StyleConverter.encode(val.getValue());
            }
        case RASTER:
            {
                final RasterValue val = (RasterValue) attributeValue;
                // Raster and grid values are returned as stored, while createAttributeValue does
                // not read the input for these two types.
                return val.getValue();
            }
        case GRID:
            {
                final GridValue val = (GridValue) attributeValue;
                return val.getValue();
            }
        default:
            // Reached for any data type without a case above.
            throw new UnsupportedOperationException("Unsupported data type - " + ad.getDataType().toString());
        }
    }

    /**
     * Creates an AttributeValue using the attribute definition and encoded object.
     *
     * @param def The attribute definition.
     * @param val  The encoded object.
     *
     * @return An AttributeValue.
     */
    public static AttributeValue createAttributeValue(final AttributeDefinition def, final Object val)
    {
        // Every case creates an empty value object first and fills it only when val is not a
        // JSONNull, so a JSON null yields a value whose content is left unset. A Java null is not
        // a JSONNull, so it passes the check; in the Number cases reading the number then throws
        // NullPointerException. A JSON type that does not fit the case, such as a string for INT,
        // fails the cast with ClassCastException.
        switch (def.getDataType())
        {
        case BINARY:
            {
                final BinaryValue result = new BinaryValue();

                if (!(val instanceof JSONNull))
                {
                    final String myVal = (String) val;
                    // Reverses the Base64 encoding that encodeAttribute applies.
                    final byte[] bytes = Base64.decodeBase64(myVal);
                    result.setValue(bytes);
                }
                return result;
            }
        case BOOLEAN:
            {
                final BooleanValue result = new BooleanValue();

                if (!(val instanceof JSONNull))
                {
                    final Boolean myVal = (Boolean) val;
                    result.setValue(myVal);
                }
                return result;
            }
        case BYTE:
            {
                final ByteValue result = new ByteValue();

                if (!(val instanceof JSONNull))
                {
                    final Number myVal = (Number) val;
                    // byteValue narrows without a range check, so 300 becomes 44 (300 minus 256)
                    // and 3.9 becomes 3.
                    result.setValue(myVal.byteValue());
                }
                return result;
            }
        case SHORT:
            {
                final ShortValue result = new ShortValue();

                if (!(val instanceof JSONNull))
                {
                    final Number myVal = (Number) val;
                    // Narrows the same way: 70000 becomes 4464 (70000 minus 65536).
                    result.setValue(myVal.shortValue());
                }
                return result;
            }
        case INT:
            {
                final IntValue result = new IntValue();

                if (!(val instanceof JSONNull))
                {
                    final Number myVal = (Number) val;
                    // Fractions are cut toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
                    result.setValue(myVal.intValue());
                }
                return result;
            }
        case LONG:
            {
                final LongValue result = new LongValue();

                if (!(val instanceof JSONNull))
                {
                    final Number myVal = (Number) val;
                    result.setValue(myVal.longValue());
                }
                return result;
            }
        case FLOAT:
            {
                final FloatValue result = new FloatValue();

                if (!(val instanceof JSONNull))
                {
                    final Number myVal = (Number) val;
                    // A double such as 0.1 is rounded to the nearest float.
                    result.setValue(myVal.floatValue());
                }
                return result;
            }
        case DOUBLE:
            {
                final DoubleValue result = new DoubleValue();

                if (!(val instanceof JSONNull))
                {
                    final Number myVal = (Number) val;
                    result.setValue(myVal.doubleValue());
                }
                return result;
            }
        case DECIMAL:
            {
                final DecimalValue result = new DecimalValue();

                if (!(val instanceof JSONNull))
                {
                    // The definition must be a DecimalAttributeDefinition for this cast. The
                    // number goes through toString so the BigDecimal keeps its decimal text, e.g.
                    // 0.1 stays 0.1 rather than the long binary expansion new BigDecimal(double)
                    // would give. It is then rounded to the definition's fraction digits with
                    // HALF_UP: 2.345 with 2 digits gives 2.35, and -2.345 gives -2.35.
                    final DecimalAttributeDefinition decDef = (DecimalAttributeDefinition) def;
                    final Number myVal = (Number) val;
                    result.setValue(new BigDecimal(myVal.toString()).setScale(decDef.getFractionDigits(), RoundingMode.HALF_UP));
                }
                return result;
            }
        case DATE:
            {
                final DateValue result = new DateValue();

                if (!(val instanceof JSONNull))
                {
                    final String myVal = (String) val;
                    // Expects a JSON string; a number or other JSON type fails the cast, and
                    // parsing is left to TemporalUtilities.
                    result.setValue(TemporalUtilities.getDate(myVal));
                }
                return result;
            }
        case TIME:
            {
                final TimeValue result = new TimeValue();

                if (!(val instanceof JSONNull))
                {
                    final String myVal = (String) val;
                    result.setValue(TemporalUtilities.getTime(myVal));
                }
                return result;
            }
        case DATE_TIME:
            {
                final DateTimeValue result = new DateTimeValue();

                if (!(val instanceof JSONNull))
                {
                    final String myVal = (String) val;
                    result.setValue(TemporalUtilities.getDateTime(myVal));
                }
                return result;
            }
        case TIME_SPAN:
            {
                final TimeSpanValue result = new TimeSpanValue();

                if (!(val instanceof JSONNull))
                {
                    final Number myVal = (Number) val;
                    // Time spans arrive as JSON numbers and are stored as long, so 1.5 becomes 1.
                    result.setValue(myVal.longValue());
                }
                return result;
            }
        case STRING:
            {
                final StringValue result = new StringValue();

                if (!(val instanceof JSONNull))
                {
                    final String myVal = (String) val;
                    result.setValue(myVal);
                }
                return result;
            }
        case GEOMETRY:
            {
                final GeometryValue result = new GeometryValue();

                if (!(val instanceof JSONNull))
                {
                    // Unlike the other cases, this needs val already converted to a
                    // FeatureGeometry; a raw JSONObject fails the cast, so callers must decode the
                    // geometry first.
                    final FeatureGeometry fg = (FeatureGeometry) val;
                    result.setFeatureGeometry(fg);
                }
                return result;
            }
        case STYLE:
            {
                final StyleValue result = new StyleValue();

                if (!(val instanceof JSONNull))
                {
                    // Styles must arrive as a JSONObject and are rebuilt by
                    // StyleConverter.decodeStyle.
                    final JSONObject myVal = (JSONObject) val;
                    result.setValue(StyleConverter.decodeStyle(myVal));
                }
                return result;
            }
        case RASTER:
            {
                // The content is not read from val; an empty value object comes back for any
                // input, including JSONNull.
                return new RasterValue();
            }
        case GRID:
            {
                return new GridValue();
            }
        default:
            // Any other data type is rejected.
            throw new UnsupportedOperationException("Unable to parse value for type: " + def.getDataType());
        }
    }
}
