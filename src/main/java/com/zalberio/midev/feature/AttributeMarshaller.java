/*
 * Checks an attribute value before it is passed on, without converting it. A null reference, or a
 * value whose isNull() is true, yields null. A value whose data type is one of the seventeen types
 * listed in isSupported is returned unchanged. Any other type raises
 * UnsupportedOperationException.
 */
package com.zalberio.midev.feature;

import org.apache.commons.lang3.ArrayUtils;

public final class AttributeMarshaller {
  private AttributeMarshaller(){
  }

  public static IAttributeValue marshal(IAttributeValue attributeValue){
    IAttributeValue marshalled = null;
    // The null checks come first so that getDataType is only called on a present value; both null
    // cases return null rather than throwing.
    if((attributeValue != null) && (!attributeValue.isNull())){
      boolean supported = isSupported(attributeValue.getDataType());
      if(supported){
        marshalled = attributeValue;
      }else{
        throw new UnsupportedOperationException(
            "Attribute Data Type not supported: " + attributeValue.getDataType());
      }
    }
    return marshalled;
  }

  private static boolean isSupported(AttributeType attributeType){
    // These are the same types the jaxb v1 AttributeMarshaller switch handles, so a value that
    // passes here has a case there.
    AttributeType supportAttributeTypes[] = {
        AttributeType.INTEGER,
        AttributeType.BINARY,
        AttributeType.BOOLEAN,
        AttributeType.BYTE,
        AttributeType.FEATURE_GEOMETRY,
        AttributeType.DATE,
        AttributeType.DATE_TIME,
        AttributeType.TIME,
        AttributeType.TIMESPAN,
        AttributeType.DOUBLE, 
        AttributeType.DBASE_DECIMAL,
        AttributeType.FLOAT,
        AttributeType.LONG_INTEGER,
        AttributeType.SHORT_INTEGER,
        AttributeType.STRING,
        AttributeType.CHAR,
        AttributeType.STYLE
    };
    // ArrayUtils.contains compares with equals, so a null type is not found and is rejected.
    return ArrayUtils.contains(supportAttributeTypes, attributeType);
  }

}
