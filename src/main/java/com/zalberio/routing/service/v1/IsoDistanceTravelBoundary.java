package com.zalberio.routing.service.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             <p>A travel boundary polygon that spans a nominal length.</p>
 *         
 * 
 * <p>Java class for IsoDistanceTravelBoundary complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="IsoDistanceTravelBoundary">
 *   &lt;complexContent>
 *     &lt;extension base="TravelBoundary">
 *       &lt;sequence>
 *         &lt;element name="IsoDistanceCost" type="IsoDistance"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IsoDistanceTravelBoundary", propOrder = {
        "isoDistanceCost"
})
public class IsoDistanceTravelBoundary
        extends TravelBoundary {

    // Holds the distance cost this boundary spans, under the local name IsoDistanceCost. The
    // declared type is concrete, so no xsi:type is needed. required = true is not checked by
    // setIsoDistanceCost, which accepts null.
    @XmlElement(name = "IsoDistanceCost", required = true)
    protected IsoDistance isoDistanceCost;

    /**
     * Gets the value of the isoDistanceCost property.
     *
     * @return
     *     possible object is
     *     {@link IsoDistance }
     *
     */
    public IsoDistance getIsoDistanceCost() {
        return isoDistanceCost;
    }

    /**
     * Sets the value of the isoDistanceCost property.
     *
     * @param value
     *     allowed object is
     *     {@link IsoDistance }
     *
     */
    public void setIsoDistanceCost(IsoDistance value) {
        this.isoDistanceCost = value;
    }

}
