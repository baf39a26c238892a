package com.zalberio.midev.jaxrs;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalberio.midev.persistence.json.jackson.ObjectMapperFactory;

import java.util.HashMap;
import java.util.Map;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Simple, default implementation of {@link ExceptionMapper} for any {@link Throwable}.
 * <p>
 * This uses Jackson to convert the following data into a JSON byte-stream:
 * <ul>
 *     <li>type</li>
 *     <li>message</li>
 * </ul>
 * </p>
 */
@Provider
public final class DefaultExceptionMapper implements ExceptionMapper<Throwable> {

    private static final ObjectMapper JACKSON_OBJECT_MAPPER = ObjectMapperFactory.defaultInstance();

    /**
     * Names the charset explicitly so clients decode the body as UTF-8, which Jackson writes to a
     * byte stream by default.
     */
    private static final MediaType APPLICATION_JSON_TYPE_UTF8 =
            new MediaType(MediaType.APPLICATION_JSON_TYPE.getType(), MediaType.APPLICATION_JSON_TYPE.getSubtype(),
                    "utf-8");

    /**
     * {@inheritDoc}
     */
    @Override
    public Response toResponse(final Throwable throwable) {
        // Every throwable yields status 500, including ones that carry their own status; the body
        // is only serialized when the entity is streamed.
        return Response.ok((StreamingOutput) outputStream -> {
            // Build JSON
            Map<String, Object> jsonContent = new HashMap<>();
            // Jackson writes a Class as its fully qualified name; a null message becomes JSON
            // null.
            jsonContent.put("type", throwable.getClass());
            jsonContent.put("message", throwable.getMessage());

            JACKSON_OBJECT_MAPPER.writeValue(outputStream, jsonContent);
        }, APPLICATION_JSON_TYPE_UTF8).status(Response.Status.INTERNAL_SERVER_ERROR).build();
    }

}
