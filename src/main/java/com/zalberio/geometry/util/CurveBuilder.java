/*
 * Builds a Curve from line strings appended in order. build can run repeatedly, and each call
 * makes a new Curve holding every line string added so far.
 */
package com.zalberio.geometry.util;

import com.zalberio.midev.service.geometries.v1.Curve;
import com.zalberio.midev.service.geometries.v1.LineString;

import java.util.ArrayList;
import java.util.Collection;

public final class CurveBuilder {
    private final Collection<LineString> m_lineStrings;

    public CurveBuilder() {
        m_lineStrings = new ArrayList<>();
    }

    public CurveBuilder add(LineString lineString) {
        m_lineStrings.add(lineString);
        return this;
    }

    public Curve build() {
        Curve curve = new Curve();
        curve.getLineString().addAll(m_lineStrings);
        return curve;
    }
}
