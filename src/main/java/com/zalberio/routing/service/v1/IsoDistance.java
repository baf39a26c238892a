package com.zalberio.routing.service.v1;

import com.zalberio.midev.service.units.v1.Distance;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             <p>A distance that represents the nominal bands of travel cost with length. If there are 4 here, then a request for 4 boundaries should be returned.</p>
 *         
 * 
 * <p>Java class for IsoDistance complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="IsoDistance">
 *   &lt;complexContent>
 *     &lt;extension base="Cost">
 *       &lt;sequence>
 *         &lt;element ref="Distance"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IsoDistance", propOrder = {
        "distance"
})
public class IsoDistance
        extends Cost {

    // Distance belongs to the units namespace, not this package's, so the namespace string must
    // match that schema exactly. JAXB by default skips elements it cannot match, which would leave
    // this field null without an error.
    @XmlElement(name = "Distance", namespace = "http://www.zalberio.com/midev/service/units/v1", required = true)
    protected Distance distance;

    /**
     * Gets the value of the distance property.
     *
     * @return
     *     possible object is
     *     {@link Distance }
     *
     */
    public Distance getDistance() {
        return distance;
    }

    /**
     * Sets the value of the distance property.
     *
     * @param value
     *     allowed object is
     *     {@link Distance }
     *
     */
    public void setDistance(Distance value) {
        this.distance = value;
    }

}
