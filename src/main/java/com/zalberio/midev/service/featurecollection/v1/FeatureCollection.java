package com.zalberio.midev.service.featurecollection.v1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FeatureCollection complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FeatureCollection", propOrder = {
        "featureCollectionMetadata",
        "featureList"
})
public class FeatureCollection implements Serializable {

    // propOrder fixes the XML order as metadata first, then the feature list. Both are required in
    // the schema, yet either getter can return null when the input omits the element.
    @XmlElement(name = "FeatureCollectionMetadata", required = true)
    protected FeatureCollectionMetadata featureCollectionMetadata;
    // MemoryFeatureCollection accepts a null feature list and treats it as empty.
    @XmlElement(name = "FeatureList", required = true)
    protected FeatureList featureList;

    /**
     * Gets the value of the featureCollectionMetadata property.
     *
     * @return possible object is
     *         {@link FeatureCollectionMetadata }
     */
    public FeatureCollectionMetadata getFeatureCollectionMetadata() {
        return featureCollectionMetadata;
    }

    /**
     * Sets the value of the featureCollectionMetadata property.
     *
     * @param value allowed object is
     *              {@link FeatureCollectionMetadata }
     */
    public void setFeatureCollectionMetadata(FeatureCollectionMetadata value) {
        this.featureCollectionMetadata = value;
    }

    /**
     * Gets the value of the featureList property.
     *
     * @return possible object is
     *         {@link FeatureList }
     */
    public FeatureList getFeatureList() {
        return featureList;
    }

    /**
     * Sets the value of the featureList property.
     *
     * @param value allowed object is
     *              {@link FeatureList }
     */
    public void setFeatureList(FeatureList value) {
        this.featureList = value;
    }

}
