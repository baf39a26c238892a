/*
 * Checks GeoJsonConverter and AttributeConverter, which turn service feature collections,
 * attribute values, styles and table metadata into JSON objects and back. The round-trip tests
 * marshal the original and the decoded object to XML with JAXB and compare the two texts, so any
 * lost or changed field shows as a difference. Other tests decode raw GeoJSON against given
 * metadata, check decimal scaling and the default SRS of a bbox, and check the errors for missing
 * features and unknown columns. The last test checks the JSON form of table metadata with and
 * without a geohash index.
 */
package com.zalberio.midev.table.geojson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.zalberio.geometry.geojson.GeoJsonUtils;
import com.zalberio.geometry.geojson.GeometryConverter;
import com.zalberio.midev.data.GeoHashIndexMetadata;
import com.zalberio.midev.data.MetadataMismatchException;
import com.zalberio.midev.service.common.json.InvalidJsonException;
import com.zalberio.midev.service.featurecollection.v1.AttributeDataType;
import com.zalberio.midev.service.featurecollection.v1.AttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.AttributeDefinitionList;
import com.zalberio.midev.service.featurecollection.v1.AttributeValue;
import com.zalberio.midev.service.featurecollection.v1.BinaryValue;
import com.zalberio.midev.service.featurecollection.v1.BooleanValue;
import com.zalberio.midev.service.featurecollection.v1.ByteValue;
import com.zalberio.midev.service.featurecollection.v1.DateTimeValue;
import com.zalberio.midev.service.featurecollection.v1.DateValue;
import com.zalberio.midev.service.featurecollection.v1.DecimalAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.DecimalValue;
import com.zalberio.midev.service.featurecollection.v1.DoubleValue;
import com.zalberio.midev.service.featurecollection.v1.Feature;
import com.zalberio.midev.service.featurecollection.v1.FeatureCollection;
import com.zalberio.midev.service.featurecollection.v1.FeatureCollectionMetadata;
import com.zalberio.midev.service.featurecollection.v1.FeatureList;
import com.zalberio.midev.service.featurecollection.v1.FloatValue;
import com.zalberio.midev.service.featurecollection.v1.GeometryAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.GeometryValue;
import com.zalberio.midev.service.featurecollection.v1.GridAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.GridValue;
import com.zalberio.midev.service.featurecollection.v1.IntValue;
import com.zalberio.midev.service.featurecollection.v1.KeyDefinition;
import com.zalberio.midev.service.featurecollection.v1.KeyType;
import com.zalberio.midev.service.featurecollection.v1.LongValue;
import com.zalberio.midev.service.featurecollection.v1.ObjectFactory;
import com.zalberio.midev.service.featurecollection.v1.RasterAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.RasterValue;
import com.zalberio.midev.service.featurecollection.v1.ScalarAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.ShortValue;
import com.zalberio.midev.service.featurecollection.v1.StringValue;
import com.zalberio.midev.service.featurecollection.v1.StyleAttributeDefinition;
import com.zalberio.midev.service.featurecollection.v1.StyleValue;
import com.zalberio.midev.service.featurecollection.v1.TimeSpanValue;
import com.zalberio.midev.service.featurecollection.v1.TimeValue;
import com.zalberio.midev.service.geometries.v1.MultiPolygon;
import com.zalberio.midev.service.geometries.v1.Point;
import com.zalberio.midev.service.style.v1.GridStyle;
import com.zalberio.midev.service.style.v1.Inflection;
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
import com.zalberio.midev.service.style.v1.MapBasicSymbol;
import com.zalberio.midev.service.style.v1.MapBasicTextStyle;
import com.zalberio.midev.service.style.v1.Style;
import com.zalberio.midev.service.table.v1.TableMetadata;
import com.zalberio.midev.util.TemporalUtilities;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXBContext;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.Test;

public class GeoJsonConverterTest
{
    private static final String SRS = "epsg:27700";

