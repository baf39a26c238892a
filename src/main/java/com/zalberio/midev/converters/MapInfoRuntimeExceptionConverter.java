package com.zalberio.midev.converters;

import com.zalberio.midev.util.MapInfoRuntimeException;

import java.util.Map;

/**
 * Converts {@link MapInfoRuntimeException}s to a {@link javax.ws.rs.core.Response}.
 */
public class MapInfoRuntimeExceptionConverter extends DefaultExceptionConverter {

	/**
	 * {@inheritDoc}
	 * 
	 * @return true if x is an {@link MapInfoRuntimeException}
	 */
	@Override
	public boolean accept(Throwable x) {
		// Only an exact instance passes, not a wrapped one. The status stays 500 because getStatus
		// is inherited.
		return (x instanceof MapInfoRuntimeException);
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * Adds "code" to the json response for a {@link MapInfoRuntimeException}.
	 */
	@Override
	protected Map<String, Object> convertBaseExceptionToJson(Throwable x) {
		// This cast relies on the method only running after accept returned true.
		MapInfoRuntimeException mapInfoRuntimeException = (MapInfoRuntimeException) x;
		Map<String, Object> jsonResponse = super.convertBaseExceptionToJson(x);
		if (mapInfoRuntimeException.getCode() != null) {
			jsonResponse.put("code", mapInfoRuntimeException.getCode());
		}
		return jsonResponse;
	}
}
