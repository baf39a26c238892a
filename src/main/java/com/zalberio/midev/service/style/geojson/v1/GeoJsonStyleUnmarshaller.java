/*
 * Converts style objects from the JSON mapping package into the matching service-side `style.v1`
 * objects, copying them field by field. `unmarshal` is the single entry point. It picks a branch
 * by runtime type and hands each kind to a private helper, and the composite branch reuses the
 * point, line and area helpers for its parts. The class keeps no state. A null style or part comes
 * back as null, while an unrecognised non-null type throws `UnsupportedOperationException` naming
 * its class.
 */
package com.zalberio.midev.service.style.geojson.v1;

import com.zalberio.midev.service.common.json.mapping.style.v1.GridStyle;
import com.zalberio.midev.service.common.json.mapping.style.v1.Inflection;
import com.zalberio.midev.service.common.json.mapping.style.v1.MapBasic30Symbol;
import com.zalberio.midev.service.common.json.mapping.style.v1.MapBasicAreaStyle;
import com.zalberio.midev.service.common.json.mapping.style.v1.MapBasicBitmapSymbol;
import com.zalberio.midev.service.common.json.mapping.style.v1.MapBasicCompositeStyle;
import com.zalberio.midev.service.common.json.mapping.style.v1.MapBasicFontSymbol;
import com.zalberio.midev.service.common.json.mapping.style.v1.MapBasicLineStyle;
import com.zalberio.midev.service.common.json.mapping.style.v1.MapBasicPointStyle;
import com.zalberio.midev.service.common.json.mapping.style.v1.MapBasicTextStyle;
import com.zalberio.midev.service.common.json.mapping.style.v1.NamedStyle;
import com.zalberio.midev.service.style.v1.InflectionListType;
import com.zalberio.midev.service.style.v1.MapBasicBrush;
import com.zalberio.midev.service.style.v1.MapBasicFontStyle;
import com.zalberio.midev.service.style.v1.MapBasicPen;
import com.zalberio.midev.service.style.v1.MapBasicSymbol;
import com.zalberio.midev.service.style.v1.Style;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * This class provides a method to unmarshall an instance of a
 * {@link com.zalberio.midev.service.common.json.mapping.style.v1.Style} object into a
 * {@link Style} object.
 */
public final class GeoJsonStyleUnmarshaller {
    //Limit constructor
    private GeoJsonStyleUnmarshaller() {
    }

    /**
     * Unmarshalls an instance of {@link com.zalberio.midev.service.common.json.mapping.style.v1.Style}
     * into an instance of {@link Style}.
     * 
     * @param style
     *            The {@link com.zalberio.midev.service.common.json.mapping.style.v1.Style} object to
     *            be unmarshalled.
     * @return The unmarshalled {@link Style} object.
     */
    @SuppressWarnings("PMD.CyclomaticComplexity")
    public static Style unmarshal(com.zalberio.midev.service.common.json.mapping.style.v1.Style style) {
        // A null input gives a null result rather than an exception, so callers can pass an absent
        // style straight through.
        if (style == null) {
            return null;
        }
        // The `instanceof` checks run in the order written and the first match wins, so a class
        // that extends more than one of the listed types is handled by the earliest branch.
        if (style instanceof NamedStyle) {
            final NamedStyle nStyle = (NamedStyle) style;
            final com.zalberio.midev.service.style.v1.NamedStyle result =
                    new com.zalberio.midev.service.style.v1.NamedStyle();
            // Only the name is carried over for a named style.
            result.setName(nStyle.getName());
            return result;
        } else if (style instanceof MapBasicCompositeStyle) {
            final MapBasicCompositeStyle comStyle = (MapBasicCompositeStyle) style;
            // Each of the three parts is converted independently, and a missing part is left as
            // null because every helper used here returns null for null input.
            final com.zalberio.midev.service.style.v1.MapBasicCompositeStyle result =
                    new com.zalberio.midev.service.style.v1.MapBasicCompositeStyle();
            result.setPointStyle(unMarshallMapBasicPointStyle(comStyle.getPointStyle()));
            result.setLineStyle(unMarshallMapBasicLineStyle(comStyle.getLineStyle()));
            result.setAreaStyle(unMarshallMapBasicAreaStyle(comStyle.getAreaStyle()));
            return result;
        } else if (style instanceof MapBasicAreaStyle) {
            return unMarshallMapBasicAreaStyle((MapBasicAreaStyle) style);
        } else if (style instanceof MapBasicPointStyle) {
            return unMarshallMapBasicPointStyle((MapBasicPointStyle) style);
        } else if (style instanceof MapBasicTextStyle) {
            // The style is passed uncast because the helper does its own cast, which cannot fail
            // here since this branch is reached only after the `instanceof` check.
            return unMarshallMapBasicTextStyle(style);
        } else if (style instanceof MapBasicLineStyle) {
            return unMarshallMapBasicLineStyle((MapBasicLineStyle) style);
        } else if (style instanceof GridStyle) {
            return unMarshallGridStyle((GridStyle) style);
        } else {
            // Any other subtype of the JSON `Style` reaches this branch.
            throw new UnsupportedOperationException("Unknown style type: " + style.getClass().getName());
        }
    }