    @Test
    public void featureCollectionEncodesAndDecodesBack() throws Exception
    {
        FeatureCollectionMetadata metadata = new FeatureCollectionMetadata();
        metadata.setAttributeDefinitionList(new AttributeDefinitionList());
        // The bbox array lists min x, min y, max x and max y, and it is decoded into an envelope
        // in SRS.
        metadata.setEnvelope(GeometryConverter.decodeBBox(JSONArray.fromObject("[0, 0, 100, 50]"), SRS));
        metadata.setCount(2L);
        GeometryAttributeDefinition geometryDefinition = new GeometryAttributeDefinition();
        geometryDefinition.setSrsName(SRS);
        // The style reference and the default area style are set so that these geometry-definition
        // fields take part in the round trip as well.
        geometryDefinition.setStyleRef("style");
        MapBasicAreaStyle areaStyle = new MapBasicAreaStyle();
        areaStyle.setMapBasicBrush(new MapBasicBrush());
        areaStyle.getMapBasicBrush().setPattern((short) 2);
        areaStyle.getMapBasicBrush().setForegroundColor("#ff0000");
        geometryDefinition.setDefaultStyle(areaStyle);
        define(metadata, geometryDefinition, "geometry", AttributeDataType.GEOMETRY);
        DecimalAttributeDefinition decimalDefinition = new DecimalAttributeDefinition();
        // Ten total digits and two fraction digits must both survive the encoded metadata.
        decimalDefinition.setTotalDigits(10);
        decimalDefinition.setFractionDigits(2);
        define(metadata, decimalDefinition, "decimal", AttributeDataType.DECIMAL);
        define(metadata, new StyleAttributeDefinition(), "style", AttributeDataType.STYLE);
        define(metadata, new GridAttributeDefinition(), "grid", AttributeDataType.GRID);
        define(metadata, new RasterAttributeDefinition(), "raster", AttributeDataType.RASTER);
        // One scalar column per type, named by the lowercased type value; the property lookups
        // after encoding, such as "date" and "binary", rely on these names.
        AttributeDataType[] scalars = {AttributeDataType.BOOLEAN, AttributeDataType.BYTE, AttributeDataType.SHORT,
                AttributeDataType.INT, AttributeDataType.LONG, AttributeDataType.FLOAT, AttributeDataType.DOUBLE,
                AttributeDataType.STRING, AttributeDataType.BINARY, AttributeDataType.DATE, AttributeDataType.TIME,
                AttributeDataType.DATE_TIME, AttributeDataType.TIME_SPAN};
        for (AttributeDataType type : scalars)
        {
            define(metadata, new ScalarAttributeDefinition(), type.value().toLowerCase(), type);
        }

        Point point = new Point();
        point.setSrsName(SRS);
        point.setPos(GeoJsonUtils.createPos(10, 20));
        GeometryValue geometry = new GeometryValue();
        geometry.setFeatureGeometry(point);
        DecimalValue decimal = new DecimalValue();
        // "12.50" already has the defined scale of 2, so the trailing zero must survive decoding
        // for the XML texts to match.
        decimal.setValue(new BigDecimal("12.50"));
        MapBasicLineStyle lineStyle = new MapBasicLineStyle();
        lineStyle.setMapBasicPen(new MapBasicPen());
        lineStyle.getMapBasicPen().setWidth((short) 3);
        lineStyle.getMapBasicPen().setColor("#00ff00");
        StyleValue style = new StyleValue();
        style.setValue(lineStyle);
        BooleanValue bool = new BooleanValue();
        bool.setValue(true);
        ByteValue abyte = new ByteValue();
        abyte.setValue((byte) 7);
        ShortValue ashort = new ShortValue();
        ashort.setValue((short) 300);
        IntValue anint = new IntValue();
        anint.setValue(70000);
        LongValue along = new LongValue();
        // 5000000000 is above the int range, so narrowing the value to int would change it.
        along.setValue(5000000000L);
        FloatValue afloat = new FloatValue();
        afloat.setValue(1.5f);
        DoubleValue adouble = new DoubleValue();
        adouble.setValue(2.25);
        StringValue string = new StringValue();
        string.setValue("text");
        BinaryValue binary = new BinaryValue();
        binary.setValue("bytes".getBytes(StandardCharsets.UTF_8));
        DateValue date = new DateValue();
        // A leap day checks that date parsing and formatting keep February 29.
        date.setValue(TemporalUtilities.getDate("2024-02-29"));
        TimeValue time = new TimeValue();
        // The fractional seconds .25 must survive encoding, as the assertion on the "time"
        // property shows.
        time.setValue(TemporalUtilities.getTime("13:45:30.25"));
        DateTimeValue dateTime = new DateTimeValue();
        dateTime.setValue(TemporalUtilities.getDateTime("2024-02-29T13:45:30"));
        TimeSpanValue timeSpan = new TimeSpanValue();
        timeSpan.setValue(3600000L);

        FeatureCollection fc = new FeatureCollection();
        fc.setFeatureCollectionMetadata(metadata);
        fc.setFeatureList(new FeatureList());
        // Values are given in the same order as the definitions (geometry, decimal, style, grid,
        // raster, then the scalars), because a feature holds its values by position.
        fc.getFeatureList().getFeature().add(feature("1", geometry, decimal, style, new GridValue(), new RasterValue(),
                bool, abyte, ashort, anint, along, afloat, adouble, string, binary, date, time, dateTime, timeSpan));
        // The second feature holds only empty values, so empty values must round-trip unchanged
        // too.
        fc.getFeatureList().getFeature().add(feature("2", new GeometryValue(), new DecimalValue(), new StyleValue(),
                new GridValue(), new RasterValue(), new BooleanValue(), new ByteValue(), new ShortValue(), new IntValue(),
                new LongValue(), new FloatValue(), new DoubleValue(), new StringValue(), new BinaryValue(),
                new DateValue(), new TimeValue(), new DateTimeValue(), new TimeSpanValue()));

        JSONObject json = GeoJsonConverter.encodeFeatureCollection(fc);
        JSONObject properties = json.getJSONArray("features").getJSONObject(0).getJSONObject("properties");
        // Dates, times and date-times are written as ISO-style text.
        assertEquals("2024-02-29", properties.getString("date"));
        assertEquals("13:45:30.25", properties.getString("time"));
        assertEquals("2024-02-29T13:45:30", properties.getString("datetime"));
        // Binary values are written as Base64 text of their bytes.
        assertEquals("Ynl0ZXM=", properties.getString("binary"));
        // A style value becomes an object whose "type" names the style class.
        assertEquals("MapBasicLineStyle", properties.getJSONObject("style").getString("type"));
        // The collection's SRS is written into the JSON, where GeoJsonUtils.getSrs reads it back.
        assertEquals(SRS, GeoJsonUtils.getSrs(json));

        // Parsing the printed text again makes decoding see only what survives the text form.
        FeatureCollection decoded = GeoJsonConverter.decodeFeatureCollection(JSONObject.fromObject(json.toString()));

        assertEquals(xml(fc), xml(decoded));
    }

