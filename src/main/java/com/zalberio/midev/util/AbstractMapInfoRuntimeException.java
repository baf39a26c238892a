package com.zalberio.midev.util;

/**
 * The base of the unchecked exceptions of the service code. The message key is the exception's code; the message
 * arguments, if any, travel with it.
 */
@SuppressWarnings("serial")
public abstract class AbstractMapInfoRuntimeException extends RuntimeException {

    private final String m_code;
    private final Object[] m_args;

    protected AbstractMapInfoRuntimeException(String messageKey) {
        this(messageKey, null, (Object[]) null);
    }

    protected AbstractMapInfoRuntimeException(String messageKey, Throwable cause) {
        this(messageKey, cause, (Object[]) null);
    }

    protected AbstractMapInfoRuntimeException(String messageKey, Object... msgArgs) {
        this(messageKey, null, msgArgs);
    }

    protected AbstractMapInfoRuntimeException(String messageKey, Throwable cause, Object... msgArgs) {
        super(messageKey, cause);
        m_code = messageKey;
        m_args = msgArgs;
    }

    /**
     * @return the code of the exception: its message key.
     */
    public String getCode() {
        return m_code;
    }

    /**
     * @return the message arguments, or null.
     */
    public Object[] getArgs() {
        return m_args;
    }
}
