package com.zalberio.midev.service.unit.jaxb;

import com.zalberio.midev.service.units.v1.PaperLength;

/**
 * The UnitUtilities class test the equalities and print values of classes of jaxb type.
 */
public final class UnitUtilities {
	private UnitUtilities() {}

    /**
	 * Test the equality of units and values in JaxB PaperLength objects.
     * @param expected expected PaperLength.
     * @param actual actual PaperLength.
     */
	static public boolean equalTo(PaperLength expected, PaperLength actual) {
		// Both arguments must be non-null. Units must match exactly with no conversion, so one
		// INCH and its equivalent in POINT compare unequal. Double.compare makes NaN equal NaN and
		// 0.0 differ from -0.0.
		return actual.getUom() == expected.getUom() && Double.compare(actual.getValue(), expected.getValue()) == 0;
	}
	
    /**
	 * Print out the values and units in PaperLength object.
     * @param length PaperLength to print.
     * @return String print out of PaperLength.
     */
	static public String toString(PaperLength length) {
		// A null length throws NullPointerException.
		return "PaperLength: {" + length.getValue() + ", units = " + length.getUom() + "}";
	}
}
