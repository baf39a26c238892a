package com.zalberio.midev.service.style.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An area style pairs an outline pen with a fill brush, written in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MapBasicAreaStyle", propOrder = {
    "mapBasicPen",
    "mapBasicBrush"
})
public class MapBasicAreaStyle
    extends MapBasicStyle
{

    // Either part may be null when its element is missing, so consumers must handle an area with
    // only a pen or only a brush.
    @XmlElement(name = "MapBasicPen")
    protected MapBasicPen mapBasicPen;
    @XmlElement(name = "MapBasicBrush")
    protected MapBasicBrush mapBasicBrush;

    /**
     * The MapBasic pen style parameters for the style.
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

    /**
     * The MapBasic brush style parameters for the style.
     * 
     * @return
     *     possible object is
     *     {@link MapBasicBrush }
     *     
     */
    public MapBasicBrush getMapBasicBrush() {
        return mapBasicBrush;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link MapBasicBrush }
     *     
     */
    public void setMapBasicBrush(MapBasicBrush value) {
        this.mapBasicBrush = value;
    }

}
