/*
 * Turns one JSON parameter object into a BoundParameterBean. The object needs "name" and "value"
 * and may also have "description", "type" and "crs". The type comes from the "type" text through a
 * case-insensitive table, or else from the JSON kind of "value". The switch then builds a single
 * AllType, or a ListAttributeValue for arrays. Geometry values are read either from a JSON object
 * (GeometryReader, falling back to StyleReader) or from WKT text placed in the coordinate system
 * named by "crs". deserializeCrs turns the "crs" node into the CRS string that the bean carries
 * next to the value.
 */
package com.zalberio.midev.json;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.GeometryUtilities;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.language.ListAttributeValue;
import com.zalberio.midev.persistence.json.jackson.geometry.CrsDeserializer;
import com.zalberio.midev.persistence.json.jackson.geometry.GeometryReader;
import com.zalberio.midev.persistence.json.jackson.style.StyleReader;
import com.zalberio.midev.persistence.wkt.WKTUtilities;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MITime;
import com.zalberio.midev.type.MITimespan;
import com.zalberio.midev.xml.XmlConvert;

import java.io.IOException;

import org.apache.commons.collections4.map.CaseInsensitiveMap;

public class BoundParameterBeanDeserializer extends JsonDeserializer<BoundParameterBean> {
    private static final GeometryReader GEOMETRY_READER = new GeometryReader();
    private static final StyleReader STYLE_READER = new StyleReader();
    /**
     * Lookup ignores case, so "DateTime", "DATETIME" and "datetime" all give DATE_TIME.
     * getAttributeTypeFromJsonNode also reads its types from this table through the lowercase
     * keys.
     */
    private static final CaseInsensitiveMap<String,AttributeType> MAPPINGS = new CaseInsensitiveMap<>();
    static {
        MAPPINGS.put("boolean", AttributeType.BOOLEAN);
        MAPPINGS.put("byte", AttributeType.BYTE);
        MAPPINGS.put("date", AttributeType.DATE);
        MAPPINGS.put("datetime", AttributeType.DATE_TIME);
        MAPPINGS.put("double", AttributeType.DOUBLE);
        MAPPINGS.put("float", AttributeType.FLOAT);
        MAPPINGS.put("integer", AttributeType.INTEGER);
        MAPPINGS.put("long", AttributeType.LONG_INTEGER);
        MAPPINGS.put("short", AttributeType.SHORT_INTEGER);
        MAPPINGS.put("string", AttributeType.STRING);
        MAPPINGS.put("time", AttributeType.TIME);
        MAPPINGS.put("timespan", AttributeType.TIMESPAN);
        MAPPINGS.put("geometry", AttributeType.FEATURE_GEOMETRY);
    }

