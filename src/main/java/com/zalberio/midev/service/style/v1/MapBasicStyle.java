/*
 * Abstract JAXB base for the MapBasic style kinds. @XmlSeeAlso registers its five subclasses, so a
 * Style reference can be bound to any of them.
 */
package com.zalberio.midev.service.style.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MapBasicStyle")
@XmlSeeAlso({
    MapBasicAreaStyle.class,
    MapBasicLineStyle.class,
    MapBasicPointStyle.class,
    MapBasicTextStyle.class,
    MapBasicCompositeStyle.class
})
public abstract class MapBasicStyle
    extends Style
{


}
