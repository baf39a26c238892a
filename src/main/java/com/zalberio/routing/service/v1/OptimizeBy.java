package com.zalberio.routing.service.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for optimizeBy.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="optimizeBy">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="time"/>
 *     &lt;enumeration value="distance"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "optimizeBy")
@XmlEnum
public enum OptimizeBy {


    /**
     * Optimize based on travel time
     * 
     */
    @XmlEnumValue("time")
    TIME("time"),

    /**
     *  Optimize based on travel distance
     * 
     */
    @XmlEnumValue("distance")
    DISTANCE("distance");
    /**
     * Holds the exact schema literal, which is lowercase and differs from the constant name.
     */
    private final String value;

    OptimizeBy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive. "Time", an unknown string, or null all throw
     * IllegalArgumentException with v as the message.
     */
    public static OptimizeBy fromValue(String v) {
        for (OptimizeBy c: OptimizeBy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
