/*
 * Translates AttributeType values from the feature package into AttributeDataType constants
 * through one static method; the private constructor keeps the class from being instantiated.
 */
package com.zalberio.midev.json;

import com.zalberio.midev.feature.AttributeType;

public final class AttributeDataTypeUtil {

    private AttributeDataTypeUtil() {
    }

    /**
     * A switch assigns each supported AttributeType its AttributeDataType, and the result is
     * returned after the switch. No case yields GRID, so that constant never comes from this
     * method. An AttributeType with no case reaches default and throws
     * UnsupportedOperationException naming the type, and a null argument throws
     * NullPointerException at the switch itself.
     */
    public static AttributeDataType convertToAttributeDataType(final AttributeType dataType) {
        // Convert
        final AttributeDataType attributeDataType;
        switch (dataType) {
            case BOOLEAN:
                attributeDataType = AttributeDataType.BOOLEAN;
                break;
            case BYTE:
                attributeDataType = AttributeDataType.BYTE;
                break;
            // CHAR has no type of its own here and shares SHORT with SHORT_INTEGER, so the result
            // cannot tell the two apart when mapped back.
            case CHAR:
            case SHORT_INTEGER:
                attributeDataType = AttributeDataType.SHORT;
                break;
            case INTEGER:
                attributeDataType = AttributeDataType.INT;
                break;
            case LONG_INTEGER:
                attributeDataType = AttributeDataType.LONG;
                break;
            case FLOAT:
                attributeDataType = AttributeDataType.FLOAT;
                break;
            case DOUBLE:
                attributeDataType = AttributeDataType.DOUBLE;
                break;
            // DBASE_DECIMAL is the only source of DECIMAL.
            case DBASE_DECIMAL:
                attributeDataType = AttributeDataType.DECIMAL;
                break;
            case DATE:
                attributeDataType = AttributeDataType.DATE;
                break;
            case TIME:
                attributeDataType = AttributeDataType.TIME;
                break;
            case DATE_TIME:
                attributeDataType = AttributeDataType.DATE_TIME;
                break;
            case TIMESPAN:
                attributeDataType = AttributeDataType.TIME_SPAN;
                break;
            case STRING:
                attributeDataType = AttributeDataType.STRING;
                break;
            // FEATURE_GEOMETRY maps to GEOMETRY even though the names differ.
            case FEATURE_GEOMETRY:
                attributeDataType = AttributeDataType.GEOMETRY;
                break;
            case STYLE:
                attributeDataType = AttributeDataType.STYLE;
                break;
            case RASTER:
                attributeDataType = AttributeDataType.RASTER;
                break;
            case BINARY:
                attributeDataType = AttributeDataType.BINARY;
                break;
            default:
                throw new UnsupportedOperationException("Invalid attribute type: " + dataType);
        }
        return attributeDataType;
    }

}
