/*
 * Abstract base with no fields; @XmlSeeAlso makes JAXB bind AmbientSpeedCost wherever an
 * AmbientCost is declared.
 */
package com.zalberio.routing.service.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmbientCost")
@XmlSeeAlso({
    AmbientSpeedCost.class
})
public abstract class AmbientCost {


}
