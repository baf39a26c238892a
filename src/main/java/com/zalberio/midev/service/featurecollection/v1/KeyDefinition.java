package com.zalberio.midev.service.featurecollection.v1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for KeyDefinition complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="KeyDefinition">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.zalberio.com/midev/service/featurecollection/v1}AttributeRef" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="keyType" type="{http://www.zalberio.com/midev/service/featurecollection/v1}KeyType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeyDefinition", propOrder = {
                                              "attributeRef"
                                             })
public class KeyDefinition
    implements Serializable {

    // The schema asks for at least one AttributeRef, and an empty list writes no AttributeRef
    // elements. The field stays null until getAttributeRef is first called.
    @XmlElement(name = "AttributeRef", required = true)
    protected List<String> attributeRef;
    // Optional attribute. Null leaves keyType out of the output.
    @XmlAttribute(name = "keyType")
    protected KeyType keyType;

    /**
     * Gets the value of the attributeRef property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attributeRef property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAttributeRef().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getAttributeRef() {
        // Callers never receive null. Even a key with no references yields an empty, mutable list,
        // and there is no setter, so this list is the only way to change the references.
        if (attributeRef == null) {
            attributeRef = new ArrayList<String>();
        }
        return this.attributeRef;
    }

    /**
     * Gets the value of the keyType property.
     *
     * @return
     *     possible object is
     *     {@link KeyType }
     *
     */
    public KeyType getKeyType() {
        return keyType;
    }

    /**
     * Sets the value of the keyType property.
     *
     * @param value
     *     allowed object is
     *     {@link KeyType }
     *
     */
    public void setKeyType(KeyType value) {
        this.keyType = value;
    }

}
