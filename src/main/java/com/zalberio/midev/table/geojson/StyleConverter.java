package com.zalberio.midev.table.geojson;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalberio.midev.service.common.json.InvalidJsonException;
import com.zalberio.midev.service.style.v1.GridStyle;
import com.zalberio.midev.service.style.v1.MapBasic30Symbol;
import com.zalberio.midev.service.style.v1.MapBasicAreaStyle;
import com.zalberio.midev.service.style.v1.MapBasicBitmapSymbol;
import com.zalberio.midev.service.style.v1.MapBasicCompositeStyle;
import com.zalberio.midev.service.style.v1.MapBasicFontSymbol;
import com.zalberio.midev.service.style.v1.MapBasicLineStyle;
import com.zalberio.midev.service.style.v1.MapBasicPointStyle;
import com.zalberio.midev.service.style.v1.MapBasicSymbol;
import com.zalberio.midev.service.style.v1.MapBasicTextStyle;
import com.zalberio.midev.service.style.v1.NamedStyle;
import com.zalberio.midev.service.style.v1.Style;

import net.sf.json.JSONObject;

/**
 * This class performs the conversion between the service styles and their GeoJSON representation: a JSON object
 * of the style's properties, whose "type" names the style (or symbol) class, such as "MapBasicAreaStyle".
 */
public final class StyleConverter
{
    /**
     * Puts the type name on every style and symbol.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
    private abstract static class TypeNameMixIn
    {
    }

    private static final ObjectMapper STYLE_MAPPER = new ObjectMapper()
            .setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL)
            .addMixIn(Style.class, TypeNameMixIn.class)
            .addMixIn(MapBasicSymbol.class, TypeNameMixIn.class);

    static
    {
        STYLE_MAPPER.registerSubtypes(NamedStyle.class, GridStyle.class, MapBasicAreaStyle.class,
                MapBasicLineStyle.class, MapBasicPointStyle.class, MapBasicTextStyle.class,
                MapBasicCompositeStyle.class, MapBasic30Symbol.class, MapBasicFontSymbol.class,
                MapBasicBitmapSymbol.class);
    }

    private StyleConverter() {}

    /**
     * Encodes a style to JSON.
     *
     * @param style The style, or null.
     *
     * @return The JSON object of the style, or null for no style.
     */
    public static JSONObject encode(final Style style)
    {
        if (style == null)
        {
            return null;
        }
        try
        {
            return JSONObject.fromObject(STYLE_MAPPER.writeValueAsString(style));
        }
        catch (JsonProcessingException e)
        {
            throw new IllegalArgumentException("Unable to encode the style: " + style.getClass().getName(), e);
        }
    }

    /**
     * Decodes a style from its JSON form.
     *
     * @param json The JSON object of the style.
     *
     * @return The style.
     *
     * @throws InvalidJsonException if the JSON is not a style.
     */
    public static Style decodeStyle(final JSONObject json)
    {
        try
        {
            return STYLE_MAPPER.readValue(json.toString(), Style.class);
        }
        catch (JsonProcessingException e)
        {
            throw new InvalidJsonException("GeoJSON style is invalid.", e);
        }
    }
}
