package com.zalberio.midev.json;

/**
 * The JsonObjectDeserializerException.
 */
public class JsonObjectDeserializerException extends RuntimeException {

	/**
	 * Instantiates a new Json object deserializer exception.
	 * @param message  message
	 */
	public JsonObjectDeserializerException(String message) {
		// Unchecked, so it crosses the reflective parse code undeclared; the public parse methods
		// rethrow it without wrapping.
		super(message);
	}
	
	/**
	 * Instantiates a new Json object deserializer exception.
	 * @param message  message
	 * @param cause  cause
	 */
	public JsonObjectDeserializerException(String message, Throwable cause) {
		super(message, cause);
	}
}
