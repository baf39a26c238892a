/*
 * Maps each lowercase XML token of a road type preference to an enum constant and back: value()
 * gives the token and fromValue() looks it up.
 */
package com.zalberio.routing.service.common.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RoadTypesPref")
@XmlEnum
public enum RoadTypesPref {

    @XmlEnumValue("avoid")
    AVOID("avoid"),
    @XmlEnumValue("low")
    LOW("low"),
    @XmlEnumValue("medium")
    MEDIUM("medium"),
    @XmlEnumValue("high")
    HIGH("high");
    private final String value;

    RoadTypesPref(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear search that matches case-sensitively, so "Avoid" or null throws
     * IllegalArgumentException with that text.
     */
    public static RoadTypesPref fromValue(String v) {
        for (RoadTypesPref c: RoadTypesPref.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
