/*
 * Fills Java beans from a Jackson JSON tree by reflection. The public parseJson overloads read the
 * text and build the base class through its no-argument constructor. The private parseJson then
 * matches each JSON field to a bean property and converts the value according to that property's
 * declared type. Nested objects and arrays recurse back into it, taking the inner class either
 * from a "type" field or from the getter's declared or generic type, resolved against the
 * namespace prefixes. Feature collections, geometries, grid layers, styles and "parameters" arrays
 * go to dedicated deserializers. The instance state set by the constructors is only read
 * afterwards.
 */
package com.zalberio.midev.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.zalberio.midev.persistence.json.GeoJSONException;
import com.zalberio.midev.persistence.json.jackson.ObjectMapperFactory;
import com.zalberio.midev.persistence.json.jackson.feature.FeatureCollection;
import com.zalberio.midev.persistence.json.jackson.geometry.AbstractGeometry;
import com.zalberio.midev.persistence.json.jackson.geometry.Point;
import com.zalberio.midev.persistence.json.jackson.style.AbstractStyle;
import com.zalberio.midev.persistence.json.jackson.style.StyleReader;
import com.zalberio.midev.service.common.geojson.v1.GeometryObject;
import com.zalberio.midev.service.common.json.feature.v1.BoundParameterList;
import com.zalberio.midev.service.common.json.mapping.layer.v1.GeometryList;
import com.zalberio.midev.service.common.json.mapping.layer.v1.GridLayer;
import com.zalberio.midev.service.common.json.serializer.v1.GeoJsonObjectDeserializer;
import com.zalberio.midev.util.TemporalUtilities;

import java.beans.PropertyDescriptor;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * The JsonObjectDeserializer will deserialize data from GeoJSON format into specified bean.
 */
public class JsonObjectDeserializer
{
	
	// namespaces for including the beans in same or base package.
	private List<String> m_namespaces = new ArrayList<String>();
	
	/**
	 * Checked for every JSON field before normal type handling; the first entry whose property
	 * name equals the JSON key ignoring case and whose type equals the bean property type consumes
	 * the field.
	 */
	private List<ShortenedJsonPropertyMapping> m_shortenedJsonPropertyMapping = new ArrayList<ShortenedJsonPropertyMapping>();

	// Json to bean property mapping.
	private Map<String, String> m_jsonPropertyToBeanPropertyMappings = new HashMap<>();
	
	// jackson library object mapper, used to parse Json.
	 private static final ObjectMapper JACKSON_OBJECT_MAPPER = ObjectMapperFactory.create();

