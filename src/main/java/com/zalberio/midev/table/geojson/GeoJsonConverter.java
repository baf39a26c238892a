/*
 * Converts between the service's FeatureCollection messages and GeoJSON objects built with
 * json-lib, in both directions, and also encodes table and geohash index metadata. Encoding writes
 * a "Metadata" array of attribute definitions beside "features". In each feature, the geometry
 * attribute becomes the "geometry" member and every other attribute becomes an entry in
 * "properties". Decoding either reads that "Metadata" array back, trims caller-supplied metadata
 * to the columns of the first feature, or infers string-typed metadata from the features. Feature
 * values are matched to definitions by position, so the definition order fixes the order of values
 * in each Feature; all methods are static and share no state.
 */
package com.zalberio.midev.table.geojson;

import com.zalberio.geometry.geojson.GeoJsonUtils;
import com.zalberio.geometry.geojson.GeometryConverter;
import com.zalberio.midev.data.GeoHashIndexMetadata;
import com.zalberio.midev.data.MetadataMismatchException;
import com.zalberio.midev.service.common.json.InvalidJsonException;
import com.zalberio.midev.service.featurecollection.v1.AttributeDataType;
import com.zalberio.midev.service.featurecollection.v1.AttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.AttributeDefinitionList;
import com.zalberio.midev.service.featurecollection.v1.AttributeValue;
import com.zalberio.midev.service.featurecollection.v1.DecimalAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.Feature;
import com.zalberio.midev.service.featurecollection.v1.FeatureCollection;
import com.zalberio.midev.service.featurecollection.v1.FeatureCollectionMetadata;
import com.zalberio.midev.service.featurecollection.v1.FeatureList;
import com.zalberio.midev.service.featurecollection.v1.GeometryAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.GridAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.KeyDefinition;
import com.zalberio.midev.service.featurecollection.v1.RasterAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.ScalarAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.StyleAttributeDefinition;
import com.zalberio.midev.service.geometries.v1.Envelope;
import com.zalberio.midev.service.geometries.v1.FeatureGeometry;
import com.zalberio.midev.service.geometries.v1.Geometry;
import com.zalberio.midev.service.table.v1.TableMetadata;
import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.DecimalFormatUtility;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import net.sf.json.JSONArray;
import net.sf.json.JSONException;
import net.sf.json.JSONNull;
import net.sf.json.JSONObject;

import org.apache.commons.collections4.map.CaseInsensitiveMap;

public final class GeoJsonConverter
{
  /**
   * The comparison with this name is case-insensitive. An envelope in this SRS gets no "crs"
   * member when encoded, and inferred metadata falls back to it when no SRS is found.
   */
  private static final String DEFAULT_SRS = "epsg:4326";
  
  /**
   * The private constructor keeps this static-only converter from being instantiated.
   */
  private GeoJsonConverter(){ }
  
  /**
   * Encodes a FeatureCollection message to a GeoJSON object.
   * 
   * @param fc The FeatureCollection.
   * @return JSONObject in GeoJSON form.
   */
  public static JSONObject encodeFeatureCollection(FeatureCollection fc)
  {
    // Only fc itself is checked; its metadata, envelope lookup and feature list are dereferenced
    // directly, so a collection without metadata fails with a NullPointerException.
    ArgumentValidator.assertNotNullReference("FeatureCollection", fc);
    
    List<JSONObject> features = new ArrayList<JSONObject>();
    JSONObject json = new JSONObject();
    json.put("type", "FeatureCollection");
    
    FeatureCollectionMetadata metadata = fc.getFeatureCollectionMetadata();
    json.put("Metadata", encodeMetadata(metadata));

    // Add bbox if defined
    Envelope envelope = metadata.getEnvelope();
    if (envelope != null) 
    {
      json.put("bbox", GeometryConverter.encodeBBox(envelope));
      
      // A "crs" member is written only for a non-default SRS, so an envelope named "EPSG:4326"
      // yields just "bbox", while any other SRS name also yields a named crs object built by
      // encodeCRS.
      if (!DEFAULT_SRS.equalsIgnoreCase(envelope.getSrsName()))
      {
        json.put("crs", encodeCRS(envelope));
      }
    }
    
    // Add data
    FeatureList fl = fc.getFeatureList(); 
    for (Feature feature: fl.getFeature())
    {
      // Every feature is encoded against the same definition list, and encodeFeature pairs
      // definitions with values by index.
      JSONObject featureJson = encodeFeature(feature, metadata.getAttributeDefinitionList().getAttributeDefinition());
      
      //Remove crs objects if bbox has been included.
      JSONObject geometryJson = featureJson.getJSONObject("geometry");
      // When a top-level bbox (and possibly crs) has been written, the per-geometry "crs" is
      // dropped so the SRS is stated once for the whole collection.
      if (geometryJson != null && !geometryJson.isEmpty() && envelope != null)
      {
        geometryJson.remove("crs");
      }
      
      features.add(featureJson);
    }
    
    json.put("features", JSONArray.fromObject(features.toArray()));
    
    return json;
  }
  
