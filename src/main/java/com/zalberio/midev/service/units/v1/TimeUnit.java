package com.zalberio.midev.service.units.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TimeUnit.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="TimeUnit">&lt;br>
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">&lt;br>
 *     &lt;enumeration value="Millisecond"/>&lt;br>
 *     &lt;enumeration value="Second"/>&lt;br>
 *     &lt;enumeration value="Minute"/>&lt;br>
 *     &lt;enumeration value="Hour"/>&lt;br>
 *     &lt;enumeration value="Day"/>&lt;br>
 *     &lt;enumeration value="Week"/>&lt;br>
 *   &lt;/restriction>&lt;br>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "TimeUnit")
@XmlEnum
public enum TimeUnit {

    /**
     * Time unit: millisecond
     * 
     */
    @XmlEnumValue("Millisecond")
    MILLISECOND("Millisecond"),

    /**
     * Time unit: second
     * 
     */
    @XmlEnumValue("Second")
    SECOND("Second"),

    /**
     * Time unit: minute
     * 
     */
    @XmlEnumValue("Minute")
    MINUTE("Minute"),

    /**
     * Time unit: hour
     * 
     */
    @XmlEnumValue("Hour")
    HOUR("Hour"),

    /**
     * Time unit: day
     * 
     */
    @XmlEnumValue("Day")
    DAY("Day"),

    /**
     * Time unit: week
     * 
     */
    @XmlEnumValue("Week")
    WEEK("Week");
    private final String value;

    TimeUnit(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static TimeUnit fromValue(String v) {
        for (TimeUnit c: TimeUnit.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
