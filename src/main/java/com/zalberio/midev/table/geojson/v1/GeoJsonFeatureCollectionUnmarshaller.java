/*
 * Converts a list of GeoJSON data-type descriptors into feature-collection metadata, with one
 * attribute definition per descriptor. The public entry point walks the list in order and hands
 * each element to the package-level converter. That converter picks a definition class and an
 * attribute data type by checking the runtime type of the descriptor. It copies type-specific
 * details where they exist (decimal precision, geometry SRS and style). It then stamps the shared
 * name and data type onto every result. Nothing is cached or shared between calls.
 */
package com.zalberio.midev.table.geojson.v1;

import com.zalberio.geometry.geojson.GeoJsonUtils;
import com.zalberio.midev.service.common.json.datatypes.v1.AbstractDataType;
import com.zalberio.midev.service.common.json.datatypes.v1.BinaryType;
import com.zalberio.midev.service.common.json.datatypes.v1.BooleanType;
import com.zalberio.midev.service.common.json.datatypes.v1.ByteType;
import com.zalberio.midev.service.common.json.datatypes.v1.DateTimeType;
import com.zalberio.midev.service.common.json.datatypes.v1.DateType;
import com.zalberio.midev.service.common.json.datatypes.v1.DecimalType;
import com.zalberio.midev.service.common.json.datatypes.v1.DoubleType;
import com.zalberio.midev.service.common.json.datatypes.v1.FloatType;
import com.zalberio.midev.service.common.json.datatypes.v1.GeometryType;
import com.zalberio.midev.service.common.json.datatypes.v1.GridType;
import com.zalberio.midev.service.common.json.datatypes.v1.IntegerType;
import com.zalberio.midev.service.common.json.datatypes.v1.LongType;
import com.zalberio.midev.service.common.json.datatypes.v1.RasterType;
import com.zalberio.midev.service.common.json.datatypes.v1.ShortType;
import com.zalberio.midev.service.common.json.datatypes.v1.StringType;
import com.zalberio.midev.service.common.json.datatypes.v1.StyleType;
import com.zalberio.midev.service.common.json.datatypes.v1.TimeSpanType;
import com.zalberio.midev.service.common.json.datatypes.v1.TimeType;
import com.zalberio.midev.service.featurecollection.v1.AttributeDataType;
import com.zalberio.midev.service.featurecollection.v1.AttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.AttributeDefinitionList;
import com.zalberio.midev.service.featurecollection.v1.DecimalAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.FeatureCollectionMetadata;
import com.zalberio.midev.service.featurecollection.v1.GeometryAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.GridAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.RasterAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.ScalarAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.StyleAttributeDefinition;
import com.zalberio.midev.service.style.geojson.v1.GeoJsonStyleUnmarshaller;
import com.zalberio.midev.util.ArgumentValidator;

import java.util.List;

public final class GeoJsonFeatureCollectionUnmarshaller {

    /**
     * Only static members are used, so instantiation is blocked.
     */
    private GeoJsonFeatureCollectionUnmarshaller() {}

    /**
     * Definitions are appended in the same order as the input list, so attribute position is
     * preserved. An empty list yields metadata with an empty definition list. A null list fails on
     * the for-each loop.
     */
    public static FeatureCollectionMetadata unmarshall(List<AbstractDataType> meta) {
        FeatureCollectionMetadata metadata = new FeatureCollectionMetadata();
        AttributeDefinitionList attrDefList = new AttributeDefinitionList();
        for (AbstractDataType attr : meta) {
            attrDefList.getAttributeDefinition().add(unmarshall(attr));
        }
        metadata.setAttributeDefinitionList(attrDefList);
        return metadata;
    }

