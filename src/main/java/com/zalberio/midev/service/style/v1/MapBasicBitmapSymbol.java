package com.zalberio.midev.service.style.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes output order URI, Color, Size, Transparent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MapBasicBitmapSymbol", propOrder = {
    "uri",
    "color",
    "size",
    "transparent"
})
public class MapBasicBitmapSymbol
    extends MapBasicSymbol
{

    // anyURI only types the element in the schema; the value is stored as an unparsed string.
    @XmlElement(name = "URI")
    @XmlSchemaType(name = "anyURI")
    protected String uri;
    @XmlElement(name = "Color")
    protected String color;
    @XmlElement(name = "Size")
    protected Short size;
    // defaultValue applies only when the element is present but empty; when it is absent the field
    // stays null, so isTransparent() can return null despite the documented true default.
    @XmlElement(name = "Transparent", defaultValue = "true")
    protected Boolean transparent;

    /**
     * The resource URI for the symbol.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getURI() {
        return uri;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setURI(String value) {
        this.uri = value;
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
     * If set to true (default) then set the background color to transparent when rendering the symbol.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isTransparent() {
        return transparent;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTransparent(Boolean value) {
        this.transparent = value;
    }

}
