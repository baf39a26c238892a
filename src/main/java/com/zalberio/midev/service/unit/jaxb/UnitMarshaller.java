/*
 * Converts domain unit values into their jaxb counterparts. Each value overload first passes its
 * argument through the same-named marshal in the service.unit package and returns null if that
 * yields null. Otherwise it copies the numeric value and maps the unit by enum constant name with
 * valueOf. A unit name with no jaxb constant makes valueOf throw IllegalArgumentException. The
 * PaperUnit overload instead accepts only an explicit list of constants.
 */
package com.zalberio.midev.service.unit.jaxb;

import com.zalberio.midev.service.units.v1.Angle;
import com.zalberio.midev.service.units.v1.AngularUnit;
import com.zalberio.midev.service.units.v1.Area;
import com.zalberio.midev.service.units.v1.AreaUnit;
import com.zalberio.midev.service.units.v1.Distance;
import com.zalberio.midev.service.units.v1.DistanceUnit;
import com.zalberio.midev.service.units.v1.PaperLength;
import com.zalberio.midev.service.units.v1.PaperUnit;
import com.zalberio.midev.unit.Length;

/**
 * The UnitMarshaller class convert classes in {@link com.zalberio.midev.unit} to classes of jaxb type.
 */
public class UnitMarshaller {
	/**
	 * Private constructor: every method is static.
	 */
	private UnitMarshaller() {}
	
    public static PaperLength marshal(com.zalberio.midev.unit.PaperLength length) {
		// The argument is replaced by the result of the service-level marshal before the null
		// check, so the check and the value and unit copied below apply to that result, not to the
		// original argument.
		length = com.zalberio.midev.service.unit.UnitMarshaller.marshal(length);
		if (length == null) {
			return null;
		}
		PaperLength paperLength = new PaperLength();
		paperLength.setValue(length.getValue());
		// Mapping is by constant name, so domain PaperUnit.INCH becomes jaxb PaperUnit.INCH; both
		// enums must share a name for each unit that reaches here.
		paperLength.setUom(PaperUnit.valueOf(length.getUnit().name()));
	    return paperLength;
    }

    public static Distance marshal(Length length) {
		length = com.zalberio.midev.service.unit.UnitMarshaller.marshal(length);
		if (length == null) {
			return null;
		}
		Distance dist = new Distance();
		dist.setValue(length.getValue());
		dist.setUom(DistanceUnit.valueOf(length.getUnit().name()));
	    return dist;
    }

    public static Angle marshal(com.zalberio.midev.unit.Angle angle) {
		angle = com.zalberio.midev.service.unit.UnitMarshaller.marshal(angle);
		if (angle == null) {
			return null;
		}
		Angle env_angle = new Angle();
		env_angle.setValue(angle.getValue());
		env_angle.setUom(AngularUnit.valueOf(angle.getUnit().name()));
	    return env_angle;
    }

    public static Area marshal(com.zalberio.midev.unit.Area area) {
		area = com.zalberio.midev.service.unit.UnitMarshaller.marshal(area);
		if (area == null) {
			return null;
		}
		Area env_area = new Area();
		env_area.setValue(area.getValue());
		env_area.setUom(AreaUnit.valueOf(area.getUnit().name()));
	    return env_area;
    }

    public static PaperUnit marshal(com.zalberio.midev.unit.PaperUnit paperUnit) {

		// paperUnit must not be null, since switching on a null enum throws NullPointerException.
		// The eight listed constants fall through to one name-based valueOf; any other constant
		// reaches the default.
		switch(paperUnit) {
		case INCH:
		case POINT:
		case PICA:
		case TWIP:
		case MILLIMETER:
		case CENTIMETER:
		case PIXEL:
		case METER:
			return PaperUnit.valueOf(paperUnit.name());
		default:
			throw new IllegalArgumentException("Invalid unit - not supported paper unit, " + paperUnit);
		}
    }
}