    /**
     * A grid style carries only its inflection list, and that list is null in the result whenever
     * the source list is null or empty.
     */
    private static Style unMarshallGridStyle(GridStyle jsonStyle) {
        if (jsonStyle == null) {
            return null;
        }

        final com.zalberio.midev.service.style.v1.GridStyle soapStyle = new com.zalberio.midev.service.style.v1.GridStyle();

        final List<Inflection> jsonInflections = jsonStyle.getInflections();
        final InflectionListType soapInflectionListType = unMarshallInflectionList(jsonInflections);

        soapStyle.setInflectionList(soapInflectionListType);

        return soapStyle;
    }

    private static InflectionListType unMarshallInflectionList(List<Inflection> jsonInflections) {
        // `CollectionUtils.isEmpty` is true for both null and an empty list. For example, an empty
        // inflection array yields a null `InflectionListType` rather than an empty one.
        if (CollectionUtils.isEmpty(jsonInflections)) {
            return null;
        }

        final InflectionListType soapInflectionListType = new InflectionListType();
        // Nothing is set back on `soapInflectionListType` afterwards, so this relies on
        // `getInflection` returning the list that the object itself holds.
        final List<com.zalberio.midev.service.style.v1.Inflection> soapInflections = soapInflectionListType.getInflection();
        // Source order is kept, and each element becomes exactly one service inflection. A null
        // element is passed on to `unMarshall`, which calls its getters directly.
        for (Inflection jsonInflection : jsonInflections) {
            final com.zalberio.midev.service.style.v1.Inflection soapInflection = unMarshall(jsonInflection);
            soapInflections.add(soapInflection);
        }

        return soapInflectionListType;
    }

    /**
     * Copies value, color and description as they are, with no null check on the argument itself.
     */
    private static com.zalberio.midev.service.style.v1.Inflection unMarshall(Inflection jsonInflection) {
        final com.zalberio.midev.service.style.v1.Inflection inflection =
                new com.zalberio.midev.service.style.v1.Inflection();
        inflection.setValue(jsonInflection.getValue());
        inflection.setColor(jsonInflection.getColor());
        inflection.setDescription(jsonInflection.getDescription());
        return inflection;
    }

    private static Style unMarshallMapBasicTextStyle(com.zalberio.midev.service.common.json.mapping.style.v1.Style style) {
        // This cast is only reached for a `MapBasicTextStyle`, because `unmarshal` is the sole
        // caller and checks the type first. Any other argument would throw `ClassCastException`.
        final MapBasicTextStyle mStyle = (MapBasicTextStyle) style;
        final com.zalberio.midev.service.style.v1.MapBasicTextStyle result =
                new com.zalberio.midev.service.style.v1.MapBasicTextStyle();
        // When the font style is absent, the text style is still returned, just with a null font.
        result.setMapBasicFontStyle(unMarshallMapBasicFontStyle(mStyle.getMapBasicFontStyle()));
        return result;
    }

    private static MapBasicFontStyle unMarshallMapBasicFontStyle(
            com.zalberio.midev.service.common.json.mapping.style.v1.MapBasicFontStyle style) {
        if (style == null) {
            return null;
        }
        // All five font fields are copied unchanged, including null values.
        MapBasicFontStyle result = new MapBasicFontStyle();
        result.setFontName(style.getFontName());
        result.setBackgroundColor(style.getBackgroundColor());
        result.setForegroundColor(style.getForegroundColor());
        result.setSize(style.getSize());
        result.setStyle(style.getStyle());
        return result;
    }

    
    /**
     * An area style with no brush or pen still produces an empty area style rather than null.
     */
    private static com.zalberio.midev.service.style.v1.MapBasicAreaStyle unMarshallMapBasicAreaStyle(MapBasicAreaStyle style) {
        if (style == null) {
            return null;
        }
        final com.zalberio.midev.service.style.v1.MapBasicAreaStyle result = new com.zalberio.midev.service.style.v1.MapBasicAreaStyle();
        // The brush and pen are each converted only when present, because neither converter
        // accepts null. An area that has only a pen comes out with the pen set and the brush left
        // unset.
        if (style.getMapBasicBrush() != null) {
            result.setMapBasicBrush(unMarshallMapBasicBrush(style.getMapBasicBrush()));
        }
        if (style.getMapBasicPen() != null) {
            result.setMapBasicPen(unMarshallMapBasicPen(style.getMapBasicPen()));
        }
        return result;
    }

