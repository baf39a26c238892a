/*
 * Converts JAXB-bound v1 feature collection messages into in-memory feature model objects. A whole
 * collection is handed to MemoryFeatureCollection, optionally after its attribute names have been
 * rewritten against table metadata so that pseudocolumn names become real column or key names.
 * Single features are converted value by value: the attribute definition at the same index chooses
 * which wire value class to cast to and which setter to call. Attribute definitions and geometry
 * type enums are mapped separately through factory calls and switch tables, and types with no
 * mapping throw UnsupportedOperationException.
 */
package com.zalberio.midev.feature.jaxb.v1;

import com.zalberio.geometry.jaxb.AdapterUtilities;
import com.zalberio.geometry.jaxb.GeometryUnmarshaller;
import com.zalberio.midev.data.ITableMetadata;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.IFeature;
import com.zalberio.midev.feature.IFeatureCollection;
import com.zalberio.midev.feature.IFeatureMetadata;
import com.zalberio.midev.feature.Key;
import com.zalberio.midev.feature.PrimaryKeyMetadata;
import com.zalberio.midev.feature.impl.AttributeDefinitionFactory;
import com.zalberio.midev.feature.util.AttributeDefinitionCollection;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.language.misql.ExpressionFactory;
import com.zalberio.midev.language.misql.FeatureAttributeExpression;
import com.zalberio.midev.language.misql.FeatureKeyExpression;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.PseudocolumnResolver;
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
import com.zalberio.midev.service.featurecollection.v1.FloatValue;
import com.zalberio.midev.service.featurecollection.v1.GeometryAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.GeometryDataType;
import com.zalberio.midev.service.featurecollection.v1.GeometryValue;
import com.zalberio.midev.service.featurecollection.v1.IntValue;
import com.zalberio.midev.service.featurecollection.v1.LongValue;
import com.zalberio.midev.service.featurecollection.v1.RasterAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.RasterValue;
import com.zalberio.midev.service.featurecollection.v1.ShortValue;
import com.zalberio.midev.service.featurecollection.v1.StringValue;
import com.zalberio.midev.service.featurecollection.v1.StyleValue;
import com.zalberio.midev.service.featurecollection.v1.TimeSpanValue;
import com.zalberio.midev.service.featurecollection.v1.TimeValue;
import com.zalberio.midev.service.style.jaxb.v1.StyleUnmarshaller;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MITime;
import com.zalberio.midev.type.MITimespan;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

public class FeatureCollectionUnmarshaller {
   /**
    * Precision used for DECIMAL definitions that arrive as a plain AttributeDefinition rather than
    * a DecimalAttributeDefinition: 18 total digits with 6 after the point, which leaves up to 12
    * integer digits.
    */
   private static int DEFAULT_DECIMAL_TOTALDIGITS = 18;
   private static int DEFAULT_DECIMAL_FRACTIONDIGITS = 6;

   /**
    * Every member is static; the private constructor keeps the class from being instantiated.
    */
   private FeatureCollectionUnmarshaller() {
   }

   /**
    * Return an IFeatureCollection from the given Feature Collection.
    *
    * @param fc
    * @return IFeatureCollection
    */
   public static IFeatureCollection unmarshal(FeatureCollection fc) {
      // No table metadata is available on this path, so null is passed in place of primary key
      // metadata and attribute names are used exactly as they arrive.
      return new MemoryFeatureCollection(fc, null);
   }

   /**
    * Return an IFeatureCollection from the given Feature Collection.
    *
    * The additional metadata object will be merged for better metadata such as pseudocolumns...
    *
    * @param fc
    * @param tableMetadata
    * @return IFeatureCollection
    */
   public static IFeatureCollection unmarshal(FeatureCollection fc, ITableMetadata tableMetadata) {
      // The rename is done in place on the JAXB definitions inside fc before the collection is
      // built, so the caller's message object is changed and MemoryFeatureCollection sees the
      // resolved names. tableMetadata must be non-null because it is dereferenced here and on the
      // next line.
      resolveFeatureCollectionAttributeDefinitions(fc.getFeatureCollectionMetadata().getAttributeDefinitionList(), tableMetadata);
      return new MemoryFeatureCollection(fc, tableMetadata.getPrimaryKeyMetadata());
   }

   private static void resolveFeatureCollectionAttributeDefinitions(AttributeDefinitionList fcAttributeDefinitionList, ITableMetadata tableMetadata) {
      final AttributeDefinitionCollection tableAttributeDefinitions = tableMetadata.getAttributeDefinitions();
      List<AttributeDefinition> attributeDefinitions = fcAttributeDefinitionList.getAttributeDefinition();
      for (AttributeDefinition attributeDefinition : attributeDefinitions) {
         String attributeName = attributeDefinition.getName();
         // A name is rewritten only when it is not a real table column and the resolver recognises
         // it as a pseudocolumn. A pseudocolumn-like name that is also a real column keeps its
         // name.
         if (!tableAttributeDefinitions.contains(attributeName) && PseudocolumnResolver.isPseudoColumn(attributeName)) {
            String resolvedAttributeName = resolveAttributeName(attributeName, tableAttributeDefinitions, tableMetadata.getPrimaryKeyMetadata());
            attributeDefinition.setName(resolvedAttributeName);
         }
      }

   }

