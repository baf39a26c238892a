package com.zalberio.routing.service.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             <p>A list of enumerated band style strings that can be used to specify a band style.</p>
 *         
 * 
 * <p>Java class for BandingStyle.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="BandingStyle">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Donut"/>
 *     &lt;enumeration value="Encompassing"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "BandingStyle")
@XmlEnum
public enum BandingStyle{

    /**
     * <p>A band is a concentric ring or 'donut' with no ambiguity between bands</p>
     */
    @XmlEnumValue("Donut")
    DONUT("Donut"),

    /**
     * <p>A band is a concentric ring that is superimposed on an inner ring</p>
     */
    @XmlEnumValue("Encompassing")
    ENCOMPASSING("Encompassing");
    /**
     * Exact schema string, identical to each constant's XmlEnumValue. value() and fromValue() rely
     * on this field, while JAXB relies on the annotation.
     */
    private final String value;

    BandingStyle(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup. Null or any string other than "Donut" or "Encompassing" throws
     * IllegalArgumentException.
     */
    public static BandingStyle fromValue(String v) {
        for (BandingStyle c: BandingStyle.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
