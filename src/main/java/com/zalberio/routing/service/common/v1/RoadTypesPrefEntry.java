package com.zalberio.routing.service.common.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * One road type paired with one preference. Fields are bound directly, and propOrder fixes
 * RoadTypes before RoadTypesPref in the output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoadTypesPrefEntry", propOrder = {
    "roadTypes",
    "roadTypesPref"
})
public class RoadTypesPrefEntry {

    // required = true shapes the schema only. The setters still accept null, and nothing here
    // checks for it before marshalling.
    @XmlElement(name = "RoadTypes", required = true)
    @XmlSchemaType(name = "string")
    protected RoadTypes roadTypes;
    @XmlElement(name = "RoadTypesPref", required = true)
    @XmlSchemaType(name = "string")
    protected RoadTypesPref roadTypesPref;

    /**
     * Gets the value of the roadTypes property.
     *
     * @return
     *     possible object is
     *     {@link RoadTypes }
     *
     */
    public RoadTypes getRoadTypes() {
        return roadTypes;
    }

    /**
     * Sets the value of the roadTypes property.
     *
     * @param value
     *     allowed object is
     *     {@link RoadTypes }
     *
     */
    public void setRoadTypes(RoadTypes value) {
        this.roadTypes = value;
    }

    /**
     * Gets the value of the roadTypesPref property.
     *
     * @return
     *     possible object is
     *     {@link RoadTypesPref }
     *
     */
    public RoadTypesPref getRoadTypesPref() {
        return roadTypesPref;
    }

    /**
     * Sets the value of the roadTypesPref property.
     *
     * @param value
     *     allowed object is
     *     {@link RoadTypesPref }
     *
     */
    public void setRoadTypesPref(RoadTypesPref value) {
        this.roadTypesPref = value;
    }

}
