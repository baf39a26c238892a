package com.zalberio.midev.service.style.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MapBasicPointStyle", propOrder = {
    "mapBasicSymbol"
})
public class MapBasicPointStyle
    extends MapBasicStyle
{

    // Typed as the abstract MapBasicSymbol; on unmarshal, xsi:type picks the subclass, which works
    // only because MapBasicSymbol lists them in XmlSeeAlso.
    @XmlElement(name = "MapBasicSymbol")
    protected MapBasicSymbol mapBasicSymbol;

    /**
     * The MapBasic symbol style parameters for the style.
     * 
     * @return
     *     possible object is
     *     {@link MapBasicSymbol }
     *     
     */
    public MapBasicSymbol getMapBasicSymbol() {
        return mapBasicSymbol;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link MapBasicSymbol }
     *     
     */
    public void setMapBasicSymbol(MapBasicSymbol value) {
        this.mapBasicSymbol = value;
    }

}
