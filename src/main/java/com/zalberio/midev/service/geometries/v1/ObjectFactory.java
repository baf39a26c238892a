package com.zalberio.midev.service.geometries.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.zalberio.midev.service.geometries.v1 package.
 *
 */
@XmlRegistry
public class ObjectFactory
{

    private static final QName _Geometry_QNAME = new QName(
            "http://www.zalberio.com/midev/service/geometries/v1", "Geometry");
    private static final QName _LineString_QNAME = new QName(
            "http://www.zalberio.com/midev/service/geometries/v1", "LineString");
    private static final QName _Ring_QNAME = new QName(
            "http://www.zalberio.com/midev/service/geometries/v1", "Ring");
    private static final QName _Curve_QNAME = new QName(
            "http://www.zalberio.com/midev/service/geometries/v1", "Curve");
    private static final QName _Polygon_QNAME = new QName(
            "http://www.zalberio.com/midev/service/geometries/v1", "Polygon");
    private static final QName _FeatureGeometry_QNAME = new QName(
            "http://www.zalberio.com/midev/service/geometries/v1",
            "FeatureGeometry");
    private static final QName _Point_QNAME = new QName(
            "http://www.zalberio.com/midev/service/geometries/v1", "Point");
    private static final QName _Envelope_QNAME = new QName(
            "http://www.zalberio.com/midev/service/geometries/v1", "Envelope");
    private static final QName _MultiPoint_QNAME = new QName(
            "http://www.zalberio.com/midev/service/geometries/v1", "MultiPoint");
    private static final QName _MultiCurve_QNAME = new QName(
            "http://www.zalberio.com/midev/service/geometries/v1", "MultiCurve");
    private static final QName _MultiPolygon_QNAME = new QName(
            "http://www.zalberio.com/midev/service/geometries/v1",
            "MultiPolygon");
    private static final QName _LegacyText_QNAME = new QName(
            "http://www.zalberio.com/midev/service/geometries/v1", "LegacyText");
    private static final QName _MultiFeatureGeometry_QNAME = new QName(
            "http://www.zalberio.com/midev/service/geometries/v1",
            "MultiFeatureGeometry");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.zalberio.midev.service.geometries.v1
     * 
     */
    public ObjectFactory()
    {}

    /**
     * Create an instance of {@link LineString }
     * 
     */
    public LineString createLineString()
    {
        // JAXB finds this factory through @XmlRegistry and may call these no-argument methods to
        // build instances while reading. Each one returns a fresh, empty object with all fields
        // null.
        return new LineString();
    }

    /**
     * Create an instance of {@link Ring }
     * 
     */
    public Ring createRing()
    {
        return new Ring();
    }

    /**
     * Create an instance of {@link Curve }
     * 
     */
    public Curve createCurve()
    {
        return new Curve();
    }

    /**
     * Create an instance of {@link Polygon }
     * 
     */
    public Polygon createPolygon()
    {
        return new Polygon();
    }

    /**
     * Create an instance of {@link Point }
     * 
     */
    public Point createPoint()
    {
        return new Point();
    }

    /**
     * Create an instance of {@link Envelope }
     * 
     */
    public Envelope createEnvelope()
    {
        return new Envelope();
    }

    /**
     * Create an instance of {@link MultiPoint }
     * 
     */
    public MultiPoint createMultiPoint()
    {
        return new MultiPoint();
    }

    /**
     * Create an instance of {@link MultiCurve }
     * 
     */
    public MultiCurve createMultiCurve()
    {
        return new MultiCurve();
    }

    /**
     * Create an instance of {@link MultiPolygon }
     * 
     */
    public MultiPolygon createMultiPolygon()
    {
        return new MultiPolygon();
    }

    /**
     * Create an instance of {@link LegacyText }
     * 
     */
    public LegacyText createLegacyText()
    {
        return new LegacyText();
    }

    /**
     * Create an instance of {@link MultiFeatureGeometry }
     * 
     */
    public MultiFeatureGeometry createMultiFeatureGeometry()
    {
        return new MultiFeatureGeometry();
    }

    /**
     * Create an instance of {@link Pos }
     * 
     */
    public Pos createPos()
    {
        // Pos and the list types have no global element declaration in this factory. That means
        // they can only appear nested inside another element, never as the root.
        return new Pos();
    }

