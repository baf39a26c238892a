package com.zalberio.routing.service.v1;

import com.zalberio.midev.service.units.v1.Speed;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmbientSpeedCost", propOrder = {
    "speed"
})
public class AmbientSpeedCost
    extends AmbientCost
{

    // The Speed element lives in the units namespace, not this service's namespace. Incoming XML
    // must use that namespace for the field to be filled.
    @XmlElement(name = "Speed", namespace = "http://www.zalberio.com/midev/service/units/v1", required = true)
    protected Speed speed;

    /**
     * Gets the value of the speed property.
     *
     * @return
     *     possible object is
     *     {@link Speed }
     *
     */
    public Speed getSpeed() {
        return speed;
    }

    /**
     * Sets the value of the speed property.
     *
     * @param value
     *     allowed object is
     *     {@link Speed }
     *
     */
    public void setSpeed(Speed value) {
        this.speed = value;
    }

}
