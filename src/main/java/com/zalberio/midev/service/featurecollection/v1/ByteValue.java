package com.zalberio.midev.service.featurecollection.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ByteValue complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ByteValue", propOrder = {
        "value"
})
public class ByteValue
        extends AttributeValue {

    // Optional element, so getValue returns null when Value is absent. Check for null before
    // unboxing to byte.
    @XmlElement(name = "Value")
    protected Byte value;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is
     *         {@link Byte }
     */
    public Byte getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is
     *              {@link Byte }
     */
    public void setValue(Byte value) {
        this.value = value;
    }

}
