package com.zalberio.routing.service.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Entries are kept as a list in document order. Nothing prevents two entries for the same road
 * type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmbientSpeedMap", propOrder = {
    "ambientCostEntry"
})
public class AmbientSpeedMap {

    @XmlElement(name = "AmbientCostEntry")
    protected List<AmbientCostEntry> ambientCostEntry;

    /**
     * Gets the value of the ambientCostEntry property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ambientCostEntry property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAmbientCostEntry().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AmbientCostEntry }
     *
     *
     */
    public List<AmbientCostEntry> getAmbientCostEntry() {
        // Created on first access, so the getter never returns null. Changes to the returned list
        // change this object directly.
        if (ambientCostEntry == null) {
            ambientCostEntry = new ArrayList<AmbientCostEntry>();
        }
        return this.ambientCostEntry;
    }

}
