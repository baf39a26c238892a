/*
 * Converts the service-layer v1 style objects into the internal style model used by the rest of
 * the program. The public entry point dispatches on the concrete style type. Named styles are
 * loaded through a repository session, and grid styles become inflection lists. MapBasic styles
 * are broken down into area, line, point, composite and text styles, and those are built from pen,
 * brush, symbol and font conversions. Numeric fields are range-checked against the class
 * constants, and out-of-range input raises IllegalArgumentException. All colour strings go through
 * one shared helper, which tries two formats.
 */
package com.zalberio.midev.service.style.jaxb.v1;

import com.zalberio.midev.repository.Repository;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.service.style.v1.GridStyle;
import com.zalberio.midev.service.style.v1.InflectionListType;
import com.zalberio.midev.service.style.v1.MapBasic30Symbol;
import com.zalberio.midev.service.style.v1.MapBasicAreaStyle;
import com.zalberio.midev.service.style.v1.MapBasicBitmapSymbol;
import com.zalberio.midev.service.style.v1.MapBasicBrush;
import com.zalberio.midev.service.style.v1.MapBasicCompositeStyle;
import com.zalberio.midev.service.style.v1.MapBasicFontStyle;
import com.zalberio.midev.service.style.v1.MapBasicFontSymbol;
import com.zalberio.midev.service.style.v1.MapBasicLineStyle;
import com.zalberio.midev.service.style.v1.MapBasicPen;
import com.zalberio.midev.service.style.v1.MapBasicPointStyle;
import com.zalberio.midev.service.style.v1.MapBasicStyle;
import com.zalberio.midev.service.style.v1.MapBasicSymbol;
import com.zalberio.midev.service.style.v1.MapBasicTextStyle;
import com.zalberio.midev.service.style.v1.NamedStyle;
import com.zalberio.midev.service.style.v1.Style;
import com.zalberio.midev.style.AreaStyle;
import com.zalberio.midev.style.BitmapSymbol;
import com.zalberio.midev.style.ColorAdjustment;
import com.zalberio.midev.style.ColorAdjustmentSet;
import com.zalberio.midev.style.CompositeStyle;
import com.zalberio.midev.style.FontImpl;
import com.zalberio.midev.style.FontSymbol;
import com.zalberio.midev.style.IAreaStyle;
import com.zalberio.midev.style.IBitmapSymbol;
import com.zalberio.midev.style.ICompositeStyle;
import com.zalberio.midev.style.IFont;
import com.zalberio.midev.style.IFontSymbol;
import com.zalberio.midev.style.IGridStyle;
import com.zalberio.midev.style.IInterior;
import com.zalberio.midev.style.ILineStyle;
import com.zalberio.midev.style.IPointStyle;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.style.ISymbol;
import com.zalberio.midev.style.ITextStyle;
import com.zalberio.midev.style.Inflection;
import com.zalberio.midev.style.InflectionValue;
import com.zalberio.midev.style.Interior;
import com.zalberio.midev.style.LineStyle;
import com.zalberio.midev.style.PointStyle;
import com.zalberio.midev.style.SimpleStyleFactory;
import com.zalberio.midev.style.TextStyle;
import com.zalberio.midev.style.mapbasic.MapBasicStyleConvertor;
import com.zalberio.midev.unit.Angle;
import com.zalberio.midev.unit.AngularUnit;
import com.zalberio.midev.unit.PaperLength;
import com.zalberio.midev.unit.PaperUnit;
import com.zalberio.midev.util.ColorUtilities;

import java.awt.Color;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Stateless holder of static conversion methods; the private constructor keeps it from being
 * instantiated, and the package-private overloads can be called directly by code in the same
 * package.
 */
public final class StyleUnmarshaller {

    /**
     * Pen widths 0 to 7 are taken as pixels, and widths from 10 upward are decoded as points, so 8
     * and 9 fall in neither range and are rejected.
     */
    static final short MAPBASIC_PEN_WIDTH_MIN = 0;
    static final short MAPBASIC_PEN_WIDTH_MAX = 7;
    static final short MAPBASIC_PEN_POINT_WIDTH_MIN = 10;

