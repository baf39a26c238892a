package com.zalberio.midev.util;

/**
 * Checks the arguments of public methods.
 */
public final class ArgumentValidator {

    private ArgumentValidator() {
    }

    /**
     * @param name the name of the argument, for the message.
     * @param reference the argument.
     * @throws IllegalArgumentException if the argument is null.
     */
    public static void assertNotNullReference(final String name, final Object reference) {
        if (reference == null) {
            throw new IllegalArgumentException(name + " must not be null.");
        }
    }
}
