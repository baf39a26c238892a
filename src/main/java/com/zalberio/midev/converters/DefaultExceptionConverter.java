package com.zalberio.midev.converters;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalberio.midev.persistence.json.jackson.ObjectMapperFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;

/**
 * The default exception converter, that converts exceptions to {@link Response}s. It will convert the exception instance
 * to a Json response using Jackson. The exception class and message are included in the response. A subclass can add custom
 * entries to the Json response by overriding {@link #convertBaseExceptionToJson}. A subclass can set a Response status
 * for a particular exception by overriding {@link #getStatus}.
 * <p>
 * To properly handle any exception, make sure the response does not contain any sensitive information!!!
 * </p>
 * <p>
 * This implementation returns an INTERNAL_SERVER_ERROR {@link Response}.
 * </p>
 */
public class DefaultExceptionConverter implements ExceptionConverter {

	/**
	 * One mapper is shared by all converters and requests.
	 */
	private static final ObjectMapper JACKSON_OBJECT_MAPPER = ObjectMapperFactory.defaultInstance();
	/**
	 * The charset parameter makes the response declare UTF-8 explicitly.
	 */
	private static final MediaType APPLICATION_JSON_TYPE_UTF8 = new MediaType("application", "json", "utf-8");

	/**
	 * @return true
	 */
	@Override
	public boolean accept(Throwable x) {
		// Accepts every throwable, which makes this the catch-all converter.
		return true;
	}

	/**
	 * Converts the exception to a response, calling {@link #convertBaseExceptionToJson} to get a Json object for the
	 * exception.
	 * <p>
	 * To properly convert a message, make sure the response does not contain any sensitive information!!!
	 * </p>
	 */
	@Override
	public Response convert(Throwable x) {
		// The body and the status come from the two override points, so a subclass can change
		// either without touching the other.
		return createResponseBuilder(convertBaseExceptionToJson(x), getStatus(x));
	}

	/**
	 * Default implementation creates a streaming response.
	 * 
	 * @param json The response
	 * @param status The status
	 * @return A Response.
	 */
	protected Response createResponseBuilder(final Map<String, Object> json, Response.Status status) {
		// The 200 status from ok is replaced by the given status.
		Response.ResponseBuilder builder = Response.ok(
				new StreamingOutput() {
					@Override
					public void write(OutputStream outputStream) throws IOException, WebApplicationException {
						// Serialization runs later, when the entity is streamed, so a write
						// failure surfaces then and not inside convert.
						JACKSON_OBJECT_MAPPER.writeValue(outputStream, json);
					}
				}, 
				APPLICATION_JSON_TYPE_UTF8)
			.status(status);
		
		return builder.build();
	}

	/**
	 * Converts the exception to a Json response. Only the exception class and message are included in the Json response. To
	 * customize this, subclass override this method, calling the super's implementation and adding any properties to the
	 * Map that is returned by that call.
	 */
	protected Map<String, Object> convertBaseExceptionToJson(Throwable x) {
		Map<String, Object> jsonResponse = new HashMap<String, Object>();
		jsonResponse.put("type", x.getClass());
		// The message may be null when the exception carries none.
		jsonResponse.put("message", x.getMessage());
		return jsonResponse;
	}

	/**
	 * Determine a status for the exception.
	 * 
	 * @param x exception to check
	 * @return The status to use
	 */
	protected Response.Status getStatus(Throwable x) {
		return Response.Status.INTERNAL_SERVER_ERROR;
	}
}
