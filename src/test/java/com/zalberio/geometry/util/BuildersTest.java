/*
 * Checks in one test that the geometry, unit, style and table builders put their inputs into the
 * right service-model fields, and that the unit and table equality and text helpers compare and
 * print those objects as expected.
 */
package com.zalberio.geometry.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zalberio.midev.service.geometries.v1.Curve;
import com.zalberio.midev.service.geometries.v1.LineString;
import com.zalberio.midev.service.geometries.v1.MultiCurve;
import com.zalberio.midev.service.geometries.v1.Point;
import com.zalberio.midev.service.style.util.NamedStyleBuilder;
import com.zalberio.midev.service.table.util.NamedTableBuilder;
import com.zalberio.midev.service.table.v1.MemoryTable;
import com.zalberio.midev.service.unit.jaxb.UnitUtilities;
import com.zalberio.midev.service.unit.util.DistanceBuilder;
import com.zalberio.midev.service.unit.util.PaperLengthBuilder;
import com.zalberio.midev.service.units.v1.Distance;
import com.zalberio.midev.service.units.v1.DistanceUnit;
import com.zalberio.midev.service.units.v1.PaperLength;
import com.zalberio.midev.service.units.v1.PaperUnit;
import com.zalberio.midev.table.jaxb.v1.TableUtilities;

import org.junit.Test;

public class BuildersTest
{
    @Test
    public void buildersFillTheServiceModel()
    {
        PointBuilder pointBuilder = new PointBuilder(1, 2, "epsg:27700");
        // Z and M are optional and are set after construction.
        pointBuilder.setZ(3.0);
        pointBuilder.setM(4.0);
        Point point = pointBuilder.build();
        assertEquals("epsg:27700", point.getSrsName());
        assertEquals(1, point.getPos().getX(), 0);
        assertEquals(2, point.getPos().getY(), 0);
        assertEquals(3.0, point.getPos().getZ(), 0);
        assertEquals(4.0, point.getPos().getMValue(), 0);
        // The static create with no Z leaves Z null, and it accepts a null SRS name.
        assertNull(PointBuilder.create(1, 2, null).getPos().getZ());

        // add calls chain, and the positions keep the order of the calls.
        LineString line = new LineStringBuilder().add(0, 0).add(5, 6).build();
        assertEquals(2, line.getPos().size());
        assertEquals(6, line.getPos().get(1).getY(), 0);
        Curve curve = new CurveBuilder().add(line).build();
        MultiCurve multiCurve = new MultiCurveBuilder("epsg:3857").add(curve).build();
        assertEquals("epsg:3857", multiCurve.getSrsName());
        // The curve builders keep the LineString instance they are given rather than a copy.
        assertSame(line, multiCurve.getCurve().get(0).getLineString().get(0));

        Distance distance = new DistanceBuilder().distance(2.5).uom(DistanceUnit.MILE).build();
        assertEquals(2.5, distance.getValue(), 0);
        assertEquals(DistanceUnit.MILE, distance.getUom());

        PaperLength length = PaperLengthBuilder.build(12, PaperUnit.POINT);
        // equalTo compares both value and unit, so the same value with PICA in the next line
        // compares unequal.
        assertTrue(UnitUtilities.equalTo(length, new PaperLengthBuilder().value(12).uom(PaperUnit.POINT).build()));
        assertFalse(UnitUtilities.equalTo(length, PaperLengthBuilder.build(12, PaperUnit.PICA)));
        // The text form shows the value as a double followed by the unit name.
        assertEquals("PaperLength: {12.0, units = POINT}", UnitUtilities.toString(length));

        assertEquals("/Styles/Red", NamedStyleBuilder.build("/Styles/Red").getName());

        assertTrue(TableUtilities.equalTo(NamedTableBuilder.build("/Tables/A"), NamedTableBuilder.build("/Tables/A")));
        assertFalse(TableUtilities.equalTo(NamedTableBuilder.build("/Tables/A"), NamedTableBuilder.build("/Tables/B")));
        // A MemoryTable compares unequal to a named table, even though it is a table too.
        assertFalse(TableUtilities.equalTo(NamedTableBuilder.build("/Tables/A"), new MemoryTable()));
        // The text form of a named table shows only its name.
        assertEquals("NamedTable: {/Tables/A}", TableUtilities.toString(NamedTableBuilder.build("/Tables/A")));
    }
}
