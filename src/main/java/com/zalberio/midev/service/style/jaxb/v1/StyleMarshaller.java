/*
 * Converts internal style objects into service-layer style beans. The public marshal(IStyle)
 * method sends each style to a private overload based on its runtime type. A style that is also a
 * Resource becomes a NamedStyle that carries only its path. Point, line, area and text styles
 * first go through MapBasicStyleConvertor to get MapBasic property objects, whose fields are then
 * copied into the beans. Grid styles are built straight from their inflection list, and a type
 * with no MapBasic form yields null. All members are static and share no state.
 */
package com.zalberio.midev.service.style.jaxb.v1;

import com.zalberio.midev.repository.spi.Resource;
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
import com.zalberio.midev.service.style.v1.MapBasicTextStyle;
import com.zalberio.midev.service.style.v1.NamedStyle;
import com.zalberio.midev.service.style.v1.Style;
import com.zalberio.midev.style.AreaStyle;
import com.zalberio.midev.style.IAreaStyle;
import com.zalberio.midev.style.ICompositeStyle;
import com.zalberio.midev.style.IGridStyle;
import com.zalberio.midev.style.IInterior;
import com.zalberio.midev.style.ILineStyle;
import com.zalberio.midev.style.IPointStyle;
import com.zalberio.midev.style.IRasterStyle;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.style.ITextStyle;
import com.zalberio.midev.style.Inflection;
import com.zalberio.midev.style.SimpleStyleFactory;
import com.zalberio.midev.style.mapbasic.IMapBasicSymbolProperties;
import com.zalberio.midev.style.mapbasic.MapBasic30SymbolProperties;
import com.zalberio.midev.style.mapbasic.MapBasicAreaProperties;
import com.zalberio.midev.style.mapbasic.MapBasicBitmapSymbolProperties;
import com.zalberio.midev.style.mapbasic.MapBasicBrushProperties;
import com.zalberio.midev.style.mapbasic.MapBasicFontProperties;
import com.zalberio.midev.style.mapbasic.MapBasicFontSymbolProperties;
import com.zalberio.midev.style.mapbasic.MapBasicPenProperties;
import com.zalberio.midev.style.mapbasic.MapBasicStyleConvertor;
import com.zalberio.midev.style.mapbasic.MapBasicTextStyleProperties;
import com.zalberio.midev.unit.PaperLength;
import com.zalberio.midev.unit.PaperUnit;
import com.zalberio.midev.util.ColorUtilities;

import java.awt.Color;

/**
 * Marshals IStyle to service Style types. IStyle is an interface, you can't unmarshal into one.
 */
public final class StyleMarshaller {
    private StyleMarshaller(){
        // utility class
    }

    /**
     * The order of the checks decides the result for objects that implement several interfaces.
     * Resource comes first, so a stored style is sent by name even if it is also a composite.
     * ICompositeStyle is checked before the single-geometry interfaces, so an object that is both
     * composite and area is marshalled as a composite.
     */
    public static Style marshal(IStyle inStyle){
        if(inStyle instanceof Resource) {
            NamedStyle style = new NamedStyle();
            style.setName(((Resource) inStyle).getPath());
            return style;
        } else if (inStyle instanceof ICompositeStyle)
            return marshal((ICompositeStyle) inStyle);
        else if (inStyle instanceof IAreaStyle)
            return marshal((IAreaStyle) inStyle);
        else if (inStyle instanceof ILineStyle)
            return marshal((ILineStyle) inStyle);
        else if (inStyle instanceof IPointStyle)
            return marshal((IPointStyle) inStyle);
        else if (inStyle instanceof ITextStyle)
            return marshal((ITextStyle) inStyle);
        else if (inStyle instanceof IGridStyle)
            return marshal((IGridStyle) inStyle);
        // Reached for a null input, since instanceof is false for null, and for any other style
        // type, such as a lone IRasterStyle.
        return null;
    }

