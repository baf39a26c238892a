package com.zalberio.midev.converters;

import javax.ws.rs.core.Response;

/**
 * A converter for exceptions to {@link Response}s.
 */
public interface ExceptionConverter {
	/**
	 * Called to determine if the converter is able to convert the exception to a {@link Response}.
	 * 
	 * @param x exception to check
	 * @return true if this converter can convert the passed in exception.
	 */
	boolean accept(Throwable x);

	/**
	 * Called if {@link #accept} returned true. Converts the passed in exception to a {@link Response}.
	 * 
	 * @param x exception to convert.
	 * @return The {@link Response} for the exception.
	 */
	Response convert(Throwable x);
}
