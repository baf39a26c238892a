package com.zalberio.midev.logging;

/**
 * The logger of the service code. It hands every call on to an slf4j logger.
 */
public final class Logger {

    private final org.slf4j.Logger m_logger;

    Logger(final org.slf4j.Logger logger) {
        m_logger = logger;
    }

    public boolean isTraceEnabled() {
        return m_logger.isTraceEnabled();
    }

    public void trace(final String message) {
        m_logger.trace(message);
    }

    public void trace(final String message, final Throwable throwable) {
        m_logger.trace(message, throwable);
    }

    public void error(final String message, final Throwable throwable) {
        m_logger.error(message, throwable);
    }
}
