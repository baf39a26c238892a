package com.zalberio.midev.service.featurecollection.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FloatValue complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FloatValue", propOrder = {
        "value"
})
public class FloatValue
        extends AttributeValue {

    // Optional element, so getValue returns null when Value is absent. Check for null before
    // unboxing to float.
    @XmlElement(name = "Value")
    protected Float value;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is
     *         {@link Float }
     */
    public Float getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is
     *              {@link Float }
     */
    public void setValue(Float value) {
        this.value = value;
    }

}
