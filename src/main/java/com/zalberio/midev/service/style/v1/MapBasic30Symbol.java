package com.zalberio.midev.service.style.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds fields directly; propOrder fixes output order Shape, Color, Size and must
 * name every bound field, or creating the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MapBasic30Symbol", propOrder = {
    "shape",
    "color",
    "size"
})
public class MapBasic30Symbol
    extends MapBasicSymbol
{

    // Boxed types let null mean the element was absent; unboxing without a check throws
    // NullPointerException.
    @XmlElement(name = "Shape")
    protected Short shape;
    // Kept as plain text; nothing here checks the '#RRGGBB' form.
    @XmlElement(name = "Color")
    protected String color;
    @XmlElement(name = "Size")
    protected Short size;

    /**
     * The MapInfo MapBasic symbol shape style code.
     * 
     * @return
     *     possible object is
     *     {@link Short }
     *     
     */
    public Short getShape() {
        return shape;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link Short }
     *     
     */
    public void setShape(Short value) {
        this.shape = value;
    }

    /**
     * The symbol color in '#RRGGBB' (red/green/blue) notation, e.g.,
     * '#FF0000' is red and '#00FF00' is green.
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

}
