/*
 * Converts the in-memory feature model (collections, metadata, attribute definitions, features,
 * primary keys and envelopes) into the v1 JAXB service types, through static methods only. The
 * main path builds the JAXB metadata first, including attribute definitions, key definition and an
 * envelope seeded from per-attribute extents, then marshals each feature against those JAXB
 * definitions, which decide which values are read and in what order. The JAXB metadata's envelope
 * is shared state: marshalFeature widens it with every geometry through extendEnvelope, and the
 * collection method finally sets the count and either rounds the envelope or drops it. An envelope
 * whose lower-left is +infinity and upper-right is -infinity marks "no extent yet", and
 * isValidEnvelope rejects it.
 */
package com.zalberio.midev.feature.jaxb.v1;

import com.zalberio.geometry.jaxb.AdapterUtilities;
import com.zalberio.geometry.jaxb.GeometryMarshaller;
import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.FeatureCollectionUtils;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.IFeature;
import com.zalberio.midev.feature.IFeatureCollection;
import com.zalberio.midev.feature.IFeatureCollectionMetadata;
import com.zalberio.midev.feature.IFeatureIterator;
import com.zalberio.midev.feature.IGeometryAttributeDefinition;
import com.zalberio.midev.feature.PrimaryKeyMetadata;
import com.zalberio.midev.feature.definition.FeatureCollectionMetadata;
import com.zalberio.midev.feature.util.AttributeDefinitionCollection;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.GeometryUtilities;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.PrecisionMode;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.impl.GeometryFactory;
import com.zalberio.midev.language.filter.QueryAttribute;
import com.zalberio.midev.language.filter.SelectList;
import com.zalberio.midev.service.featurecollection.v1.AttributeDataType;
import com.zalberio.midev.service.featurecollection.v1.AttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.AttributeDefinitionList;
import com.zalberio.midev.service.featurecollection.v1.AttributeValue;
import com.zalberio.midev.service.featurecollection.v1.BinaryValue;
import com.zalberio.midev.service.featurecollection.v1.BooleanValue;
import com.zalberio.midev.service.featurecollection.v1.ByteValue;
import com.zalberio.midev.service.featurecollection.v1.DateTimeValue;
import com.zalberio.midev.service.featurecollection.v1.DateValue;
import com.zalberio.midev.service.featurecollection.v1.DecimalAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.DecimalValue;
import com.zalberio.midev.service.featurecollection.v1.DoubleValue;
import com.zalberio.midev.service.featurecollection.v1.Feature;
import com.zalberio.midev.service.featurecollection.v1.FeatureCollection;
import com.zalberio.midev.service.featurecollection.v1.FeatureList;
import com.zalberio.midev.service.featurecollection.v1.FloatValue;
import com.zalberio.midev.service.featurecollection.v1.GeometryAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.GeometryValue;
import com.zalberio.midev.service.featurecollection.v1.GridValue;
import com.zalberio.midev.service.featurecollection.v1.IntValue;
import com.zalberio.midev.service.featurecollection.v1.KeyDefinition;
import com.zalberio.midev.service.featurecollection.v1.KeyType;
import com.zalberio.midev.service.featurecollection.v1.LongValue;
import com.zalberio.midev.service.featurecollection.v1.RasterAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.RasterValue;
import com.zalberio.midev.service.featurecollection.v1.ScalarAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.ShortValue;
import com.zalberio.midev.service.featurecollection.v1.StringValue;
import com.zalberio.midev.service.featurecollection.v1.StyleAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.StyleValue;
import com.zalberio.midev.service.featurecollection.v1.TimeSpanValue;
import com.zalberio.midev.service.featurecollection.v1.TimeValue;
import com.zalberio.midev.service.featurecollection.v1.UseType;
import com.zalberio.midev.service.geometries.v1.Envelope;
import com.zalberio.midev.service.geometries.v1.FeatureGeometry;
import com.zalberio.midev.service.geometries.v1.Pos;
import com.zalberio.midev.service.style.jaxb.v1.StyleMarshaller;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MITime;
import com.zalberio.midev.util.ArgumentValidator;

import java.math.BigDecimal;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Marshaller of feature collections to JAXB types.
 *
 */
public class FeatureCollectionMarshaller {

    /**
     * Private so the class is never instantiated; every entry point is static.
     */
    private FeatureCollectionMarshaller() {
    }
    
