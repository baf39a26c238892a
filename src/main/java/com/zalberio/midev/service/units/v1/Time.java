package com.zalberio.midev.service.units.v1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for Time complex type.
 * 
 * 
 * <pre>
 * &lt;complexType name="Time">&lt;br>
 *   &lt;simpleContent>&lt;br>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>double">&lt;br>
 *       &lt;attribute name="uom" use="required" type="TimeUnit" />&lt;br>
 *     &lt;/extension>&lt;br>
 *   &lt;/simpleContent>&lt;br>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Time", propOrder = {
    "value"
})
public class Time
    implements Serializable
{

    // FIELD access means JAXB bypasses the accessors and uses these fields. The double becomes the
    // element text and uom the attribute.
    @XmlValue
    protected double value;
    // Declared required in XML, but null on a new Time until setUom is called.
    @XmlAttribute(name = "uom", required = true)
    protected TimeUnit uom;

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
     *     {@link TimeUnit }
     *     
     */
    public TimeUnit getUom() {
        return uom;
    }

    /**
     * Sets the value of the uom property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeUnit }
     *     
     */
    public void setUom(TimeUnit value) {
        this.uom = value;
    }

}
