/*
 * Logs any exception passed to logException at error level, using its toString text as the message
 * and including its stack trace.
 */
package com.zalberio.midev.util;

import com.zalberio.midev.logging.Logger;
import com.zalberio.midev.logging.LoggerFactory;

public class ExceptionLoggingAspect {

    private static final Logger LOG = LoggerFactory.getLogger(ExceptionLoggingAspect.class);

    public void logException(Exception x) {
        LOG.error(x.toString(), x);
    }
}
