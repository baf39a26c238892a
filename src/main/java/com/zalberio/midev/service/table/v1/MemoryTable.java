package com.zalberio.midev.service.table.v1;

import com.zalberio.midev.service.featurecollection.v1.FeatureCollection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines an inline FeatureCollection with inline or remote geometry.
 *
 *
 * <p>Java-Klasse für MemoryTable complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="MemoryTable">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.zalberio.com/midev/service/table/v1}Table">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.zalberio.com/midev/service/featurecollection/v1}FeatureCollection"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MemoryTable", propOrder = {
        "featureCollection"
})
public class MemoryTable
        extends Table
{

    // The element lives in the featurecollection namespace, not the table one, so name and
    // namespace must match that schema exactly or the element will not bind.
    @XmlElement(name = "FeatureCollection", namespace = "http://www.zalberio.com/midev/service/featurecollection/v1", required = true)
    protected FeatureCollection featureCollection;

    /**
     * Ruft den Wert der featureCollection-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link FeatureCollection }
     *
     */
    public FeatureCollection getFeatureCollection() {
        // Null until set or unmarshalled; nothing here supplies a default.
        return featureCollection;
    }

    /**
     * Legt den Wert der featureCollection-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link FeatureCollection }
     *
     */
    public void setFeatureCollection(FeatureCollection value) {
        this.featureCollection = value;
    }

}
