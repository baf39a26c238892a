package com.zalberio.midev.util;

/**
 * The base of the checked exceptions of the service code. The message key is the exception's code.
 */
@SuppressWarnings("serial")
public abstract class AbstractMapInfoException extends Exception {

    private final String m_code;

    protected AbstractMapInfoException(String messageKey) {
        this(messageKey, null);
    }

    protected AbstractMapInfoException(String messageKey, Throwable cause) {
        super(messageKey, cause);
        m_code = messageKey;
    }

    /**
     * @return the code of the exception: its message key.
     */
    public String getCode() {
        return m_code;
    }
}
