package com.zalberio.midev.service.featurecollection.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AttributeDataType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="AttributeDataType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Boolean"/>
 *     &lt;enumeration value="Byte"/>
 *     &lt;enumeration value="Date"/>
 *     &lt;enumeration value="Time"/>
 *     &lt;enumeration value="DateTime"/>
 *     &lt;enumeration value="TimeSpan"/>
 *     &lt;enumeration value="Decimal"/>
 *     &lt;enumeration value="Double"/>
 *     &lt;enumeration value="Float"/>
 *     &lt;enumeration value="Short"/>
 *     &lt;enumeration value="Int"/>
 *     &lt;enumeration value="Long"/>
 *     &lt;enumeration value="String"/>
 *     &lt;enumeration value="Binary"/>
 *     &lt;enumeration value="Geometry"/>
 *     &lt;enumeration value="Style"/>
 *     &lt;enumeration value="Grid"/>
 *     &lt;enumeration value="Raster"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "AttributeDataType")
@XmlEnum
public enum AttributeDataType {

    @XmlEnumValue("Boolean")
    BOOLEAN("Boolean"),
    @XmlEnumValue("Byte")
    BYTE("Byte"),
    @XmlEnumValue("Date")
    DATE("Date"),
    @XmlEnumValue("Time")
    TIME("Time"),
    @XmlEnumValue("DateTime")
    DATE_TIME("DateTime"),
    @XmlEnumValue("TimeSpan")
    TIME_SPAN("TimeSpan"),
    @XmlEnumValue("Decimal")
    DECIMAL("Decimal"),
    @XmlEnumValue("Double")
    DOUBLE("Double"),
    @XmlEnumValue("Float")
    FLOAT("Float"),
    @XmlEnumValue("Short")
    SHORT("Short"),
    @XmlEnumValue("Int")
    INT("Int"),
    @XmlEnumValue("Long")
    LONG("Long"),
    @XmlEnumValue("String")
    STRING("String"),
    @XmlEnumValue("Binary")
    BINARY("Binary"),
    @XmlEnumValue("Geometry")
    GEOMETRY("Geometry"),
    @XmlEnumValue("Style")
    STYLE("Style"),
    @XmlEnumValue("Grid")
    GRID("Grid"),
    @XmlEnumValue("Raster")
    RASTER("Raster");
    private final String value;

    AttributeDataType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static AttributeDataType fromValue(String v) {
        for (AttributeDataType c: AttributeDataType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
