package com.zalberio.midev.service.style.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Groups one style per geometry kind; any of the three may be null, so a composite can cover only
 * some kinds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MapBasicCompositeStyle", propOrder = {
    "pointStyle",
    "lineStyle",
    "areaStyle"
})
public class MapBasicCompositeStyle
    extends MapBasicStyle
{

    // Fields are typed as the specific styles, so a composite cannot hold another composite.
    @XmlElement(name = "PointStyle")
    protected MapBasicPointStyle pointStyle;
    // Element order is PointStyle, LineStyle, AreaStyle, as fixed by propOrder.
    @XmlElement(name = "LineStyle")
    protected MapBasicLineStyle lineStyle;
    @XmlElement(name = "AreaStyle")
    protected MapBasicAreaStyle areaStyle;

    /**
     * Gets the value of the pointStyle property.
     * 
     * @return
     *     possible object is
     *     {@link MapBasicPointStyle }
     *     
     */
    public MapBasicPointStyle getPointStyle() {
        return pointStyle;
    }

    /**
     * Sets the value of the pointStyle property.
     * 
     * @param value
     *     allowed object is
     *     {@link MapBasicPointStyle }
     *     
     */
    public void setPointStyle(MapBasicPointStyle value) {
        this.pointStyle = value;
    }

    /**
     * Gets the value of the lineStyle property.
     * 
     * @return
     *     possible object is
     *     {@link MapBasicLineStyle }
     *     
     */
    public MapBasicLineStyle getLineStyle() {
        return lineStyle;
    }

    /**
     * Sets the value of the lineStyle property.
     * 
     * @param value
     *     allowed object is
     *     {@link MapBasicLineStyle }
     *     
     */
    public void setLineStyle(MapBasicLineStyle value) {
        this.lineStyle = value;
    }

    /**
     * Gets the value of the areaStyle property.
     * 
     * @return
     *     possible object is
     *     {@link MapBasicAreaStyle }
     *     
     */
    public MapBasicAreaStyle getAreaStyle() {
        return areaStyle;
    }

    /**
     * Sets the value of the areaStyle property.
     * 
     * @param value
     *     allowed object is
     *     {@link MapBasicAreaStyle }
     *     
     */
    public void setAreaStyle(MapBasicAreaStyle value) {
        this.areaStyle = value;
    }

}
