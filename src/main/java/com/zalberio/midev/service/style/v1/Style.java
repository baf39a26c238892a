/*
 * Abstract, serializable root of the v1 style hierarchy, with no fields. @XmlSeeAlso links
 * GridStyle, NamedStyle and MapBasicStyle so that JAXB can bind each subtype.
 */
package com.zalberio.midev.service.style.v1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Style")
@XmlSeeAlso({
    GridStyle.class,
    NamedStyle.class,
    MapBasicStyle.class
})
public abstract class Style
    implements Serializable
{


}
