package com.zalberio.midev.service.style.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MapBasicTextStyle", propOrder = {
    "mapBasicFontStyle"
})
public class MapBasicTextStyle
    extends MapBasicStyle
{

    // required affects the schema only; default unmarshalling does not enforce it, so the getter
    // can still return null.
    @XmlElement(name = "MapBasicFontStyle", required = true)
    protected MapBasicFontStyle mapBasicFontStyle;

    /**
     * The MapBasic font style parameters for the text style.
     * 
     * @return
     *     possible object is
     *     {@link MapBasicFontStyle }
     *     
     */
    public MapBasicFontStyle getMapBasicFontStyle() {
        return mapBasicFontStyle;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link MapBasicFontStyle }
     *     
     */
    public void setMapBasicFontStyle(MapBasicFontStyle value) {
        this.mapBasicFontStyle = value;
    }

}