    /**
     * Pen and brush pattern bounds are inclusive at both ends and are checked before the pattern
     * is stored.
     */
    static final short MAPBASIC_PEN_PATTERN_MIN = 0;
    static final short MAPBASIC_PEN_PATTERN_MAX = 127;

    static final short MAPBASIC_BRUSH_PATTERN_MIN = 0;
    static final short MAPBASIC_BRUSH_PATTERN_MAX = 255;

    /**
     * Bounds on the shape code of a MapBasic30Symbol, which is turned directly into a single
     * character with that code.
     */
    static final short MAPINFO_30_SYMBOL_SHAPE_MIN = 31;
    static final short MAPINFO_30_SYMBOL_SHAPE_MAX = 67;

    static final short MAPINFO_30_SYMBOL_SIZE_MIN = 1;
    static final short MAPINFO_30_SYMBOL_SIZE_MAX = 255;

    /**
     * Font symbol shapes have only a lower bound; there is no maximum check on this code.
     */
    static final short MAPBASIC_FONT_SYMBOL_SHAPE_MIN = 32;

    static final short MAPBASIC_FONT_SYMBOL_SIZE_MIN = 1;
    static final short MAPBASIC_FONT_SYMBOL_SIZE_MAX = 255;

    /**
     * Both 0 and 360 degrees are accepted, because only values strictly outside the range are
     * rejected.
     */
    static final float MAPBASIC_FONT_SYMBOL_ROTATION_MIN = 0f;
    static final float MAPBASIC_FONT_SYMBOL_ROTATION_MAX = 360f;
    
    static final short MAPBASIC_BITMAP_SYMBOL_SIZE_MIN = 1;
    static final short MAPBASIC_BITMAP_SYMBOL_SIZE_MAX = 255;

    private StyleUnmarshaller() {
    }

    /**
     * Null input gives null rather than an exception; any Style subtype not listed here raises
     * IllegalArgumentException naming its class.
     */
    public static IStyle unmarshal(Style style) {
        if (style == null) {
            return null;
        } else if (style instanceof NamedStyle) {
            return unmarshal((NamedStyle) style);
        } else if (style instanceof MapBasicStyle) {
            return unmarshal((MapBasicStyle) style);
        } else if (style instanceof GridStyle) {
            return unmarshal((GridStyle) style);
        } else {
            throw new IllegalArgumentException("Unsupported style: " + style.getClass().getName());
        }
    }

    /**
     * Builds an internal grid style; its inflection list is left null when the input has no list
     * or an empty one.
     */
    private static IGridStyle unmarshal(GridStyle soapGridStyle) {
        com.zalberio.midev.style.GridStyle gridStyle = new com.zalberio.midev.style.GridStyle();
        InflectionListType inflectionListType = soapGridStyle.getInflectionList();
        List<Inflection> inflections = unmarshal(inflectionListType);
        gridStyle.setInflectionList(inflections);

        return gridStyle;
    }

    private static List<Inflection> unmarshal(InflectionListType inflectionListType) {
        if (inflectionListType == null) {
            return null;
        } else {
            return unmarshalInflectionList(inflectionListType.getInflection());
        }
    }

    private static List<Inflection> unmarshalInflectionList(List<com.zalberio.midev.service.style.v1.Inflection> soapInflectionList) {
        // An empty list maps to null, not to an empty list, so callers see null for both an absent
        // and an empty inflection list.
        if (soapInflectionList.isEmpty()) {
            return null;
        } else {
            List<Inflection> inflections = new ArrayList<Inflection>(soapInflectionList.size());
            // Input order is kept, and a null entry becomes a null element in the result.
            for (com.zalberio.midev.service.style.v1.Inflection soapInflection : soapInflectionList) {
                Inflection inflection = unmarshal(soapInflection);
                inflections.add(inflection);
            }
            return inflections;
        }
    }

