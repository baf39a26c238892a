package com.zalberio.geometry.geojson;

/**
 * A runtime exception indicating that the referenced feature geometry is not supported in GeoJSON.
 */
public class UnsupportedFeatureGeometryException extends RuntimeException {
}
