package com.zalberio.routing.service.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             <p>The travel boundary that spans a nominal amount of time.</p>
 *         
 * 
 * <p>Java class for IsoChroneTravelBoundary complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="IsoChroneTravelBoundary">
 *   &lt;complexContent>
 *     &lt;extension base="TravelBoundary">
 *       &lt;sequence>
 *         &lt;element name="IsoChroneCost" type="IsoChrone"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IsoChroneTravelBoundary", propOrder = {
        "isoChroneCost"
})
public class IsoChroneTravelBoundary
        extends TravelBoundary {

    // Holds the time cost this boundary spans, under the local name IsoChroneCost. The declared
    // type is concrete, so no xsi:type is needed. required = true is not checked by
    // setIsoChroneCost, which accepts null.
    @XmlElement(name = "IsoChroneCost", required = true)
    protected IsoChrone isoChroneCost;

    /**
     * Gets the value of the isoChroneCost property.
     *
     * @return
     *     possible object is
     *     {@link IsoChrone }
     *
     */
    public IsoChrone getIsoChroneCost() {
        return isoChroneCost;
    }

    /**
     * Sets the value of the isoChroneCost property.
     *
     * @param value
     *     allowed object is
     *     {@link IsoChrone }
     *
     */
    public void setIsoChroneCost(IsoChrone value) {
        this.isoChroneCost = value;
    }

}
