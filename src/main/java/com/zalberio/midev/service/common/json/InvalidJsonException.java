package com.zalberio.midev.service.common.json;

/**
 * Thrown when JSON input does not have the form that is expected.
 */
@SuppressWarnings("serial")
public class InvalidJsonException extends RuntimeException {

    public InvalidJsonException() {
        super("Invalid JSON.");
    }

    public InvalidJsonException(final String message) {
        super(message);
    }

    public InvalidJsonException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
