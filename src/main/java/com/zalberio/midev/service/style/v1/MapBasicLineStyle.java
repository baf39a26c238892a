package com.zalberio.midev.service.style.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A line style holds only a pen, the same MapBasicPen type used for area outlines.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MapBasicLineStyle", propOrder = {
    "mapBasicPen"
})
public class MapBasicLineStyle
    extends MapBasicStyle
{

    @XmlElement(name = "MapBasicPen")
    protected MapBasicPen mapBasicPen;

    /**
     * The MapBasic pen style parameters for the line style.
     * 
     * @return
     *     possible object is
     *     {@link MapBasicPen }
     *     
     */
    public MapBasicPen getMapBasicPen() {
        return mapBasicPen;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link MapBasicPen }
     *     
     */
    public void setMapBasicPen(MapBasicPen value) {
        this.mapBasicPen = value;
    }

}
