package com.zalberio.midev.service.common.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.zalberio.midev.service.common.v1
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These namespace strings must match the XmlElementDecl annotations below, or the element
     * names written and read will not agree.
     */
    private final static QName _Error_QNAME = new QName("http://www.zalberio.com/midev/service/common/v1", "Error");
    private final static QName _MapInfoDeveloperException_QNAME =
            new QName("http://www.zalberio.com/midev/service/common/v1", "MapInfoDeveloperException");
    private final static QName _AffineTransform_QNAME = new QName("http://www.zalberio.com/midev/service/common/v1",
            "AffineTransform");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.zalberio.midev.service.common.v1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Error }
     * 
     */
    public Error createError() {
        // The plain create methods return bare objects. These classes carry no XmlRootElement, so
        // marshalling one as a document root needs the JAXBElement overloads below.
        return new Error();
    }

    /**
     * Create an instance of {@link MapInfoDeveloperException }
     * 
     */
    public MapInfoDeveloperException createMapInfoDeveloperException() {
        return new MapInfoDeveloperException();
    }

    /**
     * Create an instance of {@link AffineTransform }
     * 
     */
    public AffineTransform createAffineTransform() {
        return new AffineTransform();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Error }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/common/v1", name = "Error")
    public JAXBElement<Error> createError(Error value) {
        // A null scope marks a global element declaration, so the element can appear as a document
        // root. The value is wrapped as passed and may be null.
        return new JAXBElement<>(_Error_QNAME, Error.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link MapInfoDeveloperException }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/common/v1", name = "MapInfoDeveloperException")
    public JAXBElement<MapInfoDeveloperException> createMapInfoDeveloperException(MapInfoDeveloperException value) {
        // The wrapper has a separate element name, even though the type only extends Error.
        return new JAXBElement<>(_MapInfoDeveloperException_QNAME, MapInfoDeveloperException.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link AffineTransform }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/common/v1", name = "AffineTransform")
    public JAXBElement<AffineTransform> createAffineTransform(AffineTransform value) {
        return new JAXBElement<>(_AffineTransform_QNAME, AffineTransform.class, null, value);
    }

}