    private static Inflection unmarshal(com.zalberio.midev.service.style.v1.Inflection soapInflection) {
        if (soapInflection == null) {
            return null;
        } else {
            double value = soapInflection.getValue();
            String soapColor = soapInflection.getColor();
            // Colour is required for each inflection; the description may be null and is passed
            // through as the name.
            if (soapColor == null) {
                throw new IllegalArgumentException("Color not specified.");
            } else {
                Color color = ColorUtilities.createColor(soapColor);
                String name = soapInflection.getDescription();
                return new Inflection(new InflectionValue(value), color, name);
            }
        }
    }

    public static IStyle unmarshal(NamedStyle nstyle) {
        // Whitespace-only names are rejected, but the lookup below uses the name exactly as given,
        // without trimming.
        if (nstyle == null || nstyle.getName() == null || nstyle.getName().trim().length() == 0) {
            throw new IllegalArgumentException("The style name was missing.");
        }
        IStyle istyle = null;
        Session session = null;
        try {
            session = Repository.login();
            // The cast is inside the try, so a resource that is not an IStyle is also reported as
            // IllegalArgumentException, with the original exception as the cause.
            istyle = (IStyle) session.getResource(nstyle.getName(), null);
        } catch (Exception exp) {
            throw new IllegalArgumentException("Failed to load the named style '" + nstyle.getName() + "'.", exp);
        } finally {
            // The session is closed on success and on failure alike; if login itself failed,
            // session is still null and nothing is closed.
            if (session != null) {
                session.close();
            }
        }
        return istyle;
    }

    public static IStyle unmarshal(MapBasicStyle mbStyle) {
        // Routes each MapBasic subtype to its own overload; any other subtype raises
        // IllegalArgumentException.
        if (mbStyle instanceof MapBasicAreaStyle) {
            return unmarshal((MapBasicAreaStyle) mbStyle);
        } else if (mbStyle instanceof MapBasicLineStyle) {
            return unmarshal((MapBasicLineStyle)mbStyle);
        } else if (mbStyle instanceof MapBasicPointStyle) {
            return unmarshal((MapBasicPointStyle)mbStyle);
        } else if (mbStyle instanceof MapBasicCompositeStyle) {
            return unmarshal((MapBasicCompositeStyle)mbStyle);
        } else if (mbStyle instanceof MapBasicTextStyle) {
            return unmarshal((MapBasicTextStyle)mbStyle);
        } else {
            throw new IllegalArgumentException("Unsupported MapBasicStyle type: " + mbStyle.getClass().getName());
        }
    }

    /**
     * Pen and brush are both optional; an absent one is passed to AreaStyle as null, not as a
     * default object.
     */
    static IAreaStyle unmarshal(MapBasicAreaStyle mbAreaStyle) {
        ILineStyle border = null;
        MapBasicPen mbPen = mbAreaStyle.getMapBasicPen();
        if (mbPen != null) {
            border = unmarshal(mbPen);
        }
        IInterior interior = null;
        MapBasicBrush mbBrush = mbAreaStyle.getMapBasicBrush();
        if (mbBrush != null) {
            interior = unmarshal(mbBrush);
        }

        return new AreaStyle(border, interior);
    }

    static ILineStyle unmarshal(MapBasicLineStyle mbLineStyle) {
        MapBasicPen mbPen = mbLineStyle.getMapBasicPen();
        // A missing pen is allowed here, because the pen overload returns a default LineStyle for
        // null.
        return unmarshal(mbPen);
    }

    static IPointStyle unmarshal(MapBasicPointStyle mbPointStyle) {
        MapBasicSymbol mbSymbol = mbPointStyle.getMapBasicSymbol();

        ISymbol symbol = null;
        // A symbol of an unrecognised type, or no symbol at all, gives a PointStyle with no
        // symbols; otherwise the style holds exactly one symbol.
        if (mbSymbol instanceof MapBasic30Symbol) {
            symbol = unmarshal((MapBasic30Symbol)mbSymbol);
        } else if (mbSymbol instanceof MapBasicFontSymbol) {
            symbol = unmarshal((MapBasicFontSymbol)mbSymbol);
        } else if (mbSymbol instanceof MapBasicBitmapSymbol) {
            symbol = unmarshal((MapBasicBitmapSymbol)mbSymbol);
        } else {
            return new PointStyle();
        }

        return new PointStyle(new ISymbol[] {symbol});
    }

