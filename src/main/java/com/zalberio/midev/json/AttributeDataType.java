/*
 * Lists attribute data types, each paired with a display string that value returns and fromValue
 * maps back to its constant.
 */
package com.zalberio.midev.json;

public enum AttributeDataType {

    BOOLEAN("Boolean"),
    BYTE("Byte"),
    DATE("Date"),
    TIME("Time"),
    DATE_TIME("DateTime"),
    TIME_SPAN("TimeSpan"),
    DECIMAL("Decimal"),
    DOUBLE("Double"),
    FLOAT("Float"),
    SHORT("Short"),
    INT("Int"),
    LONG("Long"),
    STRING("String"),
    BINARY("Binary"),
    GEOMETRY("Geometry"),
    STYLE("Style"),
    GRID("Grid"),
    RASTER("Raster");
    private final String value;

    private AttributeDataType(String v) {
        value = v;
    }

    public String value() {
        return this.value;
    }

    /**
     * Scans every constant for an exact, case-sensitive match: "DateTime" gives DATE_TIME, while
     * "datetime" or null throws IllegalArgumentException.
     */
    public static AttributeDataType fromValue(String v) {
        for (AttributeDataType c : AttributeDataType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
