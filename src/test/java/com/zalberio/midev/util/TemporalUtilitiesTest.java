/*
 * Exercises TemporalUtilities as it turns ISO 8601 text, JSON text nodes chosen by type name, MI
 * time types and epoch milliseconds into XML calendars. Each result is compared by its toXMLFormat
 * string.
 */
package com.zalberio.midev.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.databind.node.TextNode;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MITime;

import java.time.format.DateTimeParseException;

import org.junit.Test;

public class TemporalUtilitiesTest
{
    @Test
    public void calendarsFromText()
    {
        assertEquals("2024-02-29", TemporalUtilities.getDate("2024-02-29").toXMLFormat());
        // Fractional seconds are padded to milliseconds, so .25 becomes .250.
        assertEquals("13:45:30.250", TemporalUtilities.getTime("13:45:30.25").toXMLFormat());
        // The +02:00 offset is dropped, not applied: the clock time stays 13:45:30 and no timezone
        // is printed.
        assertEquals("13:45:30.000", TemporalUtilities.getTime("13:45:30+02:00").toXMLFormat());
        // The Z offset is dropped the same way, while the .125 milliseconds are kept.
        assertEquals("2024-02-29T13:45:30.125", TemporalUtilities.getDateTime("2024-02-29T13:45:30.125Z").toXMLFormat());
        try
        {
            TemporalUtilities.getDate("29/02/2024");
            fail("a date that is not ISO 8601 was read");
        }
        catch (DateTimeParseException e)
        {
            // expected
        }
    }

    @Test
    public void calendarsFromJsonAndTypes()
    {
        assertEquals("2024-02-29", TemporalUtilities.createTemporalAttributeValue("DateValue", new TextNode("2024-02-29")).toXMLFormat());
        // A time given without seconds gets zero seconds and zero milliseconds.
        assertEquals("08:05:00.000", TemporalUtilities.createTemporalAttributeValue("TimeValue", new TextNode("08:05")).toXMLFormat());
        assertEquals("2024-02-29T08:05:01.500",
                TemporalUtilities.createTemporalAttributeValue("DateTimeValue", new TextNode("2024-02-29T08:05:01.5")).toXMLFormat());
        try
        {
            // A type name that is not temporal, such as StringValue, is rejected rather than
            // parsed.
            TemporalUtilities.createTemporalAttributeValue("StringValue", new TextNode("x"));
            fail("a string was read as a temporal value");
        }
        catch (UnsupportedOperationException e)
        {
            assertEquals("Unable to parse value for type: StringValue", e.getMessage());
        }

        // Whole seconds from MITime print with no fraction, while 1.5 seconds prints as 01.500.
        assertEquals("08:05:01", TemporalUtilities.createTimeFromMITime(new MITime(8, 5, 1)).toXMLFormat());
        assertEquals("08:05:01.500", TemporalUtilities.createTimeFromMITime(new MITime(8, 5, 1.5)).toXMLFormat());
        assertEquals("2024-02-29T08:05:01.500",
                TemporalUtilities.createDateTimeFromMIDateTime(new MIDateTime(2024, 2, 29, 8, 5, 1.5)).toXMLFormat());
        // 86400000 ms is one day after the epoch, and unlike the results above this one keeps a Z
        // timezone.
        assertEquals("1970-01-02T00:00:00.000Z", TemporalUtilities.createTemporalFromLong(86400000L).toXMLFormat());
    }
}
