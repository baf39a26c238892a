package com.zalberio.routing.service.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SegmentUpdate complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SegmentUpdate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SegmentID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SegmentTypeUpdates" type="{http://www.zalberio.com/routing/service/v1}SegmentTypeUpdates" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SegmentUpdate", propOrder = {
    "segmentID",
    "segmentTypeUpdates"
})
public class SegmentUpdate {

    // SegmentID is an opaque required string that is not validated here. It comes before the
    // updates in propOrder.
    @XmlElement(name = "SegmentID", required = true)
    protected String segmentID;
    // Each list entry is a single-choice SegmentTypeUpdates, so several changes to one segment are
    // several entries.
    @XmlElement(name = "SegmentTypeUpdates", required = true)
    protected List<SegmentTypeUpdates> segmentTypeUpdates;

    /**
     * Gets the value of the segmentID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSegmentID() {
        return segmentID;
    }

    /**
     * Sets the value of the segmentID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSegmentID(String value) {
        this.segmentID = value;
    }

    /**
     * Gets the value of the segmentTypeUpdates property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the segmentTypeUpdates property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSegmentTypeUpdates().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SegmentTypeUpdates }
     * 
     * 
     */
    public List<SegmentTypeUpdates> getSegmentTypeUpdates() {
        // The list is created on first access and returned live, so additions persist. An empty
        // list marshals no SegmentTypeUpdates elements, although the schema requires at least one.
        if (segmentTypeUpdates == null) {
            segmentTypeUpdates = new ArrayList<SegmentTypeUpdates>();
        }
        return this.segmentTypeUpdates;
    }

}
