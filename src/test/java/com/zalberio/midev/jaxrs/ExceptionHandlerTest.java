/*
 * Checks how ExceptionHandler and DefaultExceptionMapper turn exceptions into JSON error
 * responses. The json helper streams each response entity into bytes and parses them with Jackson
 * into a map, so the tests can check the type, message, code and args fields. The default handler
 * is expected to answer 500, to take codes from MapInfo exceptions anywhere in the cause chain,
 * and to pass a WebApplicationException's own response through. A handler built with default
 * converters from the local Builder is expected to answer 400 for an IllegalArgumentException
 * cause.
 */
package com.zalberio.midev.jaxrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalberio.midev.converters.ExceptionConverter;
import com.zalberio.midev.converters.IllegalArgumentExceptionConverter;
import com.zalberio.midev.util.AbstractMapInfoException;
import com.zalberio.midev.util.MapInfoRuntimeException;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;

import org.junit.Test;

public class ExceptionHandlerTest
{
    @SuppressWarnings("serial")
    private static final class CheckedException extends AbstractMapInfoException
    {
        CheckedException(String messageKey)
        {
            super(messageKey);
        }
    }

    /**
     * Supplies only the IllegalArgumentException converter as the default list, and returns itself
     * from getThis so chained builder calls keep this type.
     */
    private static final class Builder extends AbstractExceptionHandlerBuilder<Builder>
    {
        @Override
        protected List<ExceptionConverter> getDefaultConverters()
        {
            return Collections.<ExceptionConverter>singletonList(new IllegalArgumentExceptionConverter());
        }

        @Override
        protected Builder getThis()
        {
            return this;
        }
    }

    @Test
    public void defaultHandlerChoosesTheConverter() throws Exception
    {
        ExceptionHandler handler = new ExceptionHandler();

        Response response = handler.toResponse(new MapInfoRuntimeException("ERR2001"));
        assertEquals(500, response.getStatus());
        assertEquals("application/json;charset=utf-8", response.getMediaType().toString());
        Map<String, Object> json = json(response);
        assertEquals(MapInfoRuntimeException.class.getName(), json.get("type"));
        assertEquals("ERR2001", json.get("message"));
        assertEquals("ERR2001", json.get("code"));
        // The args key is left out when the exception carries no arguments.
        assertFalse(json.containsKey("args"));

        // Type and message come from the outer exception, while code and args come from the
        // MapInfo exception found as its cause.
        json = json(handler.toResponse(new IllegalStateException("wrapped", new MapInfoRuntimeException("ERR2002", "a", 2))));
        assertEquals(IllegalStateException.class.getName(), json.get("type"));
        assertEquals("wrapped", json.get("message"));
        assertEquals("ERR2002", json.get("code"));
        assertEquals(Arrays.asList("a", 2), json.get("args"));

        assertEquals("ERR3001", json(handler.toResponse(new CheckedException("ERR3001"))).get("code"));

        Response carried = Response.status(Response.Status.CONFLICT).build();
        // The response carried by a WebApplicationException is returned as the same instance.
        assertSame(carried, handler.toResponse(new WebApplicationException(carried)));

        response = handler.toResponse(new IllegalStateException("plain"));
        assertEquals(500, response.getStatus());
        json = json(response);
        assertEquals("plain", json.get("message"));
        // With no MapInfo exception in the chain, no code key is written.
        assertFalse(json.containsKey("code"));
    }

    @Test
    public void builtHandlerGivesBadRequestForIllegalArguments() throws Exception
    {
        ExceptionHandler handler = new Builder().withDefaultConverters().build();

        // The converter is chosen through the cause and sets status 400, but type and message are
        // still taken from the outer exception.
        Response response = handler.toResponse(new RuntimeException("outer", new IllegalArgumentException("bad value")));
        assertEquals(400, response.getStatus());
        Map<String, Object> json = json(response);
        assertEquals(RuntimeException.class.getName(), json.get("type"));
        assertEquals("outer", json.get("message"));

        // Without withDefaultConverters the built handler has no converter for this exception, so
        // the same input gives 500.
        assertEquals(500, new Builder().build().toResponse(new IllegalArgumentException("bad value")).getStatus());
    }

    @Test
    public void defaultExceptionMapperWritesTypeAndMessage() throws Exception
    {
        Response response = new DefaultExceptionMapper().toResponse(new IllegalArgumentException("bad value"));

        assertEquals(500, response.getStatus());
        Map<String, Object> json = json(response);
        assertEquals(IllegalArgumentException.class.getName(), json.get("type"));
        assertEquals("bad value", json.get("message"));
    }

    /**
     * Expects the entity to be a StreamingOutput; any other entity fails the cast.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> json(Response response) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((StreamingOutput) response.getEntity()).write(out);
        return new ObjectMapper().readValue(out.toByteArray(), Map.class);
    }
}
