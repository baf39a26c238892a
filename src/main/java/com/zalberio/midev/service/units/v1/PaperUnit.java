package com.zalberio.midev.service.units.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The unit of length used to specify paper dimensions.
 * 
 * <p>Java class for PaperUnit.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="PaperUnit">&lt;br>
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">&lt;br>
 *     &lt;enumeration value="Centimeter"/>&lt;br>
 *     &lt;enumeration value="Inch"/>&lt;br>
 *     &lt;enumeration value="Millimeter"/>&lt;br>
 *     &lt;enumeration value="Pica"/>&lt;br>
 *     &lt;enumeration value="Point"/>&lt;br>
 *     &lt;enumeration value="Pixel"/>&lt;br>
 *     &lt;enumeration value="Twip"/>&lt;br>
 *     &lt;enumeration value="Meter"/>&lt;br>
 *   &lt;/restriction>&lt;br>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "PaperUnit")
@XmlEnum
public enum PaperUnit {

    /**
     * Paper unit: cenitmeter
     * 
     */
    @XmlEnumValue("Centimeter")
    CENTIMETER("Centimeter"),

    /**
     * Paper unit: inch
     * 
     */
    @XmlEnumValue("Inch")
    INCH("Inch"),

    /**
     * Paper unit: millimeter
     * 
     */
    @XmlEnumValue("Millimeter")
    MILLIMETER("Millimeter"),

    /**
     * Paper unit: pica
     * 
     */
    @XmlEnumValue("Pica")
    PICA("Pica"),

    /**
     * Paper unit: point
     * 
     */
    @XmlEnumValue("Point")
    POINT("Point"),

    /**
     * Paper unit: pixel
     * 
     */
    @XmlEnumValue("Pixel")
    PIXEL("Pixel"),

    /**
     * Paper unit: twip
     * 
     */
    @XmlEnumValue("Twip")
    TWIP("Twip"),

    /**
     * Paper unit: meter
     * 
     */
    @XmlEnumValue("Meter")
    METER("Meter");
    /**
     * Exact XML spelling per constant. fromValue matches this string, not the Java name, so it
     * must follow the schema enumeration. There are no abbreviated forms here, and PIXEL has no
     * DistanceUnit counterpart.
     */
    private final String value;

    PaperUnit(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive scan: "Pixel" returns PIXEL, while "pixel" or null throws
     * IllegalArgumentException with the input as the message.
     */
    public static PaperUnit fromValue(String v) {
        for (PaperUnit c: PaperUnit.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
