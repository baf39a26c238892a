/*
 * Converts jaxb unit enums and unit-bearing values back into the domain types of
 * com.zalberio.midev.unit. Each unit overload maps a jaxb constant to the domain constant of the
 * same name, returns null for null input, and throws IllegalArgumentException for a constant it
 * does not list. Each value overload (Distance, Angle, Area) returns null for null input.
 * Otherwise it builds the domain object from getValue and the result of the matching unit
 * overload, so a value whose unit is null gives a domain object built with a null unit. The jaxb
 * types are written fully qualified wherever a domain type with the same simple name is imported.
 */
package com.zalberio.midev.service.unit.jaxb;

import com.zalberio.midev.service.units.v1.Distance;
import com.zalberio.midev.service.units.v1.DistanceUnit;
import com.zalberio.midev.unit.Angle;
import com.zalberio.midev.unit.AngularUnit;
import com.zalberio.midev.unit.Area;
import com.zalberio.midev.unit.AreaUnit;
import com.zalberio.midev.unit.Length;
import com.zalberio.midev.unit.LinearUnit;
import com.zalberio.midev.unit.PaperUnit;
import com.zalberio.midev.unit.TimeUnit;

/**
 * The UnitUnmarshaller class convert classes of jaxb type to classes in {@link com.zalberio.midev.unit}.
 */
public class UnitUnmarshaller {
	/**
	 * Private constructor: every method is static.
	 */
	private UnitUnmarshaller() {}
	
    /**
     * Maps each listed jaxb DistanceUnit constant to the LinearUnit constant of the same name.
     * Abbreviations stay distinct, so DistanceUnit.FT gives LinearUnit.FT rather than
     * LinearUnit.FOOT. Null input returns null.
     */
    public static LinearUnit unmarshal(DistanceUnit distunit) {
        // Stays null when distunit is null, and that null is what the method returns.
        LinearUnit lunit = null;
        if(distunit!=null) {
            // The other unit methods use equals chains, but for enum constants both forms compare
            // identity, so the results are the same.
            switch(distunit) {
            case CENTIMETER:
            	lunit = LinearUnit.CENTIMETER;
                break;
            case CM:
            	lunit = LinearUnit.CM;
                break;
            case CHAIN:
            	lunit = LinearUnit.CHAIN;
                break;
            case FOOT:
            	lunit = LinearUnit.FOOT;
                break;
            case FT:
            	lunit = LinearUnit.FT;
                break;
            case INCH:
            	lunit = LinearUnit.INCH;
                break;
            case IN:
            	lunit = LinearUnit.IN;
                break;
            case KILOMETER:
            	lunit = LinearUnit.KILOMETER;
                break;
            case KM:
            	lunit = LinearUnit.KM;
                break;
            case LINK:
            	lunit = LinearUnit.LINK;
                break;
            case METER:
            	lunit = LinearUnit.METER;
                break;
            case M:
            	lunit = LinearUnit.M;
                break;
            case MI:
            	lunit = LinearUnit.MI;
                break;
            case MILE:
            	lunit = LinearUnit.MILE;
                break;
            case MILLIMETER:
            	lunit = LinearUnit.MILLIMETER;
                break;
            case MM:
            	lunit = LinearUnit.MM;
                break;
            case NAUTICAL_MILE:
            	lunit = LinearUnit.NAUTICAL_MILE;
                break;
            case PICA:
            	lunit = LinearUnit.PICA;
                break;
            case POINT:
            	lunit = LinearUnit.POINT;
                break;
            case ROD:
            	lunit = LinearUnit.ROD;
                break;
            case SURVEY_FOOT:
            	lunit = LinearUnit.SURVEY_FOOT;
                break;
            case TWIP:
            	lunit = LinearUnit.TWIP;
                break;
            case YARD:
            	lunit = LinearUnit.YARD;
                break;
            case YD:
            	lunit = LinearUnit.YD;
                break;
            // Reached only by a DistanceUnit constant with no case above; the exception replaces
            // any result.
            default :
                throw new IllegalArgumentException("Invalid unit - not supported distance unit.");
            }
        }
        return lunit;
    }

    /**
     * Builds a Length from the jaxb value and the unit converted by the DistanceUnit overload. An
     * unsupported unit propagates that overload's IllegalArgumentException, and a null uom reaches
     * the Length constructor as null.
     */
    public static Length unmarshal(Distance distance) {
        Length length = null;
        if(distance!=null)
            length = new Length(distance.getValue(), unmarshal(distance.getUom()));
        return length;
    }