    static ICompositeStyle unmarshal(MapBasicCompositeStyle mbCompStyle) {
        // Each part is set only when present, so absent parts keep whatever CompositeStyle starts
        // with.
        ICompositeStyle result = new CompositeStyle();
        if (mbCompStyle.getPointStyle() != null) {
            result.setPointStyle(unmarshal(mbCompStyle.getPointStyle()));
        }
        if (mbCompStyle.getLineStyle() != null) {
            result.setLineStyle(unmarshal(mbCompStyle.getLineStyle()));
        }
        if (mbCompStyle.getAreaStyle() != null) {
            result.setAreaStyle(unmarshal(mbCompStyle.getAreaStyle()));
        }
        return result;
    }
    
    static ITextStyle unmarshal(MapBasicTextStyle mapTextStyle) {
        MapBasicFontStyle fontStyle = mapTextStyle.getMapBasicFontStyle();
        return unmarshal(fontStyle);
    }
    
    static ITextStyle unmarshal(MapBasicFontStyle fontStyle) {
        // With no font style the result is a default TextStyle with no font set; otherwise a new
        // font is attached before its fields are filled in.
        if (fontStyle == null) return new TextStyle();
        
        TextStyle result = new TextStyle();
        FontImpl font = new FontImpl();
        result.setFont(font);
        font.setFamily(fontStyle.getFontName());
        if (fontStyle.getSize() != null) {
            // intValue drops any fractional part of the size, so a size of 10.7 becomes a 10-point
            // font.
            font.setSize(new PaperLength(fontStyle.getSize().intValue(), PaperUnit.POINT));
        }
        if (fontStyle.getForegroundColor() != null) {
            font.setPaint(unmarshalColor(fontStyle.getForegroundColor(), "ForegroundColor"));
        }
        // The background colour is read only when a style value is present; without one, a given
        // background colour is ignored.
        if (fontStyle.getStyle() != null) {
            Color backgroundColor = null;
            if (fontStyle.getBackgroundColor() != null) {
                backgroundColor = unmarshalColor(fontStyle.getBackgroundColor(), "BackgroundColor");
            }
            // The background is handed over as a MapBasic integer colour, or as null when none was
            // given, and the convertor applies the style to the font.
            MapBasicStyleConvertor.setTextStyle(
                    fontStyle.getStyle(), 
                    font, 
                    backgroundColor == null ? null : Integer.valueOf(MapBasicStyleConvertor.getMapBasicColor(backgroundColor)));
        }
        return result;
    }

    /*
     *  Widths from 0 to 7 are in pixels. Widths of 10 and above are in points, encoded as
     *  (points + 1) * 10. Other values are rejected.
     */
    static ILineStyle unmarshal(MapBasicPen mbPen) {
        // A null pen gives a default LineStyle rather than an error.
        if (mbPen == null) {
            return new LineStyle();
        }
        ILineStyle result = new LineStyle();

        Short width = mbPen.getWidth();
        if (width != null) {

            // Widths 0 to 7 are used as they are, as pixel widths.
            if ((width >= MAPBASIC_PEN_WIDTH_MIN) && (width <= MAPBASIC_PEN_WIDTH_MAX)) {
                result.setWidth(new PaperLength(width , PaperUnit.PIXEL));
            } else if (width >= MAPBASIC_PEN_POINT_WIDTH_MIN) {
                // Decoding example: width 35 gives 3.5 - 1 = 2.5 points, and width 13 gives 1.3 -
                // 1, which in double arithmetic is slightly above 0.3. The half-up rounding to one
                // decimal on the next line turns that into 0.3.
                double widthInPoints = ((double)width)/10 - 1;
                Double truncatedDouble = Double.valueOf(new BigDecimal(widthInPoints).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());

                result.setWidth(new PaperLength(truncatedDouble , PaperUnit.POINT));
            } else if ((width < MAPBASIC_PEN_WIDTH_MIN) || (width > MAPBASIC_PEN_WIDTH_MAX)) {
                 throw new IllegalArgumentException("<Width> value (" + width + ") is not in the valid range of " +
                         MAPBASIC_PEN_WIDTH_MIN + " to " + MAPBASIC_PEN_WIDTH_MAX + ".");
            }
        }

        Short pattern = mbPen.getPattern();
        if (pattern != null) {
            // Patterns 0 to 127 are accepted; anything else throws before the line style is
            // changed.
            if ((pattern < MAPBASIC_PEN_PATTERN_MIN) || (pattern > MAPBASIC_PEN_PATTERN_MAX)) {
                throw new IllegalArgumentException("<Pattern> value (" + pattern + ") is not in the valid range of " +
                        MAPBASIC_PEN_PATTERN_MIN + " to " + MAPBASIC_PEN_PATTERN_MAX + ".");
            }
            result.setPattern(pattern);
        }
        String colorVal = mbPen.getColor();
        // Colour is optional; an unparsable value throws with the element name "Color" in the
        // message.
        if (colorVal != null) {
            Color color = unmarshalColor(colorVal, "Color");
            result.setColor(color);
        }

        return result;
    }