    /**
     * Marshal a generic feature collection metadata object to a basic jaxb feature collection object.
     * @param meta The feature collection metadata simple bean
     * @return The resulting jaxb object
     */
    public static com.zalberio.midev.service.featurecollection.v1.FeatureCollection marshalFeatureCollection(FeatureCollectionMetadata meta){
        // Attribute definitions are added only when the metadata bean has a collection. Each one
        // gets its read-only flag through marshalAttributeDefinition using meta.isSupportsAdd().
        AttributeDefinitionList attrDefList = new AttributeDefinitionList();
        List<AttributeDefinition> ads = attrDefList.getAttributeDefinition();
        if(meta.getAttributeDefinitionCollection() != null){
            for (IAttributeDefinition iad : meta.getAttributeDefinitionCollection()) {
                ads.add( marshalAttributeDefinition(iad, meta.isSupportsAdd()));
            }
        }
         
        // Uses the private marshal below, which returns an envelope with no positions and no srs
        // name when meta holds no envelope.
        Envelope envelope = FeatureCollectionMarshaller.marshal(meta.getEnvelope());
        
        com.zalberio.midev.service.featurecollection.v1.FeatureCollectionMetadata fcmd = new com.zalberio.midev.service.featurecollection.v1.FeatureCollectionMetadata();
        fcmd.setAttributeDefinitionList(attrDefList);
        fcmd.setKeyDefinition(FeatureCollectionMarshaller.marshalPrimaryKeyMetadata(meta.getPrimaryKeyMetadata()));
        fcmd.setEnvelope(envelope);
        com.zalberio.midev.service.featurecollection.v1.FeatureCollection fc = new com.zalberio.midev.service.featurecollection.v1.FeatureCollection();
        fc.setFeatureCollectionMetadata(fcmd);
        // The feature list stays empty, so the result carries metadata only.
        fc.setFeatureList(new FeatureList());
        // The count is copied from the bean rather than derived, since no features are marshalled
        // here.
        fc.getFeatureCollectionMetadata().setCount(meta.getCount());
        fc.getFeatureCollectionMetadata().setEnvelope(envelope);
        return fc;
    }
    
    /**
     * Marshal a generic feature collection object to a basic jaxb feature collection object.
     * 
     * @param ifcmd The feature collection metadata
     * @param iter The feature iterator
     */
    public static com.zalberio.midev.service.featurecollection.v1.FeatureCollection marshalFeatureCollection(IFeatureCollectionMetadata ifcmd, IFeatureIterator iter) {
        // A null select list marshals every attribute definition, and a null coordSys leaves each
        // geometry in its own coordinate system.
        return marshalFeatureCollection(ifcmd, iter, null, null);
    }

    
        
    /**
     * Marshal a generic feature collection object to a basic jaxb feature collection object.
     * 
     * @param ifcmd The feature collection metadata
     * @param iter The feature iterator
     * @param coordSys The output coordsys or null to use the original coordinate system(s)
     */
    public static com.zalberio.midev.service.featurecollection.v1.FeatureCollection marshalFeatureCollection(IFeatureCollectionMetadata ifcmd, IFeatureIterator iter, SelectList selectList, CoordSys coordSys) {
        com.zalberio.midev.service.featurecollection.v1.FeatureCollection fc = new com.zalberio.midev.service.featurecollection.v1.FeatureCollection();
        // Metadata must be built before any feature. marshalFeature reads its attribute
        // definitions to choose which values to write and in what order, and widens its envelope,
        // which already holds the per-attribute extents.
        fc.setFeatureCollectionMetadata(FeatureCollectionMarshaller.marshalFeatureCollectionMetadata(ifcmd, selectList));
        
        FeatureList featureList = new FeatureList();
        fc.setFeatureList(featureList);
        List<Feature> fList = featureList.getFeature();
        // The iterator is consumed to the end but not disposed here. The IFeatureCollection
        // overload disposes it in a finally block.
        while (iter.hasNext()) {
            // Each call may replace the envelope on this same metadata object with a wider one.
            fList.add( marshalFeature(iter.next(), fc.getFeatureCollectionMetadata(), coordSys));
        }
         
        // set the count and envelope
        fc.getFeatureCollectionMetadata().setCount((long) fList.size());
        
        // Drops an envelope that has no srs name, lacks exactly two positions or is still the
        // empty sentinel, for example when no geometry attribute contributed any bounds. This
        // keeps infinities out of the output.
        if (!isValidEnvelope(fc.getFeatureCollectionMetadata().getEnvelope())) {
            fc.getFeatureCollectionMetadata().setEnvelope(null);
        } else {
            // Rounds again, because geometries added during the feature loop replaced the envelope
            // that marshalFeatureCollectionMetadata had already rounded.
            fc.getFeatureCollectionMetadata().setEnvelope(roundPrecision(fc.getFeatureCollectionMetadata().getEnvelope()));
        }
        
        return fc;
    }
    
