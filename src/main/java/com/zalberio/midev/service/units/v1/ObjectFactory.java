package com.zalberio.midev.service.units.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.zalberio.midev.service.units.v1 package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each QName must carry the same namespace and local name as the XmlElementDecl on the method
     * that uses it. That keeps the element written equal to the one the registry declares for
     * reading.
     */
    private final static QName _Distance_QNAME = new QName("http://www.zalberio.com/midev/service/units/v1", "Distance");
    private final static QName _Speed_QNAME = new QName("http://www.zalberio.com/midev/service/units/v1", "Speed");
    private final static QName _Angle_QNAME = new QName("http://www.zalberio.com/midev/service/units/v1", "Angle");
    private final static QName _Time_QNAME = new QName("http://www.zalberio.com/midev/service/units/v1", "Time");
    private final static QName _Area_QNAME = new QName("http://www.zalberio.com/midev/service/units/v1", "Area");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.zalberio.midev.service.units.v1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Distance }
     * 
     */
    public Distance createDistance() {
        // The no-argument creators return bare objects with value 0.0 and a null unit. These
        // classes carry no root-element annotation, so marshalling one on its own needs a
        // JAXBElement wrapper from the methods below.
        return new Distance();
    }

    /**
     * Create an instance of {@link Speed }
     * 
     */
    public Speed createSpeed() {
        return new Speed();
    }

    /**
     * Create an instance of {@link Angle }
     * 
     */
    public Angle createAngle() {
        return new Angle();
    }

    /**
     * Create an instance of {@link Time }
     * 
     */
    public Time createTime() {
        return new Time();
    }

    /**
     * Create an instance of {@link Area }
     * 
     */
    public Area createArea() {
        return new Area();
    }
    
    /**
     * Create an instance of {@link PaperLength }
     * 
     */
    public PaperLength createPaperLength() {
        return new PaperLength();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Distance }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/units/v1", name = "Distance")
    public JAXBElement<Distance> createDistance(Distance value) {
        // Wraps the value as the top-level Distance element. The null scope declares it global, as
        // with the Speed, Angle, Time and Area wrappers that follow.
        return new JAXBElement<Distance>(_Distance_QNAME, Distance.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Speed }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/units/v1", name = "Speed")
    public JAXBElement<Speed> createSpeed(Speed value) {
        return new JAXBElement<Speed>(_Speed_QNAME, Speed.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Angle }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/units/v1", name = "Angle")
    public JAXBElement<Angle> createAngle(Angle value) {
        return new JAXBElement<Angle>(_Angle_QNAME, Angle.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Time }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/units/v1", name = "Time")
    public JAXBElement<Time> createTime(Time value) {
        return new JAXBElement<Time>(_Time_QNAME, Time.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Area }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/units/v1", name = "Area")
    public JAXBElement<Area> createArea(Area value) {
        return new JAXBElement<Area>(_Area_QNAME, Area.class, null, value);
    }

}