    /**
     * Maps the four jaxb angular constants DEGREE, MINUTE, SECOND and RADIAN by name. These are
     * angle units, separate from the TimeUnit MINUTE and SECOND handled further down.
     */
    public static AngularUnit unmarshal(com.zalberio.midev.service.units.v1.AngularUnit env_angularunit) {
        AngularUnit aunit = null;
        if(env_angularunit!=null) {
            // equals on an enum constant compares identity, so the chain acts like a switch; each
            // constant matches at most one branch, so the order of the tests does not change the
            // result.
            if(env_angularunit.equals(com.zalberio.midev.service.units.v1.AngularUnit.DEGREE)) {
                aunit = AngularUnit.DEGREE;
            } else if(env_angularunit.equals(com.zalberio.midev.service.units.v1.AngularUnit.MINUTE)) {
                aunit = AngularUnit.MINUTE;
            } else if(env_angularunit.equals(com.zalberio.midev.service.units.v1.AngularUnit.SECOND)) {
                aunit = AngularUnit.SECOND;
            } else if(env_angularunit.equals(com.zalberio.midev.service.units.v1.AngularUnit.RADIAN)) {
                aunit = AngularUnit.RADIAN;
            } else {
                // Any jaxb angular constant not tested above ends here, so a jaxb constant without
                // a branch cannot be converted.
                throw new IllegalArgumentException("Invalid unit - not supported angular unit.");
            }
        }
        return aunit;
    }

    /**
     * Same pattern as the Distance overload: null in gives null out, otherwise the value and the
     * converted unit go to the Angle constructor.
     */
    public static Angle unmarshal(com.zalberio.midev.service.units.v1.Angle env_angle) {
        Angle angle = null;
        if(env_angle!=null) {
            angle = new Angle(env_angle.getValue(), unmarshal(env_angle.getUom()));
        }
        return angle;
    }

    /**
     * Maps the eighteen listed jaxb area constants to the domain AreaUnit of the same name; null
     * input returns null.
     */
    public static AreaUnit unmarshal(com.zalberio.midev.service.units.v1.AreaUnit env_aunit) {
        AreaUnit aunit = null;
        if(env_aunit!=null) {
            if(env_aunit.equals(com.zalberio.midev.service.units.v1.AreaUnit.ACRE)) {
                aunit = AreaUnit.ACRE;
            } else if(env_aunit.equals(com.zalberio.midev.service.units.v1.AreaUnit.ARE)) {
                aunit = AreaUnit.ARE;
            } else if(env_aunit.equals(com.zalberio.midev.service.units.v1.AreaUnit.HECTARE)) {
                aunit = AreaUnit.HECTARE;
            } else if(env_aunit.equals(com.zalberio.midev.service.units.v1.AreaUnit.PERCH)) {
                aunit = AreaUnit.PERCH;
            } else if(env_aunit.equals(com.zalberio.midev.service.units.v1.AreaUnit.ROOD)) {
                aunit = AreaUnit.ROOD;
            } else if(env_aunit.equals(com.zalberio.midev.service.units.v1.AreaUnit.SQUARE_CENTIMETER)) {
                aunit = AreaUnit.SQUARE_CENTIMETER;
            } else if(env_aunit.equals(com.zalberio.midev.service.units.v1.AreaUnit.SQUARE_CHAIN)) {
                aunit = AreaUnit.SQUARE_CHAIN;
            } else if(env_aunit.equals(com.zalberio.midev.service.units.v1.AreaUnit.SQUARE_FOOT)) {
                aunit = AreaUnit.SQUARE_FOOT;
            } else if(env_aunit.equals(com.zalberio.midev.service.units.v1.AreaUnit.SQUARE_INCH)) {
                aunit = AreaUnit.SQUARE_INCH;
            } else if(env_aunit.equals(com.zalberio.midev.service.units.v1.AreaUnit.SQUARE_KILOMETER)) {
                aunit = AreaUnit.SQUARE_KILOMETER;
            } else if(env_aunit.equals(com.zalberio.midev.service.units.v1.AreaUnit.SQUARE_LINK)) {
                aunit = AreaUnit.SQUARE_LINK;
            } else if(env_aunit.equals(com.zalberio.midev.service.units.v1.AreaUnit.SQUARE_METER)) {
                aunit = AreaUnit.SQUARE_METER;
            } else if(env_aunit.equals(com.zalberio.midev.service.units.v1.AreaUnit.SQUARE_MILE)) {
                aunit = AreaUnit.SQUARE_MILE;
            } else if(env_aunit.equals(com.zalberio.midev.service.units.v1.AreaUnit.SQUARE_MILLIMETER)) {
                aunit = AreaUnit.SQUARE_MILLIMETER;
            } else if(env_aunit.equals(com.zalberio.midev.service.units.v1.AreaUnit.SQUARE_NAUTICAL_MILE)) {
                aunit = AreaUnit.SQUARE_NAUTICAL_MILE;
            } else if(env_aunit.equals(com.zalberio.midev.service.units.v1.AreaUnit.SQUARE_ROD)) {
                aunit = AreaUnit.SQUARE_ROD;
            } else if(env_aunit.equals(com.zalberio.midev.service.units.v1.AreaUnit.SQUARE_SURVEY_FOOT)) {
                aunit = AreaUnit.SQUARE_SURVEY_FOOT;
            } else if(env_aunit.equals(com.zalberio.midev.service.units.v1.AreaUnit.SQUARE_YARD)) {
                aunit = AreaUnit.SQUARE_YARD;
            } else {
                // Reached by any jaxb area constant that the chain above does not test.
                throw new IllegalArgumentException("Invalid unit - not supported area unit.");
            }
        }
        return aunit;
    }