  /**
   * Encodes FeatureCollection metadata to JSON format
   * 
   * @param md FeatureCollectionMetadata
   * @return List<JSONObject>
   */
  public static List<JSONObject> encodeMetadata(FeatureCollectionMetadata md)
  {
    ArgumentValidator.assertNotNullReference("Metadata", md);
    
    List<AttributeDefinition> attrDefList = md.getAttributeDefinitionList().getAttributeDefinition();
    
    return encodeMetadata(attrDefList, md.getEnvelope());
  }
  
  /**
   * Encodes the AttributeDefinitionList metadata to JSON format
   * 
   * @param attrDefList
   * @param envelope
   * @return List<JSONObject>
   */  
  private static List<JSONObject> encodeMetadata(List<AttributeDefinition> attrDefList, Envelope envelope)
  {
    List<JSONObject> types = new ArrayList<JSONObject>();
    
    for (AttributeDefinition attrDef: attrDefList)
    {
      JSONObject dataType = new JSONObject();
      
      String typeName = null;
      // INT is written as "Integer" rather than its enum value; decodeAttributeDefinition maps
      // "Integer" back to INT, so the two methods must agree on this spelling.
      switch(attrDef.getDataType())
      {
        case INT: typeName = "Integer";
          break;
        default:
          typeName = attrDef.getDataType().value();
          break;
      }
      dataType.put("type", typeName);
      
      dataType.put("name", attrDef.getName());
      
      // The cast relies on DECIMAL definitions being DecimalAttributeDefinition instances; the
      // "fractionalDigits" and "totalDigits" keys are the same ones decodeAttributeDefinition
      // reads with getInt.
      if (AttributeDataType.DECIMAL == attrDef.getDataType())
      {
        DecimalAttributeDefinition decimalAttributeDefinition = (DecimalAttributeDefinition)attrDef;
        dataType.put("fractionalDigits", decimalAttributeDefinition.getFractionDigits());
        dataType.put("totalDigits", decimalAttributeDefinition.getTotalDigits());
      }
                  
      // A geometry definition carries the collection envelope's bbox and, for a non-default SRS,
      // its crs, so a decoder can recover the SRS from the metadata entry as well as from the top
      // level.
      if (AttributeDataType.GEOMETRY == attrDef.getDataType())
      {
        if (envelope != null) 
        {
          if (!DEFAULT_SRS.equalsIgnoreCase(envelope.getSrsName()))
          {
            dataType.put("crs", encodeCRS(envelope));
          }            
          dataType.put("bbox", GeometryConverter.encodeBBox(envelope));
        }

        GeometryAttributeDefinition geometryAttributeDefinition = (GeometryAttributeDefinition) attrDef;
        
        // The style is written only when the encoded style is non-null and non-empty, matching the
        // decoder, which ignores a missing or empty "style".
        JSONObject styleValue = StyleConverter.encode(geometryAttributeDefinition.getDefaultStyle());

        if ( styleValue != null && ! styleValue.isEmpty() )
        {
          dataType.put("style", styleValue);
        }
        dataType.put("styleColumn", geometryAttributeDefinition.getStyleRef());
      }
      
      types.add(dataType);
    }
    
    return types;
  }