   private static String resolveAttributeName(String attributeName, final AttributeDefinitionCollection tableAttributeDefinitions, PrimaryKeyMetadata primaryKeyMetadata) {
      String resolvedAttributeName = attributeName;
          // The name is wrapped in an identifier expression, and the resolver, built from the
          // table's columns and primary key, reports what that identifier refers to.
          PseudocolumnResolver pseudocolumnResolver = new PseudocolumnResolver(tableAttributeDefinitions, primaryKeyMetadata);
          IExpression expression = pseudocolumnResolver.resolve(ExpressionFactory.createIdentifierExpression(attributeName));
          // An attribute reference yields the target column's name and a key reference yields the
          // key's name. Any other resolved expression leaves the incoming name unchanged.
          if(expression instanceof FeatureAttributeExpression) {
             resolvedAttributeName = ((FeatureAttributeExpression) expression).getAttributeDefinition().getName();
          }
          else if(expression instanceof  FeatureKeyExpression) {
             resolvedAttributeName = ((FeatureKeyExpression) expression).getName();
          }
          return resolvedAttributeName;
   }

   /**
    * Values and definitions are matched by position: value i is read using definition i of the
    * metadata. The value list must follow the metadata order and be no longer than the definition
    * list. Each value is cast to the wire class expected for its data type, so a value of another
    * class raises ClassCastException.
    */
   public static IFeature unmarshalFeature(IFeatureMetadata metadata, Feature f) {
      AttributeDefinitionCollection iadList = metadata.getAttributeDefinitions();
      List<AttributeValue> avList = f.getAttributeValue();
      // A feature without an id gets a null key rather than failing.
      Key key = f.getId() == null ? null : Key.valueOf(f.getId());
      com.zalberio.midev.feature.impl.Feature feature = new com.zalberio.midev.feature.impl.Feature(metadata, key);

      for (int i = 0; i < avList.size(); i++) {
         AttributeValue av = avList.get(i);
         // A null list entry and a typed entry whose payload is null both end as a null attribute.
         if (av == null) {
            feature.setNull(i);
         }
         else {
            // The branch is chosen by the metadata's data type, not by the runtime class of the
            // wire value.
            switch (iadList.get(i).getDataType()) {
               case BINARY:
                  if (((BinaryValue) av).getValue() != null) {
                     feature.setBinary(i, ((BinaryValue) av).getValue());
                  }
                  else {
                     feature.setNull(i);
                  }
                  break;
               case BOOLEAN:
                  // BooleanValue exposes a boxed Boolean through isValue, so a null result means
                  // the value is absent.
                  if (((BooleanValue) av).isValue() != null) {
                     feature.setBoolean(i, ((BooleanValue) av).isValue());
                  }
                  else {
                     feature.setNull(i);
                  }
                  break;
               case BYTE:
                  if (((ByteValue) av).getValue() != null) {
                     feature.setByte(i, ((ByteValue) av).getValue());
                  }
                  else {
                     feature.setNull(i);
                  }
                  break;
               case CHAR:
                  // CHAR values travel as ShortValue, and the short is narrowed to a char. For
                  // example, 65 becomes 'A', and -1 becomes the char with code 65535.
                  if (((ShortValue) av).getValue() != null) {
                     feature.setChar(i, (char) ((ShortValue) av).getValue().shortValue());
                  }
                  else {
                     feature.setNull(i);
                  }
                  break;
               case SHORT_INTEGER:
                  if (((ShortValue) av).getValue() != null) {
                     feature.setShort(i, ((ShortValue) av).getValue());
                  }
                  else {
                     feature.setNull(i);
                  }
                  break;
               case INTEGER:
                  if (((IntValue) av).getValue() != null) {
                     feature.setInt(i, ((IntValue) av).getValue());
                  }
                  else {
                     feature.setNull(i);
                  }
                  break;
               case LONG_INTEGER:
                  if (((LongValue) av).getValue() != null) {
                     feature.setLong(i, ((LongValue) av).getValue());
                  }
                  else {
                     feature.setNull(i);
                  }
                  break;
               case FLOAT:
                  if (((FloatValue) av).getValue() != null) {
                     feature.setFloat(i, ((FloatValue) av).getValue());
                  }
                  else {
                     feature.setNull(i);
                  }
                  break;
               case DOUBLE:
                  if (((DoubleValue) av).getValue() != null) {
                     feature.setDouble(i, ((DoubleValue) av).getValue());
                  }
                  else {
                     feature.setNull(i);
                  }
                  break;
               case DBASE_DECIMAL:
                  if (((DecimalValue) av).getValue() != null) {
                     // Decimal values are stored through setDouble from doubleValue, so digits
                     // beyond double precision are rounded. For example, 0.1 becomes the nearest
                     // binary double.
                     feature.setDouble(i, ((DecimalValue) av).getValue().doubleValue());
                  }
                  else {
                     feature.setNull(i);
                  }
                  break;
               case DATE:
                  if (((DateValue) av).getValue() != null) {
                     // Only year, month and day are read from the calendar; any time or timezone
                     // fields on it are ignored.
                     XMLGregorianCalendar d = ((DateValue) av).getValue();
                     feature.setDate(i, new MIDate(d.getYear(), d.getMonth(), d.getDay()));
                  }
                  else {
                     feature.setNull(i);
                  }
                  break;
               case TIME:
                  if (((TimeValue) av).getValue() != null) {
                     XMLGregorianCalendar t = ((TimeValue) av).getValue();
                     // getSecond returns whole seconds, so fractional seconds and the timezone on
                     // the calendar are not carried over.
                     feature.setTime(i, new MITime(t.getHour(), t.getMinute(), t.getSecond()));
                  }
                  else {
                     feature.setNull(i);
                  }
                  break;
               case DATE_TIME:
                  if (((DateTimeValue) av).getValue() != null) {
                     XMLGregorianCalendar dt = ((DateTimeValue) av).getValue();
                     // As with TIME, only whole seconds are kept and the calendar's timezone is
                     // dropped.
                     feature.setDateTime(i, new MIDateTime(dt.getYear(), dt.getMonth(), dt.getDay(), dt.getHour(), dt.getMinute(), dt.getSecond()));
                  }
                  else {
                     feature.setNull(i);
                  }
                  break;
               case TIMESPAN:
                  if (((TimeSpanValue) av).getValue() != null) {
                     // The raw timespan value is wrapped unchanged in an MITimespan.
                     feature.setTimespan(i, new MITimespan(((TimeSpanValue) av).getValue()));
                  }
                  else {
                     feature.setNull(i);
                  }
                  break;
               case STRING:
                  if (((StringValue) av).getValue() != null) {
                     feature.setString(i, ((StringValue) av).getValue());
                  }
                  else {
                     feature.setNull(i);
                  }
                  break;
               case FEATURE_GEOMETRY:
                  // For geometry the payload is read through getFeatureGeometry rather than
                  // getValue, and conversion is delegated to GeometryUnmarshaller.
                  if (((GeometryValue) av).getFeatureGeometry() != null) {
                     feature.setFeatureGeometry(i, GeometryUnmarshaller.unmarshal(((GeometryValue) av).getFeatureGeometry()));
                  }
                  else {
                     feature.setNull(i);
                  }
                  break;
               case STYLE:
                  if (((StyleValue) av).getValue() != null) {
                     // Style payloads are converted by StyleUnmarshaller before being set.
                     feature.setStyle(i, StyleUnmarshaller.unmarshal(((StyleValue) av).getValue()));
                  }
                  else {
                     feature.setNull(i);
                  }
                  break;
               case RASTER:
                  if (((RasterValue) av).getValue() != null) {
                     // raster values are not unmarshalled; the attribute is left null
                     feature.setNull(i);
                  }
                  else {
                     feature.setNull(i);
                  }
                  break;
               // These data types abort the conversion of the whole feature, and the exception
               // message names the offending type.
               case FEATURE:
               case FEATURE_COLLECTION:
               case MULTIFEATURE_COLLECTION:
               case DATE_TIME_ZONE:
                  throw new UnsupportedOperationException("Unsupported data type - " + iadList.get(i).getDataType().toString());
               // Any data type not listed is skipped without a setter call, so the attribute keeps
               // whatever state the new Feature gave it.
               default:
                  break;
            }
         }
      }
      return feature;
   }

