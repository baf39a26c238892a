package com.zalberio.midev.data;

/**
 * Thrown when data does not match the metadata it is read against.
 */
@SuppressWarnings("serial")
public class MetadataMismatchException extends RuntimeException {

    public MetadataMismatchException(final String message) {
        super(message);
    }
}
