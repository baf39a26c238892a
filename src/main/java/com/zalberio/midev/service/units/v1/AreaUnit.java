package com.zalberio.midev.service.units.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AreaUnit.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="AreaUnit">&lt;br>
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">&lt;br>
 *     &lt;enumeration value="Acre"/>&lt;br>
 *     &lt;enumeration value="Are"/>&lt;br>
 *     &lt;enumeration value="Hectare"/>&lt;br>
 *     &lt;enumeration value="Perch"/>&lt;br>
 *     &lt;enumeration value="Rood"/>&lt;br>
 *     &lt;enumeration value="SquareCentimeter"/>&lt;br>
 *     &lt;enumeration value="SquareChain"/>&lt;br>
 *     &lt;enumeration value="SquareFoot"/>&lt;br>
 *     &lt;enumeration value="SquareInch"/>&lt;br>
 *     &lt;enumeration value="SquareKilometer"/>&lt;br>
 *     &lt;enumeration value="SquareLink"/>&lt;br>
 *     &lt;enumeration value="SquareMeter"/>&lt;br>
 *     &lt;enumeration value="SquareMile"/>&lt;br>
 *     &lt;enumeration value="SquareMillimeter"/>&lt;br>
 *     &lt;enumeration value="SquareNauticalMile"/>&lt;br>
 *     &lt;enumeration value="SquareRod"/>&lt;br>
 *     &lt;enumeration value="SquareSurveyFoot"/>&lt;br>
 *     &lt;enumeration value="SquareYard"/>&lt;br>
 *   &lt;/restriction>&lt;br>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "AreaUnit")
@XmlEnum
public enum AreaUnit {

    /**
     * Area unit: acre
     * 
     */
    @XmlEnumValue("Acre")
    ACRE("Acre"),

    /**
     * Area unit: are
     * 
     */
    @XmlEnumValue("Are")
    ARE("Are"),

    /**
     * Area unit: hectare
     * 
     */
    @XmlEnumValue("Hectare")
    HECTARE("Hectare"),

    /**
     * Area unit: perch
     * 
     */
    @XmlEnumValue("Perch")
    PERCH("Perch"),

    /**
     * Area unit: rood
     * 
     */
    @XmlEnumValue("Rood")
    ROOD("Rood"),

    /**
     * Area unit: square centimeter
     * 
     */
    @XmlEnumValue("SquareCentimeter")
    SQUARE_CENTIMETER("SquareCentimeter"),

    /**
     * Area unit: square chain
     * 
     */
    @XmlEnumValue("SquareChain")
    SQUARE_CHAIN("SquareChain"),

    /**
     * Area unit: square foot
     *
     */
    @XmlEnumValue("SquareFoot")
    SQUARE_FOOT("SquareFoot"),

    /**
     * Area unit: square inch
     * 
     */
    @XmlEnumValue("SquareInch")
    SQUARE_INCH("SquareInch"),

    /**
     * Area unit: square kilometer
     * 
     */
    @XmlEnumValue("SquareKilometer")
    SQUARE_KILOMETER("SquareKilometer"),

    /**
     * Area unit: square link
     * 
     */
    @XmlEnumValue("SquareLink")
    SQUARE_LINK("SquareLink"),

    /**
     * Area unit: square meter
     * 
     */
    @XmlEnumValue("SquareMeter")
    SQUARE_METER("SquareMeter"),

    /**
     * Area unit: square mile
     * 
     */
    @XmlEnumValue("SquareMile")
    SQUARE_MILE("SquareMile"),

    /**
     * Area unit: square millimeter
     * 
     */
    @XmlEnumValue("SquareMillimeter")
    SQUARE_MILLIMETER("SquareMillimeter"),

    /**
     * Area unit: square nautical mile
     * 
     */
    @XmlEnumValue("SquareNauticalMile")
    SQUARE_NAUTICAL_MILE("SquareNauticalMile"),

    /**
     * Area unit: square rod
     * 
     */
    @XmlEnumValue("SquareRod")
    SQUARE_ROD("SquareRod"),

    /**
     * Area unit: square survey foot
     * 
     */
    @XmlEnumValue("SquareSurveyFoot")
    SQUARE_SURVEY_FOOT("SquareSurveyFoot"),

    /**
     * Area unit: square yard
     * 
     */
    @XmlEnumValue("SquareYard")
    SQUARE_YARD("SquareYard");
    /**
     * This string is the exact text written to and read from XML. Changing it affects existing
     * documents, while renaming a Java constant does not. For example, SQUARE_NAUTICAL_MILE maps
     * to "SquareNauticalMile".
     */
    private final String value;

    AreaUnit(String v) {
        value = v;
    }

    /**
     * Returns the schema spelling, which differs from name() for multi-word units: SQUARE_METER
     * gives "SquareMeter".
     */
    public String value() {
        return value;
    }

    /**
     * Linear scan over all 18 constants. The match is case-sensitive, so "squaremeter" or "Square
     * Meter" is rejected. A null input is rejected too, because equals against null is false for
     * every constant.
     */
    public static AreaUnit fromValue(String v) {
        for (AreaUnit c: AreaUnit.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The exception message is the rejected input itself.
        throw new IllegalArgumentException(v);
    }

}
