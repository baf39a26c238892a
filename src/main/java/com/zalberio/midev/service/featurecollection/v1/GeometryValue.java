package com.zalberio.midev.service.featurecollection.v1;

import com.zalberio.midev.service.geometries.v1.FeatureGeometry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GeometryValue complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="GeometryValue">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.zalberio.com/midev/service/featurecollection/v1}AttributeValue">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.zalberio.com/midev/service/geometries/v1}FeatureGeometry"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GeometryValue", propOrder = {
                                              "featureGeometry"
                                             })
public class GeometryValue
    extends AttributeValue {

    // The element is in the geometries namespace, not this package's namespace, so name and
    // namespace must both match for the geometry to bind on read. The schema requires it, but the
    // field stays null until set or read from XML.
    @XmlElement(name = "FeatureGeometry", namespace = "http://www.zalberio.com/midev/service/geometries/v1")
    protected FeatureGeometry featureGeometry;

    /**
     * Gets the value of the featureGeometry property.
     *
     * @return
     *     possible object is
     *     {@link FeatureGeometry }
     *
     */
    public FeatureGeometry getFeatureGeometry() {
        return featureGeometry;
    }

    /**
     * Sets the value of the featureGeometry property.
     *
     * @param value
     *     allowed object is
     *     {@link FeatureGeometry }
     *
     */
    public void setFeatureGeometry(FeatureGeometry value) {
        this.featureGeometry = value;
    }

}
