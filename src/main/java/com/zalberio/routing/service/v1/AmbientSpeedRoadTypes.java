package com.zalberio.routing.service.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             <p>A list of enumerated road types that can be specified as part of an AmbientSpeed road type to road speed association in an AmbientSpeedMap</p>
 *         
 * 
 * <p>Java class for AmbientSpeedRoadTypes.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="AmbientSpeedRoadTypes">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DefaultAmbientSpeed"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.LimitedAccessDenseUrban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.LimitedAccessUrban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.LimitedAccessSuburban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.LimitedAccessRural"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.PrimaryHighwayDenseUrban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.PrimaryHighwayUrban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.PrimaryHighwaySuburban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.PrimaryHighwayRural"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.SecondaryHighwayDenseUrban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.SecondaryHighwayUrban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.SecondaryHighwaySuburban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.SecondaryHighwayRural"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.MajorRoadDenseUrban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.MajorRoadUrban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.MajorRoadSuburban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.MajorRoadRural"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.NormalRoadDenseUrban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.NormalRoadUrban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.NormalRoadSuburban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.NormalRoadRural"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.MajorLocalRoadDenseUrban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.MajorLocalRoadUrban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.MajorLocalRoadSuburban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.MajorLocalRoadRural"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.LocalRoadDenseUrban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.LocalRoadUrban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.LocalRoadSuburban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.LocalRoadRuraln"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.MinorLocalRoadDenseUrban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.MinorLocalRoadUrban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.MinorLocalRoadSuburban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.MinorLocalRoadRural"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.RampDenseUrban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.RampUrban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.RampSuburban"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.RampRural"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.RampLimitedAccess"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.RampPrimaryHighway"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.RampSecondaryHighway"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.RampMajorRoad"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.Footpath"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.Ferry"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.BackRoad"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.AccessWay"/>
 *     &lt;enumeration value="AmbientSpeed.RoadType.Connector"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "AmbientSpeedRoadTypes")
@XmlEnum
public enum AmbientSpeedRoadTypes{

    /**
     * <p>None of the other road types were specified</p>
     */
    @XmlEnumValue("DefaultAmbientSpeed")
    DEFAULT_AMBIENT_SPEED("DefaultAmbientSpeed"),

    /**
     * The string in XmlEnumValue is what JAXB reads and writes, while the constructor argument is
     * what value() and fromValue() use. Each constant must keep the two identical, character for
     * character. Otherwise a value read through JAXB and one parsed through fromValue() will
     * disagree. Every wire string, spelling included, is matched exactly, so renaming one breaks
     * documents that already carry it.
     */
    @XmlEnumValue("AmbientSpeed.RoadType.LimitedAccessDenseUrban")
    AMBIENT_SPEED_ROAD_TYPE_LIMITED_ACCESS_DENSE_URBAN("AmbientSpeed.RoadType.LimitedAccessDenseUrban"),

