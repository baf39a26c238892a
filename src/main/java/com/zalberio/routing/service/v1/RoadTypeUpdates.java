package com.zalberio.routing.service.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RoadTypeUpdates complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RoadTypeUpdates">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice>
 *         &lt;element name="SpeedUpdate" type="{http://www.zalberio.com/routing/service/v1}SpeedUpdate"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoadTypeUpdates", propOrder = {

})
public class RoadTypeUpdates {

    // This is a choice with one branch. A null speedUpdate marshals an element with no child.
    @XmlElement(name = "SpeedUpdate")
    protected SpeedUpdate speedUpdate;

    /**
     * Gets the value of the speedUpdate property.
     * 
     * @return
     *     possible object is
     *     {@link SpeedUpdate }
     *     
     */
    public SpeedUpdate getSpeedUpdate() {
        return speedUpdate;
    }

    /**
     * Sets the value of the speedUpdate property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpeedUpdate }
     *     
     */
    public void setSpeedUpdate(SpeedUpdate value) {
        this.speedUpdate = value;
    }

}