    static AttributeDefinition unmarshall(AbstractDataType attr) {
        // The null check comes first. A null would fail every instanceof test and reach the else
        // branch, where attr.getClass() would throw a NullPointerException instead of a named
        // validation error.
        ArgumentValidator.assertNotNullReference("GeoJSON DataType", attr);

        AttributeDefinition result = null;
        AttributeDataType type = null;

        // The branches are tested top to bottom and the first match wins. A descriptor type that
        // extends another listed type must be checked before its parent.
        if (attr instanceof IntegerType) {
            result = new ScalarAttributeDefinition();
            type = AttributeDataType.INT;
        } else if (attr instanceof BooleanType) {
            result = new ScalarAttributeDefinition();
            type = AttributeDataType.BOOLEAN;
        } else if (attr instanceof ByteType) {
            result = new ScalarAttributeDefinition();
            type = AttributeDataType.BYTE;
        } else if (attr instanceof ShortType) {
            result = new ScalarAttributeDefinition();
            type = AttributeDataType.SHORT;
        } else if (attr instanceof LongType) {
            result = new ScalarAttributeDefinition();
            type = AttributeDataType.LONG;
        } else if (attr instanceof FloatType) {
            result = new ScalarAttributeDefinition();
            type = AttributeDataType.FLOAT;
        } else if (attr instanceof DoubleType) {
            result = new ScalarAttributeDefinition();
            type = AttributeDataType.DOUBLE;
        } else if (attr instanceof StringType) {
            result = new ScalarAttributeDefinition();
            type = AttributeDataType.STRING;
        } else if (attr instanceof BinaryType) {
            result = new ScalarAttributeDefinition();
            type = AttributeDataType.BINARY;
        } else if (attr instanceof DateType) {
            result = new ScalarAttributeDefinition();
            type = AttributeDataType.DATE;
        } else if (attr instanceof TimeType) {
            result = new ScalarAttributeDefinition();
            type = AttributeDataType.TIME;
        } else if (attr instanceof DateTimeType) {
            result = new ScalarAttributeDefinition();
            type = AttributeDataType.DATE_TIME;
        } else if (attr instanceof TimeSpanType) {
            result = new ScalarAttributeDefinition();
            type = AttributeDataType.TIME_SPAN;
        } else if (attr instanceof DecimalType) {
            // Decimals keep their precision. For example, totalDigits 10 with fractionalDigits 2
            // becomes a definition with totalDigits 10 and fractionDigits 2.
            DecimalAttributeDefinition decimalAttrDef = new DecimalAttributeDefinition();
            DecimalType dType = (DecimalType)attr;
            decimalAttrDef.setFractionDigits(dType.getFractionalDigits());
            decimalAttrDef.setTotalDigits(dType.getTotalDigits());
            result = decimalAttrDef;
            type = AttributeDataType.DECIMAL;
        } else if (attr instanceof GeometryType) {
            GeometryAttributeDefinition geometryAttrDef = new GeometryAttributeDefinition();
            // The generic argument is not checked at runtime, so this cast only verifies that the
            // value is a GeometryType.
            GeometryType<Double> gType = (GeometryType<Double>)attr;
            // The SRS name is derived from the descriptor's CRS by GeoJsonUtils.
            geometryAttrDef.setSrsName(GeoJsonUtils.getSrs(gType.getCrs()));
            // A default style is set only when one is supplied; otherwise it stays unset on the
            // definition.
            if (gType.getStyle() != null) {
                geometryAttrDef.setDefaultStyle(GeoJsonStyleUnmarshaller.unmarshal(gType.getStyle()));
            }
            // The style column name is copied as a reference, so per-feature styles can be read
            // from that attribute.
            if (gType.getStyleColumn() != null) {
                geometryAttrDef.setStyleRef(gType.getStyleColumn());
            }
            result = geometryAttrDef;
            type = AttributeDataType.GEOMETRY;
        } else if (attr instanceof StyleType) {
            // Style, grid and raster definitions carry nothing beyond the common name and data
            // type set below.
            result = new StyleAttributeDefinition();
            type = AttributeDataType.STYLE;
        } else if (attr instanceof GridType) {
            result = new GridAttributeDefinition();
            type = AttributeDataType.GRID;
        } else if (attr instanceof RasterType) {
            result = new RasterAttributeDefinition();
            type = AttributeDataType.RASTER;
        } else {
            // Any descriptor type not listed above is rejected, and the message names its simple
            // class name.
            throw new UnsupportedOperationException("Unknown attribute type: " + attr.getClass().getSimpleName());
        }

        // Every branch that does not throw assigns both result and type, so neither is null at
        // this point.
        result.setName(attr.getName());
        result.setDataType(type);

        return result;
    }
}
