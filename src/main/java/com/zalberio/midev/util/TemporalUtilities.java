/*
 * Converts temporal values into XMLGregorianCalendar instances, all built by one shared
 * DatatypeFactory. Every result has no time zone except the epoch-millisecond conversion, which is
 * in UTC. Text input, either given directly or read from a JsonNode chosen by a type name, is
 * parsed by XmlConvert into MIDate, MITime or MIDateTime. Those values hold their seconds as
 * fractional doubles, which are split into whole seconds and milliseconds.
 */
package com.zalberio.midev.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MITime;
import com.zalberio.midev.xml.XmlConvert;

import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public final class TemporalUtilities {

    private static final String DATE_VALUE = "DateValue";
    private static final String DATE_TIME_VALUE = "DateTimeValue";
    private static final String TIME_VALUE = "TimeValue";
    private static final DatatypeFactory DATATYPE_FACTORY;

    static {
        try {
            DATATYPE_FACTORY = DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Chooses the parser by the exact type name and reads the node as text; an unknown name throws
     * UnsupportedOperationException, and a null name throws NullPointerException from the string
     * switch.
     */
    public static XMLGregorianCalendar createTemporalAttributeValue(final String type, final JsonNode jsonNode) {
        XMLGregorianCalendar result = null;
        switch (type) {
            case DATE_VALUE:
                result = getDate(jsonNode.asText());
                break;
            case TIME_VALUE:
                result = getTime(jsonNode.asText());
                break;
            case DATE_TIME_VALUE:
                result = getDateTime(jsonNode.asText());
                break;
            default:
                throw new UnsupportedOperationException("Unable to parse value for type: " + type);
        }
        return result;
    }

    public static XMLGregorianCalendar getDate(final String date) {
        final MIDate miDate = XmlConvert.parseDate(date);
        return DATATYPE_FACTORY.newXMLGregorianCalendarDate(miDate.getYear(), miDate.getMonth(), miDate.getDay(), DatatypeConstants.FIELD_UNDEFINED);
    }

    public static XMLGregorianCalendar getTime(final String val) {
        final MITime time = XmlConvert.parseTime(val);
        final double seconds = time.getSeconds();
        // Whole seconds are truncated and the fraction is rounded to milliseconds, capped at 999
        // so rounding cannot reach a full second: 12.9996 s gives 999.6, which rounds to 1000 and
        // is kept as 999, with 12 whole seconds.
        final int milliseconds = (int) Math.min(999, Math.round((seconds - (int) seconds) * 1000.0));
        return DATATYPE_FACTORY.newXMLGregorianCalendarTime(time.getHour(), time.getMinute(), (int) seconds, milliseconds, DatatypeConstants.FIELD_UNDEFINED);
    }

    public static XMLGregorianCalendar getDateTime(final String val) {
        final MIDateTime dateTime = XmlConvert.parseDateTime(val);
        return getXmlGregorianCalendarDateTime(dateTime);
    }

    /**
     * The calendar is set to UTC, so the result carries a zero offset rather than the JVM's
     * default zone.
     */
    public static XMLGregorianCalendar createTemporalFromLong(final long timeInMilliSeconds) {
        final GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(timeInMilliSeconds);
        return DATATYPE_FACTORY.newXMLGregorianCalendar(calendar);
    }

    public static XMLGregorianCalendar createTimeFromMITime(final MITime time) {
        final double timeInSeconds = time.getSeconds();
        final int millisecondsTime = (int) Math.min(999, Math.round((timeInSeconds - (int) timeInSeconds) * 1000.0));
        // When the fraction rounds to zero, the overload without milliseconds is used so no
        // fractional seconds are set; 10.0004 s gives 0.4, which rounds to 0, so only 10 seconds
        // are kept.
        if (millisecondsTime == 0) {
            return DATATYPE_FACTORY.newXMLGregorianCalendarTime(time.getHour(), time.getMinute(),
                    (int) timeInSeconds, DatatypeConstants.FIELD_UNDEFINED);
        } else {
            return DATATYPE_FACTORY.newXMLGregorianCalendarTime(time.getHour(), time.getMinute(),
                    (int) timeInSeconds, millisecondsTime, DatatypeConstants.FIELD_UNDEFINED);
        }
    }

    /**
     * Uses the same seconds split and 999 cap as getTime, with every date and time field set and
     * no time zone.
     */
    public static XMLGregorianCalendar createDateTimeFromMIDateTime(final MIDateTime dateTime) {
        final double seconds = dateTime.getSeconds();
        final int millisecond = (int) Math.min(999, Math.round((seconds - (int) seconds) * 1000.0));
        return DATATYPE_FACTORY.newXMLGregorianCalendar(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay(), dateTime.getHour(), dateTime.getMinute(), (int) seconds,
                millisecond, DatatypeConstants.FIELD_UNDEFINED);
    }

    public static XMLGregorianCalendar createDateFromMIDate(final MIDate date) {
        return DATATYPE_FACTORY.newXMLGregorianCalendarDate(date.getYear(), date.getMonth(), date.getDay(), DatatypeConstants.FIELD_UNDEFINED);
    }

    /**
     * Backs getDateTime and builds the same full date-time value as createDateTimeFromMIDateTime.
     */
    private static XMLGregorianCalendar getXmlGregorianCalendarDateTime(MIDateTime dateTime) {
        final double seconds = dateTime.getSeconds();
        final int millisecond = (int) Math.min(999, Math.round((seconds - (int) seconds) * 1000.0));
        return DATATYPE_FACTORY.newXMLGregorianCalendar(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay(), dateTime.getHour(), dateTime.getMinute(), (int) seconds,
                millisecond, DatatypeConstants.FIELD_UNDEFINED);
    }

}