    @Test
    public void everyStyleSurvivesAsAttributeValue() throws Exception
    {
        com.zalberio.midev.service.style.v1.NamedStyle named = new com.zalberio.midev.service.style.v1.NamedStyle();
        named.setName("/Styles/Red");
        GridStyle grid = new GridStyle();
        grid.setInflectionList(new InflectionListType());
        Inflection inflection = new Inflection();
        inflection.setValue(12.5);
        inflection.setColor("#0000ff");
        inflection.setDescription("low");
        grid.getInflectionList().getInflection().add(inflection);
        MapBasic30Symbol symbol30 = new MapBasic30Symbol();
        symbol30.setShape((short) 35);
        symbol30.setSize((short) 12);
        MapBasicFontSymbol fontSymbol = new MapBasicFontSymbol();
        fontSymbol.setFontName("Arial");
        fontSymbol.setRotation(45f);
        fontSymbol.setBold(true);
        MapBasicBitmapSymbol bitmapSymbol = new MapBasicBitmapSymbol();
        bitmapSymbol.setURI("pin.bmp");
        bitmapSymbol.setTransparent(false);
        MapBasicTextStyle text = new MapBasicTextStyle();
        text.setMapBasicFontStyle(new MapBasicFontStyle());
        text.getMapBasicFontStyle().setFontName("Arial");
        text.getMapBasicFontStyle().setSize(10);
        MapBasicCompositeStyle composite = new MapBasicCompositeStyle();
        composite.setPointStyle(pointStyle(symbol30));
        composite.setLineStyle(new MapBasicLineStyle());
        composite.setAreaStyle(new MapBasicAreaStyle());
        composite.getAreaStyle().setMapBasicPen(new MapBasicPen());
        composite.getAreaStyle().getMapBasicPen().setPattern((short) 2);

        StyleAttributeDefinition definition = new StyleAttributeDefinition();
        definition.setDataType(AttributeDataType.STYLE);
        // Covers each kind of style: named, grid, a point style for each of the three symbol
        // kinds, text, and composite.
        Style[] styles = {named, grid, pointStyle(symbol30), pointStyle(fontSymbol), pointStyle(bitmapSymbol), text,
                composite};
        for (Style style : styles)
        {
            StyleValue value = new StyleValue();
            value.setValue(style);
            // encodeAttribute returns a plain Object; printing it and parsing the text back
            // requires it to be a JSON object.
            Object json = AttributeConverter.encodeAttribute(value, definition);
            StyleValue decoded = (StyleValue) AttributeConverter.createAttributeValue(definition,
                    JSONObject.fromObject(json.toString()));
            assertEquals(xml(style), xml(decoded.getValue()));
        }
    }

