package com.zalberio.midev.service.style.v1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Not a Style subtype; here it appears only nested inside MapBasicTextStyle.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MapBasicFontStyle", propOrder = {
    "fontName",
    "style",
    "size",
    "foregroundColor",
    "backgroundColor"
})
public class MapBasicFontStyle
    implements Serializable
{

    @XmlElement(name = "FontName")
    protected String fontName;
    // A numeric code whose values are not defined here; null when absent.
    @XmlElement(name = "Style")
    protected Integer style;
    // Integer here, while the symbol sizes use Short.
    @XmlElement(name = "Size")
    protected Integer size;
    // Colors are plain text and are not checked here.
    @XmlElement(name = "ForegroundColor")
    protected String foregroundColor;
    @XmlElement(name = "BackgroundColor")
    protected String backgroundColor;

    /**
     * The font name.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFontName() {
        return fontName;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFontName(String value) {
        this.fontName = value;
    }

    /**
     * The font style.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getStyle() {
        return style;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setStyle(Integer value) {
        this.style = value;
    }

    /**
     * The font size in points.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSize() {
        return size;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSize(Integer value) {
        this.size = value;
    }

    /**
     * The foreground font color.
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
     * The background font color.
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
