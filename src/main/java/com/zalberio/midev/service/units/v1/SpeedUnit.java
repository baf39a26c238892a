package com.zalberio.midev.service.units.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SpeedUnit.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SpeedUnit">&lt;br>
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">&lt;br>
 *     &lt;enumeration value="KPH"/>&lt;br>
 *     &lt;enumeration value="MPH"/>&lt;br>
 *     &lt;enumeration value="MPS"/>&lt;br>
 *     &lt;enumeration value="FPS"/>&lt;br>
 *   &lt;/restriction>&lt;br>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SpeedUnit")
@XmlEnum
public enum SpeedUnit {

    KPH,
    MPH,
    MPS,
    FPS;

    /**
     * The XML text is the constant name itself, so renaming a constant changes the value written.
     */
    public String value() {
        return name();
    }

    /**
     * Exact match only, such as "KPH". Unknown text throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static SpeedUnit fromValue(String v) {
        return valueOf(v);
    }

}