    /**
     * Marshal a generic feature collection metadata object to a jaxb version.
     * 
     * @param ifcmd The feature collection metadata
     * @param selectList Optional select list representing subset of attributes that we want to marshal the feature collection Metadata for. If set to null
     * we marshal all the attribute definitions
     * 
     * @return The corresponding jaxb feature collection metadata object
     */
    public static com.zalberio.midev.service.featurecollection.v1.FeatureCollectionMetadata marshalFeatureCollectionMetadata(IFeatureCollectionMetadata ifcmd, SelectList selectList) {
        com.zalberio.midev.service.featurecollection.v1.FeatureCollectionMetadata fcmd = new com.zalberio.midev.service.featurecollection.v1.FeatureCollectionMetadata();
        AttributeDefinitionList attrDefList = new AttributeDefinitionList();
        fcmd.setAttributeDefinitionList(attrDefList);
        List<AttributeDefinition> ads = attrDefList.getAttributeDefinition();
        AttributeDefinitionCollection adc = ifcmd.getAttributeDefinitions();
        
        
        
        // Without a select list, definitions follow the collection's own order. With one, they
        // follow the select list's order, and a name listed twice is marshalled twice.
        if (selectList == null) {
            for (IAttributeDefinition iad : adc) {
                ads.add( marshalAttributeDefinition(iad, ifcmd.supportsAdd()) );
            }
        } else {
            for (QueryAttribute attr : selectList) {
                IAttributeDefinition iad = adc.get(attr.getAttributeName());
                // A selected name that the collection does not define aborts the whole call.
                if (iad == null) {
                    throw new IllegalArgumentException("Invalid attribute name");
                }
                ads.add( marshalAttributeDefinition(iad,  ifcmd.supportsAdd()) );
            }
        }
        
        // The key definition always comes from the full metadata, whether or not the select list
        // includes the key attributes.
        fcmd.setKeyDefinition(marshalPrimaryKeyMetadata(ifcmd.getPrimaryKeyMetadata()));
       
        // calculate bounds for the geometry attributes
        Envelope envelope = fcmd.getEnvelope();

        // Walks the marshalled definitions, so only selected geometry attributes add bounds. The
        // source definition is looked up by name because only it carries the model data type.
        for (AttributeDefinition ad : fcmd.getAttributeDefinitionList().getAttributeDefinition()) {
            IAttributeDefinition iad = adc.get(ad.getName());
            if (AttributeType.FEATURE_GEOMETRY.equals(iad.getDataType())) {
                 // Each call returns a new or widened envelope. If the first geometry attribute
                 // reports no extent and nothing is set yet, the result is the infinite sentinel.
                 envelope = extendEnvelope(envelope,  ifcmd.getEnvelope(iad.getName()));
                 fcmd.setEnvelope(envelope);
            }
        }
        // Rounding only takes effect on a valid envelope, so a sentinel or an srs-less envelope is
        // returned unchanged.
        fcmd.setEnvelope(roundPrecision(fcmd.getEnvelope()));
               
        return fcmd;
    }
    
    
    /**
     * Convert the given PrimaryKeyMetadata to a KeyDefinition object.
     * @param primaryKeyMetadata The PrimaryKeyMetadata object to be converted.
     * @return A KeyDefinition object corresponding to the specified PrimaryKeyMetadata object.
     */
    public static KeyDefinition marshalPrimaryKeyMetadata(PrimaryKeyMetadata primaryKeyMetadata) {
        // The metadata must be non-null and is checked before any work is done.
        ArgumentValidator.assertNotNullReference("primary key metadata", primaryKeyMetadata);
        KeyDefinition result = new KeyDefinition();
        // Maps the three model key types one-to-one onto the JAXB key types. Any other value
        // throws with the type in the message.
        switch (primaryKeyMetadata.getKeyType()) {
        case NONE:
            result.setKeyType(KeyType.NONE);
            break;
        case IMPLICIT:
            result.setKeyType(KeyType.IMPLICIT);
            break;
        case EXPLICIT:
            result.setKeyType(KeyType.EXPLICIT);
            break;
        default:
            throw new UnsupportedOperationException("Invalid key type: " + primaryKeyMetadata.getKeyType());
        }
        List<String> keyDef = result.getAttributeRef();
        // Key attributes are referenced by name, in the order getAttributes returns them.
        for (IAttributeDefinition attr : primaryKeyMetadata.getAttributes()) {
            keyDef.add(attr.getName());
        }
        return result;
    }
    