  /**
   * Convert the table metadata to JSON.
   */
  public static JSONObject encodeTableMetadata(TableMetadata md)
  {
    // md is not null-checked, unlike the collection encoders.
    JSONObject result = new JSONObject();
    
    result.put("supportsInsert", md.isSupportsInsert());
    result.put("supportsDelete", md.isSupportsDelete());
    result.put("supportsUpdate", md.isSupportsUpdate());
    
    KeyDefinition pkDef = md.getKeyDefinition();
    
    if (pkDef != null)
    {    
      JSONObject keyDef = new JSONObject();
      keyDef.put("type", pkDef.getKeyType().value());
      
      // The "attributes" array is added only when the key refers to at least one attribute; an
      // empty reference list leaves just the key "type".
      if (!pkDef.getAttributeRef().isEmpty())
      {
        JSONArray attributeList = new JSONArray();
        attributeList.addAll(pkDef.getAttributeRef());
        
        keyDef.put("attributes", attributeList);
      }
      
      result.put("KeyDefinition", keyDef);
    }
    
    return result;
  }
  
  /**
   * Convert the table metadata and the geohash index metadata to JSON.
   */
  public static JSONObject encodeTableMetadata(TableMetadata md, GeoHashIndexMetadata geoHashIndexMetadata)
  {
    JSONObject result = encodeTableMetadata(md); 
                            
    JSONObject spatialIndexMetaData = encodeGeohashIndexMetaData(geoHashIndexMetadata);
    
    // With no geohash index metadata, encodeGeohashIndexMetaData returns null and the plain table
    // metadata is returned unchanged.
    if(null == spatialIndexMetaData)
    {
      return result;
    }
    //Add the GeohashIndexMetaData.
    result.put("geohashIndexMetadata", spatialIndexMetaData);
    
    return result;
  }
  
  /**
   * Encodes Feature to JSON format
   * 
   * @param feature
   * @param attributeDefinitionList
   * 
   * @return JSONObject
   */
  private static JSONObject encodeFeature(Feature feature, List<AttributeDefinition> attributeDefinitionList)
  {
    JSONObject json = new JSONObject();
    json.put("type", "Feature");
    json.put("id", feature.getId());
    List<AttributeValue> attributeValues = feature.getAttributeValue();

    JSONObject properties = new JSONObject();
    
    // The loop runs over definitions and reads values by the same index, so the feature must hold
    // at least as many values as there are definitions, in the same order.
    for (int i = 0; i < attributeDefinitionList.size(); i++)
    {
      AttributeDefinition ad = attributeDefinitionList.get(i);
      AttributeValue attributeValue = attributeValues.get(i);
      
      Object value = AttributeConverter.encodeAttribute(attributeValue, ad);
      
      // A geometry value goes to the top-level "geometry" member and is omitted when null; if
      // several geometry definitions exist, a later non-null value overwrites an earlier one.
      if (ad.getDataType() == AttributeDataType.GEOMETRY)
      {
        if (value != null)
        {
          json.put("geometry", value);
        }
      }
      else
      {
        if (value == null)
        {
          // A null value is written as JSONNull so the property key is still present, and every
          // feature then carries every non-geometry column.
          properties.put(ad.getName(), JSONNull.getInstance());
        }
        else
        {
          properties.put(ad.getName(), value);
        }
      }
    }
    
    json.put("properties", properties);
    
    return json;
  }
  
  /**
   * Encodes Envelope as CRS JSONObject
   * 
   * @param envelope
   * @return JSONObject
   */
  private static JSONObject encodeCRS(Envelope envelope)
  {
    // Builds a named-CRS object, e.g. {"type":"name","properties":{"name":<srs name>}}, from the
    // envelope's SRS name.
    JSONObject json = new JSONObject();
    json.put("type", "name");
    
    JSONObject srs = new JSONObject();
    srs.put("name", envelope.getSrsName());
    json.put("properties", srs);
    
    return json;
  }

// DECODER
  
