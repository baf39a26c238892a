/*
 * Lists the road classes a route can tell apart, each an XML string pairing a road kind with an
 * area density or a ramp target. It converts between a constant and that string: value() gives the
 * text, and fromValue turns text back into a constant.
 */
package com.zalberio.routing.service.common.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RoadTypes")
@XmlEnum
public enum RoadTypes {

    @XmlEnumValue("limited access dense urban")
    LIMITED_ACCESS_DENSE_URBAN("limited access dense urban"),
    @XmlEnumValue("limited access urban")
    LIMITED_ACCESS_URBAN("limited access urban"),
    @XmlEnumValue("limited access suburban")
    LIMITED_ACCESS_SUBURBAN("limited access suburban"),
    @XmlEnumValue("limited access rural")
    LIMITED_ACCESS_RURAL("limited access rural"),
    @XmlEnumValue("primary highway dense urban")
    PRIMARY_HIGHWAY_DENSE_URBAN("primary highway dense urban"),
    @XmlEnumValue("primary highway urban")
    PRIMARY_HIGHWAY_URBAN("primary highway urban"),
    @XmlEnumValue("primary highway suburban")
    PRIMARY_HIGHWAY_SUBURBAN("primary highway suburban"),
    @XmlEnumValue("primary highway rural")
    PRIMARY_HIGHWAY_RURAL("primary highway rural"),
    @XmlEnumValue("secondary highway dense urban")
    SECONDARY_HIGHWAY_DENSE_URBAN("secondary highway dense urban"),
    @XmlEnumValue("secondary highway urban")
    SECONDARY_HIGHWAY_URBAN("secondary highway urban"),
    @XmlEnumValue("secondary highway suburban")
    SECONDARY_HIGHWAY_SUBURBAN("secondary highway suburban"),
    /**
     * This string has two spaces between "secondary" and "highway", and fromValue matches it
     * exactly. The one-space text "secondary highway rural" therefore throws
     * IllegalArgumentException.
     */
    @XmlEnumValue("secondary  highway rural")
    SECONDARY_HIGHWAY_RURAL("secondary  highway rural"),
    @XmlEnumValue("major road dense urban")
    MAJOR_ROAD_DENSE_URBAN("major road dense urban"),
    @XmlEnumValue("major road urban")
    MAJOR_ROAD_URBAN("major road urban"),
    @XmlEnumValue("major road suburban")
    MAJOR_ROAD_SUBURBAN("major road suburban"),
    @XmlEnumValue("major road rural")
    MAJOR_ROAD_RURAL("major road rural"),
    @XmlEnumValue("normal road dense urban")
    NORMAL_ROAD_DENSE_URBAN("normal road dense urban"),
    @XmlEnumValue("normal road urban")
    NORMAL_ROAD_URBAN("normal road urban"),
    @XmlEnumValue("normal road suburban")
    NORMAL_ROAD_SUBURBAN("normal road suburban"),
    @XmlEnumValue("normal road rural")
    NORMAL_ROAD_RURAL("normal road rural"),
    @XmlEnumValue("major local road dense urban")
    MAJOR_LOCAL_ROAD_DENSE_URBAN("major local road dense urban"),
    @XmlEnumValue("major local road urban")
    MAJOR_LOCAL_ROAD_URBAN("major local road urban"),
    @XmlEnumValue("major local road suburban")
    MAJOR_LOCAL_ROAD_SUBURBAN("major local road suburban"),
    @XmlEnumValue("major local road rural")
    MAJOR_LOCAL_ROAD_RURAL("major local road rural"),
    @XmlEnumValue("local road dense urban")
    LOCAL_ROAD_DENSE_URBAN("local road dense urban"),
    @XmlEnumValue("local road urban")
    LOCAL_ROAD_URBAN("local road urban"),
    @XmlEnumValue("local road suburban")
    LOCAL_ROAD_SUBURBAN("local road suburban"),
    @XmlEnumValue("local road rural")
    LOCAL_ROAD_RURAL("local road rural"),
    @XmlEnumValue("minor local road dense urban")
    MINOR_LOCAL_ROAD_DENSE_URBAN("minor local road dense urban"),
    @XmlEnumValue("minor local road urban")
    MINOR_LOCAL_ROAD_URBAN("minor local road urban"),
    @XmlEnumValue("minor local road suburban")
    MINOR_LOCAL_ROAD_SUBURBAN("minor local road suburban"),
    @XmlEnumValue("minor local road rural")
    MINOR_LOCAL_ROAD_RURAL("minor local road rural"),
    /**
     * Four ramp entries carrying an area density come first, followed by four ramp entries keyed
     * to a road class instead of a density.
     */
    @XmlEnumValue("ramp dense urban")
    RAMP_DENSE_URBAN("ramp dense urban"),
    @XmlEnumValue("ramp urban")
    RAMP_URBAN("ramp urban"),
    @XmlEnumValue("ramp suburban")
    RAMP_SUBURBAN("ramp suburban"),
    @XmlEnumValue("ramp rural")
    RAMP_RURAL("ramp rural"),
    @XmlEnumValue("ramp limited access")
    RAMP_LIMITED_ACCESS("ramp limited access"),
    @XmlEnumValue("ramp primary highway")
    RAMP_PRIMARY_HIGHWAY("ramp primary highway"),
    @XmlEnumValue("ramp secondary highway")
    RAMP_SECONDARY_HIGHWAY("ramp secondary highway"),
    @XmlEnumValue("ramp major road")
    RAMP_MAJOR_ROAD("ramp major road"),
    /**
     * The last five values name a single road kind with no density attached.
     */
    @XmlEnumValue("footpath")
    FOOTPATH("footpath"),
    @XmlEnumValue("ferry")
    FERRY("ferry"),
    @XmlEnumValue("back road")
    BACK_ROAD("back road"),
    @XmlEnumValue("access way")
    ACCESS_WAY("access way"),
    @XmlEnumValue("connector")
    CONNECTOR("connector");
    /**
     * Holds the exact XML text for the constant and is set once in the constructor.
     */
    private final String value;

    RoadTypes(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Walks values() in declaration order, comparing exactly and case-sensitively, so "Ferry" or "
     * ferry" fail. An unmatched or null input throws IllegalArgumentException whose message is the
     * input. For example, "ramp urban" matches RAMP_URBAN on the 34th comparison, while
     * "connector" needs all 45.
     */
    public static RoadTypes fromValue(String v) {
        for (RoadTypes c: RoadTypes.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
