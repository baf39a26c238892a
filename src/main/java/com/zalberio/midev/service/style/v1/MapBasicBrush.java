package com.zalberio.midev.service.style.v1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A fill: a pattern code with foreground and background colors, in that element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MapBasicBrush", propOrder = {
    "pattern",
    "foregroundColor",
    "backgroundColor"
})
public class MapBasicBrush
    implements Serializable
{

    // The meaning of the code values is not defined here; null when the element is absent.
    @XmlElement(name = "Pattern")
    protected Short pattern;
    // Both colors are kept as plain text with no format check.
    @XmlElement(name = "ForegroundColor")
    protected String foregroundColor;
    @XmlElement(name = "BackgroundColor")
    protected String backgroundColor;

    /**
     * The fill pattern style code.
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
     * The foreground fill color.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getForegroundColor() {
        return foregroundColor;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setForegroundColor(String value) {
        this.foregroundColor = value;
    }

    /**
     * The background fill color.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBackgroundColor(String value) {
        this.backgroundColor = value;
    }

}
