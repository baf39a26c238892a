package com.zalberio.midev.service.featurecollection.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ScalarAttributeDefinition complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ScalarAttributeDefinition">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.zalberio.com/midev/service/featurecollection/v1}AttributeDefinition">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScalarAttributeDefinition")
@XmlSeeAlso({
    // Lists the subtype so that a JAXB context built from this class also knows
    // DecimalAttributeDefinition and can read instances typed as it. Without it, that mapping is
    // lost when only this class is registered.
    DecimalAttributeDefinition.class
})
public class ScalarAttributeDefinition
    extends AttributeDefinition {

}
