/*
 * Concrete unchecked exception whose constructors each forward to the matching constructor of the
 * abstract base, which keeps the message key as the code and holds any message arguments.
 */
package com.zalberio.midev.util;

/**
 * An unchecked exception of the service code, identified by its message key.
 */
@SuppressWarnings("serial")
public class MapInfoRuntimeException extends AbstractMapInfoRuntimeException {

    public MapInfoRuntimeException(String messageKey) {
        super(messageKey);
    }

    public MapInfoRuntimeException(String messageKey, Throwable cause) {
        super(messageKey, cause);
    }

    public MapInfoRuntimeException(String messageKey, Object... msgArgs) {
        super(messageKey, msgArgs);
    }

    public MapInfoRuntimeException(String messageKey, Throwable cause, Object... msgArgs) {
        super(messageKey, cause, msgArgs);
    }
}
