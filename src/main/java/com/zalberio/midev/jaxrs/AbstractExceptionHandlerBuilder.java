package com.zalberio.midev.jaxrs;

import com.zalberio.midev.converters.ExceptionConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Classes can extend this class to get a builder for {@link ExceptionHandler} objects.
 * @param <T> The returning class type.
 */
public abstract class AbstractExceptionHandlerBuilder<T extends AbstractExceptionHandlerBuilder<T>> {

    /**
     * Null until withExceptionConverters is called; a later call replaces the list rather than
     * appending to it.
     */
    private List<ExceptionConverter> m_customConverters;
    private boolean m_useDefaultConverters;

    /**
     * Tells the builder to use the {@code exceptionConverters} when constructing the {@link ExceptionHandler} object.
     * @param exceptionConverters Custom {@link ExceptionConverter} implementations.
     * @return The instance of this object so invocations can be chained.
     */
    public T withExceptionConverters(final ExceptionConverter... exceptionConverters) {
        // The list is backed by the passed array, so changes to that array before build() show up
        // in the handler.
        m_customConverters = Arrays.asList(exceptionConverters);
        return getThis();
    }

    /**
     * Tells the builder to use the default {@link ExceptionConverter} implementations when constructing the
     * {@link ExceptionHandler} object.
     * @return The instance of this object so invocations can be chained.
     */
    public T withDefaultConverters() {
        m_useDefaultConverters = true;
        return getThis();
    }

    /**
     * Builds the {@link ExceptionHandler}.
     * @return The {@link ExceptionHandler} object instance.
     */
    public ExceptionHandler build() {
        // Custom converters are placed before the defaults so they are tried first.
        List<ExceptionConverter> converters = new ArrayList<>();
        if (m_customConverters != null) {
            converters.addAll(m_customConverters);
        }
        if (m_useDefaultConverters) {
            converters.addAll(getDefaultConverters());
        }
        // The ExceptionHandler constructor appends its own built-in converters after these, so
        // those are present even without withDefaultConverters.
        return new ExceptionHandler(converters.toArray(new ExceptionConverter[0]));
    }

    /**
     * This method will be implemented in subclasses and return a list of default {@link ExceptionConverter}
     * implementations.
     *
     * @return The list of default {@link ExceptionConverter} implementations.
     */
    protected abstract List<ExceptionConverter> getDefaultConverters();

    /**
     * Provides access to the subclass so it can do method chaining.
     *
     * @return The subclass.
     */
    protected abstract T getThis();
}
