package com.zalberio.routing.service.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             <p>A AbstractType that represents different ways to control the size of a travel boundary.</p>
 *         
 * 
 * <p>Java class for Cost complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="Cost">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cost")
@XmlSeeAlso({
        // A JAXBContext built from Cost learns about subclasses only through this list. A new Cost
        // subtype must be added here before it can be read or written as a Cost.
        IsoDistance.class,
        IsoChrone.class
})
public abstract class Cost {


}
