/*
 * Converts a domain attribute value into the matching JAXB v1 AttributeValue subclass for the
 * feature collection service. marshal switches on the reported data type, creates the wire object
 * and copies the value in with the getter for that type. Geometry and style go through
 * GeometryMarshaller and StyleMarshaller. Date, date-time and time go through
 * FeatureCollectionUtils.getXmlGregorianCalendar. AttributeUnmarshaller performs the reverse
 * mapping.
 */
package com.zalberio.midev.feature.jaxb.v1;

import com.zalberio.geometry.jaxb.GeometryMarshaller;
import com.zalberio.midev.feature.FeatureCollectionUtils;
import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.service.featurecollection.v1.AttributeValue;
import com.zalberio.midev.service.featurecollection.v1.BinaryValue;
import com.zalberio.midev.service.featurecollection.v1.BooleanValue;
import com.zalberio.midev.service.featurecollection.v1.ByteValue;
import com.zalberio.midev.service.featurecollection.v1.DateTimeValue;
import com.zalberio.midev.service.featurecollection.v1.DateValue;
import com.zalberio.midev.service.featurecollection.v1.DoubleValue;
import com.zalberio.midev.service.featurecollection.v1.FloatValue;
import com.zalberio.midev.service.featurecollection.v1.GeometryValue;
import com.zalberio.midev.service.featurecollection.v1.IntValue;
import com.zalberio.midev.service.featurecollection.v1.LongValue;
import com.zalberio.midev.service.featurecollection.v1.ShortValue;
import com.zalberio.midev.service.featurecollection.v1.StringValue;
import com.zalberio.midev.service.featurecollection.v1.StyleValue;
import com.zalberio.midev.service.featurecollection.v1.TimeSpanValue;
import com.zalberio.midev.service.featurecollection.v1.TimeValue;
import com.zalberio.midev.service.geometries.v1.FeatureGeometry;
import com.zalberio.midev.service.style.jaxb.v1.StyleMarshaller;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MITime;
import com.zalberio.midev.type.MITimespan;

public final class AttributeMarshaller {
  private AttributeMarshaller(){
  }
 

  public static AttributeValue marshal(IAttributeValue attr){
    AttributeValue av = null;
    // Checked before the switch because getDataType would be called on a null reference otherwise;
    // a value flagged null also maps to null rather than to an element with no value.
    if(attr == null || attr.isNull()){
      return null;
    }
    
    switch(attr.getDataType()){
      case INTEGER:
        av = new IntValue();
        ((IntValue)av).setValue(attr.getInt());
        break;
      case BINARY:
        av = new BinaryValue();
        ((BinaryValue)av).setValue(attr.getBinary());
        break;
      case BOOLEAN:
        av = new BooleanValue();
        ((BooleanValue)av).setValue(attr.getBoolean());
        break;
      case BYTE:
        av = new ByteValue();
        ((ByteValue)av).setValue(attr.getByte());
        break;
      case FEATURE_GEOMETRY:
        av = new GeometryValue();
        // The geometry is converted to the service FeatureGeometry type first and then wrapped.
        FeatureGeometry value = GeometryMarshaller.marshal(attr.getFeatureGeometry());
        ((GeometryValue)av).setFeatureGeometry(value);
        break;
      case DATE:
        av = new DateValue();
        MIDate date = attr.getDate();
        ((DateValue)av).setValue(FeatureCollectionUtils.getXmlGregorianCalendar(date));
        
        break;
      case DATE_TIME:
        av = new DateTimeValue();
        MIDateTime dateTime = attr.getDateTime();
        ((DateTimeValue)av).setValue(FeatureCollectionUtils.getXmlGregorianCalendar(dateTime));
        break;
      case TIME:
        av = new TimeValue();
        MITime time = attr.getTime();
        ((TimeValue)av).setValue(FeatureCollectionUtils.getXmlGregorianCalendar(time));
        break;
      case TIMESPAN:
        av = new TimeSpanValue();
        MITimespan timespan = attr.getTimespan();
        ((TimeSpanValue)av).setValue(timespan.getTimespanInMilliSeconds());
        break;
      case DOUBLE:
      // DBASE_DECIMAL shares the double wire type, so on the way back it is stored with setDouble
      // like any DOUBLE.
      case DBASE_DECIMAL:
        av = new DoubleValue();
        ((DoubleValue)av).setValue(attr.getDouble());
        break;
      case FLOAT:
        av = new FloatValue();
        ((FloatValue)av).setValue(attr.getFloat());
        break;
      case LONG_INTEGER:
        av = new LongValue();
        ((LongValue)av).setValue(attr.getLong());
        break;
      case SHORT_INTEGER:
        av = new ShortValue();
        ((ShortValue)av).setValue(attr.getShort());
        break;
      case STRING:
      // CHAR shares StringValue with STRING, so on the way back it is stored with setString.
      case CHAR:
        av = new StringValue();
        ((StringValue)av).setValue(attr.getString());
        break;
      case STYLE:
    	av = new StyleValue();
    	IStyle style = attr.getStyle();
    	((StyleValue)av).setValue(StyleMarshaller.marshal(style));
    	break;
        
      default:
        // Reached for any AttributeType constant without a case above.
        throw new UnsupportedOperationException("Attribute Data Type not supported: " + attr.getDataType());
    }
    
    return av;
  }
}
