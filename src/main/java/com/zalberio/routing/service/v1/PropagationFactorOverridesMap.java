package com.zalberio.routing.service.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PropagationFactorOverridesMap complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PropagationFactorOverridesMap">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PropagationFactorEntry" type="{http://www.zalberio.com/routing/service/v1}PropagationFactorOverridesValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropagationFactorOverridesMap", propOrder = {
    "propagationFactorEntry"
})
public class PropagationFactorOverridesMap {

    // The schema gives minOccurs 0, so an empty or absent list is valid. Entries keep document
    // order. Nothing here rejects two entries with the same RoadType.
    @XmlElement(name = "PropagationFactorEntry")
    protected List<PropagationFactorOverridesValue> propagationFactorEntry;

    /**
     * Gets the value of the propagationFactorEntry property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the propagationFactorEntry property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPropagationFactorEntry().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PropagationFactorOverridesValue }
     * 
     * 
     */
    public List<PropagationFactorOverridesValue> getPropagationFactorEntry() {
        // The list is created on first access and returned live. Callers add entries here, since
        // there is no setter, and an empty list marshals nothing.
        if (propagationFactorEntry == null) {
            propagationFactorEntry = new ArrayList<PropagationFactorOverridesValue>();
        }
        return this.propagationFactorEntry;
    }

}