  /**
   * Decodes a GeoJSON object to FeatureCollection
   * 
   * @param json
   * @return FeatureCollection
   */
  public static FeatureCollection decodeFeatureCollection(JSONObject json)
  {
    ArgumentValidator.assertNotNullReference("json", json);

    // This path needs the "Metadata" array written by encodeFeatureCollection; a document without
    // it is rejected, whereas the other overloads work from supplied or inferred metadata.
    if (json.has("Metadata"))
    {
      JSONArray jsonMetadata = json.getJSONArray("Metadata");
      JSONArray bbox = null;
      if (json.has("bbox"))
      {
        bbox = json.getJSONArray("bbox");
      }
      String crs =  GeoJsonUtils.getSrs(json);
      JSONArray features = getFeaturesElement(json);
      // The feature count stored in the metadata is the length of the "features" array, not the
      // number of definitions.
      FeatureCollectionMetadata metadata = decodeFeatureCollectionMetadata(jsonMetadata, bbox, crs, features.size());

      return decodeFeatureCollection(features, metadata, crs);
    }

    throw new InvalidJsonException("GeoJSON metadata is missing.");
  }
  
  /**
   * Infers metadata from the features alone: at most one geometry definition from the first
   * feature that has "geometry", followed by STRING definitions for the property keys of the
   * feature with the most properties.
   */
  public static FeatureCollectionMetadata decodeFeatureCollectionMetadata(JSONObject featureCollectionJson)
  {
    FeatureCollectionMetadata metadata = null;
    JSONArray features = getFeaturesElement(featureCollectionJson);
    // The SRS starts at the default and is replaced only when the collection has a top-level "crs"
    // member.
    String crs = DEFAULT_SRS;
    JSONArray bbox = null;
    AttributeDefinitionList attributeDefinitionList = null;


    try
    {
      metadata = new FeatureCollectionMetadata();
      if (featureCollectionJson.has("crs"))
      {
        crs = GeoJsonUtils.getSrs(featureCollectionJson);
      }
      attributeDefinitionList = new AttributeDefinitionList();
      GeometryAttributeDefinition geometryAttrDef = null;
      JSONObject properties = null;
      boolean hasId = false;
      
      for (int i = 0; i < features.size(); i ++)
      {
        JSONObject feature = features.getJSONObject(i);

        // Only the first feature with a geometry defines the geometry attribute; its SRS, style
        // and styleColumn come from that feature's geometry object. Because it is added before the
        // property definitions, it always heads the list.
        if(feature.has("geometry") && geometryAttrDef == null)
        {
          geometryAttrDef = new GeometryAttributeDefinition();
          geometryAttrDef.setName("geometry");
          JSONObject geometryJson = feature.getJSONObject("geometry");
          String srs = GeoJsonUtils.getSrs(geometryJson);
          geometryAttrDef.setSrsName(srs != null ? srs : DEFAULT_SRS);
          if(geometryJson.has("style") && ! geometryJson.getJSONObject("style").isEmpty()){
            geometryAttrDef.setDefaultStyle(StyleConverter.decodeStyle(geometryJson.getJSONObject("style")));
          }
          
          if (geometryJson.has("styleColumn"))
          {
            geometryAttrDef.setStyleRef(geometryJson.getString("styleColumn"));
          }

          geometryAttrDef.setDataType(AttributeDataType.GEOMETRY);
          attributeDefinitionList.getAttributeDefinition().add(geometryAttrDef);
        }

        if(feature.has("properties"))
        {
          JSONObject currentProperties = feature.getJSONObject("properties");

          // Check how many properties are in this feature
          if(properties == null || properties.size() < currentProperties.size())
          {
            properties = currentProperties;
          }
        }
        if (!hasId && feature.has("id")){
          hasId = true;
        }
      }

      // Add in the properties we found
      if (properties != null)
      {
        // Property definitions are appended after any geometry definition, in the order the keys
        // are iterated.
        attributeDefinitionList.getAttributeDefinition().addAll(decodeAttributeDefinitions(properties));
      }
      metadata.setAttributeDefinitionList(attributeDefinitionList);
      // The count is the number of features, whether or not they held geometry or properties.
      metadata.setCount((long)features.size());     
      if (featureCollectionJson.has("bbox"))
      {
        bbox = featureCollectionJson.getJSONArray("bbox");
      }

      // An envelope is decoded only when both a bbox and an SRS name are available.
      if (bbox != null && crs != null)
      {
        metadata.setEnvelope(GeometryConverter.decodeBBox(bbox, crs));
      }
    }
    catch(JSONException ex)
    {
      // Any JSONException raised while reading the features or bbox is reported as invalid
      // GeoJSON, with the cause attached.
      throw new InvalidJsonException("GeoJSON Featurecollection element is invalid.", ex);
    }

    return metadata;
  }

