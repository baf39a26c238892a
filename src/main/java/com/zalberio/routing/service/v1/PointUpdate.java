package com.zalberio.routing.service.v1;

import com.zalberio.midev.service.geometries.v1.Point;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PointUpdate complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PointUpdate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Point" type="{http://www.zalberio.com/midev/service/geometries/v1}Point"/>
 *         &lt;element name="PointTypeUpdates" type="{http://www.zalberio.com/routing/service/v1}PointTypeUpdates" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PointUpdate", propOrder = {
    "point",
    "pointTypeUpdates"
})
public class PointUpdate {

    // Both elements are required by the schema, but the Java fields stay null until set or
    // unmarshalled. The point comes first and its updates second, as propOrder fixes.
    @XmlElement(name = "Point", required = true)
    protected Point point;
    @XmlElement(name = "PointTypeUpdates", required = true)
    protected List<PointTypeUpdates> pointTypeUpdates;

    /**
     * Gets the value of the point property.
     * 
     * @return
     *     possible object is
     *     {@link Point }
     *     
     */
    public Point getPoint() {
        return point;
    }

    /**
     * Sets the value of the point property.
     * 
     * @param value
     *     allowed object is
     *     {@link Point }
     *     
     */
    public void setPoint(Point value) {
        this.point = value;
    }

    /**
     * Gets the value of the pointTypeUpdates property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pointTypeUpdates property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPointTypeUpdates().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PointTypeUpdates }
     * 
     * 
     */
    public List<PointTypeUpdates> getPointTypeUpdates() {
        // Created lazily so callers never receive null, and additions go straight into this
        // object. An empty list marshals no PointTypeUpdates elements, while the schema needs at
        // least one.
        if (pointTypeUpdates == null) {
            pointTypeUpdates = new ArrayList<PointTypeUpdates>();
        }
        return this.pointTypeUpdates;
    }

}
