/*
 * Collects the string keys and type names used when reading and writing GeoJSON documents for
 * tables, layers and feature collections, so code can refer to one literal instead of repeating
 * it. All members are public static final Strings, and the private constructor keeps the class
 * from being instantiated.
 */
package com.zalberio.midev.table.geojson;

/**
 * A list of useful constants for use with GeoJSON
 */
public final class GeoJsonConstants
{
    /**
     * Names of JSON object kinds; apart from bbox they are written in upper camel case, and that
     * exact case must be kept when comparing.
     */
    public static final String TYPE_BOX                 = "bbox";
    public static final String TYPE_FEATURECOLLECTION   = "FeatureCollection";
    public static final String TYPE_FEATURE             = "Feature";
    public static final String TYPE_METADATA            = "Metadata";
    public static final String TYPE_TABLE_METADATA      = "TableMetadata";
    public static final String TYPE_TABLE_METADATA_LIST = "TableMetadataList";
    
    /**
     * These three strings equal the supportsInsert, supportsDelete and supportsUpdate attribute
     * names of the XML TableMetadata binding.
     */
    public static final String SUPPORTS_INSERT = "supportsInsert";
    public static final String SUPPORTS_DELETE = "supportsDelete";
    public static final String SUPPORTS_UPDATE = "supportsUpdate";
    public static final String KEY_DEFINITION  = "KeyDefinition";
    public static final String ATTRIBUTES      = "attributes";
    public static final String TYPE_INTEGER    = "Integer";

    /**
     * The key text is fractionalDigits, which differs from the getFractionDigits getter on
     * DecimalAttributeDefinition, so one name cannot be derived from the other.
     */
    public static final String FRACTIONAL_DIGITS = "fractionalDigits";
    public static final String TOTAL_DIGITS      = "totalDigits";

    /**
     * Lower-case member names for features, feature collections and their styling.
     */
    public static final String GEOMETRY_PROP = "geometry";
    public static final String FEATURES_PROP = "features";
    public static final String ID_PROP       = "id";
    public static final String STYLE         = "style";
    public static final String STYLE_COLUMN  = "styleColumn";

    /**
     * Keys for map layer descriptions and the names of the layer kinds they can hold.
     */
    public static final String LAYERS               = "Layers";
    public static final String NAMED_TABLE_REF      = "NamedTableRef";
    public static final String NAMED_LAYER          = "NamedLayer";
    public static final String LABEL_LAYER          = "LabelLayer";
    public static final String FEATURE_LAYER        = "FeatureLayer";
    public static final String PIE_LAYER            = "PieLayer";
    public static final String LINE_CHART_LAYER     = "LineChartLayer";
    public static final String LINE_LINKAGE_LAYER   = "LineLinkageLayer";
    public static final String BAR_LAYER            = "BarLayer";
    public static final String GRADUATED_SYMBOL_LAYER = "GraduatedSymbolLayer";
    public static final String GEOMETRY_LAYER       = "GeometryLayer";
    public static final String GRID_LAYER           = "GridLayer";
    public static final String RENDRABLE            = "Renderable";
    public static final String DESCRIPTION          = "Description";

    /**
     * MEMORY_TABLE, VIEW_TABLE and NAMED_TABLE hold the same words as the table definition class
     * names; SQL is lower case while NAME is capitalised, so the keys differ in case as well as in
     * wording.
     */
    public static final String TABLE       = "Table";
    public static final String MEMORY_TABLE = "MemoryTable";
    public static final String VIEW_TABLE = "ViewTable";
    public static final String NAMED_TABLE = "NamedTable";
    public static final String SQL = "sql";
    public static final String NAME = "Name";
    public static final String GEOMETRY_TABLE = "GeometryTable";
    public static final String LINKAGE_TABLE  = "LinkageTable";
    public static final String METRIC_EXPRESSION = "MetricExpression";
    public static final String SOURCE_EXPRESSION = "SourceExpression";
    public static final String DESTINATION_EXPRESSION = "DestinationExpression";
    public static final String RELATIONSHIP_EXPRESSION = "RelationshipExpression";
    public static final String DIRECTION_ARROW_ENABLED = "DirectionArrowEnabled";
    public static final String DESTINATION_POINT_STYLE = "DestinationPointStyle";
    public static final String SOURCE_POINT_STYLE = "SourcePointStyle";
    
    public static final String MAP_DESCRIPTION = "MapDescription";
    
    //geohash index fields
    public static final String KEYS = "keys";
    /**
     * Fields of geohash index metadata; GEOHASH_INDEX_COLUMN_NAME holds attributeName, not a word
     * taken from its constant's name.
     */
    public static final String SCALE = "scale";
    public static final String PRECISION = "precision";
    public static final String GEOHASH_INDEX_METADATA = "geohashIndexMetadata";
    public static final String GEOHASH_INDEX_COLUMN_NAME = "attributeName";
    
    //metadata fields
    public static final String STYLE_PSEUDOCOLUMN_NAME = "mi_style";
    /**
     * Both pseudocolumn names share the mi_ prefix.
     */
    public static final String KEY_PSEUDOCOLUMN_NAME = "mi_key";
    // FC metadata field
    public static final String ERROR_MESSAGE = "errorMessage";

    /**
     * Private constructor; only the constants are for use.
     */
    private GeoJsonConstants() {}
}
