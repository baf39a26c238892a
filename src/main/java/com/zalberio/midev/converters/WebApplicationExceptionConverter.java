package com.zalberio.midev.converters;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

/**
 * Converts {@link WebApplicationException}s by returning the response they carry.
 */
public final class WebApplicationExceptionConverter implements ExceptionConverter {

	/**
	 * Returns true if the passed in exception is an instance of {@link WebApplicationException}.
	 */
	@Override
	public boolean accept(Throwable x) {
		return x instanceof WebApplicationException;
	}

	/**
	 * Return the {@link WebApplicationException#getResponse() response} from the passed in {@link WebApplicationException}.
	 */
	@Override
	public Response convert(Throwable x) {
		// The carried response is returned as it is, with its own status and entity. No JSON body
		// is built here.
		return ((WebApplicationException) x).getResponse();
	}
}