    /**
     * Marshal a generic feature to a basic jaxb feature object.
     * 
     * @param f The feature
     * @param fcmd The feature collection metadata
     * @return A jaxb feature object
     */
    public static Feature marshalFeature(IFeature f, com.zalberio.midev.service.featurecollection.v1.FeatureCollectionMetadata fcmd) {
        // Passing null as coordSys means geometries are marshalled without conversion.
        return marshalFeature(f, fcmd, null);
    }

    
    /**
     * Marshal a generic feature to a basic jaxb feature object.
     * 
     * @param f The feature
     * @param fcmd The feature collection metadata
     * @param coordSys The output coordsys or null to use the original coordinate system(s)
     * @return A jaxb feature object
     */
    public static Feature marshalFeature(IFeature f, com.zalberio.midev.service.featurecollection.v1.FeatureCollectionMetadata fcmd, CoordSys coordSys) {
        // Produces one value per JAXB attribute definition, in definition order, so value i pairs
        // with definition i. A null attribute still adds an empty value of the matching type,
        // which keeps positions aligned.
        Feature feature = new Feature();
        List<AttributeValue> vals = feature.getAttributeValue();
        AttributeValue val = null;

        // Dispatches on the JAXB output type, not on the model type. The model type is consulted
        // only where one output type covers several model types.
        for (AttributeDefinition ad : fcmd.getAttributeDefinitionList().getAttributeDefinition()) {
            switch (ad.getDataType()) {
                case BINARY:
                    val = new BinaryValue();
                    if (!f.isNull(ad.getName())) {
                        ((BinaryValue) val).setValue(f.getBinary(ad.getName()));
                    }
                    break;
                case BOOLEAN:
                    val = new BooleanValue();
                    if (!f.isNull(ad.getName())) {
                        ((BooleanValue) val).setValue(f.getBoolean(ad.getName()));
                    }
                    break;
                case BYTE:
                    val = new ByteValue();
                    if (!f.isNull(ad.getName())) {
                        ((ByteValue) val).setValue(f.getByte(ad.getName()));
                    }
                    break;
                case SHORT:
                    val = new ShortValue();
                    if (!f.isNull(ad.getName())) {

                        Short value = null;
                        // JAXB SHORT covers both the CHAR and SHORT_INTEGER model types, so the
                        // source definition decides which getter to use. A char 'A' is written as
                        // 65.
                        IAttributeDefinition strAttr = f.getMetadata().getAttributeDefinitions().get(ad.getName());
                        if (AttributeType.CHAR.equals(strAttr.getDataType())) {
                            value = new Short((short) (f.getChar(ad.getName())));
                        } else {
                            value = new Short(f.getShort(ad.getName()));
                        }
                        ((ShortValue) val).setValue(value);
                    }
                    break;
                case INT:
                    val = new IntValue();
                    if (!f.isNull(ad.getName())) {
                        ((IntValue) val).setValue(f.getInt(ad.getName()));
                    }
                    break;
                case LONG:
                    val = new LongValue();
                    if (!f.isNull(ad.getName())) {
                        ((LongValue) val).setValue(f.getLong(ad.getName()));
                    }
                    break;
                case FLOAT:
                    val = new FloatValue();
                    if (!f.isNull(ad.getName())) {
                        ((FloatValue) val).setValue(f.getFloat(ad.getName()));
                    }
                    break;
                case DOUBLE:
                    val = new DoubleValue();
                    if (!f.isNull(ad.getName())) {
                        ((DoubleValue) val).setValue(f.getDouble(ad.getName()));
                    }
                    break;
                case DECIMAL:
                    val = new DecimalValue();
                    if (!f.isNull(ad.getName())) {
                        // Scale information comes from the model definition, because the JAXB
                        // value carries none.
                        int decimals = f.getMetadata().getAttributeDefinitions().get(ad.getName()).getDecimals();
                        // Going through String.valueOf keeps the double's shortest decimal form.
                        // For example, 0.1 becomes 0.1 instead of the long binary expansion that
                        // new BigDecimal(double) would give.
                        String doubleValue = String.valueOf(f.getDouble(ad.getName()));
                        BigDecimal value = new BigDecimal(doubleValue);
                        // Whole numbers in zero-decimal columns are written without a fraction.
                        // 42.0 has scale 1 and strips to 42 with scale 0, so it becomes 42. 4200.0
                        // strips to 4.2E+3 with scale -2, so it becomes 4200. With 2 decimals,
                        // 42.0 stays 42.0. A fractional 2.5 keeps its scale, so setScale(0) never
                        // has to round.
                        if (decimals == 0 && value.stripTrailingZeros().scale() <= 0) {
                            ((DecimalValue) val).setValue(value.setScale(0));
                        } else {
                            ((DecimalValue) val).setValue(value);
                        }
                    }
                    break;
                case DATE:
                    val = new DateValue();
                    if (!f.isNull(ad.getName())) {
                        MIDate date = f.getDate(ad.getName());
                        try {
                            // FIELD_UNDEFINED as the timezone writes the date without any zone
                            // offset.
                            XMLGregorianCalendar value = DatatypeFactory.newInstance().newXMLGregorianCalendarDate(
                                    date.getYear(), date.getMonth(),
                                    date.getDay(),
                                    DatatypeConstants.FIELD_UNDEFINED);
                            ((DateValue) val).setValue(value);
                        } catch (DatatypeConfigurationException ex) {
                            // The checked factory exception is rethrown unchecked, carrying only
                            // its message.
                            throw new RuntimeException(ex.getMessage());
                        }
                    }
                    break;
                case TIME:
                    val = new TimeValue();
                    if (!f.isNull(ad.getName())) {
                        MITime time = f.getTime(ad.getName());
                        double seconds = time.getSeconds();
                        // The fractional seconds are turned into milliseconds and capped at 999.
                        // For 12.3456 s the fraction gives 345.6, which rounds to 346. For 59.9996
                        // s it gives 999.6, which rounds to 1000 and is capped to 999, so the
                        // seconds field stays 59 and the millisecond stays in range.
                        int millisecond = (int) Math.min(999, Math.round((seconds - (int) seconds) * 1000.0));

                        try {
                            XMLGregorianCalendar value;
                            // With zero milliseconds, the overload without a millisecond argument
                            // is used, so no fractional seconds appear in the time.
                            if (millisecond == 0) {
                                value = DatatypeFactory.newInstance().newXMLGregorianCalendarTime(
                                        time.getHour(), time.getMinute(), (int) seconds, DatatypeConstants.FIELD_UNDEFINED);
                            } else {
                                value = DatatypeFactory.newInstance().newXMLGregorianCalendarTime(
                                        time.getHour(), time.getMinute(), (int) seconds, millisecond, DatatypeConstants.FIELD_UNDEFINED);
                            }
                            ((TimeValue) val).setValue(value);
                        } catch (DatatypeConfigurationException ex) {
                            throw new RuntimeException(ex.getMessage());
                        }
                    }
                    break;
                case DATE_TIME:
                    val = new DateTimeValue();
                    if (!f.isNull(ad.getName())) {
                        MIDateTime dateTime = f.getDateTime(ad.getName());
                        double seconds = dateTime.getSeconds();
                        int millisecond = (int) Math.min(999, Math.round((seconds - (int) seconds) * 1000.0));

                        try {
                            // Unlike TIME, a date-time always passes the millisecond value, even
                            // when it is zero, and uses no timezone.
                            XMLGregorianCalendar value = DatatypeFactory.newInstance().newXMLGregorianCalendar(
                                    dateTime.getYear(), dateTime.getMonth(),
                                    dateTime.getDay(),
                                    dateTime.getHour(), dateTime.getMinute(), (int) seconds,
                                    millisecond, DatatypeConstants.FIELD_UNDEFINED);
                            ((DateTimeValue) val).setValue(value);
                        } catch (DatatypeConfigurationException ex) {
                            throw new RuntimeException(ex.getMessage());
                        }
                    }
                    break;
                case TIME_SPAN:
                    val = new TimeSpanValue();
                    if (!f.isNull(ad.getName())) {
                        // A time span is written as its total length in milliseconds.
                        Long value = new Long(f.getTimespan(ad.getName()).getTimespanInMilliSeconds());
                        ((TimeSpanValue) val).setValue(value);
                    }
                    break;
                case STRING:
                    val = new StringValue();
                    if (!f.isNull(ad.getName())) {
                        String value = f.getString(ad.getName());
                        ((StringValue) val).setValue(value);
                    }
                    break;
                case GEOMETRY:
                    val = new GeometryValue();
                    if (!f.isNull(ad.getName())) {
                        IFeatureGeometry geom = f.getFeatureGeometry(ad.getName());
                        if (coordSys != null) {
                            // When an output coordinate system is given, the converted geometry is
                            // used both for the value and for the bounds below.
                            geom = GeometryUtilities.convertIfNecessary(geom, coordSys);
                        }
                        FeatureGeometry value = GeometryMarshaller.marshal(geom);
                        ((GeometryValue) val).setFeatureGeometry(value);
                        // Mutates the caller's metadata, so marshalling features changes the
                        // envelope that later features and the caller see.
                        fcmd.setEnvelope(extendEnvelope(fcmd.getEnvelope(), geom.getEnvelope()));
                    }
                    break;
                case STYLE:
                    val = new StyleValue();
                    if (!f.isNull(ad.getName())) {
                        ((StyleValue) val).setValue(StyleMarshaller.marshal(f.getStyle(ad.getName())));

                    }
                    break;

                case RASTER:
                    val = new RasterValue();
                    if (!f.isNull(ad.getName())) {
                        byte[] value = null;
                        ((RasterValue) val).setValue(value);
                    }
                    break;
                case GRID:
                    val = new GridValue();
                    if (!f.isNull(ad.getName())) {
                        Object o = null;
                    }
                    break;
                default:
                    // Any JAXB data type without a case here aborts the feature.
                    throw new UnsupportedOperationException("Unsupported data type - " + ad.getDataType().toString());
            }
            vals.add(val);
        }
        // The id is set only for features with a key, using the key's toString form.
        if (f.getKey() != null) {
            feature.setId(f.getKey().toString());
        }
        return feature;
    }
    