    /**
     * Area counterpart of the Distance and Angle overloads; a null uom gives an Area built with a
     * null unit.
     */
    public static Area unmarshal(com.zalberio.midev.service.units.v1.Area env_area) {
        Area area = null;
        if(env_area!=null) {
            area = new Area(env_area.getValue(), unmarshal(env_area.getUom()));
        }
        return area;
    }

    /**
     * Maps the six jaxb time constants DAY, HOUR, MINUTE, SECOND, MILLISECOND and WEEK. This class
     * has no time value overload, only this unit conversion.
     */
    public static TimeUnit unmarshal(com.zalberio.midev.service.units.v1.TimeUnit env_timeunit) {
        TimeUnit tunit = null;
        if(env_timeunit!=null) {
            if(env_timeunit.equals(com.zalberio.midev.service.units.v1.TimeUnit.DAY)) {
                tunit = TimeUnit.DAY;
            } else if(env_timeunit.equals(com.zalberio.midev.service.units.v1.TimeUnit.HOUR)) {
                tunit = TimeUnit.HOUR;
            } else if(env_timeunit.equals(com.zalberio.midev.service.units.v1.TimeUnit.MINUTE)) {
                tunit = TimeUnit.MINUTE;
            } else if(env_timeunit.equals(com.zalberio.midev.service.units.v1.TimeUnit.SECOND)) {
                tunit = TimeUnit.SECOND;
            } else if(env_timeunit.equals(com.zalberio.midev.service.units.v1.TimeUnit.MILLISECOND)) {
                tunit = TimeUnit.MILLISECOND;
            } else if(env_timeunit.equals(com.zalberio.midev.service.units.v1.TimeUnit.WEEK)) {
                tunit = TimeUnit.WEEK;
            } else {
                throw new IllegalArgumentException("Invalid unit - not supported time unit.");
            }
        }
        return tunit;
    }

    /**
     * Maps seven jaxb paper constants: CENTIMETER, INCH, MILLIMETER, PICA, PIXEL, POINT and TWIP.
     * Null returns null, and any other constant throws below.
     */
    public static PaperUnit unmarshal(com.zalberio.midev.service.units.v1.PaperUnit env_punit) {
        PaperUnit punit = null;
        if(env_punit!=null) {
            if(env_punit.equals(com.zalberio.midev.service.units.v1.PaperUnit.CENTIMETER)) {
                punit = PaperUnit.CENTIMETER;
            } else if(env_punit.equals(com.zalberio.midev.service.units.v1.PaperUnit.INCH)) {
                punit = PaperUnit.INCH;
            } else if(env_punit.equals(com.zalberio.midev.service.units.v1.PaperUnit.MILLIMETER)) {
                punit = PaperUnit.MILLIMETER;
            } else if(env_punit.equals(com.zalberio.midev.service.units.v1.PaperUnit.PICA)) {
                punit = PaperUnit.PICA;
            } else if(env_punit.equals(com.zalberio.midev.service.units.v1.PaperUnit.PIXEL)) {
                punit = PaperUnit.PIXEL;
            } else if(env_punit.equals(com.zalberio.midev.service.units.v1.PaperUnit.POINT)) {
                punit = PaperUnit.POINT;
            } else if(env_punit.equals(com.zalberio.midev.service.units.v1.PaperUnit.TWIP)) {
                punit = PaperUnit.TWIP;
            } else {
                // Thrown before punit is assigned, so a constant outside the seven never yields a
                // partial or default unit.
                throw new IllegalArgumentException("Invalid unit - not supported paper unit.");
            }
        }
        return punit;
    }
}