   /**
    * Builds a model definition from the wire definition's data type; the name is copied unchanged.
    * The wire enum (SHORT, INT, TIME_SPAN) differs from the model enum used in unmarshalFeature.
    */
   public static IAttributeDefinition unmarshalAttributeDefinition(AttributeDefinition ad) {
      switch (ad.getDataType()) {
         case STRING:
            // String and binary definitions get Integer.MAX_VALUE as their length, so the message
            // imposes no size limit.
            return AttributeDefinitionFactory.createStringAttributeDefinition(ad.getName(), Integer.MAX_VALUE);
         case BOOLEAN:
            return AttributeDefinitionFactory.createBooleanAttributeDefinition(ad.getName());
         case BYTE:
            return AttributeDefinitionFactory.createByteAttributeDefinition(ad.getName());
         case SHORT:
            return AttributeDefinitionFactory.createShortAttributeDefinition(ad.getName());
         case INT:
            return AttributeDefinitionFactory.createIntegerAttributeDefinition(ad.getName());
         case LONG:
            return AttributeDefinitionFactory.createLongAttributeDefinition(ad.getName());
         case FLOAT:
            return AttributeDefinitionFactory.createFloatAttributeDefinition(ad.getName());
         case DOUBLE:
            return AttributeDefinitionFactory.createDoubleAttributeDefinition(ad.getName());
         case DECIMAL:
           // Precision is read only when the definition is the decimal subclass; otherwise the
           // 18/6 defaults apply.
           if (ad instanceof DecimalAttributeDefinition) {
               return  AttributeDefinitionFactory.createDBaseDecimalAttributeDefinition(ad.getName(),
                                                                                       ((DecimalAttributeDefinition)ad).getTotalDigits(),
                                                                                       ((DecimalAttributeDefinition)ad).getFractionDigits());
           }
           else
           {
               return  AttributeDefinitionFactory.createDBaseDecimalAttributeDefinition(ad.getName(),
                                                                                       DEFAULT_DECIMAL_TOTALDIGITS,
                                                                                       DEFAULT_DECIMAL_FRACTIONDIGITS);
           }
         case DATE:
            return AttributeDefinitionFactory.createDateAttributeDefinition(ad.getName());
         case TIME:
            return AttributeDefinitionFactory.createTimeAttributeDefinition(ad.getName());
         case DATE_TIME:
            return AttributeDefinitionFactory.createDateTimeAttributeDefinition(ad.getName());
         case TIME_SPAN:
            return AttributeDefinitionFactory.createTimespanAttributeDefinition(ad.getName());
         case GEOMETRY:
            // A GEOMETRY definition must be a GeometryAttributeDefinition, or the cast fails. The
            // coordinate system is looked up from srsName, the default style is unmarshalled, and
            // the style reference name is passed through as given.
            GeometryAttributeDefinition gad = (GeometryAttributeDefinition) ad;
            String srsName = gad.getSrsName();
            SpatialInfo si = SpatialInfo.create(AdapterUtilities.getCoordSys(srsName));
            String styleAttribute = gad.getStyleRef();
            IStyle defaultStyle = StyleUnmarshaller.unmarshal(gad.getDefaultStyle());
            return AttributeDefinitionFactory.createFeatureGeometryAttributeDefinition(ad.getName(), si, true, false,
                                                                                       defaultStyle, styleAttribute);
         case BINARY:
            return AttributeDefinitionFactory.createBinaryAttributeDefinition(ad.getName(), Integer.MAX_VALUE);
         case STYLE:
            return AttributeDefinitionFactory.createStyleAttributeDefinition(ad.getName());
         case RASTER:
            // The srsName and si variables declared in the GEOMETRY case are reused here, and the
            // definition must be a RasterAttributeDefinition.
            srsName = ((RasterAttributeDefinition)ad).getSrsName();
            si = SpatialInfo.create(AdapterUtilities.getCoordSys(srsName));
            return AttributeDefinitionFactory.createRasterDatasetAttributeDefinition(ad.getName(), si, true);
         // GRID and any unlisted type throw without a message.
         case GRID:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   /**
    * ENVELOPE is mapped to RECTANGLE, and each other listed constant maps to the GeometryType of
    * the same name. Any other GeometryDataType throws.
    */
   public static GeometryType unmarshalGeometryType(GeometryDataType type) {
      switch (type) {
         case ENVELOPE:
            return GeometryType.RECTANGLE;
         case LEGACY_TEXT:
            return GeometryType.LEGACY_TEXT;
         case MULTI_CURVE:
            return GeometryType.MULTI_CURVE;
         case MULTI_FEATURE_GEOMETRY:
            return GeometryType.MULTI_FEATURE_GEOMETRY;
         case MULTI_POINT:
            return GeometryType.MULTI_POINT;
         case MULTI_POLYGON:
            return GeometryType.MULTI_POLYGON;
         case POINT:
            return GeometryType.POINT;
         default:
            throw new UnsupportedOperationException();
      }
   }

   /**
    * Keeps the input order, so index i of the result matches wire definition i, which is the
    * pairing unmarshalFeature relies on. An empty list yields an empty collection, while one
    * unsupported definition throws and no collection is returned.
    */
   public static AttributeDefinitionCollection unmarshal(List<AttributeDefinition> attributeDefinition) {
      List<IAttributeDefinition> result = new ArrayList<IAttributeDefinition>();
      for (AttributeDefinition originalDefinition : attributeDefinition) {
         result.add(unmarshalAttributeDefinition(originalDefinition));
      }
      return new AttributeDefinitionCollection(result);
   }
}
