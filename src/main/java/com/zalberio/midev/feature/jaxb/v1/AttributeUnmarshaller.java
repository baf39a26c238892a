/*
 * Converts a JAXB v1 AttributeValue received from the service back into an AllType holder,
 * reversing the v1 AttributeMarshaller. unmarshal tests the concrete subclass with a chain of
 * instanceof checks. For each subclass, a null inner value marks the result null, and otherwise
 * the value is stored through the matching setter. Calendars become MIDate, MIDateTime or MITime
 * with milliseconds folded into fractional seconds, geometry and style go through their own
 * unmarshallers, and an unrecognised subclass raises IllegalArgumentException.
 */
package com.zalberio.midev.feature.jaxb.v1;

import com.zalberio.geometry.jaxb.GeometryUnmarshaller;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.service.featurecollection.v1.AttributeValue;
import com.zalberio.midev.service.featurecollection.v1.BinaryValue;
import com.zalberio.midev.service.featurecollection.v1.BooleanValue;
import com.zalberio.midev.service.featurecollection.v1.ByteValue;
import com.zalberio.midev.service.featurecollection.v1.DateTimeValue;
import com.zalberio.midev.service.featurecollection.v1.DateValue;
import com.zalberio.midev.service.featurecollection.v1.DecimalValue;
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
import com.zalberio.midev.service.style.jaxb.v1.StyleUnmarshaller;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MITime;
import com.zalberio.midev.type.MITimespan;

import javax.xml.datatype.XMLGregorianCalendar;

public class AttributeUnmarshaller {
  private AttributeUnmarshaller(){

  }
 

