/*
 * Converts one in-memory attribute value into the JSON data-type wrapper that matches its declared
 * data type. A null reference, or a value flagged null, gives null instead of a wrapper. Plain
 * scalars are copied across as they are. Dates and times become XMLGregorianCalendar through
 * TemporalUtilities, a timespan is reduced to milliseconds, and geometry and style are handed to
 * their own GeoJSON marshallers. The class holds no state, and its only entry point is the static
 * method.
 */
package com.zalberio.midev.table.geojson.v1;

import com.zalberio.geometry.geojson.v1.GeoJsonGeometryMarshaller;
import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.persistence.json.jackson.geometry.AbstractGeometry;
import com.zalberio.midev.service.common.json.datatypes.v1.AttributeValue;
import com.zalberio.midev.service.common.json.datatypes.v1.BinaryValue;
import com.zalberio.midev.service.common.json.datatypes.v1.BooleanValue;
import com.zalberio.midev.service.common.json.datatypes.v1.ByteValue;
import com.zalberio.midev.service.common.json.datatypes.v1.DateTimeValue;
import com.zalberio.midev.service.common.json.datatypes.v1.DateValue;
import com.zalberio.midev.service.common.json.datatypes.v1.DoubleValue;
import com.zalberio.midev.service.common.json.datatypes.v1.FloatValue;
import com.zalberio.midev.service.common.json.datatypes.v1.GeometryValue;
import com.zalberio.midev.service.common.json.datatypes.v1.IntValue;
import com.zalberio.midev.service.common.json.datatypes.v1.LongValue;
import com.zalberio.midev.service.common.json.datatypes.v1.ShortValue;
import com.zalberio.midev.service.common.json.datatypes.v1.StringValue;
import com.zalberio.midev.service.common.json.datatypes.v1.StyleValue;
import com.zalberio.midev.service.common.json.datatypes.v1.TimeSpanValue;
import com.zalberio.midev.service.common.json.datatypes.v1.TimeValue;
import com.zalberio.midev.service.style.geojson.v1.GeoJsonStyleMarshaller;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MITime;
import com.zalberio.midev.type.MITimespan;
import com.zalberio.midev.util.TemporalUtilities;

import javax.xml.datatype.XMLGregorianCalendar;

public final class GeoJsonAttributeMarshaller {

    /**
     * The private constructor stops instances from being made, because all behaviour is static.
     */
    private GeoJsonAttributeMarshaller() {
    }

	public static AttributeValue marshal(IAttributeValue attributeValue) {
        // Both null forms are caught before getDataType or any getter is called, so callers must
        // treat a null return as "no value" rather than as an error.
        if (attributeValue == null || attributeValue.isNull()) {
            return null;
        }

        // The wrapper is chosen by the value's declared data type, not by the runtime class of the
        // value, so each getter below must match the type that selected it.
        switch (attributeValue.getDataType()) {
            case INTEGER: {
                IntValue intValue = new IntValue();
                intValue.setValue(attributeValue.getInt());
                return intValue;
            }
            case BINARY: {
                BinaryValue binaryValue = new BinaryValue();
                binaryValue.setValue(attributeValue.getBinary());
                return binaryValue;
            }
            case BOOLEAN: {
                BooleanValue booleanValue = new BooleanValue();
                booleanValue.setValue(attributeValue.getBoolean());
                return booleanValue;
            }
            case BYTE: {
                ByteValue byteValue = new ByteValue();
                byteValue.setValue(attributeValue.getByte());
                return byteValue;
            }
            case FEATURE_GEOMETRY: {
                GeometryValue geometryValue = new GeometryValue();
                // The geometry is marshalled into an AbstractGeometry by GeoJsonGeometryMarshaller
                // and stored whole in the wrapper.
                AbstractGeometry value = GeoJsonGeometryMarshaller.marshal(attributeValue.getFeatureGeometry());
                geometryValue.setGeometry(value);
                return geometryValue;
            }
            case DATE: {
                DateValue dateValue = new DateValue();
                MIDate miDate = attributeValue.getDate();
                // MIDate is turned into an XMLGregorianCalendar because the JSON date wrappers
                // hold calendar values. The unmarshaller reads year, month and day back from that
                // calendar.
                XMLGregorianCalendar date = TemporalUtilities.createDateFromMIDate(miDate);
                dateValue.setValue(date);
                return dateValue;
            }
            case DATE_TIME: {
                DateTimeValue dateTimeValue = new DateTimeValue();
                MIDateTime miDateTime = attributeValue.getDateTime();
                XMLGregorianCalendar dateTime = TemporalUtilities.createDateTimeFromMIDateTime(miDateTime);
                dateTimeValue.setValue(dateTime);
                return dateTimeValue;
            }
            case TIME: {
                TimeValue timeValue = new TimeValue();
                MITime miTime = attributeValue.getTime();
                XMLGregorianCalendar time = TemporalUtilities.createTimeFromMITime(miTime);
                timeValue.setValue(time);
                return timeValue;
            }
            case TIMESPAN: {
                TimeSpanValue timeSpanValue = new TimeSpanValue();
                MITimespan timespan = attributeValue.getTimespan();
                // Only the millisecond count is stored. GeoJsonAttributeUnmarshaller rebuilds the
                // timespan by passing that number to the MITimespan constructor.
                timeSpanValue.setValue(timespan.getTimespanInMilliSeconds());
                return timeSpanValue;
            }
            // DBASE_DECIMAL shares the double wrapper, so unmarshalling returns a double. The
            // column's width and decimal count travel only in the metadata descriptor built by
            // GeoJsonFeatureCollectionMarshaller.
            case DOUBLE:
            case DBASE_DECIMAL: {
                DoubleValue doubleValue = new DoubleValue();
                doubleValue.setValue(attributeValue.getDouble());
                return doubleValue;
            }
            case FLOAT: {
                FloatValue floatValue = new FloatValue();
                floatValue.setValue(attributeValue.getFloat());
                return floatValue;
            }
            case LONG_INTEGER: {
                LongValue longValue = new LongValue();
                longValue.setValue(attributeValue.getLong());
                return longValue;
            }
            case SHORT_INTEGER: {
                ShortValue shortValue = new ShortValue();
                shortValue.setValue(attributeValue.getShort());
                return shortValue;
            }
            // CHAR and STRING both map to StringValue, so after a round trip through the
            // unmarshaller both come back as a string.
            case STRING:
            case CHAR: {
                StringValue stringValue = new StringValue();
                stringValue.setValue(attributeValue.getString());
                return stringValue;
            }
            case STYLE: {
                StyleValue styleValue = new StyleValue();
                IStyle style = attributeValue.getStyle();
                // The style is converted by GeoJsonStyleMarshaller. GeoJsonStyleConverter performs
                // the reverse step when unmarshalling.
                styleValue.setValue(GeoJsonStyleMarshaller.marshal(style));
                return styleValue;
            }
            default:
                // Any data type without a case above ends here, so adding a data type needs a new
                // case or callers will get this exception.
                throw new UnsupportedOperationException("Data Type : " + attributeValue.getDataType());
        }
    }
}
