/*
 * Checks that logException emits exactly one ERROR event, with the exception's toString as its
 * message and the exception attached, by catching it in an in-memory appender.
 */
package com.zalberio.midev.util;

import static org.junit.Assert.assertEquals;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import org.junit.Test;
import org.slf4j.LoggerFactory;

public class ExceptionLoggingAspectTest
{
    @Test
    public void logsTheException()
    {
        Logger logger = (Logger) LoggerFactory.getLogger(ExceptionLoggingAspect.class);
        ListAppender<ILoggingEvent> appender = new ListAppender<>();
        // An appender that is not started ignores events, so the list would stay empty.
        appender.start();
        logger.addAppender(appender);
        // Non-additive keeps the event out of the parent appenders.
        logger.setAdditive(false);
        try
        {
            IllegalStateException exception = new IllegalStateException("broken");
            new ExceptionLoggingAspect().logException(exception);

            assertEquals(1, appender.list.size());
            ILoggingEvent event = appender.list.get(0);
            assertEquals(Level.ERROR, event.getLevel());
            assertEquals(exception.toString(), event.getFormattedMessage());
            assertEquals(IllegalStateException.class.getName(), event.getThrowableProxy().getClassName());
        }
        finally
        {
            // Restored in finally so the shared logger's state does not carry into other tests,
            // even after a failed assertion.
            logger.setAdditive(true);
            logger.detachAppender(appender);
        }
    }
}
