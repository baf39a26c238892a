package com.zalberio.midev.service.style.v1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Shared by line and area styles, in element order Width, Pattern, Color.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MapBasicPen", propOrder = {
    "width",
    "pattern",
    "color"
})
public class MapBasicPen
    implements Serializable
{

    // No unit is fixed here; boxed, so null when absent.
    @XmlElement(name = "Width")
    protected Short width;
    // A numeric code with no values defined here.
    @XmlElement(name = "Pattern")
    protected Short pattern;
    @XmlElement(name = "Color")
    protected String color;

    /**
     * The pen width.
     * 
     * @return
     *     possible object is
     *     {@link Short }
     *     
     */
    public Short getWidth() {
        return width;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link Short }
     *     
     */
    public void setWidth(Short value) {
        this.width = value;
    }

    /**
     * The pen line style code.
     * 
     * @return
     *     possible object is
     *     {@link Short }
     *     
     */
    public Short getPattern() {
        return pattern;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link Short }
     *     
     */
    public void setPattern(Short value) {
        this.pattern = value;
    }

    /**
     * The pen color.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getColor() {
        return color;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setColor(String value) {
        this.color = value;
    }

}
