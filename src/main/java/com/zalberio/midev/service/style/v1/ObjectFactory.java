/*
 * Registry that JAXB reads when it builds a context for this package. Each no-argument create
 * method returns a fresh, empty instance of one bound class. createStyle wraps any Style as a root
 * Style element in the v1 namespace. The abstract types Style, MapBasicStyle and MapBasicSymbol
 * have no factory method of their own, since they cannot be instantiated.
 */
package com.zalberio.midev.service.style.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Style_QNAME = new QName("http://www.zalberio.com/midev/service/style/v1", "Style");

    public ObjectFactory() {
    }

    public Inflection createInflection() {
        return new Inflection();
    }

    public InflectionListType createInflectionListType() {
        return new InflectionListType();
    }

    public GridStyle createGridStyle() {
        return new GridStyle();
    }

    public NamedStyle createNamedStyle() {
        return new NamedStyle();
    }

    public MapBasicAreaStyle createMapBasicAreaStyle() {
        return new MapBasicAreaStyle();
    }

    public MapBasicLineStyle createMapBasicLineStyle() {
        return new MapBasicLineStyle();
    }

    public MapBasicPen createMapBasicPen() {
        return new MapBasicPen();
    }

    public MapBasicBrush createMapBasicBrush() {
        return new MapBasicBrush();
    }

    public MapBasicPointStyle createMapBasicPointStyle() {
        return new MapBasicPointStyle();
    }

    public MapBasicTextStyle createMapBasicTextStyle() {
        return new MapBasicTextStyle();
    }

    public MapBasicFontStyle createMapBasicFontStyle() {
        return new MapBasicFontStyle();
    }

    public MapBasic30Symbol createMapBasic30Symbol() {
        return new MapBasic30Symbol();
    }

    public MapBasicFontSymbol createMapBasicFontSymbol() {
        return new MapBasicFontSymbol();
    }

    public MapBasicBitmapSymbol createMapBasicBitmapSymbol() {
        return new MapBasicBitmapSymbol();
    }

    public MapBasicCompositeStyle createMapBasicCompositeStyle() {
        return new MapBasicCompositeStyle();
    }

    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/style/v1", name = "Style")
    public JAXBElement<Style> createStyle(Style value) {
        // The declared type is Style and the scope is null, so the element is global. A subclass
        // value such as GridStyle is then written with an xsi:type naming its actual type.
        return new JAXBElement<Style>(_Style_QNAME, Style.class, null, value);
    }

}
