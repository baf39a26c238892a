package com.zalberio.routing.service.v1;

import com.zalberio.midev.service.geometries.v1.MultiPolygon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TravelBoundary complex type.
 * 
 * <pre>
 * &lt;complexType name="TravelBoundary"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.zalberio.com/midev/service/geometries/v1}MultiPolygon"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravelBoundary", propOrder = {
    "multiPolygon"
})
@XmlSeeAlso({
    // This registers the concrete subclasses with the JAXB context, because this abstract type
    // cannot be instantiated when unmarshalling. Any new subclass must be listed here.
    IsoDistanceTravelBoundary.class,
    IsoChroneTravelBoundary.class
})
public abstract class TravelBoundary {

    // The element belongs to the geometries namespace, not this type's own. The required flag only
    // shapes the schema, so the field stays null until it is set.
    @XmlElement(name = "MultiPolygon", namespace = "http://www.zalberio.com/midev/service/geometries/v1", required = true)
    protected MultiPolygon multiPolygon;

    /**
     * Gets the value of the multiPolygon property.
     * 
     * @return
     *     possible object is
     *     {@link MultiPolygon }
     *     
     */
    public MultiPolygon getMultiPolygon() {
        return multiPolygon;
    }

    /**
     * Sets the value of the multiPolygon property.
     * 
     * @param value
     *     allowed object is
     *     {@link MultiPolygon }
     *     
     */
    public void setMultiPolygon(MultiPolygon value) {
        this.multiPolygon = value;
    }

}
