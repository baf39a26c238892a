package com.zalberio.midev.service.style.geojson.v1;

import com.zalberio.midev.persistence.json.jackson.style.AbstractStyle;
import com.zalberio.midev.persistence.json.jackson.style.StyleConverter;
import com.zalberio.midev.style.IStyle;

/**
 * This class is a proxy to the {@link StyleConverter}.
 */
public final class GeoJsonStyleConverter {
    //limit Constructor
    private GeoJsonStyleConverter() {
    }

    
    /**
     * Converts an instance of {@link AbstractStyle} into an instance of {@link IStyle}
     *
     * @param style The {@link AbstractStyle} to be converted
     * @return The converted {@link IStyle}
     */
    public static IStyle convert(AbstractStyle style) {
        // Delegates with no checks of its own, so null input and unsupported style types behave
        // exactly as StyleConverter.convert handles them.
        return StyleConverter.convert(style);
    }

}
