package com.zalberio.midev.service.featurecollection.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DecimalAttributeDefinition complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DecimalAttributeDefinition")
public class DecimalAttributeDefinition
        extends ScalarAttributeDefinition {

    /**
     * Both attributes are optional, and null means the defaults applied in the getters.
     */
    @XmlAttribute(name = "totalDigits")
    protected Integer totalDigits;
    @XmlAttribute(name = "fractionDigits")
    protected Integer fractionDigits;

    /**
     * Gets the value of the totalDigits property.
     *
     * @return possible object is
     *         {@link int }
     */
    public int getTotalDigits() {
        // An absent totalDigits reads as 18, so the getter never returns null.
        if (totalDigits == null) {
            return 18;
        } else {
            return totalDigits;
        }
    }

    /**
     * Sets the value of the totalDigits property.
     *
     * @param value allowed object is
     *              {@link int }
     */
    public void setTotalDigits(Integer value) {
        this.totalDigits = value;
    }

    /**
     * Gets the value of the fractionDigits property.
     *
     * @return possible object is
     *         {@link int }
     */
    public int getFractionDigits() {
        // An absent fractionDigits reads as 6. Passing null to the setter restores this default.
        if (fractionDigits == null) {
            return 6;
        } else {
            return fractionDigits;
        }
    }

    /**
     * Sets the value of the fractionDigits property.
     *
     * @param value allowed object is
     *              {@link int }
     */
    public void setFractionDigits(Integer value) {
        this.fractionDigits = value;
    }

}
