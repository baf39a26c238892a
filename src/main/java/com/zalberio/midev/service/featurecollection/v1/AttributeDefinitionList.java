package com.zalberio.midev.service.featurecollection.v1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AttributeDefinitionList complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributeDefinitionList", propOrder = {
        "attributeDefinition"
})
public class AttributeDefinitionList implements Serializable {

    // Required by the schema, but null after unmarshalling when no elements are present. The
    // getter below replaces null with an empty list.
    @XmlElement(name = "AttributeDefinition", required = true)
    protected List<AttributeDefinition> attributeDefinition;

    /**
     * Gets the value of the attributeDefinition property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attributeDefinition property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttributeDefinition().add(newItem);
     * </pre>
     */
    public List<AttributeDefinition> getAttributeDefinition() {
        // Creating the list on first access means callers never get null and can iterate or take
        // the size without checking.
        if (attributeDefinition == null) {
            attributeDefinition = new ArrayList<AttributeDefinition>();
        }
        return this.attributeDefinition;
    }

}