    /**
     * Create an instance of {@link InteriorList }
     * 
     */
    public InteriorList createInteriorList()
    {
        return new InteriorList();
    }

    /**
     * Create an instance of {@link GeometryList }
     * 
     */
    public GeometryList createGeometryList()
    {
        return new GeometryList();
    }

    /**
     * Create an instance of {@link PointList }
     * 
     */
    public PointList createPointList()
    {
        return new PointList();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Geometry }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/geometries/v1", name = "Geometry")
    public JAXBElement<Geometry> createGeometry(Geometry value)
    {
        // Geometry is abstract, so the value passed in must be a subclass instance. Because the
        // declared type is Geometry.class, JAXB writes xsi:type with the real subtype. A null
        // scope makes the element global.
        return new JAXBElement<Geometry>(_Geometry_QNAME, Geometry.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link LineString }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/geometries/v1", name = "LineString")
    public JAXBElement<LineString> createLineString(LineString value)
    {
        // This overload differs from createLineString() by its argument. The no-argument version
        // builds a bare object, while this one wraps an existing object so it can be marshalled as
        // a root LineString element.
        return new JAXBElement<LineString>(_LineString_QNAME, LineString.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Ring }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/geometries/v1", name = "Ring")
    public JAXBElement<Ring> createRing(Ring value)
    {
        return new JAXBElement<Ring>(_Ring_QNAME, Ring.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Curve }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/geometries/v1", name = "Curve")
    public JAXBElement<Curve> createCurve(Curve value)
    {
        return new JAXBElement<Curve>(_Curve_QNAME, Curve.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Polygon }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/geometries/v1", name = "Polygon")
    public JAXBElement<Polygon> createPolygon(Polygon value)
    {
        // The wrapper keeps the value passed in and does not copy it, so later changes to the
        // Polygon show up when it is marshalled.
        return new JAXBElement<Polygon>(_Polygon_QNAME, Polygon.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link FeatureGeometry }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/geometries/v1", name = "FeatureGeometry")
    public JAXBElement<FeatureGeometry> createFeatureGeometry(
            FeatureGeometry value)
    {
        // FeatureGeometry is abstract, like Geometry, so the wrapped value carries its concrete
        // class through xsi:type on output.
        return new JAXBElement<FeatureGeometry>(_FeatureGeometry_QNAME,
                FeatureGeometry.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Point }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/geometries/v1", name = "Point")
    public JAXBElement<Point> createPoint(Point value)
    {
        return new JAXBElement<Point>(_Point_QNAME, Point.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Envelope }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/geometries/v1", name = "Envelope")
    public JAXBElement<Envelope> createEnvelope(Envelope value)
    {
        return new JAXBElement<Envelope>(_Envelope_QNAME, Envelope.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link MultiPoint }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/geometries/v1", name = "MultiPoint")
    public JAXBElement<MultiPoint> createMultiPoint(MultiPoint value)
    {
        return new JAXBElement<MultiPoint>(_MultiPoint_QNAME, MultiPoint.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link MultiCurve }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/geometries/v1", name = "MultiCurve")
    public JAXBElement<MultiCurve> createMultiCurve(MultiCurve value)
    {
        return new JAXBElement<MultiCurve>(_MultiCurve_QNAME, MultiCurve.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link MultiPolygon }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/geometries/v1", name = "MultiPolygon")
    public JAXBElement<MultiPolygon> createMultiPolygon(MultiPolygon value)
    {
        return new JAXBElement<MultiPolygon>(_MultiPolygon_QNAME,
                MultiPolygon.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link LegacyText }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/geometries/v1", name = "LegacyText")
    public JAXBElement<LegacyText> createLegacyText(LegacyText value)
    {
        return new JAXBElement<LegacyText>(_LegacyText_QNAME, LegacyText.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link MultiFeatureGeometry }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/geometries/v1", name = "MultiFeatureGeometry")
    public JAXBElement<MultiFeatureGeometry> createMultiFeatureGeometry(
            MultiFeatureGeometry value)
    {
        // As with the other wrappers, the element name comes from the QName constant and not from
        // the runtime class of the value.
        return new JAXBElement<MultiFeatureGeometry>(_MultiFeatureGeometry_QNAME,
                MultiFeatureGeometry.class, null, value);
    }

}
