package com.zalberio.midev.service.featurecollection.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FeatureCollectionMetadata complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FeatureCollectionMetadata")
public class FeatureCollectionMetadata
        extends FeatureCollectionMetadataBase {

    /**
     * Optional count attribute that is null when absent. MemoryFeatureCollection reports the
     * feature list size instead of this value.
     */
    @XmlAttribute(name = "count")
    protected Long count;

    /**
     * Gets the value of the count property.
     *
     * @return possible object is
     *         {@link Long }
     */
    public Long getCount() {
        return count;
    }

    /**
     * Sets the value of the count property.
     *
     * @param value allowed object is
     *              {@link Long }
     */
    public void setCount(Long value) {
        this.count = value;
    }

}
