package com.zalberio.routing.service.v1;

import com.zalberio.midev.service.geometries.v1.Point;
import com.zalberio.midev.service.units.v1.Distance;
import com.zalberio.midev.service.units.v1.Time;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             <p>One entry of a route cost matrix: the cost of the route from a start point to an end point.</p>
 *         
 * 
 * <p>Java class for Matrix complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Matrix">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="StartPoint" type="{http://www.zalberio.com/midev/service/geometries/v1}Point"/>
 *         &lt;element name="EndPoint" type="{http://www.zalberio.com/midev/service/geometries/v1}Point"/>
 *         &lt;element ref="{http://www.zalberio.com/midev/service/units/v1}Distance" minOccurs="0"/>
 *         &lt;element ref="{http://www.zalberio.com/midev/service/units/v1}Time" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Matrix", propOrder = {
    "startPoint",
    "endPoint",
    "distance",
    "time"
})
public class Matrix {

    @XmlElement(name = "StartPoint", required = true)
    protected Point startPoint;
    @XmlElement(name = "EndPoint", required = true)
    protected Point endPoint;
    @XmlElement(name = "Distance", namespace = "http://www.zalberio.com/midev/service/units/v1")
    protected Distance distance;
    @XmlElement(name = "Time", namespace = "http://www.zalberio.com/midev/service/units/v1")
    protected Time time;

    /**
     * Gets the value of the startPoint property.
     * 
     * @return
     *     possible object is
     *     {@link Point }
     *     
     */
    public Point getStartPoint() {
        return startPoint;
    }

    /**
     * Sets the value of the startPoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link Point }
     *     
     */
    public void setStartPoint(Point value) {
        this.startPoint = value;
    }

    /**
     * Gets the value of the endPoint property.
     * 
     * @return
     *     possible object is
     *     {@link Point }
     *     
     */
    public Point getEndPoint() {
        return endPoint;
    }

    /**
     * Sets the value of the endPoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link Point }
     *     
     */
    public void setEndPoint(Point value) {
        this.endPoint = value;
    }

    /**
     * Gets the value of the distance property.
     * 
     * @return
     *     possible object is
     *     {@link Distance }
     *     
     */
    public Distance getDistance() {
        return distance;
    }

    /**
     * Sets the value of the distance property.
     * 
     * @param value
     *     allowed object is
     *     {@link Distance }
     *     
     */
    public void setDistance(Distance value) {
        this.distance = value;
    }

    /**
     * Gets the value of the time property.
     * 
     * @return
     *     possible object is
     *     {@link Time }
     *     
     */
    public Time getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     * 
     * @param value
     *     allowed object is
     *     {@link Time }
     *     
     */
    public void setTime(Time value) {
        this.time = value;
    }

}
