package com.zalberio.midev.service.featurecollection.v1;

import com.zalberio.midev.service.geometries.v1.Envelope;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FeatureCollectionMetadataBase complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FeatureCollectionMetadataBase", propOrder = {
        "attributeDefinitionList",
        "keyDefinition",
        "envelope"
})
@XmlSeeAlso({
        // Lets a JAXB context built on the base type also know the concrete
        // FeatureCollectionMetadata subclass.
        FeatureCollectionMetadata.class
})
public abstract class FeatureCollectionMetadataBase implements Serializable {

    // Elements appear in propOrder sequence: definitions, then key, then envelope. The key
    // definition and envelope are optional and null when absent.
    @XmlElement(name = "AttributeDefinitionList", required = true)
    protected AttributeDefinitionList attributeDefinitionList;
    @XmlElement(name = "KeyDefinition")
    protected KeyDefinition keyDefinition;
    // This is the service geometries Envelope, a JAXB type distinct from the midev geometry
    // Envelope returned by the collection metadata.
    @XmlElement(name = "Envelope")
    protected Envelope envelope;

    /**
     * Gets the value of the attributeDefinitionList property.
     *
     * @return possible object is
     *         {@link AttributeDefinitionList }
     */
    public AttributeDefinitionList getAttributeDefinitionList() {
        return attributeDefinitionList;
    }

    /**
     * Sets the value of the attributeDefinitionList property.
     *
     * @param value allowed object is
     *              {@link AttributeDefinitionList }
     */
    public void setAttributeDefinitionList(AttributeDefinitionList value) {
        this.attributeDefinitionList = value;
    }

    /**
     * Gets the value of the keyDefinition property.
     *
     * @return possible object is
     *         {@link KeyDefinition }
     */
    public KeyDefinition getKeyDefinition() {
        return keyDefinition;
    }

    /**
     * Sets the value of the keyDefinition property.
     *
     * @param value allowed object is
     *              {@link KeyDefinition }
     */
    public void setKeyDefinition(KeyDefinition value) {
        this.keyDefinition = value;
    }

    /**
     * Gets the value of the envelope property.
     *
     * @return possible object is
     *         {@link Envelope }
     */
    public Envelope getEnvelope() {
        return envelope;
    }

    /**
     * Sets the value of the envelope property.
     *
     * @param value allowed object is
     *              {@link Envelope }
     */
    public void setEnvelope(Envelope value) {
        this.envelope = value;
    }

}
