/*
 * Collects a value and unit on a private PaperLength through chained setters that return this;
 * build then copies both into a new PaperLength, so later setter calls on the builder leave
 * objects already returned unchanged.
 */
package com.zalberio.midev.service.unit.util;

import com.zalberio.midev.service.units.v1.PaperLength;
import com.zalberio.midev.service.units.v1.PaperUnit;

public final class PaperLengthBuilder {
    
    private final PaperLength m_paperLength = new PaperLength();
    
    /**
     * Set length unit
     */
    public PaperLengthBuilder uom(PaperUnit uom) {
        m_paperLength.setUom(uom);
        return this;
    }

    /**
     * Set length value
     */
    public PaperLengthBuilder value(double value) {
        m_paperLength.setValue(value);
        return this;
    }

    /**
     * Finishing step to build the PaperLength object
     */
    public PaperLength build() {
        
        // If no setter was called, the copy gets the field defaults: value 0.0 and a null unit.
        PaperLength size = new PaperLength();
        size.setUom(m_paperLength.getUom());
        size.setValue(m_paperLength.getValue());
        return size;
        
    }
    
    /**
     * Quickly build using a static method
     */
    public static PaperLength build(double value, PaperUnit uom) {
        
        // Each setter writes its own field, so call order does not matter; build(8.5,
        // PaperUnit.INCH) gives value 8.5 with unit INCH.
        return new PaperLengthBuilder().value(value).uom(uom).build();
        
    }
}
