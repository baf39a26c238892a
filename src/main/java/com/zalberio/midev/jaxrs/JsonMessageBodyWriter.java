package com.zalberio.midev.jaxrs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zalberio.midev.persistence.json.jackson.ObjectMapperFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;

import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.StreamingOutput;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * This provider converts Java objects into JSON strings using Jackson.
 */
@Provider
@Produces(MediaType.APPLICATION_JSON)
public final class JsonMessageBodyWriter implements MessageBodyWriter<Object> {

    /**
     * Used both as the charset for getBytes and, lowercased, as the Content-Type charset
     * parameter.
     */
    private static final String UTF_8 = "UTF-8";

    private static final ObjectMapper JACKSON_OBJECT_MAPPER = ObjectMapperFactory.defaultInstance();

    /**
     * The size is only known after serialization.
     */
    @Override
    public long getSize(
            final Object obj,
            final Class<?> type,
            final Type genericType,
            final Annotation[] annotations,
            final MediaType mediaType) {
        /*
         * From the JavaDoc:
         * The size of the entity in bytes or -1 if the size is unknown or is greater than Long.MAX_VALUE.
         */
        return -1;
    }

    @Override
    public boolean isWriteable(
            final Class<?> type,
            final Type genericType,
            final Annotation[] annotations,
            final MediaType mediaType) {
        // StreamingOutput and byte[] already carry raw bytes and are left to other writers; every
        // other type, String included, goes through Jackson.
        return (!StreamingOutput.class.isAssignableFrom(type))
                && (!byte[].class.isAssignableFrom(type));
    }

    @Override
    public void writeTo(
            final Object obj,
            final Class<?> type,
            final Type genericType,
            final Annotation[] annotations,
            final MediaType mediaType,
            final MultivaluedMap<String, Object> httpHeaders,
            final OutputStream outputStream) throws IOException, WebApplicationException {
        final String jsonString;
        // Adjust the Content-Type header
        List<Object> values = httpHeaders.get(HttpHeaders.CONTENT_TYPE);
        // Keeps the first Content-Type already set, else application/json; any further values are
        // dropped below.
        final StringBuilder contentType = new StringBuilder();
        if (containsValue(values)) {
            contentType.append(values.get(0));
        } else {
            contentType.append(MediaType.APPLICATION_JSON);
        }
        /*
         * Serialize the object. Null values, Strings, Numbers and Booleans are wrapped in a JSON object
         * under the "value" field.
         */
        if (obj == null || obj instanceof String || obj instanceof Number || obj instanceof Boolean) {
            // Example: "abc" becomes {"value":"abc"} and null becomes {"value":null}, so the body
            // is always a JSON object.
            final JsonNode json = JACKSON_OBJECT_MAPPER.convertValue(obj, JsonNode.class);
            final ObjectNode objectNode = JACKSON_OBJECT_MAPPER.createObjectNode();
            objectNode.set("value", json);
            jsonString = JACKSON_OBJECT_MAPPER.writeValueAsString(objectNode);
        } else {
            jsonString = JACKSON_OBJECT_MAPPER.writeValueAsString(obj);
        }
        // Example: application/json becomes application/json;charset=utf-8.
        contentType.append(";charset=").append(UTF_8.toLowerCase());
        // Remove existing values and add 'ours' back in
        httpHeaders.remove(HttpHeaders.CONTENT_TYPE);
        // Leaves exactly one Content-Type value, the computed one.
        httpHeaders.add(HttpHeaders.CONTENT_TYPE, contentType.toString());
        // Write the JSON into the output stream
        outputStream.write(jsonString.getBytes(UTF_8));
    }

    private boolean containsValue(final List<Object> values) {
        // A list whose first element is null counts as having no value.
        return (values != null) && (values.size() > 0) && (values.get(0) != null);
    }

}