    /**
     * <p>Fast high throughput roads in urban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.LimitedAccessUrban")
    AMBIENT_SPEED_ROAD_TYPE_LIMITED_ACCESS_URBAN("AmbientSpeed.RoadType.LimitedAccessUrban"),

    /**
     * <p>Fast high throughput roads in suburban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.LimitedAccessSuburban")
    AMBIENT_SPEED_ROAD_TYPE_LIMITED_ACCESS_SUBURBAN("AmbientSpeed.RoadType.LimitedAccessSuburban"),

    /**
     * <p>Fast high throughput roads in rural environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.LimitedAccessRural")
    AMBIENT_SPEED_ROAD_TYPE_LIMITED_ACCESS_RURAL("AmbientSpeed.RoadType.LimitedAccessRural"),

    /**
     * <p>Primary Highway in dense urban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.PrimaryHighwayDenseUrban")
    AMBIENT_SPEED_ROAD_TYPE_PRIMARY_HIGHWAY_DENSE_URBAN("AmbientSpeed.RoadType.PrimaryHighwayDenseUrban"),

    /**
     * <p>Primary Highway in urban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.PrimaryHighwayUrban")
    AMBIENT_SPEED_ROAD_TYPE_PRIMARY_HIGHWAY_URBAN("AmbientSpeed.RoadType.PrimaryHighwayUrban"),

    /**
     * <p>Primary Highway in suburban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.PrimaryHighwaySuburban")
    AMBIENT_SPEED_ROAD_TYPE_PRIMARY_HIGHWAY_SUBURBAN("AmbientSpeed.RoadType.PrimaryHighwaySuburban"),

    /**
     * <p>Primary Highway in rural environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.PrimaryHighwayRural")
    AMBIENT_SPEED_ROAD_TYPE_PRIMARY_HIGHWAY_RURAL("AmbientSpeed.RoadType.PrimaryHighwayRural"),

    /**
     * <p>Secondary Highway in dense urban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.SecondaryHighwayDenseUrban")
    AMBIENT_SPEED_ROAD_TYPE_SECONDARY_HIGHWAY_DENSE_URBAN("AmbientSpeed.RoadType.SecondaryHighwayDenseUrban"),

    /**
     * <p>Secondary Highway in urban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.SecondaryHighwayUrban")
    AMBIENT_SPEED_ROAD_TYPE_SECONDARY_HIGHWAY_URBAN("AmbientSpeed.RoadType.SecondaryHighwayUrban"),

    /**
     * <p>Secondary Highway in suburban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.SecondaryHighwaySuburban")
    AMBIENT_SPEED_ROAD_TYPE_SECONDARY_HIGHWAY_SUBURBAN("AmbientSpeed.RoadType.SecondaryHighwaySuburban"),

    /**
     * <p>Secondary Highway in rural environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.SecondaryHighwayRural")
    AMBIENT_SPEED_ROAD_TYPE_SECONDARY_HIGHWAY_RURAL("AmbientSpeed.RoadType.SecondaryHighwayRural"),

    /**
     * <p>Major Road in dense urban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.MajorRoadDenseUrban")
    AMBIENT_SPEED_ROAD_TYPE_MAJOR_ROAD_DENSE_URBAN("AmbientSpeed.RoadType.MajorRoadDenseUrban"),

    /**
     * <p>Major Road in urban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.MajorRoadUrban")
    AMBIENT_SPEED_ROAD_TYPE_MAJOR_ROAD_URBAN("AmbientSpeed.RoadType.MajorRoadUrban"),

    /**
     * <p>Major Road in suburban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.MajorRoadSuburban")
    AMBIENT_SPEED_ROAD_TYPE_MAJOR_ROAD_SUBURBAN("AmbientSpeed.RoadType.MajorRoadSuburban"),

    /**
     * <p>Major Road in rural environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.MajorRoadRural")
    AMBIENT_SPEED_ROAD_TYPE_MAJOR_ROAD_RURAL("AmbientSpeed.RoadType.MajorRoadRural"),

    /**
     * <p>Normal Road in dense urban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.NormalRoadDenseUrban")
    AMBIENT_SPEED_ROAD_TYPE_NORMAL_ROAD_DENSE_URBAN("AmbientSpeed.RoadType.NormalRoadDenseUrban"),

    /**
     * <p>Normal Road in urban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.NormalRoadUrban")
    AMBIENT_SPEED_ROAD_TYPE_NORMAL_ROAD_URBAN("AmbientSpeed.RoadType.NormalRoadUrban"),

    /**
     * <p>Normal Road in suburban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.NormalRoadSuburban")
    AMBIENT_SPEED_ROAD_TYPE_NORMAL_ROAD_SUBURBAN("AmbientSpeed.RoadType.NormalRoadSuburban"),

    /**
     * <p>Normal Road in rural environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.NormalRoadRural")
    AMBIENT_SPEED_ROAD_TYPE_NORMAL_ROAD_RURAL("AmbientSpeed.RoadType.NormalRoadRural"),

    /**
     * <p>Major Local Road in dense urban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.MajorLocalRoadDenseUrban")
    AMBIENT_SPEED_ROAD_TYPE_MAJOR_LOCAL_ROAD_DENSE_URBAN("AmbientSpeed.RoadType.MajorLocalRoadDenseUrban"),

    /**
     * <p>Major Local Road in urban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.MajorLocalRoadUrban")
    AMBIENT_SPEED_ROAD_TYPE_MAJOR_LOCAL_ROAD_URBAN("AmbientSpeed.RoadType.MajorLocalRoadUrban"),

    /**
     * <p>Major Local Road in suburban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.MajorLocalRoadSuburban")
    AMBIENT_SPEED_ROAD_TYPE_MAJOR_LOCAL_ROAD_SUBURBAN("AmbientSpeed.RoadType.MajorLocalRoadSuburban"),

    /**
     * <p>Major Local Road in rural environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.MajorLocalRoadRural")
    AMBIENT_SPEED_ROAD_TYPE_MAJOR_LOCAL_ROAD_RURAL("AmbientSpeed.RoadType.MajorLocalRoadRural"),

    /**
     * <p>Local Road in dense urban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.LocalRoadDenseUrban")
    AMBIENT_SPEED_ROAD_TYPE_LOCAL_ROAD_DENSE_URBAN("AmbientSpeed.RoadType.LocalRoadDenseUrban"),

    /**
     * <p>Local Road in urban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.LocalRoadUrban")
    AMBIENT_SPEED_ROAD_TYPE_LOCAL_ROAD_URBAN("AmbientSpeed.RoadType.LocalRoadUrban"),

    /**
     * <p>Local Road in suburban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.LocalRoadSuburban")
    AMBIENT_SPEED_ROAD_TYPE_LOCAL_ROAD_SUBURBAN("AmbientSpeed.RoadType.LocalRoadSuburban"),

    /**
     * <p>Local Road in rural environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.LocalRoadRuraln")
    AMBIENT_SPEED_ROAD_TYPE_LOCAL_ROAD_RURALN("AmbientSpeed.RoadType.LocalRoadRuraln"),

    /**
     * <p>Minor Local Road in dense urban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.MinorLocalRoadDenseUrban")
    AMBIENT_SPEED_ROAD_TYPE_MINOR_LOCAL_ROAD_DENSE_URBAN("AmbientSpeed.RoadType.MinorLocalRoadDenseUrban"),

    /**
     * <p>Minor Local Road in urban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.MinorLocalRoadUrban")
    AMBIENT_SPEED_ROAD_TYPE_MINOR_LOCAL_ROAD_URBAN("AmbientSpeed.RoadType.MinorLocalRoadUrban"),

    /**
     * <p>Minor Local Road in suburban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.MinorLocalRoadSuburban")
    AMBIENT_SPEED_ROAD_TYPE_MINOR_LOCAL_ROAD_SUBURBAN("AmbientSpeed.RoadType.MinorLocalRoadSuburban"),

    /**
     * <p>Minor Local Road in rural environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.MinorLocalRoadRural")
    AMBIENT_SPEED_ROAD_TYPE_MINOR_LOCAL_ROAD_RURAL("AmbientSpeed.RoadType.MinorLocalRoadRural"),

    /**
     * <p>Entrance or Exit Ramps in dense urban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.RampDenseUrban")
    AMBIENT_SPEED_ROAD_TYPE_RAMP_DENSE_URBAN("AmbientSpeed.RoadType.RampDenseUrban"),

    /**
     * <p>Entrance or Exit Ramps in urban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.RampUrban")
    AMBIENT_SPEED_ROAD_TYPE_RAMP_URBAN("AmbientSpeed.RoadType.RampUrban"),

    /**
     * <p>Entrance or Exit Ramps in suburban environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.RampSuburban")
    AMBIENT_SPEED_ROAD_TYPE_RAMP_SUBURBAN("AmbientSpeed.RoadType.RampSuburban"),

    /**
     * <p>Entrance or Exit Ramps in rural environment</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.RampRural")
    AMBIENT_SPEED_ROAD_TYPE_RAMP_RURAL("AmbientSpeed.RoadType.RampRural"),

    /**
     * <p>Entrance or Exit Ramps to a high throughput road</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.RampLimitedAccess")
    AMBIENT_SPEED_ROAD_TYPE_RAMP_LIMITED_ACCESS("AmbientSpeed.RoadType.RampLimitedAccess"),

    /**
     * <p>Entrance or Exit Ramps to a primary highway road</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.RampPrimaryHighway")
    AMBIENT_SPEED_ROAD_TYPE_RAMP_PRIMARY_HIGHWAY("AmbientSpeed.RoadType.RampPrimaryHighway"),

    /**
     * <p>Entrance or Exit Ramps to a secondary highway road</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.RampSecondaryHighway")
    AMBIENT_SPEED_ROAD_TYPE_RAMP_SECONDARY_HIGHWAY("AmbientSpeed.RoadType.RampSecondaryHighway"),

    /**
     * <p>Entrance or Exit Ramps to a major road</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.RampMajorRoad")
    AMBIENT_SPEED_ROAD_TYPE_RAMP_MAJOR_ROAD("AmbientSpeed.RoadType.RampMajorRoad"),

    /**
     * <p>Pedestrian walkways</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.Footpath")
    AMBIENT_SPEED_ROAD_TYPE_FOOTPATH("AmbientSpeed.RoadType.Footpath"),

    /**
     * <p>Links roads separated by water bodies</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.Ferry")
    AMBIENT_SPEED_ROAD_TYPE_FERRY("AmbientSpeed.RoadType.Ferry"),

    /**
     * <p>Road not clearly recognized</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.BackRoad")
    AMBIENT_SPEED_ROAD_TYPE_BACK_ROAD("AmbientSpeed.RoadType.BackRoad"),

    /**
     * <p>Access road or Driveway</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.AccessWay")
    AMBIENT_SPEED_ROAD_TYPE_ACCESS_WAY("AmbientSpeed.RoadType.AccessWay"),

    /**
     * <p>Non-drivable road that connects nodes</p>
     */
    @XmlEnumValue("AmbientSpeed.RoadType.Connector")
    AMBIENT_SPEED_ROAD_TYPE_CONNECTOR("AmbientSpeed.RoadType.Connector");
    /**
     * Holds the exact schema string for the constant. It is final and set once per constant during
     * class initialisation, so any thread can read it without synchronisation. Constant order
     * decides ordinal(), compareTo() and EnumSet/EnumMap iteration order. It does not decide the
     * XML form, which comes only from these strings.
     */
    private final String value;

