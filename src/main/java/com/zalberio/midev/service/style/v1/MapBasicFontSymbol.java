package com.zalberio.midev.service.style.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the output order of all eight elements; each is optional and may be null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MapBasicFontSymbol", propOrder = {
    "shape",
    "color",
    "size",
    "fontName",
    "bold",
    "border",
    "dropShadow",
    "rotation"
})
public class MapBasicFontSymbol
    extends MapBasicSymbol
{

    // Integer here, unlike the Short shape of MapBasic30Symbol, because it holds a character code.
    @XmlElement(name = "Shape")
    protected Integer shape;
    @XmlElement(name = "Color")
    protected String color;
    @XmlElement(name = "Size")
    protected Short size;
    @XmlElement(name = "FontName")
    protected String fontName;
    // As with every defaultValue here, the default applies only to an element present but empty;
    // absent elements leave null, so isBold, isDropShadow and getRotation can return null despite
    // the stated defaults.
    @XmlElement(name = "Bold", defaultValue = "false")
    protected Boolean bold;
    // A color string rather than a flag; null means no border was given.
    @XmlElement(name = "Border")
    protected String border;
    @XmlElement(name = "DropShadow", defaultValue = "false")
    protected Boolean dropShadow;
    // Rotation in degrees as Float; a missing value is null, not 0.
    @XmlElement(name = "Rotation", defaultValue = "0")
    protected Float rotation;

    /**
     * The Windows character code.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getShape() {
        return shape;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setShape(Integer value) {
        this.shape = value;
    }

    /**
     * The symbol color in '#RRGGBB' (red/green/blue) notation, e.g., '#FF0000' is red and '#00FF00' is green.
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

    /**
     * The symbol size in points.
     * 
     * @return
     *     possible object is
     *     {@link Short }
     *     
     */
    public Short getSize() {
        return size;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link Short }
     *     
     */
    public void setSize(Short value) {
        this.size = value;
    }

    /**
     * Specifies the font name, e.g., 'Wingdings'.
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
     * Indicates whether the symbol is to be rendered bold (default=false).
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isBold() {
        return bold;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setBold(Boolean value) {
        this.bold = value;
    }

    /**
     * Specifies the color for the symbol border (halo) in '#RRGGBB'
     * (red/green/blue) notation, e.g., '#FF0000' is red and '#00FF00'
     * is green.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBorder() {
        return border;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBorder(String value) {
        this.border = value;
    }

    /**
     * Indicates whether a drop shadow effect is to be added to the
     * symbol (default=false).
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDropShadow() {
        return dropShadow;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDropShadow(Boolean value) {
        this.dropShadow = value;
    }

    /**
     * Specifies the rotation angle in degrees (default=0).
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public Float getRotation() {
        return rotation;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setRotation(Float value) {
        this.rotation = value;
    }

}
