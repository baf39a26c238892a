/*
 * Maps five traffic time buckets to the exact strings used in XML, and turns such a string back
 * into its constant.
 */
package com.zalberio.routing.service.common.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HistoricTrafficTimeBucket")
@XmlEnum
public enum HistoricTrafficTimeBucket {

    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("AMPeak")
    AM_PEAK("AMPeak"),
    @XmlEnumValue("PMPeak")
    PM_PEAK("PMPeak"),
    @XmlEnumValue("offPeak")
    OFF_PEAK("offPeak"),
    @XmlEnumValue("night")
    NIGHT("night");
    private final String value;

    HistoricTrafficTimeBucket(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares each constant in declaration order with a case-sensitive exact match, so "amPeak"
     * fails. A null or unmatched string throws IllegalArgumentException carrying that string as
     * its message.
     */
    public static HistoricTrafficTimeBucket fromValue(String v) {
        for (HistoricTrafficTimeBucket c: HistoricTrafficTimeBucket.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
