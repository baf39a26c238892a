package com.zalberio.midev.service.featurecollection.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BooleanValue complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BooleanValue", propOrder = {
        "value"
})
public class BooleanValue
        extends AttributeValue {

    // Optional element that is null when Value is absent. isValue returns a Boolean that callers
    // must check before unboxing.
    @XmlElement(name = "Value")
    protected Boolean value;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is
     *         {@link Boolean }
     */
    public Boolean isValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setValue(Boolean value) {
        this.value = value;
    }

}
