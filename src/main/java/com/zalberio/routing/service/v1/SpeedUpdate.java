package com.zalberio.routing.service.v1;

import com.zalberio.midev.service.units.v1.Speed;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SpeedUpdate complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SpeedUpdate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice>
 *         &lt;element name="Percentage" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Speed" type="{http://www.zalberio.com/midev/service/units/v1}Speed"/>
 *         &lt;element name="SpeedAdjustment" type="{http://www.zalberio.com/midev/service/units/v1}Speed"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpeedUpdate", propOrder = {

})
public class SpeedUpdate {

    // Percentage, Speed and SpeedAdjustment form one schema choice, so exactly one should be
    // non-null. The setters do not clear the others, and all non-null fields are marshalled.
    @XmlElement(name = "Percentage")
    protected Integer percentage;
    // Speed and SpeedAdjustment share the Speed type, so only the element name tells them apart in
    // XML.
    @XmlElement(name = "Speed")
    protected Speed speed;
    @XmlElement(name = "SpeedAdjustment")
    protected Speed speedAdjustment;

    /**
     * Gets the value of the percentage property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPercentage() {
        // An Integer wrapper that is null when Percentage is absent. Unboxing null throws
        // NullPointerException.
        return percentage;
    }

    /**
     * Sets the value of the percentage property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPercentage(Integer value) {
        this.percentage = value;
    }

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

    /**
     * Gets the value of the speedAdjustment property.
     * 
     * @return
     *     possible object is
     *     {@link Speed }
     *     
     */
    public Speed getSpeedAdjustment() {
        return speedAdjustment;
    }

    /**
     * Sets the value of the speedAdjustment property.
     * 
     * @param value
     *     allowed object is
     *     {@link Speed }
     *     
     */
    public void setSpeedAdjustment(Speed value) {
        this.speedAdjustment = value;
    }

}