  /**
   * Returns a new AllType on every path that does not throw; absence is expressed with setNull,
   * not with a null return.
   */
  public static AllType unmarshal(AttributeValue av){
    AllType result = new AllType();
    // A missing element counts as a null value, not as an error.
    if (av == null) {
      result.setNull();
    }
    else if (av instanceof DateTimeValue) {
      DateTimeValue val = (DateTimeValue) av;
      if (val.getValue() == null) {
        result.setNull();
      }
      else {
        XMLGregorianCalendar dt = val.getValue();
        double milliseconds = 0;
        // XMLGregorianCalendar reports an unset millisecond field as
        // DatatypeConstants.FIELD_UNDEFINED, which equals Integer.MIN_VALUE; this check keeps that
        // sentinel out of the seconds. For example, second 12 with millisecond 345 gives 12.345.
        if(dt.getMillisecond() != Integer.MIN_VALUE){
          milliseconds = dt.getMillisecond()/1000.0;
        }
        // Only year through seconds are read, so any timezone offset on the incoming calendar is
        // dropped.
        result.setDateTime(new MIDateTime(dt.getYear(), dt.getMonth(),
                                          dt.getDay(), dt.getHour(),
                                          dt.getMinute(),
                                          dt.getSecond()+milliseconds));
      }
    }
    else if (av instanceof DecimalValue) {
      DecimalValue val = (DecimalValue) av;
      if (val.getValue() == null) {
        result.setNull();
      }
      else {
        // The decimal is converted with doubleValue(), so it is stored as a double just like
        // DoubleValue.
        result.setDouble(val.getValue().doubleValue());
      }
    }
    else if (av instanceof TimeSpanValue) {
      TimeSpanValue val = (TimeSpanValue) av;
      if (val.getValue() == null) {
        result.setNull();
      }
      else {
        // The marshaller sends getTimespanInMilliSeconds, and that same number is passed to the
        // MITimespan constructor here.
        result.setTimespan(new MITimespan(val.getValue()));
      }
    }
    else if (av instanceof BinaryValue) {
      BinaryValue val = (BinaryValue) av;
      if (val.getValue() == null) {
        result.setNull();
      }
      else {
        result.setBinary(val.getValue());
      }
    }
    else if (av instanceof BooleanValue) {
      BooleanValue val = (BooleanValue) av;
      // The boolean getter is named isValue and returns a nullable wrapper, so null is tested like
      // the other types.
      if (val.isValue() == null) {
        result.setNull();
      }
      else {
        result.setBoolean(val.isValue());
      }
    }
    else if (av instanceof DoubleValue) {
      DoubleValue val = (DoubleValue) av;
      if (val.getValue() == null) {
        result.setNull();
      }
      else {
        result.setDouble(val.getValue());
      }
    }
    else if (av instanceof TimeValue) {
      TimeValue val = (TimeValue) av;
      if (val.getValue() == null) {
        result.setNull();
      }
      else {
        XMLGregorianCalendar t = val.getValue();
        double milliseconds = 0;
        // Same FIELD_UNDEFINED guard as for date-time; for example 08:30:05 with millisecond 250
        // becomes MITime(8, 30, 5.25).
        if(t.getMillisecond() != Integer.MIN_VALUE){
          milliseconds = t.getMillisecond()/1000.0;
        }
        result.setTime(new MITime(t.getHour(), t.getMinute(),t.getSecond()+milliseconds));
      }
    }
    else if (av instanceof DateValue) {
      DateValue val = (DateValue) av;
      if (val.getValue() == null) {
        result.setNull();
      }
      else {
        XMLGregorianCalendar d = val.getValue();
        // Only year, month and day are read; any time or timezone fields on the calendar are
        // ignored.
        result.setDate(new MIDate(d.getYear(), d.getMonth(), d.getDay()));
      }
    }
    else if (av instanceof GeometryValue) {
      GeometryValue val = (GeometryValue) av;
      // Geometry keeps its payload in featureGeometry, not in a value property.
      if (val.getFeatureGeometry() == null) {
        result.setNull();
      }
      else {
        // GeometryUnmarshaller reverses the GeometryMarshaller conversion used when sending.
        result.setFeatureGeometry(GeometryUnmarshaller.unmarshal(val.getFeatureGeometry()));
      }
    }
    else if (av instanceof IntValue) {
      // The plain numeric and string branches from here on differ only in wire class and setter.
      IntValue val = (IntValue) av;
      if (val.getValue() == null) {
        result.setNull();
      }
      else {
        result.setInt(val.getValue());
      }
    }
    else if (av instanceof ByteValue) {
      ByteValue val = (ByteValue) av;
      if (val.getValue() == null) {
        result.setNull();
      }
      else {
        result.setByte(val.getValue());
      }
    }
    else if (av instanceof StringValue) {
      StringValue val = (StringValue) av;
      if (val.getValue() == null) {
        result.setNull();
      }
      else {
        // Both STRING and CHAR values arrive as StringValue, so both are stored through setString.
        result.setString(val.getValue());
      }
    }
    else if (av instanceof FloatValue) {
      FloatValue val = (FloatValue) av;
      if (val.getValue() == null) {
        result.setNull();
      }
      else {
        result.setFloat(val.getValue());
      }
    }
    else if (av instanceof ShortValue) {
      ShortValue val = (ShortValue) av;
      if (val.getValue() == null) {
        result.setNull();
      }
      else {
        result.setShort(val.getValue());
      }
    }
    else if (av instanceof LongValue) {
      LongValue val = (LongValue) av;
      if (val.getValue() == null) {
        result.setNull();
      }
      else {
        result.setLong(val.getValue());
      }
    }
    else if (av instanceof StyleValue) {
      StyleValue val = (StyleValue) av;
      if (val.getValue() == null) {
        result.setNull();
      }
      else {
        // StyleUnmarshaller turns the wire style back into the domain style that StyleMarshaller
        // produced it from.
        result.setStyle(StyleUnmarshaller.unmarshal(val.getValue()));
      }
    }
    else{
      // av is non-null here because the first branch handled null, so getClass can be called for
      // the message.
      throw new IllegalArgumentException("Unable to unmarshal type: " + av.getClass().getName());
    }
    return result;
  }
}
