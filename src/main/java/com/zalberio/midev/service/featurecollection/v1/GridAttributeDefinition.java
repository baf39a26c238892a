package com.zalberio.midev.service.featurecollection.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GridAttributeDefinition complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="GridAttributeDefinition">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.zalberio.com/midev/service/featurecollection/v1}AttributeDefinition">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GridAttributeDefinition")
public class GridAttributeDefinition
    extends AttributeDefinition {

}
