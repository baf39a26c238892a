package com.zalberio.midev.service.featurecollection.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.zalberio.midev.service.featurecollection.v1 package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private static final QName _FeatureCollection_QNAME = new QName("http://www.zalberio.com/midev/service/featurecollection/v1", "FeatureCollection");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.zalberio.midev.service.featurecollection.v1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FeatureCollection }
     * 
     */
    public FeatureCollection createFeatureCollection() {
        // Every create method returns a fresh instance per call with its fields unset. Nothing is
        // shared or cached between calls.
        return new FeatureCollection();
    }

    /**
     * Create an instance of {@link FeatureList }
     * 
     */
    public FeatureList createFeatureList() {
        return new FeatureList();
    }

    /**
     * Create an instance of {@link AttributeDefinitionList }
     * 
     */
    public AttributeDefinitionList createAttributeDefinitionList() {
        return new AttributeDefinitionList();
    }

    /**
     * Create an instance of {@link FeatureCollectionMetadata }
     * 
     */
    public FeatureCollectionMetadata createFeatureCollectionMetadata() {
        return new FeatureCollectionMetadata();
    }

    /**
     * Create an instance of {@link ScalarAttributeDefinition }
     * 
     */
    public ScalarAttributeDefinition createScalarAttributeDefinition() {
        // Returns exactly ScalarAttributeDefinition, never the DecimalAttributeDefinition listed
        // beside it. Use createDecimalAttributeDefinition for that type.
        return new ScalarAttributeDefinition();
    }

    /**
     * Create an instance of {@link DecimalAttributeDefinition }
     * 
     */
    public DecimalAttributeDefinition createDecimalAttributeDefinition() {
        return new DecimalAttributeDefinition();
    }

    /**
     * Create an instance of {@link GeometryAttributeDefinition }
     * 
     */
    public GeometryAttributeDefinition createGeometryAttributeDefinition() {
        return new GeometryAttributeDefinition();
    }

    /**
     * Create an instance of {@link StyleAttributeDefinition }
     * 
     */
    public StyleAttributeDefinition createStyleAttributeDefinition() {
        return new StyleAttributeDefinition();
    }

    /**
     * Create an instance of {@link GridAttributeDefinition }
     * 
     */
    public GridAttributeDefinition createGridAttributeDefinition() {
        return new GridAttributeDefinition();
    }

    /**
     * Create an instance of {@link RasterAttributeDefinition }
     * 
     */
    public RasterAttributeDefinition createRasterAttributeDefinition() {
        return new RasterAttributeDefinition();
    }

    /**
     * Create an instance of {@link KeyDefinition }
     * 
     */
    public KeyDefinition createKeyDefinition() {
        // The new key has no AttributeRef entries. Add at least one through getAttributeRef before
        // marshalling, or the output will not satisfy the schema's one-or-more rule.
        return new KeyDefinition();
    }

    /**
     * Create an instance of {@link Feature }
     * 
     */
    public Feature createFeature() {
        return new Feature();
    }

    /**
     * Create an instance of {@link BinaryValue }
     * 
     */
    public BinaryValue createBinaryValue() {
        return new BinaryValue();
    }

    /**
     * Create an instance of {@link BooleanValue }
     * 
     */
    public BooleanValue createBooleanValue() {
        return new BooleanValue();
    }

    /**
     * Create an instance of {@link ByteValue }
     * 
     */
    public ByteValue createByteValue() {
        return new ByteValue();
    }

    /**
     * Create an instance of {@link DateValue }
     * 
     */
    public DateValue createDateValue() {
        return new DateValue();
    }

    /**
     * Create an instance of {@link DateTimeValue }
     * 
     */
    public DateTimeValue createDateTimeValue() {
        return new DateTimeValue();
    }

    /**
     * Create an instance of {@link DecimalValue }
     * 
     */
    public DecimalValue createDecimalValue() {
        return new DecimalValue();
    }

    /**
     * Create an instance of {@link DoubleValue }
     * 
     */
    public DoubleValue createDoubleValue() {
        return new DoubleValue();
    }

    /**
     * Create an instance of {@link FloatValue }
     * 
     */
    public FloatValue createFloatValue() {
        return new FloatValue();
    }

    /**
     * Create an instance of {@link IntValue }
     * 
     */
    public IntValue createIntValue() {
        return new IntValue();
    }

    /**
     * Create an instance of {@link LongValue }
     * 
     */
    public LongValue createLongValue() {
        return new LongValue();
    }

    /**
     * Create an instance of {@link ShortValue }
     * 
     */
    public ShortValue createShortValue() {
        return new ShortValue();
    }

    /**
     * Create an instance of {@link StringValue }
     * 
     */
    public StringValue createStringValue() {
        return new StringValue();
    }

    /**
     * Create an instance of {@link TimeValue }
     * 
     */
    public TimeValue createTimeValue() {
        return new TimeValue();
    }

    /**
     * Create an instance of {@link TimeSpanValue }
     * 
     */
    public TimeSpanValue createTimeSpanValue() {
        return new TimeSpanValue();
    }

    /**
     * Create an instance of {@link GeometryValue }
     * 
     */
    public GeometryValue createGeometryValue() {
        // Returned without a FeatureGeometry. The schema requires one, so set it before
        // marshalling.
        return new GeometryValue();
    }

    /**
     * Create an instance of {@link StyleValue }
     * 
     */
    public StyleValue createStyleValue() {
        return new StyleValue();
    }

    /**
     * Create an instance of {@link GridValue }
     * 
     */
    public GridValue createGridValue() {
        return new GridValue();
    }

    /**
     * Create an instance of {@link RasterValue }
     * 
     */
    public RasterValue createRasterValue() {
        return new RasterValue();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FeatureCollection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.zalberio.com/midev/service/featurecollection/v1", name = "FeatureCollection")
    public JAXBElement<FeatureCollection> createFeatureCollection(FeatureCollection value) {
        // Unlike the no-argument overload, this wraps the value as a root element with the QName
        // above. The null scope marks a global declaration. The value is held by reference, not
        // copied, so later changes to it are marshalled, and a null value yields a wrapper with no
        // content.
        return new JAXBElement<FeatureCollection>(_FeatureCollection_QNAME, FeatureCollection.class, null, value);
    }

}
