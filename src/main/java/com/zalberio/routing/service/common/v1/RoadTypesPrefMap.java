package com.zalberio.routing.service.common.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds preference entries as a plain list. Nothing enforces one entry per road type, so
 * duplicates are kept in order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoadTypesPrefMap", propOrder = {
    "roadTypesPrefEntry"
})
public class RoadTypesPrefMap {

    @XmlElement(name = "RoadTypesPrefEntry")
    protected List<RoadTypesPrefEntry> roadTypesPrefEntry;

    /**
     * Gets the value of the roadTypesPrefEntry property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the roadTypesPrefEntry property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRoadTypesPrefEntry().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RoadTypesPrefEntry }
     *
     *
     */
    public List<RoadTypesPrefEntry> getRoadTypesPrefEntry() {
        // Created on first access, so callers never get null. An untouched or empty list produces
        // no RoadTypesPrefEntry elements.
        if (roadTypesPrefEntry == null) {
            roadTypesPrefEntry = new ArrayList<RoadTypesPrefEntry>();
        }
        return this.roadTypesPrefEntry;
    }

}