    @Test
    public void decimalsTakeTheDefinedScaleWithoutLosingDigits()
    {
        DecimalAttributeDefinition definition = new DecimalAttributeDefinition();
        definition.setDataType(AttributeDataType.DECIMAL);
        definition.setFractionDigits(2);

        // The double 12.345 is set to two fraction digits and gives 12.35, not 12.34 as truncation
        // would.
        assertEquals(new BigDecimal("12.35"),
                ((DecimalValue) AttributeConverter.createAttributeValue(definition, 12.345)).getValue());
        // This value has more significant digits than a double holds, so a BigDecimal input must
        // be kept exact and not go through a double.
        assertEquals(new BigDecimal("12345678901234567.25"), ((DecimalValue) AttributeConverter.createAttributeValue(
                definition, new BigDecimal("12345678901234567.25"))).getValue());
    }

    @Test
    public void bboxWithoutCrsIsDecodedInTheDefaultSrs()
    {
        FeatureCollectionMetadata metadata = GeoJsonConverter.decodeFeatureCollectionMetadata(JSONObject.fromObject(
                "{\"type\":\"FeatureCollection\",\"bbox\":[1,2,3,4],\"features\":[]}"));

        // No crs member is present, so the envelope falls back to "epsg:4326".
        assertEquals("epsg:4326", metadata.getEnvelope().getSrsName());
        // encodeBBox writes the four numbers back in the same order.
        assertEquals("[1,2,3,4]", GeometryConverter.encodeBBox(metadata.getEnvelope()).toString());
    }

    @Test
    public void decodesFeaturesAgainstGivenMetadata()
    {
        // The properties are "NAME", "pop" and "mi_style", while the definitions are "name", "pop"
        // and "style", and the geometry goes to the column "obj". The test expects all of them to
        // match.
        JSONObject json = JSONObject.fromObject("{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\","
                + "\"id\":\"f1\",\"geometry\":{\"type\":\"Polygon\",\"coordinates\":[[[0,0],[0,1],[1,1],[0,0]]]},"
                + "\"properties\":{\"NAME\":\"Albany\",\"pop\":97000,\"mi_style\":{\"type\":\"NamedStyle\",\"name\":\"/Styles/Red\"}}}]}");
        FeatureCollectionMetadata metadata = new FeatureCollectionMetadata();
        metadata.setAttributeDefinitionList(new AttributeDefinitionList());
        define(metadata, new ScalarAttributeDefinition(), "name", AttributeDataType.STRING);
        // This column has no property in the JSON; the size check below expects it to be removed
        // from the given metadata, which decoding therefore changes in place.
        define(metadata, new ScalarAttributeDefinition(), "missing", AttributeDataType.STRING);
        define(metadata, new ScalarAttributeDefinition(), "pop", AttributeDataType.INT);
        define(metadata, new StyleAttributeDefinition(), "style", AttributeDataType.STYLE);
        define(metadata, new GeometryAttributeDefinition(), "obj", AttributeDataType.GEOMETRY);

        FeatureCollection fc = GeoJsonConverter.decodeFeatureCollection(json, metadata);

        assertEquals(4, metadata.getAttributeDefinitionList().getAttributeDefinition().size());
        Feature feature = fc.getFeatureList().getFeature().get(0);
        assertEquals("f1", feature.getId());
        assertEquals("Albany", ((StringValue) feature.getAttributeValue().get(0)).getValue());
        // Value indexes follow the remaining definitions: name 0, pop 1, style 2, obj 3.
        assertEquals(Integer.valueOf(97000), ((IntValue) feature.getAttributeValue().get(1)).getValue());
        assertEquals("/Styles/Red", ((com.zalberio.midev.service.style.v1.NamedStyle)
                ((StyleValue) feature.getAttributeValue().get(2)).getValue()).getName());
        // A GeoJSON Polygon is stored as a MultiPolygon, and with no crs it takes "epsg:4326".
        MultiPolygon polygon = (MultiPolygon) ((GeometryValue) feature.getAttributeValue().get(3)).getFeatureGeometry();
        assertEquals("epsg:4326", polygon.getSrsName());
        // All four positions are kept, including the closing point that repeats the first.
        assertEquals(4, polygon.getPolygon().get(0).getExterior().getLineString().get(0).getPos().size());

        try
        {
            // A collection without a features member fails with InvalidJsonException.
            GeoJsonConverter.decodeFeatureCollection(JSONObject.fromObject("{\"type\":\"FeatureCollection\"}"), metadata);
            fail("a collection without features was decoded");
        }
        catch (InvalidJsonException e)
        {
            assertEquals("GeoJSON features is missing.", e.getMessage());
        }
        // The same JSON gets a property with no matching definition, which must fail with
        // MetadataMismatchException naming the column.
        json.getJSONArray("features").getJSONObject(0).getJSONObject("properties").put("extra", 1);
        try
        {
            GeoJsonConverter.decodeFeatureCollection(json, metadata);
            fail("an unknown column was decoded");
        }
        catch (MetadataMismatchException e)
        {
            assertEquals("Column not found: extra", e.getMessage());
        }
    }

