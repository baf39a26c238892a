package com.zalberio.routing.service.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TransientUpdates complex type.
 * 
 * <pre>
 * &lt;complexType name="TransientUpdates"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="PointUpdateList" type="{http://www.zalberio.com/routing/service/v1}PointUpdates" minOccurs="0"/&gt;
 *         &lt;element name="SegmentUpdateList" type="{http://www.zalberio.com/routing/service/v1}SegmentUpdates" minOccurs="0"/&gt;
 *         &lt;element name="RoadTypeUpdateList" type="{http://www.zalberio.com/routing/service/v1}RoadTypeUpdates" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransientUpdates", propOrder = {
    "pointUpdateList",
    "segmentUpdateList",
    "roadTypeUpdateList"
})
public class TransientUpdates {

    // Each list is written inside its own wrapper element, e.g. PointUpdateList holding
    // PointUpdate children. A null list leaves the wrapper out, but an empty list still writes an
    // empty wrapper, so just calling a getter changes the marshalled output.
    @XmlElementWrapper(name = "PointUpdateList")
    @XmlElement(name = "PointUpdate")
    protected List<PointUpdate> pointUpdateList;
    @XmlElementWrapper(name = "SegmentUpdateList")
    @XmlElement(name = "SegmentUpdate")
    protected List<SegmentUpdate> segmentUpdateList;
    @XmlElementWrapper(name = "RoadTypeUpdateList")
    @XmlElement(name = "RoadTypeUpdate")
    protected List<RoadTypeUpdate> roadTypeUpdateList;

    /**
     * Gets the value of the pointUpdateList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPointUpdateList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PointUpdate }
     * 
     * 
     */
    public List<PointUpdate> getPointUpdateList() {
        // The list is created on first access, so callers never get null. There is no setter, so
        // adding through the returned list is the only way to fill it.
        if (pointUpdateList == null) {
            pointUpdateList = new ArrayList<PointUpdate>();
        }
        // The live field is returned, not a copy. Changes made by the caller go straight into this
        // object and into what gets marshalled.
        return this.pointUpdateList;
    }

    /**
     * Gets the value of the segmentUpdateList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSegmentUpdateList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SegmentUpdate }
     * 
     * 
     */
    public List<SegmentUpdate> getSegmentUpdateList() {
        if (segmentUpdateList == null) {
            segmentUpdateList = new ArrayList<SegmentUpdate>();
        }
        return this.segmentUpdateList;
    }

    /**
     * Gets the value of the roadTypeUpdateList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRoadTypeUpdateList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RoadTypeUpdate }
     * 
     * 
     */
    public List<RoadTypeUpdate> getRoadTypeUpdateList() {
        // This uses the same lazy creation and wrapper rules as the point and segment lists.
        if (roadTypeUpdateList == null) {
            roadTypeUpdateList = new ArrayList<RoadTypeUpdate>();
        }
        return this.roadTypeUpdateList;
    }

}