    static IInterior unmarshal(MapBasicBrush mbBrush) {
        // The brush must not be null, because the caller checks it; patterns 0 to 255 are
        // accepted.
        IInterior interior = new Interior();
        Short pattern = mbBrush.getPattern();
        if (pattern != null) {
            if ((pattern < MAPBASIC_BRUSH_PATTERN_MIN) || (pattern > MAPBASIC_BRUSH_PATTERN_MAX)) {
                throw new IllegalArgumentException("<Pattern> value (" + pattern + ") is not in the valid range of " +
                        MAPBASIC_BRUSH_PATTERN_MIN + " to " + MAPBASIC_BRUSH_PATTERN_MAX + ".");
            }
            interior.setPattern(pattern);
        }
        String fgColorVal = mbBrush.getForegroundColor();
        if (fgColorVal != null) {
            Color fgColor = unmarshalColor(fgColorVal, "ForegroundColor");
            interior.setForeground(fgColor);
        }
        String bgColorVal = mbBrush.getBackgroundColor();
        // A background colour makes the interior background opaque; without one, the background is
        // marked transparent and no background colour is set.
        if (bgColorVal != null) {
            Color bgColor = unmarshalColor(bgColorVal, "BackgroundColor");
            interior.setBackground(bgColor);
            interior.setBackgroundTransparent(false);
        } else {
            interior.setBackgroundTransparent(Boolean.TRUE);
        }

        return interior;
    }

    static IFontSymbol unmarshal(MapBasic30Symbol mb30Symbol) {
        // The font is attached to the symbol first and then changed in place, so the colour and
        // size set later end up on the symbol.
        IFontSymbol fontSymbol = new FontSymbol();
        IFont font = new FontImpl(); fontSymbol.setFont(font);

        Short shape = mb30Symbol.getShape();
        if (shape != null) {
            if ((shape < MAPINFO_30_SYMBOL_SHAPE_MIN) || (shape > MAPINFO_30_SYMBOL_SHAPE_MAX)) {
                throw new IllegalArgumentException("<Shape> value (" + shape + ") is not in the valid range of " +
                        MAPINFO_30_SYMBOL_SHAPE_MIN + " to " + MAPINFO_30_SYMBOL_SHAPE_MAX + ".");
            }
            // The shape code is narrowed to a char and stored as a one-character string; no font
            // family is set for this symbol kind.
            fontSymbol.setChars(String.valueOf((char)shape.intValue()));
        }

        String colorVal = mb30Symbol.getColor();
        if (colorVal != null) {
            Color color = unmarshalColor(colorVal, "Color");
            font.setPaint(color);
        }

        Short size = mb30Symbol.getSize();
        if (size != null) {
            if ((size < MAPINFO_30_SYMBOL_SIZE_MIN) || (size > MAPINFO_30_SYMBOL_SIZE_MAX)) {
                throw new IllegalArgumentException("<Size> value (" + size + ") is not in the valid range of " +
                        MAPINFO_30_SYMBOL_SIZE_MIN + " to " + MAPINFO_30_SYMBOL_SIZE_MAX + ".");
            }
            // The size is taken as points and must lie in 1 to 255.
            font.setSize(new PaperLength(size, PaperUnit.POINT));
        }

        return fontSymbol;
    }

