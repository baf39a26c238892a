package com.zalberio.midev.type;

/**
 * A calendar date without a time zone.
 */
public final class MIDate {

    private final int m_year;
    private final int m_month;
    private final int m_day;

    /**
     * @param year the year.
     * @param month the month, 1 to 12.
     * @param day the day of the month, from 1.
     */
    public MIDate(final int year, final int month, final int day) {
        m_year = year;
        m_month = month;
        m_day = day;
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
}
