/*
 * Checks that RequestUtilities turns a service request into XML text and refuses a request from
 * another package. It also checks that SOAPUtilities.trace logs a request's XML only when the
 * logger is at TRACE. The trace test attaches a Logback ListAppender to the test's logger, and its
 * finally block resets the level and detaches the appender so the logger is left as it was.
 */
package com.zalberio.midev.service.common.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import com.zalberio.geometry.util.PointBuilder;
import com.zalberio.midev.logging.LoggerFactory;
import com.zalberio.midev.util.RequestUtilities;
import com.zalberio.midev.util.SOAPUtilities;
import com.zalberio.routing.service.v1.GetTravelBoundaryRequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import org.junit.Test;

/**
 * The XML text of a service request. RequestUtilities serves the requests of com.zalberio.midev.service packages
 * only, so the test stands for such a caller with a small request of this package.
 */
public class ServiceXmlTest
{
    /**
     * FIELD access lets JAXB read the protected field directly, with no getter, as the element
     * named Text.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class PingRequest extends Request
    {
        @XmlElement(name = "Text")
        protected String text;
    }

    @Test
    public void requestToXmlText()
    {
        PingRequest request = new PingRequest();
        request.text = "hello";
        request.setId("42");

        String xml = RequestUtilities.toString(request);

        assertTrue(xml, xml.contains("PingRequest"));
        // The namespace appears in quotes, as an attribute value in the XML.
        assertTrue(xml, xml.contains("\"http://www.zalberio.com/midev/service/common/v1\""));
        assertTrue(xml, xml.contains("id=\"42\""));
        assertTrue(xml, xml.contains(">hello</"));

        try
        {
            RequestUtilities.toString(new GetTravelBoundaryRequest());
            fail("a routing request was accepted");
        }
        catch (UnsupportedOperationException e)
        {
            // The refusal message ends with the package of the refused request.
            assertTrue(e.getMessage(), e.getMessage().endsWith("com.zalberio.routing.service.v1"));
        }
    }

    @Test
    public void traceWritesTheRequestAtTraceOnly()
    {
        GetTravelBoundaryRequest request = new GetTravelBoundaryRequest();
        request.setPoint(PointBuilder.create(1, 2, "epsg:4326"));
        ch.qos.logback.classic.Logger logger =
                (ch.qos.logback.classic.Logger) org.slf4j.LoggerFactory.getLogger(ServiceXmlTest.class);
        ListAppender<ILoggingEvent> appender = new ListAppender<>();
        appender.start();
        logger.addAppender(appender);
        try
        {
            SOAPUtilities.trace("Request: ", LoggerFactory.getLogger(ServiceXmlTest.class), request);
            // Before the level is set to TRACE, the appender receives nothing.
            assertTrue(appender.list.isEmpty());

            logger.setLevel(Level.TRACE);
            SOAPUtilities.trace("Request: ", LoggerFactory.getLogger(ServiceXmlTest.class), request);
            assertEquals(1, appender.list.size());
            String message = appender.list.get(0).getFormattedMessage();
            assertEquals(Level.TRACE, appender.list.get(0).getLevel());
            // The message is the given prefix followed directly by the XML, starting with its
            // declaration.
            assertTrue(message, message.startsWith("Request: <?xml"));
            assertTrue(message, message.contains("GetTravelBoundaryRequest"));
            assertTrue(message, message.contains("epsg:4326"));
        }
        finally
        {
            // A null level makes the Logback logger take its level from its parent again.
            logger.setLevel(null);
            logger.detachAppender(appender);
        }
    }
}