    static IFontSymbol unmarshal(MapBasicFontSymbol mbFontSymbol) {
        IFontSymbol fontSymbol = new FontSymbol();
        IFont font = new FontImpl(); fontSymbol.setFont(font);

        Integer shape = mbFontSymbol.getShape();
        if (shape != null) {
            // Only values below 32 are rejected; the int is narrowed to char, so only its low 16
            // bits form the character.
            if (shape < MAPBASIC_FONT_SYMBOL_SHAPE_MIN) {
                throw new IllegalArgumentException("<Shape> value (" + shape + ") must be greater than or equal to " +
                        MAPBASIC_FONT_SYMBOL_SHAPE_MIN + ".");
            }
            fontSymbol.setChars(String.valueOf((char)shape.intValue()));
        }

        String colorVal = mbFontSymbol.getColor();
        if (colorVal != null) {
            Color color = unmarshalColor(colorVal, "Color");
            font.setPaint(color);
        }

        Short size = mbFontSymbol.getSize();
        if (size != null) {
            if ((size < MAPBASIC_FONT_SYMBOL_SIZE_MIN) || (size > MAPBASIC_FONT_SYMBOL_SIZE_MAX)) {
                throw new IllegalArgumentException("<Size> value (" + size + ") is not in the valid range of " +
                        MAPBASIC_FONT_SYMBOL_SIZE_MIN + " to " + MAPBASIC_FONT_SYMBOL_SIZE_MAX + ".");
            }
            font.setSize(new PaperLength(size, PaperUnit.POINT));
        }
        String fontName = mbFontSymbol.getFontName();
        // The family is set only when a name is given; otherwise the FontImpl default stays.
        if (fontName != null) {
          font.setFamily(fontName);
        }

        // A null bold flag counts as false; a set flag only turns bold on and never sets another
        // weight.
        if ((mbFontSymbol.isBold() != null) && mbFontSymbol.isBold()) {
            font.setFontWeight(IFont.FontWeight.BOLD);
        }

        // Any border value turns on a halo. The exact, case-sensitive string "normal" gives a
        // black halo, and every other value gives a white one.
        if (mbFontSymbol.getBorder() != null) {
            font.setTextEffect(IFont.TextEffect.HALO);
            font.setEffectPaint(mbFontSymbol.getBorder().equals("normal") ? Color.black : Color.white);
        }

        // A null drop-shadow flag counts as false, so the shadow stays at the font's default.
        if ((mbFontSymbol.isDropShadow() != null) && mbFontSymbol.isDropShadow()) {
            font.setShadow(true);
        }

        if (mbFontSymbol.getRotation() != null) {
            // The rotation is stored in degrees after the inclusive 0 to 360 check.
            float rotation = mbFontSymbol.getRotation();
            if ((rotation < MAPBASIC_FONT_SYMBOL_ROTATION_MIN) || (rotation > MAPBASIC_FONT_SYMBOL_ROTATION_MAX)) {
                throw new IllegalArgumentException("<Rotation> value (" + rotation + ") is not in the valid range of " +
                        MAPBASIC_FONT_SYMBOL_ROTATION_MIN + " to " + MAPBASIC_FONT_SYMBOL_ROTATION_MAX + ".");
            }
            fontSymbol.setRotation(new Angle(rotation, AngularUnit.DEGREE));
        }


        return fontSymbol;
    }

