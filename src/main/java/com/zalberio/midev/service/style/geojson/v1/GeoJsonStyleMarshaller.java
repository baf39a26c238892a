package com.zalberio.midev.service.style.geojson.v1;

import com.zalberio.midev.persistence.json.jackson.style.AbstractStyle;
import com.zalberio.midev.persistence.json.jackson.style.NamedStyle;
import com.zalberio.midev.persistence.json.jackson.style.StyleSerializer;
import com.zalberio.midev.repository.spi.Resource;
import com.zalberio.midev.style.IStyle;

/**
 * This class provides functionality to marshal a {@link IStyle} object into a JSON friendly
 * {@link AbstractStyle} object.
 */
public final class GeoJsonStyleMarshaller {
    private GeoJsonStyleMarshaller() {
    }

    /**
     * Marshalls an {@link IStyle} object into a {@link AbstractStyle} object. This is a proxy to
     * the {@link com.zalberio.midev.persistence.json.jackson.style.StyleSerializer#serialize(IStyle)}
     * method.
     * 
     * @param inStyle
     *            The {@link IStyle} object to be marshalled.
     * @return The marshalled {@link AbstractStyle} object.
     */
    public static AbstractStyle marshal(IStyle inStyle) {
        // A null style maps to null, not to an empty style object.
        if (inStyle == null) {
            return null;
        }
        // A style that is also a Resource is sent by reference: only its path goes into a
        // NamedStyle, and none of its own properties are serialized.
        if (inStyle instanceof Resource) {
            return new NamedStyle(((Resource) inStyle).getPath());
        }
        return StyleSerializer.serialize(inStyle);
    }
}