    /**
     * Enum constructors run only for the constants declared above, and each passes the same
     * literal as its XmlEnumValue.
     */
    AmbientSpeedRoadTypes(String v) {
        value = v;
    }

    /**
     * Returns the wire string, for example "AmbientSpeed.RoadType.Ferry" for
     * AMBIENT_SPEED_ROAD_TYPE_FERRY. name() would give the Java identifier instead. Use this, not
     * name() or toString(), when building XML or comparing against request text.
     */
    public String value() {
        return value;
    }

    /**
     * Maps a schema string back to its constant. The match is exact and case-sensitive, so
     * "ambientspeed.roadtype.ferry" or a value with surrounding spaces is rejected. Every string
     * is distinct, so at most one constant can match and scan order does not change the result.
     */
    public static AmbientSpeedRoadTypes fromValue(String v) {
        // values() returns a fresh copy of the constant array on every call, and the scan is
        // linear over all 46 constants. Callers parsing many values in a loop pay both costs each
        // time.
        for (AmbientSpeedRoadTypes c: AmbientSpeedRoadTypes.values()) {
            // c.value is never null, so equals is called on it rather than on v. A null v matches
            // no constant and reaches the throw instead of raising NullPointerException here.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unknown and null input both end here. The exception message is the rejected string
        // itself, so callers that surface it see exactly what failed to match. For null input the
        // message is null.
        throw new IllegalArgumentException(v);
    }

}
