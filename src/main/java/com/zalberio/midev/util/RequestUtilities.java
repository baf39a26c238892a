/*
 * Turns a service Request into a UTF-8 XML string by wrapping it in a root element whose namespace
 * is derived from the request class's package.
 */
package com.zalberio.midev.util;

import com.zalberio.midev.service.common.v1.Request;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.bind.JAXB;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

public final class RequestUtilities {

    public static String toString(Request request) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        String packageName = request.getClass().getPackage().getName();
        if (!packageName.startsWith("com.zalberio.midev.service")) {
            throw new UnsupportedOperationException("Specified Request is Unsupported: " + packageName);
        }
        // Keeps the package text after its first two segments and swaps dots for slashes: for the
        // common v1 package, ".midev.service.common.v1" becomes "/midev/service/common/v1" after
        // the fixed host prefix.
        String strQname = "http://www.zalberio.com" + packageName.substring("com.zalberio".length()).replace('.', '/');
        QName qName = new QName(strQname, request.getClass().getSimpleName());
        JAXBElement root = new JAXBElement(qName, request.getClass(), request);
        JAXB.marshal(root, outputStream);
        try {
            return outputStream.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
