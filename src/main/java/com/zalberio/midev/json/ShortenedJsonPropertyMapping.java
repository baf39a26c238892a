package com.zalberio.midev.json;

/**
 * The Bean Object Mapping
 *
 * This data will be helpful while resolving entra layer of data where object model is not hierarchical.
 */
public class ShortenedJsonPropertyMapping {
	
	/**
	 * Compared with the json key ignoring case.
	 */
	private String m_propertyName;
	
	/**
	 * Must equal the bean property's declared type exactly for the mapping to apply.
	 */
	private Class<?> m_propertyType;
	
	private Class<?> m_jsonType;
	
	/**
	 * Property of the intermediate bean that receives the json value; one declared exactly as List
	 * takes the array path.
	 */
	private String m_insertPropertyName;
	
	/**
	 * The Bean Object Mapping
	 * @param propertyName the property name  
	 * @param propertyType the data type of property name
	 * @param jsonType the json property data type (path)
	 * @param insertPropertyName insert property name 
	 *
	 * This data will be helpful while resolving entra layer of data where object model is not hierarchical.
	 */
	public ShortenedJsonPropertyMapping(String propertyName, Class<?> propertyType, Class<?> jsonType, String insertPropertyName)
	{
		this.m_propertyName = propertyName;
		this.m_propertyType = propertyType;
		this.m_jsonType = jsonType;
		this.m_insertPropertyName = insertPropertyName;
	}
	
	/**
	 * Gets the property name
	 *
	 * @return the property name
	 */
	public String getPropertyName() {
		return m_propertyName;
	}
	
	/**
	 * Gets the data type of property name
	 *
	 * @return the property type
	 */
	public Class<?> getPropertyType() {
		return m_propertyType;
	}

	/**
	 * Gets the json property data type (path)
	 *
	 * @return the json type
	 */
	public Class<?> getJsonType() {
		return m_jsonType;
	}
	

	/**
	 * Gets the insert property name. Insert property name is of bean destination 
	 *
	 * @return the insertProperty name
	 */
	public String getInsertPropertyName() {
		return m_insertPropertyName;
	}
	
	
}
