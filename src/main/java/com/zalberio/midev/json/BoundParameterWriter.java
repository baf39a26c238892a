/*
 * Serializes a list of bound query parameters into a JSON "parameters" array through a Jackson
 * generator. writeBoundParameters opens the array and one object per parameter.
 * writeBoundParameter fills each object with the name, an optional description, then either a null
 * marker or a "value" chosen by data type, and finally the "type". Numeric types are delegated to
 * writeNumeric. The JacksonWriter wrapper and the CRS serializer both write to the same generator,
 * so their calls interleave into one output stream in the order made.
 */
package com.zalberio.midev.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.util.CoordSysUtilities;
import com.zalberio.midev.language.BoundParameter;
import com.zalberio.midev.language.ListAttributeValue;
import com.zalberio.midev.persistence.json.jackson.JacksonWriter;
import com.zalberio.midev.persistence.json.jackson.geometry.CrsSerializer;
import com.zalberio.midev.persistence.wkt.WKTUtilities;

import java.io.IOException;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public final class BoundParameterWriter {


    private static final String BIND_PARAMETERS = "parameters";
    private static final String BIND_PARAMETER_NAME = "name";
    private static final String BIND_PARAMETER_DESCRIPTION = "description";
    private static final String VALUE = "value";
    private static final String TYPE = "type";
    private static final String CRS = "crs";

    /**
     * Wraps the generator passed to the constructor; all field, array and object writes except the
     * CRS body go through it.
     */
    private final JacksonWriter m_jacksonWriter;
    private final CrsSerializer m_crsSerializer;
    /**
     * Kept alongside the wrapper because CrsSerializer.serialize needs the raw generator. Its
     * output lands directly after whatever the wrapper last wrote.
     */
    private final JsonGenerator m_jsonGenerator;


    public BoundParameterWriter(final JsonGenerator jsonGenerator) {
        m_jacksonWriter = new JacksonWriter(jsonGenerator);
        m_crsSerializer = new CrsSerializer();
        m_jsonGenerator = jsonGenerator;
    }

    /**
     * A null or empty list writes nothing at all, not even an empty "parameters" key, because
     * CollectionUtils.isNotEmpty is false for both.
     */
    public void writeBoundParameters(final List<BoundParameter> boundParameters) {
        if (CollectionUtils.isNotEmpty(boundParameters)) {
            m_jacksonWriter.writeArrayFieldStart(BIND_PARAMETERS);
            for (BoundParameter boundParameter : boundParameters) {
                // writeBoundParameter writes only fields, so the enclosing object must be opened
                // here and closed after it returns.
                m_jacksonWriter.writeStartObject();
                writeBoundParameter(boundParameter);
                m_jacksonWriter.writeEndObject();
            }
            m_jacksonWriter.writeEndArray();
        }
    }

    private void writeBoundParameter(final BoundParameter boundParameter) {
        m_jacksonWriter.writeStringField(BIND_PARAMETER_NAME, boundParameter.getName());
        if (boundParameter.getDescription() != null) {
            m_jacksonWriter.writeStringField(BIND_PARAMETER_DESCRIPTION, boundParameter.getDescription());
        }
        // The early return skips both the value switch and the trailing "type" field. The flush
        // repeats the one at the end of the normal path, so each parameter is pushed out once it
        // is complete.
        if (boundParameter.isNull()) {
            // Null parameters carry neither a value nor a type
            m_jacksonWriter.writeNullField("null");
            m_jacksonWriter.flush();
            return;
        }
        // Seven numeric-like types, including CHAR, share one branch that hands off to
        // writeNumeric. Every other supported type is written inline here.
        switch (boundParameter.getDataType()) {
            case BYTE:
            case CHAR:
            case DOUBLE:
            case FLOAT:
            case INTEGER:
            case LONG_INTEGER:
            case SHORT_INTEGER:
                writeNumeric(boundParameter);
                break;
            case STRING:
                // A value held in a ListAttributeValue becomes a JSON array under "value", one
                // string per element. For example, elements "a" and "b" give "value":["a","b"].
                // Any other value is written as a single string field.
                if (boundParameter.getValue() instanceof ListAttributeValue) {
                    m_jacksonWriter.writeArrayFieldStart(VALUE);
                    ((ListAttributeValue)boundParameter.getValue()).getValues().forEach(iAttributeValue -> m_jacksonWriter.writeString(iAttributeValue.getString()));
                    m_jacksonWriter.writeEndArray();
                } else {
                    m_jacksonWriter.writeStringField(VALUE, boundParameter.getString());
                }
                break;
            case BOOLEAN:
                m_jacksonWriter.writeBooleanField(VALUE, boundParameter.getBoolean());
                break;
            case DATE:
                // DATE, DATE_TIME and TIME follow the same list-or-single pattern. Each value is
                // rendered with toISO8601FormattedString, both for list elements and for a single
                // value.
                if (boundParameter.getValue() instanceof ListAttributeValue) {
                    m_jacksonWriter.writeArrayFieldStart(VALUE);
                    ((ListAttributeValue)(boundParameter.getValue()))
                            .getValues()
                            .forEach(iAttributeValue -> m_jacksonWriter.writeString(iAttributeValue.getDate().toISO8601FormattedString()));
                    m_jacksonWriter.writeEndArray();
                } else {
                    m_jacksonWriter.writeStringField(VALUE, boundParameter.getDate().toISO8601FormattedString());
                }
                break;
            case DATE_TIME:
                if (boundParameter.getValue() instanceof ListAttributeValue) {
                    m_jacksonWriter.writeArrayFieldStart(VALUE);
                    ((ListAttributeValue)boundParameter.getValue())
                            .getValues()
                            .forEach(iAttributeValue -> m_jacksonWriter.writeString(iAttributeValue.getDateTime().toISO8601FormattedString()));
                    m_jacksonWriter.writeEndArray();
                } else {
                    m_jacksonWriter.writeStringField(VALUE, boundParameter.getDateTime().toISO8601FormattedString());
                }
                break;
            case TIME:
                if (boundParameter.getValue() instanceof ListAttributeValue) {
                    m_jacksonWriter.writeArrayFieldStart(VALUE);
                    ((ListAttributeValue)boundParameter.getValue())
                            .getValues()
                            .forEach(iAttributeValue -> m_jacksonWriter.writeString(iAttributeValue.getTime().toISO8601FormattedString()));
                    m_jacksonWriter.writeEndArray();
                } else {
                    m_jacksonWriter.writeStringField(VALUE, boundParameter.getTime().toISO8601FormattedString());
                }
                break;
            case FEATURE_GEOMETRY:
                // A geometry is written as WKT text under "value", and its coordinate system
                // supplies the SRS name used for "crs". Unlike the other types, geometries have no
                // list form here.
                m_jacksonWriter.writeStringField(VALUE, WKTUtilities.toWKT(boundParameter.getFeatureGeometry()));
                final CoordSys coordSys = boundParameter.getFeatureGeometry().getCoordSys();
                final String crs = CoordSysUtilities.getSRSName(coordSys);
                try {
                    // The field name is written before the serializer runs. If serialize throws
                    // IOException, the catch still writes a string as the value of "crs". The
                    // serializer is called with null as its provider argument.
                    m_jacksonWriter.writeFieldName(CRS);
                    m_crsSerializer.serialize(crs, m_jsonGenerator, null);
                } catch (IOException e) {
                    // Fall back to the plain SRS name
                    m_jacksonWriter.writeString(crs);
                }
                break;
            default:
                // An unlisted data type throws after the name and description have already been
                // written, so the open object is left without a value or a type.
                throw new UnsupportedOperationException(boundParameter.getDataType().toString());
        }
        // The "type" field always comes after the value. It is written as the string form of
        // AttributeDataTypeUtil's conversion of the parameter's data type.
        m_jacksonWriter.writeStringField(TYPE, AttributeDataTypeUtil.convertToAttributeDataType(boundParameter.getDataType()).value());
        m_jacksonWriter.flush();
    }

    private void writeNumeric(final BoundParameter boundParameter) {
        // This is reached only from the seven numeric cases in writeBoundParameter, so the switch
        // has no default and every case writes a "value".
        switch (boundParameter.getDataType()) {
            case BYTE:
                // Each numeric type mirrors the list-or-single pattern. A ListAttributeValue
                // becomes an array of numbers read with the matching typed getter; otherwise one
                // number field is written.
                if (boundParameter.getValue() instanceof ListAttributeValue) {
                    m_jacksonWriter.writeArrayFieldStart(VALUE);
                    ((ListAttributeValue)boundParameter.getValue())
                            .getValues()
                            .forEach(iAttributeValue -> m_jacksonWriter.writeNumber(iAttributeValue.getByte()));
                    m_jacksonWriter.writeEndArray();
                } else {
                    m_jacksonWriter.writeNumberField(VALUE, boundParameter.getByte());
                }
                break;
            case CHAR:
                // CHAR values are written through the number methods, not as strings, both per
                // element and for a single value.
                if (boundParameter.getValue() instanceof ListAttributeValue) {
                    m_jacksonWriter.writeArrayFieldStart(VALUE);
                    ((ListAttributeValue)boundParameter.getValue())
                            .getValues()
                            .forEach(iAttributeValue -> m_jacksonWriter.writeNumber(iAttributeValue.getChar()));
                    m_jacksonWriter.writeEndArray();
                } else {
                    m_jacksonWriter.writeNumberField(VALUE, boundParameter.getChar());
                }
                break;
            case DOUBLE:
                if (boundParameter.getValue() instanceof ListAttributeValue) {
                    m_jacksonWriter.writeArrayFieldStart(VALUE);
                    ((ListAttributeValue)boundParameter.getValue())
                            .getValues()
                            .forEach(iAttributeValue -> m_jacksonWriter.writeNumber(iAttributeValue.getDouble()));
                    m_jacksonWriter.writeEndArray();
                } else {
                    // Doubles and floats go through separate getters and writer overloads, so a
                    // float is not widened to double by this code before writing.
                    m_jacksonWriter.writeNumberField(VALUE, boundParameter.getDouble());
                }
                break;
            case FLOAT:
                if (boundParameter.getValue() instanceof ListAttributeValue) {
                    m_jacksonWriter.writeArrayFieldStart(VALUE);
                    ((ListAttributeValue)boundParameter.getValue())
                            .getValues()
                            .forEach(iAttributeValue -> m_jacksonWriter.writeNumber(iAttributeValue.getFloat()));
                    m_jacksonWriter.writeEndArray();
                } else {
                    m_jacksonWriter.writeNumberField(VALUE, boundParameter.getFloat());
                }
                break;
            case INTEGER:
                if (boundParameter.getValue() instanceof ListAttributeValue) {
                    m_jacksonWriter.writeArrayFieldStart(VALUE);
                    ((ListAttributeValue)boundParameter.getValue())
                            .getValues()
                            .forEach(iAttributeValue -> m_jacksonWriter.writeNumber(iAttributeValue.getInt()));
                    m_jacksonWriter.writeEndArray();
                } else {
                    m_jacksonWriter.writeNumberField(VALUE, boundParameter.getInt());
                }
                break;
            case LONG_INTEGER:
                if (boundParameter.getValue() instanceof ListAttributeValue) {
                    m_jacksonWriter.writeArrayFieldStart(VALUE);
                    ((ListAttributeValue)boundParameter.getValue())
                            .getValues()
                            .forEach(iAttributeValue -> m_jacksonWriter.writeNumber(iAttributeValue.getLong()));
                    m_jacksonWriter.writeEndArray();
                } else {
                    m_jacksonWriter.writeNumberField(VALUE, boundParameter.getLong());
                }
                break;
            case SHORT_INTEGER:
                if (boundParameter.getValue() instanceof ListAttributeValue) {
                    m_jacksonWriter.writeArrayFieldStart(VALUE);
                    ((ListAttributeValue)boundParameter.getValue())
                            .getValues()
                            .forEach(iAttributeValue -> m_jacksonWriter.writeNumber(iAttributeValue.getShort()));
                    m_jacksonWriter.writeEndArray();
                } else {
                    // SHORT_INTEGER is the last case. After it, control returns to
                    // writeBoundParameter, which appends "type" and flushes.
                    m_jacksonWriter.writeNumberField(VALUE, boundParameter.getShort());
                }
                break;
        }
    }
}
