/*
 * Gathers curves under one srsName that is fixed at construction. build returns a new MultiCurve
 * carrying that name and every curve added so far, in order.
 */
package com.zalberio.geometry.util;

import com.zalberio.midev.service.geometries.v1.Curve;
import com.zalberio.midev.service.geometries.v1.MultiCurve;

import java.util.ArrayList;
import java.util.Collection;

public final class MultiCurveBuilder {
    private final String m_srsName;
    private final Collection<Curve> m_curves;

    public MultiCurveBuilder(String srsName) {
        m_srsName = srsName;
        m_curves = new ArrayList<>();
    }

    public MultiCurveBuilder add(Curve curve) {
        m_curves.add(curve);
        return this;
    }

    public MultiCurve build() {
        MultiCurve multiCurve = new MultiCurve();
        multiCurve.setSrsName(m_srsName);
        multiCurve.getCurve().addAll(m_curves);
        return multiCurve;
    }
}
