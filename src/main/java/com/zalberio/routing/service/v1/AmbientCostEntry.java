package com.zalberio.routing.service.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Pairs a road type with a cost. The cost field is declared as the abstract AmbientCost, so each
 * instance is written with an xsi:type naming its concrete subclass.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmbientCostEntry", propOrder = {
    "ambientSpeedRoadType",
    "ambientSpeedCost"
})
public class AmbientCostEntry {

    @XmlElement(name = "AmbientSpeedRoadType", required = true)
    @XmlSchemaType(name = "string")
    protected AmbientSpeedRoadTypes ambientSpeedRoadType;
    // Any new AmbientCost subclass must also be listed in AmbientCost's @XmlSeeAlso, or it cannot
    // be bound here.
    @XmlElement(name = "AmbientSpeedCost", required = true)
    protected AmbientCost ambientSpeedCost;

    /**
     * Gets the value of the ambientSpeedRoadType property.
     *
     * @return
     *     possible object is
     *     {@link AmbientSpeedRoadTypes }
     *
     */
    public AmbientSpeedRoadTypes getAmbientSpeedRoadType() {
        return ambientSpeedRoadType;
    }

    /**
     * Sets the value of the ambientSpeedRoadType property.
     *
     * @param value
     *     allowed object is
     *     {@link AmbientSpeedRoadTypes }
     *
     */
    public void setAmbientSpeedRoadType(AmbientSpeedRoadTypes value) {
        this.ambientSpeedRoadType = value;
    }

    /**
     * Gets the value of the ambientSpeedCost property.
     *
     * @return
     *     possible object is
     *     {@link AmbientCost }
     *
     */
    public AmbientCost getAmbientSpeedCost() {
        return ambientSpeedCost;
    }

    /**
     * Sets the value of the ambientSpeedCost property.
     *
     * @param value
     *     allowed object is
     *     {@link AmbientCost }
     *
     */
    public void setAmbientSpeedCost(AmbientCost value) {
        this.ambientSpeedCost = value;
    }

}
