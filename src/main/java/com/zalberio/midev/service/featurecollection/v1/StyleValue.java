package com.zalberio.midev.service.featurecollection.v1;

import com.zalberio.midev.service.style.v1.Style;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StyleValue complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="StyleValue">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.zalberio.com/midev/service/featurecollection/v1}AttributeValue">
 *       &lt;sequence>
 *         &lt;element name="Value" type="{http://www.zalberio.com/midev/service/style/v1}Style" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StyleValue", propOrder = {
                                           "value"
})
public class StyleValue
    extends AttributeValue {

    // The element is named Value in this package's namespace, while its Style type comes from the
    // style namespace. It is optional, so null omits the element. The Style is held by reference,
    // so later changes to it show up here.
    @XmlElement(name = "Value")
    protected Style value;

    /**
     * Gets the value of the value property.
     *
     * @return
     *     possible object is
     *     {@link Style }
     *
     */
    public Style getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *     allowed object is
     *     {@link Style }
     *
     */
    public void setValue(Style value) {
        this.value = value;
    }

}
