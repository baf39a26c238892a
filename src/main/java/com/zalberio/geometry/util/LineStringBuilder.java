/*
 * Collects positions in add order and builds a LineString from them. add returns the builder so
 * calls can chain, and each Pos gets only X and Y.
 */
package com.zalberio.geometry.util;

import com.zalberio.midev.service.geometries.v1.LineString;
import com.zalberio.midev.service.geometries.v1.Pos;

import java.util.ArrayList;
import java.util.List;

public final class LineStringBuilder {
    private final List<Pos> m_pos;

    public LineStringBuilder() {
        m_pos = new ArrayList<>();
    }

    public LineStringBuilder add(double x, double y) {
        Pos pos = new Pos();
        pos.setX(x);
        pos.setY(y);
        m_pos.add(pos);
        return this;
    }

    public LineString build() {
        LineString lineString = new LineString();
        lineString.getPos().addAll(m_pos);
        return lineString;
    }
}
