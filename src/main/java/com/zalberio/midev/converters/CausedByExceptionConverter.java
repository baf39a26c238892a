package com.zalberio.midev.converters;

import java.util.List;

import javax.ws.rs.core.Response;

import org.apache.commons.lang3.exception.ExceptionUtils;

/**
 * Use to process an exception that has an exception of the given class in its cause chain. The response contains the
 * type and message of the converted exception. The nested cause is passed to the handleException method to decide the
 * status of the response.
 * <p>
 * To properly handle any exception, make sure the response does not contain any sensitive information!!!
 * </p>
 * 
 * @param <T> the exception class that should be considered
 */
public class CausedByExceptionConverter<T extends Exception> extends DefaultExceptionConverter {
	private final Class<T> m_exceptionClass;

	public CausedByExceptionConverter(Class<T> exceptionClass) {
		m_exceptionClass = exceptionClass;
	}

	@Override
	public boolean accept(Throwable x) {
		return getNestedCause(x) != null;
	}



	@Override
	protected Response.Status getStatus(Throwable exception) {
		// The chain is searched again here. This assumes accept already found a match.
		return handleException(getNestedCause(exception));
	}

	/**
	 * Determine a status for the exception cause instance.
	 * 
	 * @param cause the exception class instance that matches one of the causes in the hierarchy of 'x'.
	 * @return null or the status to use
	 */
	protected Response.Status handleException(T cause) {
		return Response.Status.INTERNAL_SERVER_ERROR;
	}

	protected T getNestedCause(Throwable x) {
		// The list starts with x and then follows its causes, so the outermost match wins.
		List<Throwable> throwables = ExceptionUtils.getThrowableList(x);
		for (Throwable throwable : throwables) {
			// An instance only counts when handleException returns non-null, so a subclass can
			// return null to skip it and keep searching deeper.
			if (m_exceptionClass.isInstance(throwable) &&
					handleException(m_exceptionClass.cast(throwable)) != null) {
				return m_exceptionClass.cast(throwable);
			}
		}
		return null;
	}
}
