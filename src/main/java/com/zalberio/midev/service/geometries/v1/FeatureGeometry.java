package com.zalberio.midev.service.geometries.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para FeatureGeometry complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="FeatureGeometry">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.zalberio.com/midev/service/geometries/v1}Geometry">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FeatureGeometry")
@XmlSeeAlso({
    // A JAXBContext built from the base types only learns about these subclasses through this
    // list. A new FeatureGeometry subtype must be added here, or it cannot be read or written
    // polymorphically.
    Point.class,
    Envelope.class,
    MultiPoint.class,
    MultiCurve.class,
    MultiPolygon.class,
    LegacyText.class,
    MultiFeatureGeometry.class
})
public abstract class FeatureGeometry
    extends Geometry
{


}
