package com.zalberio.midev.xml;

import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MITime;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/**
 * Converts the temporal types to and from their ISO 8601 text (the XML schema lexical forms). A time zone in the
 * text is accepted and left out: the types have none.
 */
public final class XmlConvert {

    private static final double NANOS_PER_SECOND = 1e9;

    private XmlConvert() {
    }

    /**
     * @param text a date such as "2024-02-29".
     * @return the date.
     * @throws java.time.format.DateTimeParseException if the text is not an ISO 8601 date.
     */
    public static MIDate parseDate(final String text) {
        final LocalDate date = LocalDate.from(DateTimeFormatter.ISO_DATE.parse(text));
        return new MIDate(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    /**
     * @param text a time such as "13:45:30.25".
     * @return the time.
     * @throws java.time.format.DateTimeParseException if the text is not an ISO 8601 time.
     */
    public static MITime parseTime(final String text) {
        final LocalTime time = LocalTime.from(DateTimeFormatter.ISO_TIME.parse(text));
        return new MITime(time.getHour(), time.getMinute(), time.getSecond() + time.getNano() / NANOS_PER_SECOND);
    }

    /**
     * @param text a date and time such as "2024-02-29T13:45:30.25".
     * @return the date and time.
     * @throws java.time.format.DateTimeParseException if the text is not an ISO 8601 date and time.
     */
    public static MIDateTime parseDateTime(final String text) {
        final LocalDateTime dateTime = LocalDateTime.from(DateTimeFormatter.ISO_DATE_TIME.parse(text));
        return new MIDateTime(dateTime.getYear(), dateTime.getMonthValue(), dateTime.getDayOfMonth(),
                dateTime.getHour(), dateTime.getMinute(), dateTime.getSecond() + dateTime.getNano() / NANOS_PER_SECOND);
    }

    public static String toString(final MIDate date) {
        return LocalDate.of(date.getYear(), date.getMonth(), date.getDay()).toString();
    }

    public static String toString(final MITime time) {
        return DateTimeFormatter.ISO_LOCAL_TIME.format(toLocalTime(time.getHour(), time.getMinute(), time.getSeconds()));
    }

    public static String toString(final MIDateTime dateTime) {
        return DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(LocalDateTime.of(
                LocalDate.of(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay()),
                toLocalTime(dateTime.getHour(), dateTime.getMinute(), dateTime.getSeconds())));
    }

    private static LocalTime toLocalTime(final int hour, final int minute, final double seconds) {
        final int wholeSeconds = (int) seconds;
        return LocalTime.of(hour, minute, wholeSeconds, (int) Math.round((seconds - wholeSeconds) * NANOS_PER_SECOND));
    }
}
