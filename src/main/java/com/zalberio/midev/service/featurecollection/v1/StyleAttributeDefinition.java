package com.zalberio.midev.service.featurecollection.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StyleAttributeDefinition complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="StyleAttributeDefinition">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.zalberio.com/midev/service/featurecollection/v1}AttributeDefinition">
 *       &lt;attribute name="useType" type="{http://www.zalberio.com/midev/service/featurecollection/v1}UseType" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StyleAttributeDefinition")
public class StyleAttributeDefinition
    extends AttributeDefinition {

    /**
     * Optional attribute, and null omits useType on output. Only "Feature", "Label" and
     * "Unspecified" bind. UNSPECIFIED is an explicit value and is not the same as leaving this
     * null.
     */
    @XmlAttribute(name = "useType")
    protected UseType useType;

    /**
     * Gets the value of the useType property.
     *
     * @return
     *     possible object is
     *     {@link UseType }
     *
     */
    public UseType getUseType() {
        return useType;
    }

    /**
     * Sets the value of the useType property.
     *
     * @param value
     *     allowed object is
     *     {@link UseType }
     *
     */
    public void setUseType(UseType value) {
        this.useType = value;
    }

}
