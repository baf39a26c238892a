package com.zalberio.midev.service.geometries.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para TextCalloutType y la clase.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * <pre>
 * &lt;simpleType name="TextCalloutType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Simple"/>
 *     &lt;enumeration value="Arrow"/>
 *     &lt;enumeration value="None"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TextCalloutType")
@XmlEnum
public enum TextCalloutType
{

    @XmlEnumValue("Simple")
    SIMPLE("Simple"), @XmlEnumValue("Arrow")
    ARROW("Arrow"), @XmlEnumValue("None")
    NONE("None");

    private final String value;

    TextCalloutType(String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    /**
     * The match is exact and case-sensitive: "simple" does not match SIMPLE.
     */
    public static TextCalloutType fromValue(String v)
    {
        for (TextCalloutType c : TextCalloutType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unknown text and null both end up here, because equals returns false for null. The
        // exception message is the text that was rejected.
        throw new IllegalArgumentException(v);
    }

}