    @Override
    public BoundParameterBean deserialize(JsonParser parser, DeserializationContext ctxt) throws IOException {

        // The whole object is read into a tree first because its fields may come in any order, and
        // "type" and "crs" must be known before "value" can be read.
        ObjectCodec codec = parser.getCodec();
        JsonNode rootNode = codec.readTree(parser);

        // Only a missing key fails here. "name": null is present as a null node and passes the
        // check.
        if(rootNode.get("name") == null) {
            throw new IllegalStateException("parameter \"name\" must be specified");
        }
        String name = rootNode.get("name").asText();

        String description = null;
        JsonNode descriptionNode = rootNode.get("description");
        if(descriptionNode != null) {
            description = rootNode.get("description").asText();
        }

        // A JSON null value is allowed and later becomes an empty AllType. An empty array is
        // refused, so every list built below has at least one element and array type inference
        // always has something to examine.
        JsonNode valueNode = rootNode.get("value");
        if(valueNode == null) {
            throw new IllegalStateException("parameter \"value\" must be specified");
        } else if(valueNode.isArray() && valueNode.size() == 0) {
            throw new IllegalStateException("parameter \"value\" cannot be empty");
        }

        String type = null;
        JsonNode typeNode = rootNode.get("type");
        if(typeNode != null) {
            type = rootNode.get("type").asText();
        }

        String crsString = null;
        IAttributeValue attributeValue;
        AttributeType attributeType = null;
        // An explicit type wins, and an unknown one such as "decimal" falls back to inference. So
        // "type":"Float" with 2.5 gives FLOAT, while "type":"decimal" with 2.5 is inferred as
        // DOUBLE.
        if(type != null) {
            attributeType = MAPPINGS.get(type.toLowerCase());
        }
        if(attributeType == null) {
            attributeType = getAttributeTypeFromJsonNode(valueNode);
        }

        // The null check comes before the unknown-type check. For a null value inference yields no
        // type, yet no exception is thrown.
        if(valueNode.isNull()) {
            attributeValue = new AllType();
        } else {

            // This is reached when neither the "type" text nor the JSON kind gives a type, for
            // example an array holding only nulls.
            if (attributeType == null) {
                throw new IllegalStateException("parameter \"type\" unknown");
            }

            // The values are read with Jackson's lenient asXxx calls, so a declared type that does
            // not match the JSON kind converts instead of failing. With "type":"integer", the
            // value "12" gives 12 and "abc" gives 0.
            switch (attributeType) {
                case STRING:
                    // Each element is taken with asText, so [1, 2] declared as string becomes the
                    // strings "1" and "2".
                    if (valueNode.isArray()) {
                        attributeValue = new ListAttributeValue();
                        for (JsonNode jsonNode : valueNode) {
                            ((ListAttributeValue) attributeValue).addString(jsonNode.asText());
                        }
                    } else {
                        attributeValue = new AllType();
                        attributeValue.setString(valueNode.asText());
                    }
                    break;
                case BOOLEAN:
                    // Boolean has no list form, so an array is refused instead of being collapsed
                    // to one value.
                    if(valueNode.isArray()) {
                        throw new IllegalStateException("No list support for boolean value.");
                    }
                    attributeValue = new AllType(valueNode.asBoolean());
                    break;
                case INTEGER:
                    if(valueNode.isArray()) {
                        attributeValue = new ListAttributeValue();
                        for(JsonNode jsonNode : valueNode) {
                            ((ListAttributeValue) attributeValue).addInt(jsonNode.asInt());
                        }
                    } else {
                        attributeValue = new AllType();
                        attributeValue.setInt(valueNode.asInt());
                    }
                    break;
                case LONG_INTEGER:
                    if(valueNode.isArray()) {
                        attributeValue = new ListAttributeValue();
                        for(JsonNode jsonNode : valueNode) {
                            ((ListAttributeValue) attributeValue).addLong( jsonNode.asLong() );
                        }
                    } else {
                        attributeValue = new AllType();
                        attributeValue.setLong( valueNode.asLong() );
                    }
                    break;
                case SHORT_INTEGER:
                    if(valueNode.isArray()) {
                        attributeValue = new ListAttributeValue();
                        for(JsonNode jsonNode : valueNode) {
                            ((ListAttributeValue) attributeValue).addShort( (short) jsonNode.asInt() );
                        }
                    } else {
                        attributeValue = new AllType();
                        // Same narrowing as the list case: 70000 is stored as 4464.
                        attributeValue.setShort( (short) valueNode.asInt() );
                    }
                    break;
                case DOUBLE:
                    if(valueNode.isArray()) {
                        attributeValue = new ListAttributeValue();
                        for(JsonNode jsonNode : valueNode) {
                            ((ListAttributeValue) attributeValue).addDouble( jsonNode.asDouble() );
                        }
                    } else {
                        attributeValue = new AllType();
                        attributeValue.setDouble( valueNode.asDouble() );
                    }
                    break;
                case FLOAT:
                    if(valueNode.isArray()) {
                        attributeValue = new ListAttributeValue();
                        for(JsonNode jsonNode : valueNode) {
                            ((ListAttributeValue) attributeValue).addFloat( (float) jsonNode.asDouble() );
                        }
                    } else {
                        attributeValue = new AllType();
                        attributeValue.setFloat( (float) valueNode.asDouble() );
                    }
                    break;
                case DATE:
                    // List elements reach addDate as raw text and ListAttributeValue interprets
                    // them. The single value is parsed here by XmlConvert.parseDate.
                    if(valueNode.isArray()) {
                        attributeValue = new ListAttributeValue();
                        for(JsonNode jsonNode : valueNode) {
                            ((ListAttributeValue) attributeValue).addDate(jsonNode.asText());
                        }
                    } else {
                        attributeValue = new AllType();
                        attributeValue.setDate( XmlConvert.parseDate(valueNode.asText()) );
                    }
                    break;
                case TIME:
                    if(valueNode.isArray()) {
                        attributeValue = new ListAttributeValue();
                        for(JsonNode jsonNode : valueNode) {
                            ((ListAttributeValue) attributeValue).addTime(jsonNode.asText());
                        }
                    } else {
                        attributeValue = new AllType();
                        attributeValue.setTime( MITime.fromISO8601FormattedString(valueNode.asText()) );
                    }
                    break;
                case TIMESPAN:
                    // Only the scalar form is handled. The number is read as a long and wrapped in
                    // MITimespan.
                    attributeValue = new AllType();
                    attributeValue.setTimespan( new MITimespan(valueNode.asLong()) );
                    break;
                case DATE_TIME_ZONE:
                    attributeValue = new AllType();
                    // Single text value only, parsed by XmlConvert.parseDateTimeZone.
                    attributeValue.setDateTimeZone( XmlConvert.parseDateTimeZone(valueNode.asText()) );
                    break;
                case DATE_TIME:
                    if(valueNode.isArray()) {
                        attributeValue = new ListAttributeValue();
                        for(JsonNode jsonNode : valueNode) {
                            ((ListAttributeValue) attributeValue).addDateTime(jsonNode.asText());
                        }
                    } else {
                        attributeValue = new AllType();
                        attributeValue.setDateTime( MIDateTime.fromISO8601FormattedString(valueNode.asText()));
                    }
                    break;
                case FEATURE_GEOMETRY:
                    // An object is first tried as a geometry. Text values take the WKT branch
                    // below.
                    if(valueNode.isObject()) {
                        try {
                            // Any exception from reading or converting the geometry sends the
                            // object to StyleReader instead. A failure there is not caught and
                            // propagates.
                            IGeometry geometry = GEOMETRY_READER.read(valueNode);
                            attributeValue = new AllType(GeometryUtilities.convertToFeatureGeometry(geometry));
                        } catch(Exception geometryException) {
                            // not a geometry, so read the object as a style
                            IStyle style = STYLE_READER.read(valueNode);
                            attributeValue = new AllType(style);
                        }
                    } else {
                        // For WKT the CRS must be resolved before parsing, because the SpatialInfo
                        // passed to fromWKT is built from it. Keeping crsString also stops the
                        // "crs" node being deserialized a second time at the end.
                        JsonNode crsNode = rootNode.get("crs");
                        crsString = deserializeCrs(crsNode, ctxt);
                        CoordSys coordSys = CoordSysFactory.getDefaultCoordSysFactory().getCoordSys(crsString);
                        SpatialInfo spatialInfo = SpatialInfo.create(coordSys);
                        IFeatureGeometry geometry = WKTUtilities.fromWKT(spatialInfo , valueNode.asText());
                        attributeValue = new AllType(geometry);
                    }
                    break;
                default:
                    // The message uses the raw "type" text, which is null when the type was
                    // inferred.
                    throw new IllegalStateException("Unexpected type: " + type);
            }
        }

        if(crsString == null) {
            // Every value kind other than WKT resolves "crs" here, so the bean gets the CRS even
            // for objects, lists and plain values. When there is no "crs" node it stays null.
            crsString = deserializeCrs(rootNode.get("crs"), ctxt);
        }
        return new BoundParameterBean(name, description, attributeValue, crsString);
    }