	   static
	   {
	      // One static mapper is shared by every instance; AUTO_CLOSE_SOURCE makes the parser
	      // close the input sources it reads from.
	      JACKSON_OBJECT_MAPPER.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true);
	   }

	/**
	 * Instantiates a new JsonObject deserializer.
	 */
	public JsonObjectDeserializer()
	{
	}

	/**
	 * Instantiates a new JsonObject deserializer.
	 * @param namespaces the namespace (example: "com.zalberio.midev.service.common.geojson")
	 */
	public JsonObjectDeserializer(List<String> namespaces)
	{
		// Each entry is prepended to a class name verbatim with no separator added, so "a.b." +
		// "Foo" gives "a.b.Foo".
		m_namespaces = namespaces;
	}
		
	/**
	 * Instantiates a new JsonObject deserializer.
	 * @param namespaces the namespaces list (example: "com.zalberio.midev.service.common.geojson")
	 * @param jsonPropertyToBeanPropertyMappings json to bean mappings
	 */
	public JsonObjectDeserializer(List<String> namespaces, Map<String, String> jsonPropertyToBeanPropertyMappings)
	{
		this.m_namespaces = namespaces;
		// A null map is accepted here and treated as having no mappings.
		this.m_jsonPropertyToBeanPropertyMappings = jsonPropertyToBeanPropertyMappings;
	}
	
	/**
	 * Instantiates a new JsonObject deserializer.
	 * @param namespaces the namespaces list (example: "com.zalberio.midev.service.common.geojson")
	 * @param jsonPropertyToBeanPropertyMappings json to bean mappings
	 * @param shortenedJsonPropertyMapping domJsonObjectMappingList
	 */
	public JsonObjectDeserializer(List<String> namespaces, Map<String, String> jsonPropertyToBeanPropertyMappings, List<ShortenedJsonPropertyMapping> shortenedJsonPropertyMapping)
	{
		this.m_namespaces = namespaces;
		this.m_jsonPropertyToBeanPropertyMappings = jsonPropertyToBeanPropertyMappings;
		// This list is iterated for every JSON field in the private parseJson, so it must not be
		// null.
		this.m_shortenedJsonPropertyMapping = shortenedJsonPropertyMapping;
	}
	
	

	/**
	 * Parses the json string to bean.
	 *
	 * @param jsonString the json string
	 * @param baseClazz base class to start parsing from. This Base Class will straight match with json property with same name.
	 * @return the object with all the data from json.
	 */
	public Object parseJson(String jsonString, Class<?> baseClazz)
	{
		try
		{
			// A root with no children (an empty object, an empty array or a scalar) has size zero
			// and is rejected by isEmpty.
			JsonNode jsonNode = JACKSON_OBJECT_MAPPER.readTree(jsonString);
			if (jsonNode.isEmpty())
				throw new JsonObjectDeserializerException("Unable to parse Json, may be invalid or incorrect structure");

			return parseJson(jsonNode, baseClazz);
		}
		catch (JsonObjectDeserializerException jx)
		{
			// Rethrown as is so that deserializer errors are not wrapped a second time by the
			// generic catch below.
			throw jx;
		}
		catch (Exception e)
		{
			throw new JsonObjectDeserializerException("Unable to parse Json, may be invalid or incorrect structure", e);
		}
	}

	/**
	 * Parses the json to bean.
	 *
	 * @param jsonNode the JsonNode
	 * @param baseClazz base class to start parsing from. This Base Class will straight match with json property with same name.
	 * @return the object with all the data from json.
	 */
	public Object parseJson(JsonNode jsonNode, Class<?> baseClazz)
	{
		try
		{
			// The base class needs a no-argument constructor, which may be private because
			// createClassObject makes it accessible.
			Object bean = createClassObject(baseClazz);			
			return parseJson(jsonNode, bean);
		}
		catch (JsonObjectDeserializerException | GeoJSONException jx)
		{
			// GeoJSONException raised by the delegated GeoJSON readers also passes through
			// unwrapped.
			throw jx;
		}
		catch (Exception e)
		{
			throw new JsonObjectDeserializerException("Unable to parse Json, may be invalid or incorrect structure", e);
		}
	}

	/**
	 * Parses the json to bean.
	 *
	 * @param json  the json
	 * @param bean  the bean to populate from json.
	 * @return the object
	 * @exception always throws exception if error occurred while parsing json.
	 */
	@SuppressWarnings("unchecked")
	private Object parseJson(JsonNode json, Object bean) throws Exception
	{		
		/*
		 * GeoJSON Feature class has many components which are GeoJSON Objects. 
		 * For now we will handover the Feature deserialization to GeoJsonObjectDeserializer. 
		 * Please see below IF condition
		 */
		if (bean instanceof FeatureCollection)
			return GeoJsonObjectDeserializer.deserializeFeatureCollection(json.toString());
		
		/*
		 * GeoJSON Point-like geometries (Point, Polygon, LineString, etc.) is a GeoJSON Object itself. So, we 
		 * will handover deserialization to GeoJsonObjectDeserializer. 
		 * Please see below IF condition			 
		 */
		if (bean instanceof GeometryObject || bean instanceof GridLayer)
			return GeoJsonObjectDeserializer.deserializeGeoJsonObject(json.toString());
		
		//prepare for POPULATING bean
		Iterator<String> entries = json.fieldNames();		
		// Every remaining JSON field must match a bean property; an unknown key makes
		// getPropertyDescriptor throw and aborts the whole parse.
		while (entries.hasNext())
		{
		    String jsonKey = entries.next();
		    
		    // 'type' is an ignorable property. This property mostly speaks about the type of object
		    // type property also has same name as many properties has within GeoJSON spec, so we are ignoring type property. 		    		    
		    if(jsonKey.equalsIgnoreCase("type"))
		    	continue;
		    
		    // A JSON null is skipped, so the property keeps whatever value the bean's constructor
		    // gave it.
		    JsonNode jsonNode = json.get(jsonKey);
		    if(jsonNode instanceof NullNode)
		    	continue;
		    		    	 
		    //JSON to Bean field mapping, uses bean property name to match the json property 
		    PropertyDescriptor fieldPropertyDescriptor = getPropertyDescriptor(bean, jsonKey);	    
		    // The descriptor's own name is used for setting, so a JSON key "StartTime" matched
		    // case-insensitively still sets the property "startTime".
		    String beanFieldName = getBeanFieldName(fieldPropertyDescriptor, jsonKey);		    
		    Class<?> beanPropertyType = getBeanFieldType(fieldPropertyDescriptor);	    
		    
		    
		    // A shortened mapping consumes the field completely, so none of the array, object or
		    // scalar handling below runs for it.
		    if(shortenedJsonPropertyMapping(bean, beanPropertyType, jsonKey, json))
		    	continue;
		    
		    
		    // Arrays, objects and scalars are distinguished by the JSON node kind, while the
		    // conversion inside each branch is chosen by the bean property type.
		    if(jsonNode.isArray())
		    {
		    	parseAndAssignJsonListToBeanProperty(json, bean, jsonKey, fieldPropertyDescriptor);
		    }
		    else if (jsonNode.isObject())
		    {
		    	// These checks use exact class equality, so a property declared as a subclass of
		    	// one of these types falls through to the generic bean branch.
		    	if (beanPropertyType.equals(FeatureCollection.class))
		    	{		    		
		    		FeatureCollection featureCollection = GeoJsonObjectDeserializer.deserializeFeatureCollection(jsonNode.toString());
		    		setPropertyValueForBean(bean, beanFieldName, featureCollection);		    		
		    	}
		    	else if (beanPropertyType.equals(AbstractStyle.class))
		    	{	    		
		    		AbstractStyle style = new StyleReader().deserialize(jsonNode.toString());
		    		setPropertyValueForBean(bean, beanFieldName, style);		    		
		    	}
		    	else if (beanPropertyType.equals(Point.class))
		    	{		    		
		    		Point point = JACKSON_OBJECT_MAPPER.readValue(jsonNode.toString(), Point.class);
		    		setPropertyValueForBean(bean, beanFieldName, point);
		    	}	    	
		    	else if (beanPropertyType.equals(AbstractGeometry.class))
		    	{		    		
		    		AbstractGeometry geometry = JACKSON_OBJECT_MAPPER.readValue(jsonNode.toString(), AbstractGeometry.class);
		    		setPropertyValueForBean(bean, beanFieldName, geometry);
		    	}
		    	else if (beanPropertyType.equals(GeometryList.class))
		    	{		    		
		    		GeometryList geometryList = JACKSON_OBJECT_MAPPER.readValue(jsonNode.toString(), GeometryList.class);
		    		setPropertyValueForBean(bean, beanFieldName, geometryList);
		    	}		    	
		    	else
		    	{		    		
		    		// Plain nested objects recurse into the private parseJson through a freshly
		    		// created inner bean.
		    		parseAndAssignJsonToBeanProperty(json, bean, jsonKey, fieldPropertyDescriptor);
		    	}
		    }
		    else
		    {
		    	// The conversions differ on bad input: Float, Short, Byte and BigDecimal parse the
		    	// node text and throw on "abc", while asDouble, asLong and asInt return 0 for the
		    	// same text.
		    	if (beanPropertyType.equals(Float.class) || beanPropertyType.equals(float.class))	
		    	{
		    		setPropertyValueForBean(bean, beanFieldName, Float.parseFloat(jsonNode.asText()));
		    	}
		    	else if (beanPropertyType.equals(Double.class) || beanPropertyType.equals(double.class))
		    	{	    		
		    		setPropertyValueForBean(bean, beanFieldName, jsonNode.asDouble());
		    	}
		    	else if (beanPropertyType.equals(Long.class) || beanPropertyType.equals(long.class))
		    	{
		    		setPropertyValueForBean(bean, beanFieldName, jsonNode.asLong());
		    	}	   

		    	else if (beanPropertyType.equals(Integer.class) || beanPropertyType.equals(int.class))
		    	{
		    		setPropertyValueForBean(bean, beanFieldName, jsonNode.asInt());
		    	}
		    	else if (beanPropertyType.equals(Short.class) || beanPropertyType.equals(short.class))
		    	{
		    		setPropertyValueForBean(bean, beanFieldName, Short.parseShort(jsonNode.asText()));
		    	}
		    	else if (beanPropertyType.equals(BigDecimal.class))
		    	{
		    		setPropertyValueForBean(bean, beanFieldName, new BigDecimal(jsonNode.asText()));
		    	}		   
		    	else if (beanPropertyType.equals(Byte.class) || beanPropertyType.equals(byte.class))
		    	{
		    		setPropertyValueForBean(bean, beanFieldName, Byte.parseByte(jsonNode.asText()));
		    	}
		    	else if (beanPropertyType.equals(XMLGregorianCalendar.class))
		    	{
		    		// The date conversion reads a sibling "type" field from the enclosing object,
		    		// not from the value itself.
		    		XMLGregorianCalendar date = getXmlGregorianCalendarDate(json, bean, jsonNode);
		    		setPropertyValueForBean(bean, beanFieldName, date);
		    	}
		    	else if (beanPropertyType.equals(String.class))
		    	{	    		
		    		setPropertyValueForBean(bean, beanFieldName, jsonNode.asText());
		    	}
		    	else if (beanPropertyType.equals(Boolean.class) || beanPropertyType.equals(boolean.class))
		    	{
		    		setPropertyValueForBean(bean, beanFieldName, jsonNode.asBoolean());
		    	}
		    	// for enums
		    	else if (beanPropertyType.isEnum())
		    	{		    		
		    		setPropertyValueForBean(bean, beanFieldName, getEnumFieldValue(beanPropertyType, jsonNode.asText()));
		    	}
		    	else
		    	{
		    		// any other property type is assigned from the json text value
		    		try
		    		{
		    			// The text is passed unconverted, so this only succeeds when the setter
		    			// accepts a String; otherwise the failure is rethrown with the key and the
		    			// bean class.
		    			setPropertyValueForBean(bean, beanFieldName, jsonNode.asText());	    			
		    		}
		    		catch (Exception e)
		    		{
		    			throw new JsonObjectDeserializerException("Unable to set property name "+jsonKey+" with class " + bean.getClass().getName(), e);
		    		}		    		
		    	}	
		    }		   
		}		
		// Returns the populated bean itself, but the two delegated branches above return a
		// different object, which is why callers reassign the result.
		return bean;
	}
	
	/**
	 * Converts a scalar date value using the "type" text of the enclosing object: string nodes go
	 * through createTemporalAttributeValue and number nodes through createTemporalFromLong, and
	 * anything else is unsupported.
	 */
	private XMLGregorianCalendar getXmlGregorianCalendarDate(JsonNode json, Object bean, JsonNode jsonNode)
	{
		JsonNode typeNode = json.get("type");
		String type = typeNode == null ? null : typeNode.asText();
		// The enclosing object must carry a "type" field, even though the main loop skips that key
		// for property assignment.
		if(type == null) throw new JsonObjectDeserializerException("missing type property in " + bean.getClass().getName());
		
		switch (jsonNode.getNodeType())
		{
		case STRING : 
		{
			 return TemporalUtilities.createTemporalAttributeValue(type, jsonNode);

		}
		case NUMBER : 
		{
			return TemporalUtilities.createTemporalFromLong(jsonNode.asLong());

		}
		default : throw new UnsupportedOperationException("Unsupported JSONNode Type: " + jsonNode.getNodeType().name());
			
		}
	}	
	
	/**
	 * Returns true when one of the configured shortened mappings matched the key and property type
	 * and has already filled the bean.
	 */
	private boolean shortenedJsonPropertyMapping(Object bean, Class<?> beanPropertyType, String jsonKey, JsonNode json) throws Exception
	{
		boolean insertCustomMapping = false;
		for (ShortenedJsonPropertyMapping jsonObjectMapping : m_shortenedJsonPropertyMapping)
		{
			if (jsonKey.equalsIgnoreCase(jsonObjectMapping.getPropertyName()) && beanPropertyType.equals(jsonObjectMapping.getPropertyType()))
			{				
				createBeanPropertyFromMapping(jsonObjectMapping, bean, json, jsonKey);
				insertCustomMapping = true;
				break;
			}
		}
		return insertCustomMapping;
	}
	
	/**
	 * Inserts a wrapper bean between a property and its JSON value. A new instance of the
	 * property's getter type is set on the outer bean first, then the wrapper's property named by
	 * getInsertPropertyName is filled from the same JSON key of the outer object.
	 */
	private void createBeanPropertyFromMapping(ShortenedJsonPropertyMapping jsonObjectMapping, Object bean, JsonNode jsonObject, String jsonKey) throws Exception
	{		
		PropertyDescriptor propertyDescriptor = getPropertyDescriptor(bean, jsonKey);		
		
		Class<?> resolvedClassType = getGetterMethod(propertyDescriptor).getReturnType();			
		Object innerBean = createClassObject(resolveNamespace(resolvedClassType.getName()));

		Method declaredMethod = getSetterMethod(propertyDescriptor);
		declaredMethod.invoke(bean, innerBean);
		
		propertyDescriptor = getPropertyDescriptor(innerBean, jsonObjectMapping.getInsertPropertyName());
		
		// The list path or the object path is chosen by the wrapper property's declared type, not
		// by the JSON node kind.
		if(propertyDescriptor.getPropertyType().equals(List.class))
		{
			parseAndAssignJsonListToBeanProperty(jsonObject, innerBean, jsonKey, propertyDescriptor);
		}
		else
		{
			parseAndAssignJsonToBeanProperty(jsonObject, innerBean, jsonKey, propertyDescriptor);	
		}	
	}
	
	/**
	 * Sets a property through PropertyUtils. When no standard setter is found, it invokes the
	 * first public method named "set" plus the capitalised name, whatever its parameter types, so
	 * "id" looks for "setId".
	 */
	private void setPropertyValueForBean(Object bean, String name, Object value) throws Exception
	{
		try
		{
			PropertyUtils.setSimpleProperty(bean, name, value);
		}
		catch(NoSuchMethodException nsme)
		{ //attempt to manually find method
			try
			{
				String setterMethodName = "set" + name.substring(0, 1).toUpperCase() + name.substring(1);
				
				for(Method method : bean.getClass().getMethods())
				{
					if(method.getName().equals(setterMethodName))
					{
						method.invoke(bean, value);
				
						return;
					}
				}
				// Reached when no method with that name exists. This and any failure of the manual
				// invoke surface as the original NoSuchMethodException.
				throw nsme;
			}
			catch(Exception e)
			{
				throw nsme;
			}
		}
	}
	
	/**
	 * Builds the bean for a nested JSON object and hands it to the property's setter; List
	 * properties are rejected because an object cannot fill them.
	 */
	@SuppressWarnings("unchecked")
	private void parseAndAssignJsonToBeanProperty(JsonNode json, Object bean, String jsonFieldName, PropertyDescriptor fieldPropertyDescriptor) throws Exception
	{		
		if (getGetterMethod(fieldPropertyDescriptor).getReturnType().equals(List.class))
		{
			throw new JsonObjectDeserializerException("Bean property '" + fieldPropertyDescriptor.getName() + "' expected Array but Object was found within Json");
		}
		
		JsonNode jsonObject = json.get(jsonFieldName);		
		Object innerBean;		
				
		// A "type" field selects the concrete class, which resolveJsonType checks against the
		// getter's declared return type.
		if (jsonObject.has("type"))
		{
			Class<?> declaredType = getGetterMethod(fieldPropertyDescriptor).getReturnType();
			innerBean = createClassObject(resolveJsonType(jsonObject.get("type").asText(), declaredType));
		}
		else
		{
			// Without "type", the getter's declared class is instantiated, so it must be concrete
			// and have a no-argument constructor.
			Class<?> resolvedClassType = getGetterMethod(fieldPropertyDescriptor).getReturnType();			
			innerBean = createClassObject(resolveNamespace(resolvedClassType.getName()));
		}
	
		// Reassigned because parseJson returns a different object for delegated types such as
		// geometries.
		innerBean = parseJson(jsonObject, innerBean);
		Method declaredMethod = getSetterMethod(fieldPropertyDescriptor);
		declaredMethod.invoke(bean, innerBean);			
	}
	
	/**
	 * Fills a property from a JSON array, either through the "parameters" special case or by
	 * appending converted elements to the list returned by the property's getter.
	 */
	private void parseAndAssignJsonListToBeanProperty(JsonNode json, Object bean, String jsonFieldName, PropertyDescriptor fieldPropertyDescriptor) throws Exception
	{
		// Any key named exactly "parameters" (case-sensitive) goes to the bind-parameter
		// deserializer whatever the property type, and the resulting BoundParameterList is passed
		// to the setter.
		if(jsonFieldName.equals("parameters"))
		{		
			JsonNode parametersNode = json.get("parameters");
			BoundParameterList boundParameters = GeoJsonObjectDeserializer.deserializeBindParameters(parametersNode.toString());
			Method setterMethod = getSetterMethod(fieldPropertyDescriptor);
			setterMethod.invoke(bean, boundParameters);
	
		}
		else if (getGetterMethod(fieldPropertyDescriptor).getReturnType().equals(List.class))
		{		
			// The getter must return an existing, non-null list; elements are appended to whatever
			// it already holds and no setter is called.
			ArrayNode jsonArray = (ArrayNode) json.get(jsonFieldName);
			Method declaredMethod = getGetterMethod(fieldPropertyDescriptor);		
			List<Object> list = (List<Object>) declaredMethod.invoke(bean);
			
			Object innerBean;
			for (JsonNode listItem : jsonArray)
			{
				if(listItem.isTextual())
				{
					// Text items are added as String without regard to the list's element type.
					list.add(listItem.asText());
				}
				else if(listItem.isNumber() || listItem.isBoolean())
				{
					// Number and boolean items are converted by Jackson into the generic element
					// class, for example 3 into Long for List<Long>, or into Object when the
					// getter is not generic.
					String elementTypeName = getGenericListFieldType(fieldPropertyDescriptor);
					list.add(JACKSON_OBJECT_MAPPER.treeToValue(listItem, elementTypeName != null ? resolveNamespace(elementTypeName) : Object.class));
				}
				else
				{
	    			if (listItem.has("type"))
	    			{
	    				String elementTypeName = getGenericListFieldType(fieldPropertyDescriptor);
	    				// An empty or missing element type imposes no constraint, so
	    				// resolveJsonType then accepts the item's class only through the namespace
	    				// check.
	    				Class<?> elementType = (elementTypeName != null && !elementTypeName.equals("")) ? resolveNamespace(elementTypeName) : null;
	    				innerBean = createClassObject(resolveJsonType(listItem.get("type").asText(), elementType));
	    			}
	    			else
	    			{
	    				// Without "type", the generic element class is used, and if there is none
	    				// the JSON key itself is resolved as a class name against the namespaces.
	    				String resolvedClassType = getGenericListFieldType(fieldPropertyDescriptor);
	    				if(resolvedClassType != null && !resolvedClassType.equals(""))
				    		innerBean = createClassObject(resolveNamespace(resolvedClassType));
				    	else
				    		innerBean = createClassObject(resolveNamespace(jsonFieldName));
	
	    			}
	
	    			// Each item bean is populated recursively before it is appended, keeping the
	    			// JSON array order.
	    			innerBean = parseJson(listItem, innerBean);
	    			list.add(innerBean);
				}

			}

		}
		else
		{
			throw new JsonObjectDeserializerException("Bean property '" + fieldPropertyDescriptor.getName() + "' expected Object but Array was found within Json");
		}
	}

	/**
	 * Returns the full class name of the getter's first generic type argument, for example Foo's
	 * name for List<Foo>, or null for a non-generic return type; the argument must be a concrete
	 * class for the cast to succeed.
	 */
	private String getGenericListFieldType(PropertyDescriptor fieldPropertyDescriptor)
	{
		Method method = PropertyUtils.getReadMethod(fieldPropertyDescriptor);
		Type  type = method.getGenericReturnType();
		if (type instanceof ParameterizedType)
		{
		    ParameterizedType pt = (ParameterizedType) type;
		    Type[] actualTypeArguments = pt.getActualTypeArguments();
		    for (Type typeArgument : actualTypeArguments)
		    {
		    	Class<?> typeArgClass = (Class<?>) typeArgument;		        	
		        return typeArgClass.getName();
		    }
		}
		return null;
	}

	private String getBeanFieldName(PropertyDescriptor propertyDescriptor, String jsonFieldName)
	{	
		// A descriptor without a usable name falls back to the raw JSON key.
		if(propertyDescriptor != null && propertyDescriptor.getName() != null && !propertyDescriptor.getName().equals(""))
		{
			return propertyDescriptor.getName();
		}
		
		return jsonFieldName;		
	}

	private Class<?> getBeanFieldType(PropertyDescriptor propertyDescriptor)
	{
		return propertyDescriptor.getPropertyType();
	}
	/**
	 * Throws instead of returning null, so callers can invoke the result directly.
	 */
	private Method getSetterMethod(PropertyDescriptor propertyDescriptor)
	{
		Method declaredMethod = PropertyUtils.getWriteMethod(propertyDescriptor);
		
		if (declaredMethod == null)
		{
			throw new JsonObjectDeserializerException("No such method, unable to resolve Setter method for '"+ propertyDescriptor.getName() + "'");	
		}
		
		return declaredMethod;
	}
	
	/**
	 * Throws instead of returning null; the getter's return type drives the List checks and the
	 * inner-bean class choice.
	 */
	private Method getGetterMethod(PropertyDescriptor propertyDescriptor)
	{
		Method declaredMethod = PropertyUtils.getReadMethod(propertyDescriptor);
		
		if (declaredMethod == null)
		{
			throw new JsonObjectDeserializerException("No such method, unable to resolve Getter method for '"+ propertyDescriptor.getName() + "'");	
		}
		
		return declaredMethod;
	}
	
	/**
	 * Finds the property for a JSON key: the configured mapping first renames the key, then
	 * PropertyUtils looks it up by exact name, then all descriptors are compared ignoring case,
	 * and only when all of these fail does it throw.
	 */
	private PropertyDescriptor getPropertyDescriptor(Object bean, String jsonKey) throws Exception
	{	
		String fieldname = getFieldMappingForJsonKey(jsonKey);
		PropertyDescriptor propertyDescriptor = PropertyUtils.getPropertyDescriptor(bean, fieldname);
		
		if (propertyDescriptor != null)
		{
			return propertyDescriptor;
		}
		else
		{
			for(PropertyDescriptor prop : PropertyUtils.getPropertyDescriptors(bean))
			{
				if(prop.getName().toLowerCase().equals(fieldname.toLowerCase()))
				{
					return prop;
				}
			}
			
			throw new JsonObjectDeserializerException("Unable to match '" + jsonKey + "' with "+bean.getClass());
		}
	}

	
	/**
	 * Returns the mapped bean property name for the first entry whose key equals the JSON key
	 * ignoring case; iteration follows HashMap order, so keys that differ only in case have no
	 * defined winner.
	 */
	private String getFieldMappingForJsonKey(String jsonKey)
	{
		if (m_jsonPropertyToBeanPropertyMappings != null)
		{
			for (Map.Entry<String, String> entry : m_jsonPropertyToBeanPropertyMappings.entrySet())
			{
				if (entry.getKey().equalsIgnoreCase(jsonKey))
				{
					return entry.getValue();
				}
			}
		}
		return jsonKey; // no mapping available, return the same json key as
						// bean field name
	}

	private Enum<?> getEnumFieldValue(Class<?> type, String value)
	{
		for (Field field : type.getDeclaredFields())
		{
			if (field.isEnumConstant())
			{
				
				if (field.getName().equalsIgnoreCase(value))
				{
					return Enum.valueOf((Class<Enum>) field.getType(), field.getName());
				}
				
				String enumMapping = getEnumMappingValue(field);
				if(enumMapping != null && enumMapping.equalsIgnoreCase(value))
				{
					return Enum.valueOf((Class<Enum>) field.getType(), field.getName());		
				}
			}
		}
		throw new JsonObjectDeserializerException("Enum " + value + " is invalid");
	}

	/**
	 * Returns the value of the field's XmlEnumValue annotation, or null when the field has none.
	 */
	private String getEnumMappingValue(Field field)
	{				
		final Annotation[] annotations = field.getAnnotations();
		for (Annotation annotation : annotations)
		{
			if(annotation instanceof XmlEnumValue)
			{			
				return ((XmlEnumValue)annotation).value();
			}
		}
		
		return null;	
	}
	
	/**
	 * Resolves a JSON "type" name to a class and accepts it either when it is assignable to a
	 * specific expected type or when its full name starts with a configured namespace. For
	 * example, "Foo" resolved through "a.b." to a.b.Foo passes the namespace check even if it is
	 * not assignable to the expected type.
	 */
	private Class<?> resolveJsonType(String typeName, Class<?> expectedType)
	{
		Class<?> clazz = resolveNamespace(typeName);
		if (expectedType != null && !Object.class.equals(expectedType) && expectedType.isAssignableFrom(clazz))
			return clazz;
		if (m_namespaces != null)
		{
			for (String namespace : m_namespaces)
			{
				if (namespace != null && !namespace.isEmpty() && clazz.getName().startsWith(namespace))
					return clazz;
			}
		}
		throw new JsonObjectDeserializerException("Type " + typeName + " is not applicable for this property");
	}

	/**
	 * Tries the name as given first and then each namespace prefix in list order, returning the
	 * first class that loads; classes are loaded without running their static initialisers.
	 */
	private Class<?> resolveNamespace(String className)
	{
		try
		{
			return Class.forName(className, false, JsonObjectDeserializer.class.getClassLoader());
		}
		catch (Exception e)
		{
			if (m_namespaces != null)
			{
				for (String namespace : m_namespaces)
				{
					try
					{
						return Class.forName(namespace + className, false, JsonObjectDeserializer.class.getClassLoader());
					}
					catch (Exception ex)
					{
						 // move on to the next namespace in the list
					}
				}
			}
			throw new JsonObjectDeserializerException("Class not found, unable to resolve namespace for class " + className);
		}		
	}

	/**
	 * Instantiates through the declared no-argument constructor, made accessible so private ones
	 * work; interfaces, abstract classes and classes without such a constructor cause an
	 * exception.
	 */
	private Object createClassObject(Class<?> clazz) throws Exception
	{
		final Object EMPTY_ARGS[] = new Object[0];
		final Class<?> EMPTY_PARAM_TYPES[] = new Class[0];

		Constructor<?> c = clazz.getDeclaredConstructor(EMPTY_PARAM_TYPES);
		c.setAccessible(true);

		return c.newInstance(EMPTY_ARGS);
	}
}
