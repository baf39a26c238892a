/*
 * Abstract, serializable base for the symbol held by a point style. @XmlSeeAlso makes the three
 * concrete symbol kinds known to JAXB.
 */
package com.zalberio.midev.service.style.v1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MapBasicSymbol")
@XmlSeeAlso({
    MapBasic30Symbol.class,
    MapBasicFontSymbol.class,
    MapBasicBitmapSymbol.class
})
public abstract class MapBasicSymbol
    implements Serializable
{


}