    private static Style marshal(IPointStyle inStyle) {
        // The convertor returns one of several symbol property subclasses, and the builder below
        // picks the bean type from that subclass.
        IMapBasicSymbolProperties symbolProps = MapBasicStyleConvertor.getStringTokens(inStyle);
        return getMapBasicPointStyleFromProperties(symbolProps);
    }

    private static Style marshal(ILineStyle inStyle) {
        MapBasicPenProperties penProps = MapBasicStyleConvertor.getStringTokens(inStyle);
        return getMapBasicLineStyleFromProperties(penProps);
    }

    private static Style marshal(IAreaStyle inStyle) {
        MapBasicAreaProperties areaProps = MapBasicStyleConvertor.getStringTokens(inStyle, true);
        return getMapBasicAreaStyleFromProperties(areaProps);
    }

    private static Style marshal(ICompositeStyle inStyle) {
        // The MapBasic composite holds only point, line and area parts. When any of these is
        // present, the grid, raster and text parts of the input are dropped from the output.
        if (canBeMapBasicCompositeStyle(inStyle)) {
            MapBasicCompositeStyle outStyle = new MapBasicCompositeStyle();
            IPointStyle pointStyle = inStyle.getPointStyle();
            // marshal(pointStyle) binds at compile time to the private IPointStyle overload, not
            // the dispatcher. The cast therefore holds, because that overload always builds a
            // MapBasicPointStyle. The same holds for the line and area casts below.
            if (pointStyle != null)
                outStyle.setPointStyle((MapBasicPointStyle) marshal(pointStyle));
            ILineStyle lineStyle = inStyle.getLineStyle();
            if (lineStyle != null)
                outStyle.setLineStyle((MapBasicLineStyle) marshal(lineStyle));
            IAreaStyle areaStyle = inStyle.getAreaStyle();
            if (areaStyle != null)
                outStyle.setAreaStyle((MapBasicAreaStyle) marshal(areaStyle));
            return outStyle;
        } else {
            IGridStyle gridStyle = inStyle.getGridStyle();
            IRasterStyle rasterStyle = inStyle.getRasterStyle();
            ITextStyle textStyle = inStyle.getTextStyle();

            // A composite with no point, line or area part is reduced only when exactly one of
            // grid or text is set and raster is absent. For example, grid plus text, or grid plus
            // raster, both fall through to null.
            if((gridStyle != null) && (rasterStyle == null) && (textStyle == null))
                return marshal(gridStyle);
            if((textStyle != null) && (rasterStyle == null) && (gridStyle == null))
                return marshal(textStyle);

            // no MapBasic equivalent
            return null;
        }
    }

    private static boolean canBeMapBasicCompositeStyle(ICompositeStyle inStyle) {
        return inStyle.getPointStyle() != null || inStyle.getLineStyle() != null || inStyle.getAreaStyle() != null;
    }

    private static Style marshal(ITextStyle inStyle) {
        MapBasicTextStyleProperties textProperties = MapBasicStyleConvertor.getStringTokens(inStyle);
        // The convertor may yield no text properties, in which case no bean is made.
        if (textProperties != null)
            return getMapBasicTextStyleFromProperties(textProperties);
        return null;
    }

    private static GridStyle marshal(IGridStyle gridStyle) {
        GridStyle soapGridStyle = new GridStyle();
        InflectionListType soapInflectionListType = new InflectionListType();
        // Each inflection maps one-to-one and in order, so an empty list still produces a
        // GridStyle, with an empty inflection list.
        for (Inflection inflection : gridStyle.getInflectionList()) {
            soapInflectionListType.getInflection().add(marshal(inflection));
        }
        soapGridStyle.setInflectionList(soapInflectionListType);
        return soapGridStyle;
    }

