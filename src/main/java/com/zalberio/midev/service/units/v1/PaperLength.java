package com.zalberio.midev.service.units.v1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for PaperLength complex type.
 * 
 * 
 * <pre>
 * &lt;complexType name="PaperLength">&lt;br>
 *   &lt;simpleContent>&lt;br>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>double">&lt;br>
 *       &lt;attribute name="uom" use="required" type="PaperUnit" />&lt;br>
 *     &lt;/extension>&lt;br>
 *   &lt;/simpleContent>&lt;br>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaperLength", propOrder = {
    "value"
})
public class PaperLength implements Serializable
{

    // FIELD access binds these fields directly, so setter logic is bypassed by JAXB. The double is
    // the element text, for example 210.0 with uom Millimeter.
    @XmlValue
    protected double value;
    // Required in XML but null by default. PaperLengthBuilder keeps it null when uom is not
    // called.
    @XmlAttribute(name = "uom", required = true)
    protected PaperUnit uom;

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
     *     {@link PaperUnit }
     *     
     */
    public PaperUnit getUom() {
        return uom;
    }

    /**
     * Sets the value of the uom property.
     * 
     * @param value
     *     allowed object is
     *     {@link PaperUnit }
     *     
     */
    public void setUom(PaperUnit value) {
        this.uom = value;
    }

}
