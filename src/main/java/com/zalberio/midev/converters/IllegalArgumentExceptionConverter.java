package com.zalberio.midev.converters;

import javax.ws.rs.core.Response;

/**
 * Converts {@link IllegalArgumentException}s to a {@link Response} with a {@link javax.ws.rs.core.Response.Status#BAD_REQUEST} status.
 * 
 * To properly handle {@link IllegalArgumentException}s, make sure the response does not contain any sensitive information!!!
 */
public class IllegalArgumentExceptionConverter extends CausedByExceptionConverter<IllegalArgumentException> {
	public IllegalArgumentExceptionConverter() {
		super(IllegalArgumentException.class);
	}

	@Override
	protected Response.Status handleException(IllegalArgumentException cause) {
		// Never returns null, so the first IllegalArgumentException anywhere in the cause chain
		// produces a 400 response.
		return Response.Status.BAD_REQUEST;
	}
}