    /**
     * Marshal an envelope to its basic JAXB version.
     * 
     * @param env The envelope
     * @return a basic JAXB Envelope
     */
    public static Envelope marshalEnvelope(com.zalberio.midev.geometry.Envelope env) {
        // Delegates the public envelope conversion to GeometryMarshaller. Collection metadata uses
        // the private marshal below instead.
        return GeometryMarshaller.marshal(env);
    }
    

    
    
    /**
     * Marshal  a generic {@link IAttributeDefinition} jaxb version.
     * 
     * @param iad The generic attribute definition
     * @param mutable Indicates if the containing feature collection is mutable, in other words writable.
     * @return The resulting jaxb {@link AttributeDefinition}
     */
    public static AttributeDefinition marshalAttributeDefinition(IAttributeDefinition iad, boolean mutable) {

        String attrName = iad.getName();
        AttributeDefinition ad = null;
        // Translates the model data type into the JAXB data type and the matching definition
        // subclass.
        switch (iad.getDataType()) {
        case BOOLEAN:
            ad = FeatureCollectionMarshaller.createScalarAttributeDefinition(attrName, AttributeDataType.BOOLEAN);
            break;
        case BYTE:
            ad = FeatureCollectionMarshaller.createScalarAttributeDefinition(attrName, AttributeDataType.BYTE);
            break;
        // Both CHAR and SHORT_INTEGER become SHORT. marshalFeature later reads CHAR attributes
        // through getChar.
        case CHAR:
        case SHORT_INTEGER:
            ad = FeatureCollectionMarshaller.createScalarAttributeDefinition(attrName, AttributeDataType.SHORT);
            break;
        case INTEGER:
            ad = FeatureCollectionMarshaller.createScalarAttributeDefinition(attrName, AttributeDataType.INT);
            break;
        case LONG_INTEGER:
            ad = FeatureCollectionMarshaller.createScalarAttributeDefinition(attrName, AttributeDataType.LONG);
            break;
        case FLOAT:
            ad = FeatureCollectionMarshaller.createScalarAttributeDefinition(attrName, AttributeDataType.FLOAT);
            break;
        case DOUBLE:
            ad = FeatureCollectionMarshaller.createScalarAttributeDefinition(attrName, AttributeDataType.DOUBLE);
            break;
        case DBASE_DECIMAL:
            // Width becomes total digits and decimals becomes fraction digits, so a width of 10
            // with 2 decimals gives 10 total and 2 fraction digits.
            ad = FeatureCollectionMarshaller.createDecimalAttributeDefinition(
                    attrName, 
                    AttributeDataType.DECIMAL, 
                    iad.getWidth(), 
                    iad.getDecimals());
            break;
        case DATE:
            ad = FeatureCollectionMarshaller.createScalarAttributeDefinition(attrName, AttributeDataType.DATE);
            break;
        case TIME:
            ad = FeatureCollectionMarshaller.createScalarAttributeDefinition(attrName, AttributeDataType.TIME);
            break;
        case DATE_TIME:
            ad = FeatureCollectionMarshaller.createScalarAttributeDefinition(attrName, AttributeDataType.DATE_TIME);
            break;
        case TIMESPAN:
            ad = FeatureCollectionMarshaller.createScalarAttributeDefinition(attrName, AttributeDataType.TIME_SPAN);
            break;
        case STRING:
            ad = FeatureCollectionMarshaller.createScalarAttributeDefinition(attrName, AttributeDataType.STRING);
            break;
        case FEATURE_GEOMETRY:
            // Geometry-typed definitions are cast to IGeometryAttributeDefinition to reach their
            // style and spatial info.
            IGeometryAttributeDefinition igad = (IGeometryAttributeDefinition) iad;

            // The srs name is taken from the definition's spatial info coordinate system.
            ad = new GeometryAttributeDefinition();
            ad.setName(igad.getName());
            ad.setDataType(AttributeDataType.GEOMETRY);
            ((GeometryAttributeDefinition) ad).setStyleRef(igad.getDefaultStyleAttribute());
            ((GeometryAttributeDefinition) ad).setUseType(UseType.UNSPECIFIED);
            ((GeometryAttributeDefinition) ad).setSrsName(AdapterUtilities.getSrsName(igad.getSpatialInfo().getCoordSys()));
            // The default style is optional and is marshalled only when present.
            IStyle style = igad.getDefaultStyle();
            if (style != null) {
                ((GeometryAttributeDefinition) ad).setDefaultStyle(StyleMarshaller.marshal(style));
            }
            break;
        case STYLE:
            ad = new StyleAttributeDefinition();
            ad.setName(attrName);
            ad.setDataType(AttributeDataType.STYLE);
            ((StyleAttributeDefinition)ad).setUseType(UseType.UNSPECIFIED);
            break;
        case RASTER:
            ad = new RasterAttributeDefinition();
            ad.setName(attrName);
            ad.setDataType(AttributeDataType.RASTER);
            break;
        case BINARY:
            ad = FeatureCollectionMarshaller.createScalarAttributeDefinition(attrName, AttributeDataType.BINARY);
            break;
        // These four model types cannot be written as attribute definitions and throw.
        case FEATURE:
        case FEATURE_COLLECTION:
        case MULTIFEATURE_COLLECTION:
        case DATE_TIME_ZONE:
            throw new UnsupportedOperationException("Unsupported data type - " + iad.getDataType().toString());
        default:
            break;
        }
        // The flag is true only when the collection accepts additions and the attribute is
        // read-only. Otherwise it is null rather than false, so the flag is left unset; a
        // non-mutable collection never sets it.
        Boolean readOnly = mutable && iad.isReadOnly() ? true : null;

        ad.setReadOnly(readOnly);
        
        return ad;

    }
    