  /**
   * Every key becomes a STRING scalar definition whatever the JSON type of its value, so inferred
   * metadata never yields numeric, date or geometry columns from properties.
   */
  private static List<AttributeDefinition> decodeAttributeDefinitions(JSONObject properties){
    List<AttributeDefinition> attributeDefinitions = new ArrayList<>();
    Iterator<String> keyIterator = properties.keys();
    while(keyIterator.hasNext())
    {
      String key = keyIterator.next();
      // Create as a scalar string attibute
      ScalarAttributeDefinition scalarAttributeDefinition = new ScalarAttributeDefinition();
      scalarAttributeDefinition.setDataType(AttributeDataType.STRING);
      scalarAttributeDefinition.setName(key);
      attributeDefinitions.add(scalarAttributeDefinition);
    }
    return attributeDefinitions;
  }

  
  /**
   * Decodes a GeoJSON object to FeatureCollection. The FeatureCollection metadata is provided by the caller.
   *  
   * @param json
   * @param metadata
   * @return FeatureCollection
   */
  public static FeatureCollection decodeFeatureCollection(JSONObject json, FeatureCollectionMetadata metadata)
  {
    JSONArray features = getFeaturesElement(json);
    
    // An empty array is rejected because trimming compares the metadata against the first feature.
    if (features.size() == 0)
    {
      throw new IllegalArgumentException("No features found in JSON input.");
    }
    
    // Trimming removes definitions from the caller's metadata list in place, so the returned
    // collection shares, and the caller sees, the trimmed list.
    trimToFeatureContent(metadata, features.getJSONObject(0));

    // The collection-level SRS is passed on and used as the fallback when each feature's geometry
    // is decoded.
    return decodeFeatureCollection(features, metadata, GeoJsonUtils.getSrs(json));
  }
  
  /**
   * Removes from the FeatureCollectionMetadata any columns that are defined in the metadata
   * but absent from the properties of the given feature.
   * 
   * @param metadata
   * @param jsonFeature
   */
  private static void trimToFeatureContent(FeatureCollectionMetadata metadata, JSONObject jsonFeature)
  {
    // The flag keeps at most one geometry definition: the first is kept if the feature has a
    // "geometry" member, and every later geometry definition is removed. The flag is set even when
    // the first is removed, so none survive in that case.
    boolean usedGeometry = false;
    ListIterator<AttributeDefinition> itr = metadata.getAttributeDefinitionList().getAttributeDefinition().listIterator();
    List<String> keyAttributes = metadata.getKeyDefinition() != null ? metadata.getKeyDefinition().getAttributeRef() : Collections.<String>emptyList();

    // Create a map from the feature properties using case-insensitive keys.
    @SuppressWarnings("unchecked") 
    CaseInsensitiveMap properties = new CaseInsensitiveMap(jsonFeature.getJSONObject("properties"));
    
    while (itr.hasNext())
    {
      AttributeDefinition def = itr.next();
      
      if (def.getDataType() == AttributeDataType.GEOMETRY)
      {
        if (usedGeometry)
        {
          itr.remove();
          continue;
        }        
        
        if (!jsonFeature.has("geometry"))
        {
          itr.remove();
        }
        
        usedGeometry = true;
      }
      else
      {
        // A definition named "Name" matches a property "NAME". Each matched key is removed, so two
        // definitions differing only in case cannot both match the same key.
        if (properties.containsKey(def.getName()))
        {
          properties.remove(def.getName());
        }
        else if (def.getDataType() == AttributeDataType.STYLE && properties.containsKey("mi_style"))
        {
          // the STYLE attribute is output as "mi_style"
          properties.remove("mi_style");
        }
        else if (keyAttributes.contains(def.getName()) && properties.containsKey("mi_key"))
        {
          // a key attribute is output as "mi_key"
          properties.remove("mi_key");
        }
        else
        {
          // non geometry attribute. Remove it if no data in first row
          itr.remove();
        }
      }
    }

    // Remaining properties have no matching attribute definition
    if (!properties.isEmpty())
    {
      // The leftover key is then looked up case-insensitively among the original property names,
      // so the error reports the column with the spelling the caller used.
      String firstColumn = (String)properties.keySet().iterator().next();
      
      // iterate through original properties, not the remaining ones.
      for (String columnName : (Set<String>) jsonFeature.getJSONObject("properties").keySet())
      {
        if (firstColumn.equalsIgnoreCase(columnName))
        {
          throw new MetadataMismatchException("Column not found: " + columnName);
        }
      }
      
      // No column comes close to matching. Assume it is a mismatch between feature metadata and attribute schema
      throw new MetadataMismatchException("Metadata mismatch");
    }
  }

