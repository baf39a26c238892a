package com.zalberio.midev.service.unit.util;

import com.zalberio.midev.service.units.v1.Distance;
import com.zalberio.midev.service.units.v1.DistanceUnit;

/**
 * Builder for friendly construction of Distance object using chained methods and build.
 * Static method available to quickly build an object
 * 
 *
 */
public final class DistanceBuilder {

    /**
     * Holds the staged values. Every build call copies from this same object, so one builder can
     * produce several Distance instances.
     */
    private final Distance m_distance = new Distance();

    /**
     * Set the distance.
     * @param distance
     * @return this
     */
    public DistanceBuilder distance(double distance) {
        m_distance.setValue(distance);
        return this;
    }
    
    /**
     * Set the unit of measurement
     * @param unit
     * @return this
     */
    public DistanceBuilder uom(DistanceUnit unit) {
        m_distance.setUom(unit);
        return this;
    }
    
    /**
     * Finishing step to build the Distance object
     * @return Distance
     */
    public Distance build() {
        
        // Builds a fresh Distance so that later distance or uom calls on this builder never change
        // objects already returned. An unset value is 0.0 and an unset unit is null.
        Distance distance = new Distance();
        distance.setUom(m_distance.getUom());
        distance.setValue(m_distance.getValue());
        return distance;
        
    }
    
    /**
     * Quickly build using a static method
     * @param distance
     * @param unit
     * @return Distance
     */
    public static Distance build(double distance, DistanceUnit unit) {
        
        return new DistanceBuilder().distance(distance).uom(unit).build();
        
    }
    
}
