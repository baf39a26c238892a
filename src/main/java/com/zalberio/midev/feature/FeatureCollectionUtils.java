package com.zalberio.midev.feature;

import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.PrecisionMode;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MITime;

import java.util.Arrays;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;

public final class FeatureCollectionUtils {

  /**
   * Private constructor as all members are static.
   */
  private FeatureCollectionUtils(){
    //private constructor
  }

  /**
   * Any of these in the first envelope makes extendEnvelope drop that envelope.
   */
  public static Double[] ILLEGAL_ORDINATES = {Double.NaN,
      Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY};

  /**
   * Utility method to get the count.
   * The count is only returned if it is known - otherwise null is returned.
   * @param ifcmd collection metadata
   * @return count, or null if not known
   */
  public static Long getCount(IFeatureCollectionMetadata ifcmd){
    Long count = null;
    if(ifcmd.isCountKnown()){
      count = ifcmd.getCount();
    }
    return count;
  }

  /**
   * Utility method to get the envelope. An envelope is created that is a
   * combination of the envelopes of each attribute that is a geometry.
   * @param fcMeta collection metadata
   * @return envelope
   */
  public static Envelope getEnvelope(IFeatureCollectionMetadata fcMeta) {
    // Stays null when no attribute is a geometry. The method then returns null.
    Envelope env = null;
    for (IAttributeDefinition attrDef : fcMeta.getAttributeDefinitions()) {

      if(AttributeType.FEATURE_GEOMETRY == attrDef.getDataType() ){
        // A null envelope for an attribute is skipped by extendEnvelope.
        env = extendEnvelope(env, fcMeta.getEnvelope(attrDef.getName()));
      }
    }
    // An envelope still at +infinity lower-left or -infinity upper-right counts as empty and is
    // reported as null.
    if(isValidEnvelope(env)){
      env = roundPrecision(env);
    }else{
      env = null;
    }
    return env;
  }
  
  /**
   * If either envelope is null, the other is returned, or null if both are. Only env1's ordinates
   * are checked. When env1 holds NaN or an infinity, env2 is returned as is, without a copy.
   */
  private static Envelope extendEnvelope(Envelope env1,Envelope env2){
    Envelope env = null;
    if((env1 == null) || (env2 == null)){
      env =ObjectUtils.firstNonNull(env1, env2);
    }else{
      Double[] ords = {env1.getLLX(), env1.getLLY(),
                       env1.getURX(), env1.getURY()};
      // containsAny compares with Double.equals, which matches NaN to NaN. A plain == test would
      // never match NaN.
      boolean invalidOrds = CollectionUtils.containsAny(Arrays.asList(ILLEGAL_ORDINATES), Arrays.asList(ords));
      if(invalidOrds){
        env = env2;
      }else{
        // extend works in place (its result is not used), so copying first leaves env2 unchanged.
        env = env2.getCopy();
        env.extend(env1);
      }
    }
    return env;
  }
  
  /**
   * Tests only the infinities. NaN ordinates pass as valid here.
   */
  private static boolean isValidEnvelope(Envelope env){
    boolean result = false;
    if(env== null){
      result = false;
    }else if((env.getLLX() == Double.POSITIVE_INFINITY) ||
            (env.getLLY() == Double.POSITIVE_INFINITY) ||
            (env.getURX() == Double.NEGATIVE_INFINITY) ||
            (env.getURY() == Double.NEGATIVE_INFINITY)){
      result =  false;
    }else{
      result = true;
    }
    return result;
  }
  
  /**
   * Builds a new envelope with x and y rounded by the envelope's own precision mode. A NaN z
   * ordinate is passed through unrounded.
   */
  private static Envelope roundPrecision(Envelope env){
    Envelope rounded = env;
    if(isValidEnvelope(env)){
      PrecisionMode precisionMode = env.getSpatialInfo().getPrecisionMode();
      double llx = precisionMode.round(env.getLLX());
      double lly = precisionMode.round(env.getLLY());
      double urx = precisionMode.round(env.getURX());
      double ury = precisionMode.round(env.getURY());
      double llz = env.getLLZ();
      if(!Double.isNaN(llz)){
        llz = precisionMode.round(llz);
      }
      double urz = env.getURZ();
      if(!Double.isNaN(urz)){
        urz =  precisionMode.round(urz);
      }
      rounded = new Envelope(llx,lly,llz,urx,ury,urz, env.getSpatialInfo());
    }
    return rounded;
  }

  /**
   * Get XML Gregorian Calendar object from an MIDate object
   * @param date the MIDate
   * @return XMLGregorianCalendar object
   */
  public static XMLGregorianCalendar getXmlGregorianCalendar(MIDate date){
    return getXmlGregorianCalendar(date.getYear(), date.getMonth(), date.getDay(),
        null, null, null);
  }

  /**
   * Get XML Gregorian Calendar object from an MIDateTime object
   * @param date the MIDateTime
   * @return XMLGregorianCalendar object
   */
  public static XMLGregorianCalendar getXmlGregorianCalendar(MIDateTime date){
    return getXmlGregorianCalendar(date.getYear(), date.getMonth(), date.getDay(),
        date.getHour(), date.getMinute(), date.getSeconds());
  }

  /**
   * Get XML Gregorian Calendar object from an MITime object
   * @param time the MITime
   * @return XMLGregorianCalendar object
   */
  public static XMLGregorianCalendar getXmlGregorianCalendar(MITime time){
    return getXmlGregorianCalendar(null, null, null, time.getHour(),
                                   time.getMinute(), time.getSeconds());
  }

  /**
   * Year null selects a time-only value, and hour null selects a date-only value. Anything else is
   * a full date-time, and the time fields must then be non-null. No time zone is ever set.
   */
  private static XMLGregorianCalendar getXmlGregorianCalendar(Integer year,
                                                       Integer month,
                                                       Integer day,
                                                       Integer hour,
                                                       Integer minute,
                                                       Double seconds){
    try{
      // create XMLGregorianCalendar of the correct kind and return
      DatatypeFactory datatypeFactory = DatatypeFactory.newInstance();
      if(year == null){
        // time only
        return datatypeFactory.newXMLGregorianCalendarTime(hour.intValue(),
            minute.intValue(), seconds.intValue(),
            (int) Math.min(999, Math.round((seconds - seconds.intValue())*1000)),
            DatatypeConstants.FIELD_UNDEFINED);
      }else if(hour == null){
        // date only
        return datatypeFactory.newXMLGregorianCalendarDate(year, month, day,
            DatatypeConstants.FIELD_UNDEFINED);
      }else{
        // datetime
        int milliseconds =  (int) Math.min(999, Math.round((seconds - seconds.intValue())*1000));
        return datatypeFactory.newXMLGregorianCalendar(year, month, day, hour,
            minute, seconds.intValue(),milliseconds,
            DatatypeConstants.FIELD_UNDEFINED);
      }
    }catch(DatatypeConfigurationException e){
      // Only the message is kept. The original exception is not chained as the cause.
      throw new RuntimeException(e.getMessage());
    }
  }

}
