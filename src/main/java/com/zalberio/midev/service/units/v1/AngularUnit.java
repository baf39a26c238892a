package com.zalberio.midev.service.units.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AngularUnit.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="AngularUnit">&lt;br>
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">&lt;br>
 *     &lt;enumeration value="Degree"/>&lt;br>
 *     &lt;enumeration value="Minute"/>&lt;br>
 *     &lt;enumeration value="Second"/>&lt;br>
 *     &lt;enumeration value="Radian"/>&lt;br>
 *   &lt;/restriction>&lt;br>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "AngularUnit")
@XmlEnum
public enum AngularUnit {


    /**
     * Angular unit: degree
     * 
     */
    @XmlEnumValue("Degree")
    DEGREE("Degree"),

    /**
     * Angular unit: minute
     * 
     */
    @XmlEnumValue("Minute")
    MINUTE("Minute"),

    /**
     * Angular unit: second
     * 
     */
    @XmlEnumValue("Second")
    SECOND("Second"),

    /**
     *  Angular unit: radian
     * 
     */
    @XmlEnumValue("Radian")
    RADIAN("Radian");
    private final String value;

    /**
     * Each constant carries the exact schema spelling. value() and fromValue use this string, not
     * name(), so DEGREE maps to "Degree".
     */
    AngularUnit(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the schema spelling. "Degree" returns DEGREE, while "DEGREE",
     * "degree" or null all reach the exception.
     */
    public static AngularUnit fromValue(String v) {
        for (AngularUnit c: AngularUnit.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
