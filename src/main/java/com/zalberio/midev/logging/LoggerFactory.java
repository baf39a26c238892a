package com.zalberio.midev.logging;

/**
 * Creates the {@link Logger}s of the service code, on top of slf4j.
 */
public final class LoggerFactory {

    private LoggerFactory() {
    }

    /**
     * @param clazz the class whose name names the logger.
     * @return the logger.
     */
    public static Logger getLogger(final Class<?> clazz) {
        return new Logger(org.slf4j.LoggerFactory.getLogger(clazz));
    }
}
