/*
 * Writes a Request as unformatted XML to a logger at trace level, and does the marshalling only
 * when tracing is enabled.
 */
package com.zalberio.midev.util;

import com.zalberio.midev.logging.Logger;
import com.zalberio.midev.service.common.v1.Request;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

import org.apache.commons.io.IOUtils;

public final class SOAPUtilities {

    private SOAPUtilities() {
    }

    public static void trace(final String message, final Logger log, final Request request) {
        if (log.isTraceEnabled()) {
            try {
                // A JAXB context is built for the request's concrete class on each traced call.
                final JAXBContext jaxbContext = JAXBContext.newInstance(request.getClass());
                final Marshaller marshaller = jaxbContext.createMarshaller();
                marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, false);
                // The element namespace here is the dotted package name itself, not a URL form.
                final QName qname = new QName(request.getClass().getPackage().getName(), request.getClass().getSimpleName());
                final JAXBElement<Request> root = new JAXBElement(qname, request.getClass(), request);
                final ByteArrayOutputStream baos = new ByteArrayOutputStream();
                marshaller.marshal(root, baos);
                log.trace(message + new String(baos.toByteArray(), StandardCharsets.UTF_8));
                IOUtils.closeQuietly(baos);
            } catch (JAXBException e) {
                log.trace("Unable to TRACE the Request: ", e);
            }
        }
    }
}
