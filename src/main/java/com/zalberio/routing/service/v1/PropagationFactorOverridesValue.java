package com.zalberio.routing.service.v1;

import com.zalberio.routing.service.common.v1.RoadTypes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PropagationFactorOverridesValue complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PropagationFactorOverridesValue">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RoadType" type="{http://www.zalberio.com/routing/service/common/v1}RoadTypes"/>
 *         &lt;element name="PropagationFactor" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropagationFactorOverridesValue", propOrder = {
    "roadType",
    "propagationFactor"
})
public class PropagationFactorOverridesValue {

    // RoadType is written as its schema string value and is required, but it stays null until set.
    @XmlElement(name = "RoadType", required = true)
    @XmlSchemaType(name = "string")
    protected RoadTypes roadType;
    // A primitive double: an absent PropagationFactor leaves 0.0, which cannot be told apart from
    // an explicit zero. The value is always written when marshalled.
    @XmlElement(name = "PropagationFactor")
    protected double propagationFactor;

    /**
     * Gets the value of the roadType property.
     * 
     * @return
     *     possible object is
     *     {@link RoadTypes }
     *     
     */
    public RoadTypes getRoadType() {
        return roadType;
    }

    /**
     * Sets the value of the roadType property.
     * 
     * @param value
     *     allowed object is
     *     {@link RoadTypes }
     *     
     */
    public void setRoadType(RoadTypes value) {
        this.roadType = value;
    }

    /**
     * Gets the value of the propagationFactor property.
     * 
     */
    public double getPropagationFactor() {
        return propagationFactor;
    }

    /**
     * Sets the value of the propagationFactor property.
     * 
     */
    public void setPropagationFactor(double value) {
        this.propagationFactor = value;
    }

}