    @Test
    public void encodesTableMetadataWithAndWithoutGeohashIndex()
    {
        TableMetadata metadata = new TableMetadata();
        metadata.setSupportsInsert(true);
        metadata.setSupportsUpdate(true);
        metadata.setKeyDefinition(new KeyDefinition());
        metadata.getKeyDefinition().setKeyType(KeyType.EXPLICIT);
        metadata.getKeyDefinition().getAttributeRef().add("id");

        JSONObject json = GeoJsonConverter.encodeTableMetadata(metadata, null);
        // supportsDelete is written as false even though it was never set, and the key type is
        // written as "Explicit" with its attribute names.
        assertEquals(JSONObject.fromObject("{\"supportsInsert\":true,\"supportsDelete\":false,\"supportsUpdate\":true,"
                + "\"KeyDefinition\":{\"type\":\"Explicit\",\"attributes\":[\"id\"]}}"), json);
        assertFalse(json.has("geohashIndexMetadata"));

        // The first scale value 1000.123456 is written rounded to four decimals as 1000.1235, and
        // the integer 50000 is written as 50000.0.
        json = GeoJsonConverter.encodeTableMetadata(metadata, new GeoHashIndexMetadata("gh", 7, 1000.123456, 50000));
        assertEquals(JSONObject.fromObject("{\"attributeName\":\"gh\",\"precision\":7,\"scale\":[1000.1235,50000.0]}"),
                json.getJSONObject("geohashIndexMetadata"));
        // The one-argument overload is used here; with no key definition set, no KeyDefinition
        // member is written.
        assertNull(GeoJsonConverter.encodeTableMetadata(new TableMetadata()).optJSONObject("KeyDefinition"));
    }

    /**
     * Sets the name and type and appends the definition, so the order of calls fixes the column
     * order that feature values must follow.
     */
    private static void define(FeatureCollectionMetadata metadata, AttributeDefinition definition, String name,
            AttributeDataType type)
    {
        definition.setName(name);
        definition.setDataType(type);
        metadata.getAttributeDefinitionList().getAttributeDefinition().add(definition);
    }

    /**
     * Appends the values in argument order, to line up by position with the definitions.
     */
    private static Feature feature(String id, AttributeValue... values)
    {
        Feature feature = new Feature();
        feature.setId(id);
        for (AttributeValue value : values)
        {
            feature.getAttributeValue().add(value);
        }
        return feature;
    }

    private static MapBasicPointStyle pointStyle(MapBasicSymbol symbol)
    {
        MapBasicPointStyle style = new MapBasicPointStyle();
        style.setMapBasicSymbol(symbol);
        return style;
    }

    /**
     * Wraps the style in the element made by createStyle so JAXB can marshal it as a document,
     * giving comparable XML text for any style kind.
     */
    private static String xml(Style style) throws Exception
    {
        StringWriter xml = new StringWriter();
        JAXBContext.newInstance(com.zalberio.midev.service.style.v1.ObjectFactory.class).createMarshaller()
                .marshal(new com.zalberio.midev.service.style.v1.ObjectFactory().createStyle(style), xml);
        return xml.toString();
    }

    /**
     * Marshals the whole collection, metadata included, so the comparison covers both definitions
     * and values.
     */
    private static String xml(FeatureCollection fc) throws Exception
    {
        StringWriter xml = new StringWriter();
        JAXBContext.newInstance(ObjectFactory.class).createMarshaller().marshal(new ObjectFactory().createFeatureCollection(fc), xml);
        return xml.toString();
    }
}
