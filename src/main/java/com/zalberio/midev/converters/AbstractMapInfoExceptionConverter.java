package com.zalberio.midev.converters;

import com.zalberio.midev.util.AbstractMapInfoException;

import java.util.Map;

import javax.ws.rs.core.Response;

/**
 * Converts subclasses of {@link AbstractMapInfoException} to a {@link Response}.
 */
public class AbstractMapInfoExceptionConverter extends DefaultExceptionConverter {
	/**
	 * {@inheritDoc}
	 * 
	 * @return true if x is an {@link AbstractMapInfoException}
	 */
	@Override
	public boolean accept(Throwable x) {
		// Only the exception itself is tested. A matching exception found only as a cause is not
		// accepted.
		return (x instanceof AbstractMapInfoException);
	}

	@Override
	public Response convert(Throwable x) {
		AbstractMapInfoException abstractMapInfoException = (AbstractMapInfoException) x;
		Map<String, Object> jsonResponse = convertBaseExceptionToJson(x);
		if (abstractMapInfoException.getCode() != null) {
			jsonResponse.put("code", abstractMapInfoException.getCode());
		}
		// The status is always 500 because this method does not call getStatus, so overriding
		// getStatus here has no effect.
		return createResponseBuilder(jsonResponse, Response.Status.INTERNAL_SERVER_ERROR);
	}
}
