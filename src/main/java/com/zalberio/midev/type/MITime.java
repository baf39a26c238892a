package com.zalberio.midev.type;

/**
 * A time of day without a time zone; the seconds carry the fraction of a second.
 */
public final class MITime {

    private final int m_hour;
    private final int m_minute;
    private final double m_seconds;

    public MITime(final int hour, final int minute, final double seconds) {
        m_hour = hour;
        m_minute = minute;
        m_seconds = seconds;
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
