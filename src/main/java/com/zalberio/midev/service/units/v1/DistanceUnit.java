package com.zalberio.midev.service.units.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DistanceUnit.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DistanceUnit">&lt;br>
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">&lt;br>
 *     &lt;enumeration value="Centimeter"/>&lt;br>
 *     &lt;enumeration value="cm"/>&lt;br>
 *     &lt;enumeration value="Chain"/>&lt;br>
 *     &lt;enumeration value="Foot"/>&lt;br>
 *     &lt;enumeration value="ft"/>&lt;br>
 *     &lt;enumeration value="Inch"/>&lt;br>
 *     &lt;enumeration value="in"/>&lt;br>
 *     &lt;enumeration value="Kilometer"/>&lt;br>
 *     &lt;enumeration value="km"/>&lt;br>
 *     &lt;enumeration value="Link"/>&lt;br>
 *     &lt;enumeration value="Meter"/>&lt;br>
 *     &lt;enumeration value="m"/>&lt;br>
 *     &lt;enumeration value="Mile"/>&lt;br>
 *     &lt;enumeration value="mi"/>&lt;br>
 *     &lt;enumeration value="Millimeter"/>&lt;br>
 *     &lt;enumeration value="mm"/>&lt;br>
 *     &lt;enumeration value="NauticalMile"/>&lt;br>
 *     &lt;enumeration value="Pica"/>&lt;br>
 *     &lt;enumeration value="Point"/>&lt;br>
 *     &lt;enumeration value="Rod"/>&lt;br>
 *     &lt;enumeration value="SurveyFoot"/>&lt;br>
 *     &lt;enumeration value="Twip"/>&lt;br>
 *     &lt;enumeration value="Yard"/>&lt;br>
 *     &lt;enumeration value="yd"/>&lt;br>
 *   &lt;/restriction>&lt;br>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "DistanceUnit")
@XmlEnum
public enum DistanceUnit {

    /**
     * Distance unit: centimeter
     * 
     */
    @XmlEnumValue("Centimeter")
    CENTIMETER("Centimeter"),

    /**
     * Distance unit: centimeter
     * 
     */
    @XmlEnumValue("cm")
    CM("cm"),

    /**
     * Distance unit: chain
     * 
     */
    @XmlEnumValue("Chain")
    CHAIN("Chain"),

    /**
     * Distance unit: foot
     * 
     */
    @XmlEnumValue("Foot")
    FOOT("Foot"),

    /**
     * Distance unit: foot
     * 
     */
    @XmlEnumValue("ft")
    FT("ft"),

    /**
     * Distance unit: inch
     * 
     */
    @XmlEnumValue("Inch")
    INCH("Inch"),

    /**
     * Distance unit: inch
     * 
     */
    @XmlEnumValue("in")
    IN("in"),

    /**
     * Distance unit: kilometer
     * 
     */
    @XmlEnumValue("Kilometer")
    KILOMETER("Kilometer"),

    /**
     * Distance unit: kilometer
     * 
     */
    @XmlEnumValue("km")
    KM("km"),

    /**
     * Distance unit: link
     * 
     */
    @XmlEnumValue("Link")
    LINK("Link"),

    /**
     * Distance unit: meter
     * 
     */
    @XmlEnumValue("Meter")
    METER("Meter"),

    /**
     * Distance unit: meter
     * 
     */
    @XmlEnumValue("m")
    M("m"),

    /**
     * Distance unit: mile
     * 
     */
    @XmlEnumValue("Mile")
    MILE("Mile"),

    /**
     * Distance unit: mile
     * 
     */
    @XmlEnumValue("mi")
    MI("mi"),

    /**
     * Distance unit: millimeter
     * 
     */
    @XmlEnumValue("Millimeter")
    MILLIMETER("Millimeter"),

    /**
     * Distance unit: millimeter
     * 
     */
    @XmlEnumValue("mm")
    MM("mm"),

    /**
     * Distance unit: nautical mile
     * 
     */
    @XmlEnumValue("NauticalMile")
    NAUTICAL_MILE("NauticalMile"),

    /**
     * Distance unit: pica
     * 
     */
    @XmlEnumValue("Pica")
    PICA("Pica"),

    /**
     * Distance unit: point
     * 
     */
    @XmlEnumValue("Point")
    POINT("Point"),

    /**
     * Distance unit: rod
     * 
     */
    @XmlEnumValue("Rod")
    ROD("Rod"),

    /**
     * Distance unit: survey foot
     * 
     */
    @XmlEnumValue("SurveyFoot")
    SURVEY_FOOT("SurveyFoot"),

    /**
     * Distance unit: twip
     * 
     */
    @XmlEnumValue("Twip")
    TWIP("Twip"),

    /**
     * Distance unit: yard
     * 
     */
    @XmlEnumValue("Yard")
    YARD("Yard"),

    /**
     * Distance unit: yard
     * 
     */
    @XmlEnumValue("yd")
    YD("yd");
    /**
     * Long names and abbreviations are separate constants, for example METER ("Meter") and M
     * ("m"). They are not equal to each other, so code that compares units sees them as different.
     * The spelling read from XML is the one written back.
     */
    private final String value;

    DistanceUnit(String v) {
        value = v;
    }

    /**
     * Returns the exact schema text, so a unit read as "ft" is written back as "ft", not "Foot".
     */
    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive: "FT" is rejected, and "ft" yields FT, never FOOT. Only
     * eight of the 24 constants have short forms. Chain, Link, NauticalMile, Pica, Point, Rod,
     * SurveyFoot and Twip accept only the full spelling.
     */
    public static DistanceUnit fromValue(String v) {
        for (DistanceUnit c: DistanceUnit.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for unknown text or null. The message is the rejected input.
        throw new IllegalArgumentException(v);
    }

}