  /**
   * Convenience method to pull feature element from JSON.
   * @param json
   */
  private static JSONArray getFeaturesElement(JSONObject json)
  {
    // Both decode paths require a "features" member, so a GeoJSON document without one is rejected
    // before any metadata is built.
    if (!json.has("features"))
    { 
      throw new InvalidJsonException("GeoJSON features is missing.");
    }
    return json.getJSONArray("features");
  }
  
  /**
   * Retrieve the feature collection from the already loaded json object.
   * @param features
   * @param metadata
   * @param jsonSrs
   */
  private static FeatureCollection decodeFeatureCollection(JSONArray features, FeatureCollectionMetadata metadata, String jsonSrs)
  {
    // JSON errors and null dereferences raised while decoding features, such as a feature lacking
    // "properties", are both reported as InvalidJsonException with the cause attached.
    try
    {
      // Create a feature list element
      FeatureList featureList = decodeFeatureList(features, metadata
          .getAttributeDefinitionList()
          .getAttributeDefinition(), metadata.getKeyDefinition() != null ? metadata.getKeyDefinition().getAttributeRef(): Collections.<String>emptyList(), jsonSrs);
      
      // Create a feature collection element to be used as a parent for the feature's elements
      FeatureCollection result = new FeatureCollection();
      result.setFeatureCollectionMetadata(metadata);
      result.setFeatureList(featureList);

      return result;
    }
    catch (JSONException e)
    {
      throw new InvalidJsonException("GeoJSON features element is invalid.", e);
    }
    catch (NullPointerException e)
    {
      throw new InvalidJsonException("GeoJSON features element is invalid.", e);
    }
  }
 
  /**
   * Retrieve the feature list from the already loaded json object.
   * @param features
   */
  private static FeatureList decodeFeatureList(JSONArray features, List<AttributeDefinition> attributeDefinitions, List<String> keyAttributes, String crs)
  {
    FeatureList result = new FeatureList();
    for (int n = 0; n < features.size(); n++)
    {
     // Each feature is decoded with the same definitions, key references and collection SRS, so
     // values line up across features.
     result.getFeature().add(decodeFeature(features.getJSONObject(n), attributeDefinitions, keyAttributes, crs));
    }
   
    return result;
  }
 
  /**
   * Extract the metadata elements from the Json element.
   * @param metadata
   */
  public static FeatureCollectionMetadata decodeFeatureCollectionMetadata(JSONArray metadata, JSONArray bbox, String srs, int featureCount)
  {
    try
    {
      // The envelope is set only when a bbox array was found; the count is the caller's
      // featureCount rather than the number of definitions read.
      FeatureCollectionMetadata result = new FeatureCollectionMetadata();
      if (bbox != null)
      {
        result.setEnvelope(GeometryConverter.decodeBBox(bbox, srs));
      }
      
      AttributeDefinitionList attributeDefinitionList = new AttributeDefinitionList();
      
      // Definitions are built in array order, and that order later fixes the order of values in
      // every decoded Feature.
      for (int n = 0; n < metadata.size(); n++)
      {
        JSONObject def = metadata.getJSONObject(n);    
        attributeDefinitionList.getAttributeDefinition().add(decodeAttributeDefinition(def));
      }
      
      result.setAttributeDefinitionList(attributeDefinitionList);
      result.setCount((long)featureCount);
      
      return result;
    }
    catch (JSONException e)
    {
      throw new InvalidJsonException("GeoJSON Metadata element is invalid.", e);
    }
  }