    private static ScalarAttributeDefinition createScalarAttributeDefinition(String name, AttributeDataType type) {
        ScalarAttributeDefinition sad = new ScalarAttributeDefinition();
        sad.setName(name);
        sad.setDataType(type);
        return sad;
    }
    
    private static DecimalAttributeDefinition createDecimalAttributeDefinition(String name, AttributeDataType type, int width, int decimals) {
        DecimalAttributeDefinition result = new DecimalAttributeDefinition();
        result.setName(name);
        result.setDataType(type);
        result.setTotalDigits(width);
        result.setFractionDigits(decimals);
        return result;
    }

    
    /**
     * Returns the JAXB envelope that results from adding model extent fEnv to the current JAXB
     * envelope. If fEnv is null, the current envelope comes back as is, or the infinite sentinel
     * if there is none. If there is no current envelope, fEnv is copied with its spatial info. If
     * both exist, a new model envelope is built from the current corners in the current envelope's
     * coordinate system (or fEnv's if it has none) and extended with fEnv.
     */
    private static Envelope extendEnvelope(Envelope envelope, com.zalberio.midev.geometry.Envelope fEnv) {
        Envelope env = new Envelope();
      
        SpatialInfo spatialInfo = null;

        // With nothing to add, the same object is returned when one exists, and no copy is made.
        if (fEnv == null) {
            if (envelope == null) {
                Pos ll = new Pos();
                // The sentinel's lower-left is +infinity and its upper-right is -infinity, the
                // pattern isValidEnvelope tests for. It has no srs name.
                ll.setX(Double.POSITIVE_INFINITY);
                ll.setY(Double.POSITIVE_INFINITY);
               
                Pos ur = new Pos();
                ur.setX(Double.NEGATIVE_INFINITY);
                ur.setY(Double.NEGATIVE_INFINITY);
                
                env.getPos().add(ll);
                env.getPos().add(ur);
           } else {
                env = envelope;
           }
        } else {
            com.zalberio.midev.geometry.Envelope cEnv = null;

            // First real extent: it is used directly, and its spatial info supplies the srs name.
            if (envelope == null) {
                cEnv = fEnv;
                if (fEnv.getSpatialInfo() != null) {
                    spatialInfo = fEnv.getSpatialInfo();
                }
            } else {
                // The coordinate system of the existing JAXB envelope takes priority. fEnv's
                // spatial info is used only when the existing one has no coordinate system.
                GeometryFactory gfactory = AdapterUtilities.getGeometryFactory(envelope);
                spatialInfo = gfactory.getSpatialInfo();

                if (spatialInfo == null || spatialInfo.getCoordSys() == null) {
                    spatialInfo = fEnv.getSpatialInfo();
                }
                DirectPosition ll = AdapterUtilities.getDirectPosition(envelope.getPos().get(0));
                DirectPosition ur = AdapterUtilities.getDirectPosition(envelope.getPos().get(1));
                
                // Corners that are NaN or infinite, such as the sentinel, are replaced with fEnv's
                // corners. For example, sentinel corners (+inf,+inf)/(-inf,-inf) plus an extent
                // (2,3)/(8,9) start over from (2,3)/(8,9) instead of combining with infinities.
                if (Double.isNaN(ll.getX()) ||(ll.getX() == Double.NEGATIVE_INFINITY)||(ll.getX() == Double.POSITIVE_INFINITY)||
                    Double.isNaN(ll.getY())||(ll.getY() == Double.NEGATIVE_INFINITY)||(ll.getY() == Double.POSITIVE_INFINITY)||
                    Double.isNaN(ur.getX())||(ur.getX() == Double.NEGATIVE_INFINITY)||(ur.getX() == Double.POSITIVE_INFINITY)||
                    Double.isNaN(ur.getY())||(ur.getY() == Double.NEGATIVE_INFINITY)||(ur.getY() == Double.POSITIVE_INFINITY)) {
                        ll = fEnv.getLowerLeft();
                        ur = fEnv.getUpperRight();                   
                }            
                cEnv = new com.zalberio.midev.geometry.Envelope(ll, ur, spatialInfo);
                // The rebuilt envelope is extended with fEnv, so the result reflects both inputs
                // in the chosen coordinate system.
                cEnv.extend(fEnv);
            }

            if (cEnv != null) {
                // The srs name is set only when a coordinate system is known. An envelope without
                // one is later treated as invalid and is neither rounded nor kept by the
                // collection method.
                if (spatialInfo != null) {
                    CoordSys cs = spatialInfo.getCoordSys();
                    if (cs != null) {
                        env.setSrsName(AdapterUtilities.getSrsName(cs));
                    }
                }
                List<Pos> posList = env.getPos();
                Pos p1 = new Pos();
                p1.setX(cEnv.getLLX());
                p1.setY(cEnv.getLLY());
                // Z is written only when it is a finite number, so 2D extents carry no Z value.
                if (!Double.isNaN(cEnv.getLLZ()) &&
                   (cEnv.getLLZ()!=Double.NEGATIVE_INFINITY) &&
                   cEnv.getLLZ()!=Double.POSITIVE_INFINITY){
                    p1.setZ(cEnv.getLLZ());
                }
                Pos p2 = new Pos();
                p2.setX(cEnv.getURX());
                p2.setY(cEnv.getURY());
                if (!Double.isNaN(cEnv.getURZ()) &&
                   (cEnv.getURZ()!=Double.NEGATIVE_INFINITY) &&
                   cEnv.getURZ()!=Double.POSITIVE_INFINITY){
                    p2.setZ(cEnv.getURZ());
                }
                posList.add(p1);
                posList.add(p2);
            } 
        }
        return env;
    }
    
