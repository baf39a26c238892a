package com.zalberio.midev.service.featurecollection.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GeometryDataType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="GeometryDataType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Point"/>
 *     &lt;enumeration value="MultiPoint"/>
 *     &lt;enumeration value="MultiCurve"/>
 *     &lt;enumeration value="MultiPolygon"/>
 *     &lt;enumeration value="MultiFeatureGeometry"/>
 *     &lt;enumeration value="LegacyText"/>
 *     &lt;enumeration value="Envelope"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "GeometryDataType")
@XmlEnum
public enum GeometryDataType {

    /**
     * A point.
     */
    @XmlEnumValue("Point")
    POINT("Point"),

    /**
     * A collection of points with no assumption of connectivity.
     */
    @XmlEnumValue("MultiPoint")
    MULTI_POINT("MultiPoint"),

    /**
     * A collection of contiguous line segments representing topologically linear polylines.
     */
    @XmlEnumValue("MultiCurve")
    MULTI_CURVE("MultiCurve"),

    /**
     * Zero or more polygons.
     */
    @XmlEnumValue("MultiPolygon")
    MULTI_POLYGON("MultiPolygon"),

    /**
     * Used when no more appropriate type is available, generally represents non-topologically linked collections of other FeatureGeometry types.
     */
    @XmlEnumValue("MultiFeatureGeometry")
    MULTI_FEATURE_GEOMETRY("MultiFeatureGeometry"),

    /**
     * Used to identify a GeometryValue object as a legacy MapInfo object containing a text element.
     */
    @XmlEnumValue("LegacyText")
    LEGACY_TEXT("LegacyText"),

    /**
     * A rectangle for a collection of features.
     */
    @XmlEnumValue("Envelope")
    ENVELOPE("Envelope");
    private final String value;

    GeometryDataType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup: "MultiPoint" gives MULTI_POINT, but "multipoint" or
     * "MULTI_POINT" throws IllegalArgumentException. Null also throws, because equals is called on
     * the constant's value and not on v.
     */
    public static GeometryDataType fromValue(String v) {
        for (GeometryDataType c : GeometryDataType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
