/*
 * Builds a Point with a single Pos. X, Y and srsName are fixed at construction, while Z and M can
 * be set or changed between build calls.
 */
package com.zalberio.geometry.util;

import com.zalberio.midev.service.geometries.v1.Point;
import com.zalberio.midev.service.geometries.v1.Pos;

public final class PointBuilder {
    private final double m_x, m_y;
    private final String m_srsName;

    /**
     * These are boxed so that an unset Z or M stays null and reaches the Pos as null rather than
     * as zero.
     */
    private Double m_z, m_mValue;

    public PointBuilder(double x, double y, String srsName) {
        m_x = x;
        m_y = y;
        m_srsName = srsName;
    }

    public Double getZ() {
        return m_z;
    }

    public void setZ(Double z) {
        m_z = z;
    }

    public Double getM() {
        return m_mValue;
    }

    public void setM(Double mValue) {
        m_mValue = mValue;
    }

    public Point build() {
        final Pos pos = new Pos();
        pos.setX(m_x);
        pos.setY(m_y);
        pos.setZ(m_z);
        pos.setMValue(m_mValue);

        final Point point = new Point();
        point.setPos(pos);
        point.setSrsName(m_srsName);
        return point;
    }

    /**
     * Shortcut for a point whose Z and M are left null.
     */
    public static Point create(double x, double y, String srsName) {
        return new PointBuilder(x, y, srsName).build();
    }
}
