/*
 * Immutable value that holds a local date and time as separate fields, set once by the constructor
 * and read back unchanged through the getters.
 */
package com.zalberio.midev.type;

/**
 * A date and time of day without a time zone; the seconds carry the fraction of a second.
 */
public final class MIDateTime {

    private final int m_year;
    private final int m_month;
    private final int m_day;
    private final int m_hour;
    private final int m_minute;
    /**
     * Whole seconds and their fraction share this one double, so 30.25 means 30 seconds and a
     * quarter.
     */
    private final double m_seconds;

    /**
     * Stores the values as given, with no range check.
     */
    public MIDateTime(final int year, final int month, final int day, final int hour, final int minute,
            final double seconds) {
        m_year = year;
        m_month = month;
        m_day = day;
        m_hour = hour;
        m_minute = minute;
        m_seconds = seconds;
    }

    public int getYear() {
        return m_year;
    }

    public int getMonth() {
        return m_month;
    }

    public int getDay() {
        return m_day;
    }

    public int getHour() {
        return m_hour;
    }

    public int getMinute() {
        return m_minute;
    }

    public double getSeconds() {
        return m_seconds;
    }
}
