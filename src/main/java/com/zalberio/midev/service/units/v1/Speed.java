package com.zalberio.midev.service.units.v1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for Speed complex type.
 * 
 * 
 * <pre>
 * &lt;complexType name="Speed">&lt;br>
 *   &lt;simpleContent>&lt;br>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>double">&lt;br>
 *       &lt;attribute name="uom" use="required" type="SpeedUnit" />&lt;br>
 *     &lt;/extension>&lt;br>
 *   &lt;/simpleContent>&lt;br>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Speed", propOrder = {
    "value"
})
public class Speed
    implements Serializable
{

    // JAXB reads these fields directly under FIELD access, skipping accessors. The number is the
    // element text, for example 30.0 with uom KPH.
    @XmlValue
    protected double value;
    // Required attribute in XML, though a new Speed holds null here until setUom.
    @XmlAttribute(name = "uom", required = true)
    protected SpeedUnit uom;

    /**
     * Gets the value of the value property.
     * 
     */
    public double getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     */
    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Gets the value of the uom property.
     * 
     * @return
     *     possible object is
     *     {@link SpeedUnit }
     *     
     */
    public SpeedUnit getUom() {
        return uom;
    }

    /**
     * Sets the value of the uom property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpeedUnit }
     *     
     */
    public void setUom(SpeedUnit value) {
        this.uom = value;
    }

}
