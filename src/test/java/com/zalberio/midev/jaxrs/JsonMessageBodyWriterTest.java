/*
 * Checks that JsonMessageBodyWriter serialises values to JSON and writes a Content-Type header
 * with a UTF-8 charset, and that it declines stream and byte-array entities. The tests expect a
 * scalar or null to be wrapped in an object under the key "value", and a map to be written as a
 * JSON object of its entries.
 */
package com.zalberio.midev.jaxrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.StreamingOutput;

import org.junit.Test;

public class JsonMessageBodyWriterTest
{
    private final JsonMessageBodyWriter m_writer = new JsonMessageBodyWriter();

    @Test
    public void writesJsonWithCharset() throws Exception
    {
        // A plain string is not written as bare JSON but wrapped as {"value": ...}.
        assertEquals("{\"value\":\"text\"}", write("text", new MultivaluedHashMap<String, Object>()));
        assertEquals("{\"value\":42}", write(42, new MultivaluedHashMap<String, Object>()));
        assertEquals("{\"value\":true}", write(Boolean.TRUE, new MultivaluedHashMap<String, Object>()));
        assertEquals("{\"value\":null}", write(null, new MultivaluedHashMap<String, Object>()));
        // A map is written directly, without the wrapper.
        assertEquals("{\"name\":\"a\"}", write(Collections.singletonMap("name", "a"), new MultivaluedHashMap<String, Object>()));

        MultivaluedMap<String, Object> headers = new MultivaluedHashMap<>();
        write("text", headers);
        // With no Content-Type present, the writer adds application/json with the UTF-8 charset.
        assertEquals(Collections.singletonList("application/json;charset=utf-8"), headers.get(HttpHeaders.CONTENT_TYPE));

        // An existing Content-Type is kept, and only the charset parameter is appended to it.
        headers.putSingle(HttpHeaders.CONTENT_TYPE, "application/geo+json");
        write("text", headers);
        assertEquals(Collections.singletonList("application/geo+json;charset=utf-8"), headers.get(HttpHeaders.CONTENT_TYPE));
    }

    @Test
    public void leavesStreamsAndBytesToOtherWriters()
    {
        // Declining these types leaves StreamingOutput and raw bytes to other writers.
        assertFalse(m_writer.isWriteable(StreamingOutput.class, null, null, MediaType.APPLICATION_JSON_TYPE));
        assertFalse(m_writer.isWriteable(byte[].class, null, null, MediaType.APPLICATION_JSON_TYPE));
        assertTrue(m_writer.isWriteable(Map.class, null, null, MediaType.APPLICATION_JSON_TYPE));
    }

    private String write(Object value, MultivaluedMap<String, Object> headers) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The value is written with Object as its declared type and no annotations.
        m_writer.writeTo(value, Object.class, Object.class, null, MediaType.APPLICATION_JSON_TYPE, headers, out);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