    private static com.zalberio.midev.service.style.v1.Inflection marshal(Inflection inflection) {
        // The color becomes a hexadecimal CSS string, unlike the pen, brush and symbol colors,
        // which become decimal MapBasic color integers.
        String color = ColorUtilities.createCssColor(inflection.getColor(), ColorUtilities.CSSColorType.HEXADECIMAL, false);
        com.zalberio.midev.service.style.v1.Inflection soapInflection = new com.zalberio.midev.service.style.v1.Inflection();
        soapInflection.setValue(inflection.getValue().getDouble());
        soapInflection.setColor(color);
        soapInflection.setDescription(inflection.getName());
        return soapInflection;
    }

    /**
     * Returns null for a null interior. Otherwise it wraps the interior in an area style with a
     * fixed edge pen. The cast to IStyle selects the public dispatcher rather than the private
     * IAreaStyle overload, so the Resource and composite checks still apply to the built
     * AreaStyle.
     */
    public static Style marshal(IInterior interior) {
        Style style = null;
        if (interior != null){
            IAreaStyle areaStyle = createAreaStyle(interior);
            style = marshal((IStyle)areaStyle);
        }
        return style;
    }

    private static IAreaStyle createAreaStyle(IInterior interior) {
        // black 2-pixel edge around the given interior
        return new AreaStyle(SimpleStyleFactory.createPen(2, new PaperLength(2.0, PaperUnit.PIXEL), Color.BLACK), interior);
    }

    private static MapBasicTextStyle getMapBasicTextStyleFromProperties(MapBasicTextStyleProperties properties) {
        MapBasicTextStyle outStyle = new MapBasicTextStyle();
        MapBasicFontStyle outFont = new MapBasicFontStyle();
        MapBasicFontProperties fontProperties = properties.getFontProperties();
        outFont.setFontName(fontProperties.getFontName());
        outFont.setStyle(fontProperties.getStyle());
        outFont.setSize(fontProperties.getSize());
        // The font colors are turned into strings with String.valueOf on the property values as
        // they are, with no getMapBasicColor conversion. The background is set only when present.
        outFont.setForegroundColor(String.valueOf(fontProperties.getForeground_color()));
        if (fontProperties.getBackground_color() != null)
            outFont.setBackgroundColor(String.valueOf(fontProperties.getBackground_color()));
        outStyle.setMapBasicFontStyle(outFont);
        return outStyle;
    }

    private static MapBasicAreaStyle getMapBasicAreaStyleFromProperties(MapBasicAreaProperties areaProps) {
        MapBasicAreaStyle outArea = new MapBasicAreaStyle();
        // The brush and the pen are each optional, and a missing one leaves that field of the area
        // bean unset.
        if(areaProps.getBrushProperties() != null)
            outArea.setMapBasicBrush(getMapBasicBrushFromProperties(areaProps.getBrushProperties()));
        if(areaProps.getPenProperties() != null)
            outArea.setMapBasicPen(getMapBasicPenFromProperties(areaProps.getPenProperties()));
        return outArea;
    }

    private static MapBasicLineStyle getMapBasicLineStyleFromProperties(MapBasicPenProperties penProps) {
        MapBasicLineStyle outLine = new MapBasicLineStyle();
        outLine.setMapBasicPen(getMapBasicPenFromProperties(penProps));
        return outLine;
    }

    private static MapBasicBrush getMapBasicBrushFromProperties(MapBasicBrushProperties brushProps) {
        MapBasicBrush outBrush = new MapBasicBrush();
        // The pattern is narrowed to short. The foreground color is converted by getMapBasicColor
        // and written as a decimal string, and the background is written only when it is non-null.
        outBrush.setPattern(brushProps.getPattern().shortValue());
        outBrush.setForegroundColor(Integer.toString(MapBasicStyleConvertor.getMapBasicColor(brushProps.getForegroundColor())));
        if(brushProps.getBackgroundColor() != null)
            outBrush.setBackgroundColor(Integer.toString(MapBasicStyleConvertor.getMapBasicColor(brushProps.getBackgroundColor())));
        return outBrush;
    }