    /**
     * The node is turned back into JSON text and read by a new parser, because CrsDeserializer
     * takes a JsonParser and not a tree. An absent node gives null without calling the
     * deserializer.
     */
    private String deserializeCrs(JsonNode crsNode, DeserializationContext ctxt) throws IOException {
        String crsString = null;
        if(crsNode != null) {
            CrsDeserializer crsDeserializer = new CrsDeserializer();
            JsonFactory jsonFactory = new JsonFactory();
            JsonParser jsonParser = jsonFactory.createParser(crsNode.toString());
            crsString = crsDeserializer.deserialize(jsonParser, ctxt);
        }
        return crsString;
    }

    /**
     * Maps a JSON node kind to an attribute type and returns null for kinds it does not cover,
     * such as null nodes. Arrays are handled by recursing into their elements.
     */
    private AttributeType getAttributeTypeFromJsonNode(JsonNode valueNode) {
        AttributeType attributeType = null;
        switch(valueNode.getNodeType()) {
            case BOOLEAN:
                attributeType = MAPPINGS.get("boolean");
                break;
            case STRING:
                attributeType = MAPPINGS.get("string");
                break;
            case NUMBER:
                // Number nodes are tested in this order. In a tree read from plain text, 5 is an
                // int (INTEGER), 5000000000 a long (LONG_INTEGER) and 2.5 a double (DOUBLE). A
                // value beyond the long range is a BigInteger and also maps to INTEGER. A numeric
                // kind not tested here leaves the result null.
                if(valueNode.isInt() || valueNode.isBigInteger()) {
                    attributeType = MAPPINGS.get("integer");
                } else if(valueNode.isDouble()) {
                    attributeType = MAPPINGS.get("double");
                } else if(valueNode.isLong()) {
                    attributeType = MAPPINGS.get("long");
                } else if(valueNode.isFloat()) {
                    attributeType = MAPPINGS.get("float");
                } else if(valueNode.isShort()) {
                    attributeType = MAPPINGS.get("short");
                }
                break;
            case ARRAY:
                AttributeType arrayAttributeType = null;
                // All elements must give the same type. ["a","b"] gives STRING, while [1,
                // 5000000000] fails because INTEGER and LONG_INTEGER differ. A null element is
                // only skipped before the first typed element: [null,"a"] gives STRING, but
                // ["a",null] fails.
                for(JsonNode jsonNode : valueNode) {
                    AttributeType tempAttributeType = getAttributeTypeFromJsonNode(jsonNode);
                    if(arrayAttributeType == null) {
                        arrayAttributeType = tempAttributeType;
                    } else if(arrayAttributeType.equals(tempAttributeType)) {
                    } else {
                        throw new IllegalStateException("value array contains multiple types. " + jsonNode.asText());
                    }
                }
                attributeType = arrayAttributeType;
                break;
            case OBJECT:
                // Any object is treated as a geometry, so objects always reach the
                // geometry-or-style branch of deserialize.
                attributeType = MAPPINGS.get("geometry");
                break;
        }

        return attributeType;
    }
}