    static IBitmapSymbol unmarshal(MapBasicBitmapSymbol mbBitmapSymbol) {
        IBitmapSymbol symbol = new BitmapSymbol();
        
        // The colour adjustments are collected here and attached to the symbol at the end,
        // together with the white entry added below.
        ColorAdjustmentSet cas = new ColorAdjustmentSet();

        String uriVal = mbBitmapSymbol.getURI();
        // A null or empty URI leaves the symbol's URI unset and is not an error.
        if (!StringUtils.isEmpty(uriVal)) {
            try {
                // MapBasic URIs are split into scheme and scheme-specific part by hand
                // rather than parsed by the URI class directly. A "mapinfo:brush"
                // URI is converted via SimpleStyleFactory.createBmpUri.
                
                URI uri;
                // The prefix is 13 characters long, so "mapinfo:brush 12" yields brush number 12.
                // A non-numeric rest throws NumberFormatException, which is not caught by the
                // catch below but is itself an IllegalArgumentException.
                if (uriVal.startsWith("mapinfo:brush")) {
                   String brushValueNum = uriVal.substring(13).trim();
                   int brushNum = Integer.parseInt(brushValueNum);
                   uri = SimpleStyleFactory.createBmpUri(brushNum);
                } else {
                   // The value is split at the first colon, so "file:/a/b.bmp" gives scheme "file"
                   // and part "/a/b.bmp". This URI constructor quotes illegal characters instead
                   // of rejecting them.
                   int index = uriVal.indexOf(":");
                   if (index != -1) {
                       String scheme = uriVal.substring(0, index);
                       String schemeSpecificPart = uriVal.substring(index + 1);
                       uri = new URI(scheme, schemeSpecificPart, null);
                   } else {
                       // A value with no colon is placed whole under the custsymb scheme.
                       uri = new URI("custsymb", uriVal, null);
                   }
                }
                symbol.setURI(uri);
            } catch (URISyntaxException e) {
                // Only URISyntaxException is rethrown here; the message of the original exception
                // is added, but the exception itself is not kept as the cause.
                throw new IllegalArgumentException("<URI> value (" + uriVal + ") is invalid: " + e.getMessage());
            }
        }

        String colorVal = mbBitmapSymbol.getColor();
        // The colour is recorded as the non-white colour adjustment of the symbol.
        if (colorVal != null) {
            Color color = unmarshalColor(colorVal, "Color");
            cas.setNonWhite(color);
        }

        // Without a size the bitmap keeps its native size; a given size must lie in 1 to 255 and
        // is used as the height.
        IBitmapSymbol.Length size = IBitmapSymbol.Length.NATIVE;
        if (mbBitmapSymbol.getSize() != null) {
            short sizeVal = mbBitmapSymbol.getSize().shortValue();

            if ((sizeVal < MAPBASIC_BITMAP_SYMBOL_SIZE_MIN) || (sizeVal > MAPBASIC_BITMAP_SYMBOL_SIZE_MAX)) {
                throw new IllegalArgumentException("<Size> value (" + sizeVal + ") is not in the valid range of " +
                        MAPBASIC_BITMAP_SYMBOL_SIZE_MIN + " to " + MAPBASIC_BITMAP_SYMBOL_SIZE_MAX + ".");
            }
            size = new IBitmapSymbol.Length(sizeVal);
        }

        // Transparency defaults to true when absent. White is then given adjustment 0 when
        // transparent and 1 otherwise.
        boolean transparent = true;
        if (mbBitmapSymbol.isTransparent() != null) {
            transparent = mbBitmapSymbol.isTransparent();
        }
        cas.add(Color.white, new ColorAdjustment(transparent ? 0 : 1));

        // The height is interpreted in points, because the unit is fixed to POINT for every bitmap
        // symbol.
        symbol.setHeight(size);
        symbol.setColorAdjustments(cas);
        symbol.setUnit(PaperUnit.POINT);
        return symbol;
    }

    /**
     * First tries ColorUtilities.createColor, then a decimal integer read as packed RGB with full
     * alpha, so "255" is pure blue and "16711680" is pure red. Failures of the first attempt are
     * swallowed; if both attempts fail, the exception names the element.
     */
    private static Color unmarshalColor(String colorVal, String elemName) {

        try {
            return ColorUtilities.createColor(colorVal);
        } catch (Exception exc) {
            //ignore
        }

        try {
            return  new Color(Integer.parseInt(colorVal));
        } catch (Exception exc) {
            //ignore
        }
        throw new IllegalArgumentException("<" + elemName + "> value (" + colorVal + ") is invalid.");

    }
}