    /**
     * True only for a non-null envelope with an srs name and exactly two positions, whose corners
     * are not the sentinel.
     */
    private static boolean isValidEnvelope(Envelope envelope) {
        boolean isValid = false;
        if (envelope != null && envelope.getSrsName() != null && envelope.getPos() != null && envelope.getPos().size()==2) {
            Pos ll = envelope.getPos().get(0);
            Pos ur = envelope.getPos().get(1);
            // Only the sentinel directions are tested. For example, lower-left (0,0) with
            // upper-right (10,10) is valid, but a lower-left X of +infinity is not.
            if (ll.getX() != Double.POSITIVE_INFINITY && ll.getY() != Double.POSITIVE_INFINITY && 
                    ur.getX() != Double.NEGATIVE_INFINITY && ur.getY() != Double.NEGATIVE_INFINITY) {
                isValid = true;
            }
        }
        return isValid;
    }
    
    /**
     * Rounds the positions in place and returns the same object. Invalid envelopes and srs names
     * that resolve to no coordinate system are left untouched.
     */
    private static Envelope roundPrecision(Envelope env) {
        if (isValidEnvelope(env)) {
            CoordSys coordsys = AdapterUtilities.getCoordSys(env.getSrsName());
            if (coordsys != null) {
                // The rounding rule comes from the coordinate system's precision mode. Only X and
                // Y are rounded, and Z keeps its value.
                PrecisionMode precision = SpatialInfo.create(coordsys).getPrecisionMode();
                List<Pos> posList = env.getPos();
                for (Pos pos : posList) {
                    pos.setX(precision.round(pos.getX()));
                    pos.setY(precision.round(pos.getY()));
                }
            }
        }
        return env;
    }
    
