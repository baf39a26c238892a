package com.zalberio.routing.service.v1;

import com.zalberio.midev.service.units.v1.Time;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             <p>A duration that represents the nominal bands of travel cost with duration time. If there are 4 here, then a request for 4 boundaries should be returned.</p>
 *         
 * 
 * <p>Java class for IsoChrone complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="IsoChrone">
 *   &lt;complexContent>
 *     &lt;extension base="Cost">
 *       &lt;sequence>
 *         &lt;element ref="Time"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IsoChrone", propOrder = {
        "time"
})
public class IsoChrone
        extends Cost {

    // Time belongs to the units namespace, not this package's, so the namespace string must match
    // that schema exactly. JAXB by default skips elements it cannot match, which would leave this
    // field null without an error.
    @XmlElement(name = "Time", namespace = "http://www.zalberio.com/midev/service/units/v1", required = true)
    protected Time time;

    /**
     * Gets the value of the time property.
     *
     * @return
     *     possible object is
     *     {@link Time }
     *
     */
    public Time getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     *
     * @param value
     *     allowed object is
     *     {@link Time }
     *
     */
    public void setTime(Time value) {
        this.time = value;
    }

}