    private static MapBasicPen getMapBasicPenFromProperties(MapBasicPenProperties penProps) {
        MapBasicPen outPen = null;
        // A null pen property object yields a null pen. The line style path passes its properties
        // here unchecked, so a line bean may end up with no pen.
        if(penProps != null) {
            outPen = new MapBasicPen();
            // Pattern and width are narrowed to short to fit the bean fields.
            outPen.setPattern(penProps.getPattern().shortValue());
            outPen.setColor(Integer.toString(MapBasicStyleConvertor.getMapBasicColor(penProps.getColor())));
            outPen.setWidth(penProps.getWidth().shortValue());
        }
        return outPen;
    }

    private static MapBasicPointStyle getMapBasicPointStyleFromProperties(IMapBasicSymbolProperties symbolProps) {
        MapBasicPointStyle outPoint = new MapBasicPointStyle();
        // The three supported symbol kinds each fill a different bean subclass. Any other property
        // type leaves the returned point style with no symbol set.
        if(symbolProps instanceof MapBasic30SymbolProperties) {
            MapBasic30SymbolProperties mapBasic30SymbolProperties = (MapBasic30SymbolProperties) symbolProps;
            MapBasic30Symbol symbol = new MapBasic30Symbol();
            symbol.setShape(mapBasic30SymbolProperties.getShape().shortValue());
            symbol.setColor(Integer.toString(MapBasicStyleConvertor.getMapBasicColor(symbolProps.getColor())));
            symbol.setSize(mapBasic30SymbolProperties.getSize().shortValue());
            outPoint.setMapBasicSymbol(symbol);
        } else if (symbolProps instanceof MapBasicFontSymbolProperties) {
            MapBasicFontSymbolProperties mapBasicFontSymbolProperties = (MapBasicFontSymbolProperties) symbolProps;
            MapBasicFontSymbol symbol = new MapBasicFontSymbol();
            // Unlike the MapBasic 3.0 symbol, the font symbol shape is copied without narrowing to
            // short.
            symbol.setShape(mapBasicFontSymbolProperties.getShape());
            symbol.setColor(Integer.toString(MapBasicStyleConvertor.getMapBasicColor(symbolProps.getColor())));
            symbol.setSize(mapBasicFontSymbolProperties.getSize().shortValue());
            symbol.setFontName(mapBasicFontSymbolProperties.getFontName());
            symbol.setBold(mapBasicFontSymbolProperties.isBold());
            MapBasicFontSymbolProperties.BORDER_TYPE border = mapBasicFontSymbolProperties.getBorder();
            // A border of NONE is left out of the bean. Any other border is written as its enum
            // constant's toString text.
            if(border != MapBasicFontSymbolProperties.BORDER_TYPE.NONE)
                symbol.setBorder(border.toString());
            symbol.setDropShadow(mapBasicFontSymbolProperties.isDropShadow());
            // The rotation is narrowed to float, which can lose precision for the value returned
            // by getRotation.
            symbol.setRotation((float) mapBasicFontSymbolProperties.getRotation());
            outPoint.setMapBasicSymbol(symbol);
        } else if (symbolProps instanceof MapBasicBitmapSymbolProperties) {
            MapBasicBitmapSymbolProperties mapBasicBitmapSymbolProperties = (MapBasicBitmapSymbolProperties) symbolProps;
            MapBasicBitmapSymbol symbol = new MapBasicBitmapSymbol();
            symbol.setURI(mapBasicBitmapSymbolProperties.getUri());
            symbol.setColor(Integer.toString(MapBasicStyleConvertor.getMapBasicColor(symbolProps.getColor())));
            symbol.setSize(symbolProps.getSize().shortValue());
            // Transparency is the inverse of show-background: a symbol that shows its background
            // is marked not transparent.
            symbol.setTransparent(!mapBasicBitmapSymbolProperties.isShowBackground());
            outPoint.setMapBasicSymbol(symbol);
        }
        return outPoint;
    }

}
