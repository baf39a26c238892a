/*
 * Runtime exception that keeps its message key as an error code and turns itself into a
 * MapInfoDeveloperException carrying that code, a localized message, the locale name and an error
 * type. Every constructor stores the key in m_error_code, so getEnvinsaException works on any
 * instance. The error type is read from the fourth character of the code, and
 * getResourceBundleChain hands the parent class a chain over two common bundles.
 */
package com.zalberio.midev.common;

import com.zalberio.midev.service.common.v1.MapInfoDeveloperException;
import com.zalberio.midev.util.MapInfoRuntimeException;
import com.zalberio.midev.util.ResourceBundleChain;
import com.zalberio.midev.util.ResourceBundleChainFactory;

import java.util.Locale;

@SuppressWarnings("serial")
public class EnvinsaRuntimeException extends MapInfoRuntimeException {
	private static final ResourceBundleChain ENV_COM_RBC = ResourceBundleChainFactory.getResourceBundleChain("com.zalberio.midev.service.common.Common", "com.zalberio.midev.util.Common");
	
	private static final int ConfigError = 1;
	private static final int InvalidRequest = 2;
	private static final int NotSupported = 3;
	private static final int ServiceError = 4;
	private static final int Unknown = 9;
	
	/**
	 * Starts empty, but each constructor overwrites it with the message key.
	 */
	private String m_error_code = "";
	
	public EnvinsaRuntimeException(String messageKey) {
		super(messageKey);
		m_error_code = messageKey;
	}

	public EnvinsaRuntimeException(String messageKey, Throwable cause) {
		super(messageKey, cause);
		m_error_code = messageKey;
	}
	
	public EnvinsaRuntimeException(String messageKey, Object...msgArgs) {
		super(messageKey, msgArgs);
		m_error_code = messageKey;
	}

	public EnvinsaRuntimeException(String messageKey, Throwable cause, Object...msgArgs) {
		super(messageKey, cause, msgArgs);
		m_error_code = messageKey;
	}
	
	public MapInfoDeveloperException getEnvinsaException(String locale) {
		// A null string becomes a null Locale, which the overload below replaces with the JVM
		// default locale.
		return getEnvinsaException(locale != null ? new Locale(locale) : null);
	}
	
	public MapInfoDeveloperException getEnvinsaException(Locale locale) {
		if (locale == null) {
			locale = Locale.getDefault();
		}
		
		MapInfoDeveloperException ee = new MapInfoDeveloperException();
		ee.setErrorCode(m_error_code);
		ee.setMessage(getLocalizedMessage(locale));
		ee.setLocale(locale.toString());
		
		resolveErrorType(ee, m_error_code);
		return ee;
	}
	
	@Override
	protected ResourceBundleChain getResourceBundleChain() {
		return ENV_COM_RBC;
	}
	
	private void resolveErrorType(MapInfoDeveloperException ee, String code) {
		// The code must have at least four characters with a digit at index 3, or this throws; for
		// a code such as XYZ4001 the digit 4 selects ServiceError, while 0 and 5 to 9 fall to
		// Unknown.
		int type = Integer.parseInt(code.substring(3, 4));
		switch(type) {
			case ConfigError:
				ee.setErrorType("ConfigError");
				break;
			case InvalidRequest:
				ee.setErrorType("InvalidRequest");
				break;
			case NotSupported:
				ee.setErrorType("NotSupported");
				break;
			case ServiceError:
				ee.setErrorType("ServiceError");
				break;
			default:
				ee.setErrorType("Unknown");
		}
	}
}
