package com.zalberio.midev.converters;

import com.zalberio.midev.util.AbstractMapInfoRuntimeException;

import java.util.Map;

/**
 * Converts an exception that has {@link AbstractMapInfoRuntimeException} as the cause of it to a {@link javax.ws.rs.core.Response}.
 */
public class CausedByAbstractMapInfoRuntimeExceptionConverter extends CausedByExceptionConverter<AbstractMapInfoRuntimeException> {
	public CausedByAbstractMapInfoRuntimeExceptionConverter() {
		super(AbstractMapInfoRuntimeException.class);
	}

	@Override
	public Map<String, Object> convertBaseExceptionToJson(Throwable x) {
		// The cause is non-null only when this runs after accept returned true for x.
		AbstractMapInfoRuntimeException cause = getNestedCause(x);
		Map<String, Object> jsonResponse = super.convertBaseExceptionToJson(x); // The base method adds the type and message entries for x.
		// Code and args come from the nested cause, while type and message describe the outer
		// exception x.
		if (cause.getCode() != null) {
			jsonResponse.put("code", cause.getCode());
		}
		if (cause.getArgs() != null) {
			jsonResponse.put("args", cause.getArgs());
		}
		return jsonResponse;
	}
}
