package com.zalberio.routing.service.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             <p>A list of Cost refer to the time or distance bands that the developer wants to get the boundaries of (isochrones and isodistance contours). There has to be at least 1 of these specified.</p>
 *         
 * 
 * <p>Java class for Costs complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="Costs">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="Cost" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Costs", propOrder = {
        "cost"
})
public class Costs {

    // required = true shapes only the generated schema. Nothing here rejects an empty list, so the
    // documented need for at least one Cost must be checked by whoever builds or reads the
    // request.
    @XmlElement(name = "Cost", required = true)
    protected List<Cost> cost;

    /**
     * Gets the value of the cost property.
     *
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cost property.
     *
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCost().add(newItem);
     * </pre>
     *
     *
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link Cost }
     */
    public List<Cost> getCost() {
        // Created on first access, so getCost() never returns null. An absent or empty Costs
        // element reads as an empty list.
        if (cost == null) {
            cost = new ArrayList<Cost>();
        }
        return this.cost;
    }

}