    /**
     * Marshal an instance of {@link IFeatureCollection} to a jaxb version.
     *
     * @param featureCollection The feature collection
     * @return The corresponding jaxb object
     */
    public static com.zalberio.midev.service.featurecollection.v1.FeatureCollection marshalFeatureCollection(IFeatureCollection featureCollection) {
        IFeatureIterator i = featureCollection.iterator();
        try {
            return FeatureCollectionMarshaller.marshalFeatureCollection(featureCollection.getMetadata(), i);
        } finally {
            // Disposing in finally releases the iterator even when marshalling a feature throws.
            i.dispose();
        }
    }
    
    /**
     * A null model envelope yields an envelope with no positions and no srs name.
     */
    private static Envelope marshal(com.zalberio.midev.geometry.Envelope env) {
        Envelope envelope = new Envelope();
        if (env != null) {
            Pos ll = new Pos();
            ll.setX(env.getLLX());
            ll.setY(env.getLLY());
            // Z is omitted when its value is one of the FeatureCollectionUtils.ILLEGAL_ORDINATES.
            if (!ArrayUtils.contains(FeatureCollectionUtils.ILLEGAL_ORDINATES, env.getLLZ())) {
                ll.setZ(env.getLLZ());
            }
            
            Pos ur = new Pos();
            ur.setX(env.getURX());
            ur.setY(env.getURY());
            if (!ArrayUtils.contains(FeatureCollectionUtils.ILLEGAL_ORDINATES, env.getURZ())) {
                ur.setZ(env.getURZ());
            }
            envelope.getPos().add(ll);
            envelope.getPos().add(ur);
            // The srs name is derived from the envelope's spatial info, not from a bare coordinate
            // system.
            envelope.setSrsName(AdapterUtilities.getSrsName(env.getSpatialInfo()));
        }
        return envelope;
    }
    
}
