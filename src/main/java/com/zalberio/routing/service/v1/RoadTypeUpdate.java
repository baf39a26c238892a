package com.zalberio.routing.service.v1;

import com.zalberio.routing.service.common.v1.RoadTypes;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RoadTypeUpdate complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RoadTypeUpdate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RoadType" type="{http://www.zalberio.com/routing/service/common/v1}RoadTypes"/>
 *         &lt;element name="RoadTypeUpdates" type="{http://www.zalberio.com/routing/service/v1}RoadTypeUpdates" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoadTypeUpdate", propOrder = {
    "roadType",
    "roadTypeUpdates"
})
public class RoadTypeUpdate {

    // RoadType is written as its schema string, and its updates follow in propOrder sequence. Both
    // are required by the schema but can be null or empty in Java.
    @XmlElement(name = "RoadType", required = true)
    @XmlSchemaType(name = "string")
    protected RoadTypes roadType;
    // Each RoadTypeUpdates entry is its own single-choice wrapper, so several speed updates for
    // one road type appear as several list items.
    @XmlElement(name = "RoadTypeUpdates", required = true)
    protected List<RoadTypeUpdates> roadTypeUpdates;

    /**
     * Gets the value of the roadType property.
     * 
     * @return
     *     possible object is
     *     {@link RoadTypes }
     *     
     */
    public RoadTypes getRoadType() {
        return roadType;
    }

    /**
     * Sets the value of the roadType property.
     * 
     * @param value
     *     allowed object is
     *     {@link RoadTypes }
     *     
     */
    public void setRoadType(RoadTypes value) {
        this.roadType = value;
    }

    /**
     * Gets the value of the roadTypeUpdates property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the roadTypeUpdates property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRoadTypeUpdates().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RoadTypeUpdates }
     * 
     * 
     */
    public List<RoadTypeUpdates> getRoadTypeUpdates() {
        // The list is created on first access and is live, so additions persist in this object. An
        // empty list marshals no RoadTypeUpdates elements, although the schema requires at least
        // one.
        if (roadTypeUpdates == null) {
            roadTypeUpdates = new ArrayList<RoadTypeUpdates>();
        }
        return this.roadTypeUpdates;
    }

}
