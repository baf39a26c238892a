package com.zalberio.routing.service.v1;

import com.zalberio.routing.service.common.v1.RoadTypes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SegmentTypeUpdates complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SegmentTypeUpdates">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice>
 *         &lt;element name="Exclude" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="SpeedUpdate" type="{http://www.zalberio.com/routing/service/v1}SpeedUpdate"/>
 *         &lt;element name="RoadType" type="{http://www.zalberio.com/routing/service/common/v1}RoadTypes"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SegmentTypeUpdates", propOrder = {

})
public class SegmentTypeUpdates {

    // The three fields form one schema choice, so exactly one should be set. The setters never
    // clear the others, and every non-null field is marshalled.
    @XmlElement(name = "Exclude")
    protected Boolean exclude;
    @XmlElement(name = "SpeedUpdate")
    protected SpeedUpdate speedUpdate;
    // Unlike Exclude and SpeedUpdate, RoadType is an enumeration written as its schema string
    // value.
    @XmlElement(name = "RoadType")
    @XmlSchemaType(name = "string")
    protected RoadTypes roadType;

    /**
     * Gets the value of the exclude property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isExclude() {
        // A Boolean wrapper: null means absent, not false, so unboxing without a check can throw
        // NullPointerException.
        return exclude;
    }

    /**
     * Sets the value of the exclude property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setExclude(Boolean value) {
        this.exclude = value;
    }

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

}
