package com.zalberio.midev.service.featurecollection.v1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AttributeValue complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributeValue")
@XmlSeeAlso({BinaryValue.class, BooleanValue.class, ByteValue.class,
        DateValue.class, DateTimeValue.class, DecimalValue.class,
        DoubleValue.class, FloatValue.class, IntValue.class,
        LongValue.class, ShortValue.class, StringValue.class,
        TimeValue.class, TimeSpanValue.class, GeometryValue.class,
        StyleValue.class, GridValue.class, RasterValue.class})
public abstract class AttributeValue implements Serializable {


}
