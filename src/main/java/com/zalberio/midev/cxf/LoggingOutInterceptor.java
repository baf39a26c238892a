package com.zalberio.midev.cxf;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.cxf.common.logging.Slf4jLogger;
import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.message.Message;

/**
 * A LoggingOutInterceptor that only logs at DEBUG level.
 */
public final class LoggingOutInterceptor extends org.apache.cxf.interceptor.LoggingOutInterceptor {
	/**
	 * The in and out interceptors share this category, so one logger level controls both
	 * directions.
	 */
	private static final Slf4jLogger SLF4J_LOGGER = new Slf4jLogger("com.zalberio.midev.service.response", null);

	@Override
	public void handleMessage(Message message) throws Fault {
		// Only delegate to the parent when the logger is enabled at DEBUG (FINE) level.
		if (SLF4J_LOGGER.isLoggable(Level.FINE)) {
			super.handleMessage(message);
		}
	}

	@Override
	protected Logger getLogger() {
		// The parent class writes through this logger, so its output goes to SLF4J under the
		// category above.
		return SLF4J_LOGGER;
	}
}