    /**
     * Has no null check, so callers must test for null first, as both the area and line converters
     * do.
     */
    private static MapBasicPen unMarshallMapBasicPen(com.zalberio.midev.service.common.json.mapping.style.v1.MapBasicPen mapBasicPen) {
        MapBasicPen result = new MapBasicPen();
        result.setColor(mapBasicPen.getColor());
        result.setPattern(mapBasicPen.getPattern());
        result.setWidth(mapBasicPen.getWidth());
        return result;
    }

    /**
     * Has no null check and relies on its only caller, the area converter, to skip a null brush.
     */
    private static MapBasicBrush unMarshallMapBasicBrush(com.zalberio.midev.service.common.json.mapping.style.v1.MapBasicBrush mapBasicBrush) {
        MapBasicBrush result = new MapBasicBrush();
        result.setBackgroundColor(mapBasicBrush.getBackgroundColor());
        result.setForegroundColor(mapBasicBrush.getForegroundColor());
        result.setPattern(mapBasicBrush.getPattern());
        return result;
    }

    /**
     * A line style carries only a pen, which is converted only when it is non-null.
     */
    private static com.zalberio.midev.service.style.v1.MapBasicLineStyle unMarshallMapBasicLineStyle(MapBasicLineStyle style) {
        if (style == null) {
            return null;
        }
        final com.zalberio.midev.service.style.v1.MapBasicLineStyle result = new com.zalberio.midev.service.style.v1.MapBasicLineStyle();
        if (style.getMapBasicPen() != null) {
            result.setMapBasicPen(unMarshallMapBasicPen(style.getMapBasicPen()));
        }
        return result;
    }

    private static com.zalberio.midev.service.style.v1.MapBasicPointStyle unMarshallMapBasicPointStyle(MapBasicPointStyle style) {
        if (style == null) {
            return null;
        }
        final com.zalberio.midev.service.style.v1.MapBasicPointStyle result = new com.zalberio.midev.service.style.v1.MapBasicPointStyle();
        // A null symbol is passed on as it is, because `unMarshallMapBasicSymbol` maps null to
        // null.
        result.setMapBasicSymbol(unMarshallMapBasicSymbol(style.getMapBasicSymbol()));
        return result;
    }

    @SuppressWarnings("PMD.CyclomaticComplexity")
    private static MapBasicSymbol unMarshallMapBasicSymbol(com.zalberio.midev.service.common.json.mapping.style.v1.MapBasicSymbol mapBasicSymbol) {
        // Starting from null lets a null argument fail every `instanceof` test and the final `!=
        // null` test, so null is returned.
        MapBasicSymbol result = null;
        if (mapBasicSymbol instanceof MapBasic30Symbol) {
            MapBasic30Symbol mapBasicSymbol30 = (MapBasic30Symbol) mapBasicSymbol;
            final com.zalberio.midev.service.style.v1.MapBasic30Symbol symbol = new com.zalberio.midev.service.style.v1.MapBasic30Symbol();
            symbol.setColor(mapBasicSymbol30.getColor());
            symbol.setShape(mapBasicSymbol30.getShape());
            symbol.setSize(mapBasicSymbol30.getSize());
            result = symbol;
        } else if (mapBasicSymbol instanceof MapBasicBitmapSymbol) {
            final MapBasicBitmapSymbol jsonSymbol = (MapBasicBitmapSymbol) mapBasicSymbol;
            final com.zalberio.midev.service.style.v1.MapBasicBitmapSymbol symbol =
                    new com.zalberio.midev.service.style.v1.MapBasicBitmapSymbol();
            symbol.setColor(jsonSymbol.getColor());
            symbol.setSize(jsonSymbol.getSize());
            // The transparent flag is passed as it is.
            symbol.setTransparent(jsonSymbol.getTransparent());
            // The JSON getter is `getUri` while the service setter is `setURI`, but both carry the
            // same value.
            symbol.setURI(jsonSymbol.getUri());
            result = symbol;
        } else if (mapBasicSymbol instanceof MapBasicFontSymbol) {
            final MapBasicFontSymbol jsonSymbol = (MapBasicFontSymbol) mapBasicSymbol;
            final com.zalberio.midev.service.style.v1.MapBasicFontSymbol symbol =
                    new com.zalberio.midev.service.style.v1.MapBasicFontSymbol();
            // All eight font-symbol fields are copied one to one, with no defaults filled in.
            symbol.setBold(jsonSymbol.getBold());
            symbol.setBorder(jsonSymbol.getBorder());
            symbol.setColor(jsonSymbol.getColor());
            symbol.setDropShadow(jsonSymbol.getDropShadow());
            symbol.setFontName(jsonSymbol.getFontName());
            symbol.setRotation(jsonSymbol.getRotation());
            symbol.setShape(jsonSymbol.getShape());
            symbol.setSize(jsonSymbol.getSize());
            result = symbol;
        } else if (mapBasicSymbol != null) {
            throw new UnsupportedOperationException("Unknown MapBasicSymbol type: " + mapBasicSymbol.getClass().getName());
        }
        return result;
    }
}