  /**
   * Decode an individual attribute definition.
   * @param def
   */
  private static AttributeDefinition decodeAttributeDefinition(JSONObject def)
  {
    // "type" and "name" are required; getString raises a JSONException if either is absent, which
    // the metadata decoder turns into InvalidJsonException.
    String typeString = def.getString("type");
    String name = def.getString("name");
    
    AttributeDataType type;
    
    // Handle the variation between "Integer" and "Int"
    if (typeString.equals("Integer"))
    {
      type = AttributeDataType.INT;
    }
    else
    {
      type = AttributeDataType.fromValue(typeString);
    }
    
    // Create a new attribute definition instance based on type.
    AttributeDefinition result = null;
    
    // The definition class is chosen from the type. DECIMAL also needs both digit counts, and
    // GEOMETRY takes its SRS, style and styleColumn from the definition object itself. Any type
    // not listed here throws.
    switch (type)
    {
      case INT:
      case BOOLEAN:
      case BYTE:
      case SHORT:
      case LONG:
      case FLOAT:
      case DOUBLE:
      case STRING:
      case BINARY:
      case DATE:
      case TIME:
      case DATE_TIME:
      case TIME_SPAN:
        result = new ScalarAttributeDefinition();
        break;
        
      case DECIMAL:
        DecimalAttributeDefinition decimalAttrDef = new DecimalAttributeDefinition();
        decimalAttrDef.setFractionDigits(def.getInt("fractionalDigits"));
        decimalAttrDef.setTotalDigits(def.getInt("totalDigits"));
        result = decimalAttrDef;
        break;
        
      case GEOMETRY:
        GeometryAttributeDefinition geometryAttrDef = new GeometryAttributeDefinition();
        geometryAttrDef.setSrsName(GeoJsonUtils.getSrs(def));

        if (def.has("style") && !def.getJSONObject("style").isEmpty()){
          geometryAttrDef.setDefaultStyle(StyleConverter.decodeStyle(def.getJSONObject("style")));
        }
          
        if (def.has("styleColumn"))
        {
          geometryAttrDef.setStyleRef(def.getString("styleColumn"));
        }
        result = geometryAttrDef;
        break;
        
      case STYLE:
        result = new StyleAttributeDefinition();
        break;
        
      case GRID:
        result = new GridAttributeDefinition();
        break;
        
      case RASTER:
        result = new RasterAttributeDefinition();
        break;
        
      default:
          throw new UnsupportedOperationException("Unknown attribute type: " + type);
    }
    
    // Name and type are set after the switch, so every branch gets them without repeating the
    // calls.
    result.setName(name);
    result.setDataType(type);
    
    return result;
  }
    
  /**
   * Decodes a JSON feature to a Feature.
   * @param json
   * @param attributeDefinitions
   */
  private static Feature decodeFeature(JSONObject json, List<AttributeDefinition> attributeDefinitions, List<String> keyAttributes, String srs)
  {
    Feature result = new Feature();

    // Create a map from the feature properties using case-insensitive keys.
    @SuppressWarnings("unchecked") 
    CaseInsensitiveMap properties = new CaseInsensitiveMap(json.getJSONObject("properties"));
    Set<String> keySet = json.getJSONObject("properties").keySet();

    // Add all the properties in the correct order based on the attribute definition
    for (AttributeDefinition definition: attributeDefinitions)
    {
      // A geometry definition is decoded from "geometry" only when the member exists; otherwise it
      // falls to the property branch and is looked up by its own name like any other column.
      if ((definition.getDataType() == AttributeDataType.GEOMETRY) && (json.has("geometry")))
      {
        // The feature's SRS is resolved with the current value passed as the fallback, and the
        // result replaces srs for the rest of this feature's definitions.
        srs = GeoJsonUtils.getSrs(json, srs);
        Geometry geometry = GeometryConverter.decodeGeometry(json.getJSONObject("geometry"), srs);
        FeatureGeometry featureGeometry = GeometryConverter.toFeatureGeometry(geometry);
        result.getAttributeValue().add(AttributeConverter.createAttributeValue(definition, featureGeometry));
      }
      else
      {
        // Handle the translation from native column names to STYLE and KEY names.
        String columnName =  definition.getName();

        // A STYLE definition reads "mi_style" when present, and a key attribute reads "mi_key".
        // For example, a definition "Style" with a property "MI_STYLE" reads column "MI_STYLE".
        if (definition.getDataType() == AttributeDataType.STYLE && properties.containsKey("mi_style"))
        {
          columnName = getKey(keySet, "mi_style");
        }
        else if (keyAttributes.contains(definition.getName()) && properties.containsKey("mi_key"))
        {
          columnName = getKey(keySet, "mi_key");
        }
        
        // Add the correctly typed values
        try
        {
          // A column absent from the properties yields null from the map, which is passed on as
          // the value. A type clash surfacing as a ClassCastException is reported with the column
          // name.
          result.getAttributeValue().add(AttributeConverter.createAttributeValue(definition, properties.get(columnName)));
        }
        catch (ClassCastException e)
        {
          throw new IllegalArgumentException("Invalid type for column: " + columnName);
        }
      }
    }
    
    // Add the feature's id
    if (json.has("id"))
    {
      // The id is read as a string; a feature without "id" leaves the Feature's id unset.
      result.setId(json.getString("id"));
    }

    return result;
  }
  
  /**
   * Utility method to find the actual spelling of a key, matching case-insensitively.
   * @param keySet
   * @param key
   */
  private static String getKey(Set<String> keySet, String key)
  {
    // Callers check containsKey on the case-insensitive map first, so a matching spelling exists
    // when this is reached from decodeFeature.
    for (String actualKey: keySet)
    {
      if (key.equalsIgnoreCase(actualKey))
      {
        return actualKey;
      }
    }
    
    throw new IllegalArgumentException("Invalid key: " + key);
  }

  /**
   * Check if the geojson contains metadata
   * @param jsonFeatureCollection
   */
  public static boolean containsMetadata(JSONObject jsonFeatureCollection)
  {
    // This checks the same "Metadata" key that decodeFeatureCollection(JSONObject) requires,
    // letting callers choose between that overload and the ones that take or infer metadata.
    return  jsonFeatureCollection.containsKey("Metadata");
  }

  /**
   * Convert the Geohash index metadata to JSON.
   */
  private static JSONObject encodeGeohashIndexMetaData(GeoHashIndexMetadata geoHashIndexMetadata)
  {
    
    if( null == geoHashIndexMetadata)
    {
      // Returning null tells encodeTableMetadata to omit the "geohashIndexMetadata" member.
      return null;
    }
    
    JSONObject result = new JSONObject();
    
    // The scale range becomes a two-element array [min, max], each value rounded by encodeScale.
    JSONArray scaleObject = encodeScale(geoHashIndexMetadata.getMinScale(), geoHashIndexMetadata.getMaxScale());
    result.put("attributeName", geoHashIndexMetadata.getGeoHashIndexColumn());
    result.put("precision", geoHashIndexMetadata.getPrecision());
    result.put("scale", scaleObject);
    
    return result;
  }
  
  /**
   * Encodes the scale range as a JSON array rounded to four decimal places.
   * 
   * @param minScale
   * @param maxScale
   */
  private static JSONArray encodeScale(double minScale, double maxScale)
  {

    // Each bound is formatted to four decimals and parsed back to a double, e.g. 0.123456 becomes
    // "0.1235" and then 0.1235, so the JSON holds a number rather than a string.
    DecimalFormat df = DecimalFormatUtility.toDecimalFormat("#0.0000", 4);
    
    JSONArray scaleArray = new JSONArray();

    scaleArray.add(Double.parseDouble(df.format(minScale)));
    scaleArray.add(Double.parseDouble(df.format(maxScale)));

    return scaleArray;
  }

}
