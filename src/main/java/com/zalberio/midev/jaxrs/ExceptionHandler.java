package com.zalberio.midev.jaxrs;

import com.zalberio.midev.converters.AbstractMapInfoExceptionConverter;
import com.zalberio.midev.converters.CausedByAbstractMapInfoRuntimeExceptionConverter;
import com.zalberio.midev.converters.DefaultExceptionConverter;
import com.zalberio.midev.converters.ExceptionConverter;
import com.zalberio.midev.converters.MapInfoRuntimeExceptionConverter;
import com.zalberio.midev.converters.WebApplicationExceptionConverter;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.ws.rs.core.Response;

/**
 * Provides a way to convert Java {@link Throwable} objects into REST {@link Response} objects.
 * <p>
 * This class is used to convert thrown exceptions into web safe content.
 * </p>
 */
public final class ExceptionHandler {

    /**
     * The list of {@link ExceptionConverter} objects.
     */
    private final List<ExceptionConverter> m_converters = new LinkedList<>();

    /**
     * Default Constructor.
     */
    public ExceptionHandler() {
        // Installs only the built-in converters.
        addDefaultExceptionConverters();
    }

    /**
     * Constructor.
     *
     * @param exceptionConverters Custom {@link ExceptionConverter} objects.
     */
    public ExceptionHandler(final ExceptionConverter... exceptionConverters) {
        // Custom converters go in before the defaults, so they take precedence for any throwable
        // they accept.
        Collections.addAll(this.m_converters, exceptionConverters);
        addDefaultExceptionConverters();
    }

    /**
     * Adds the default {@link ExceptionConverter} objects.
     */
    private void addDefaultExceptionConverters() {
        // These are added at the end in order - specialty converters should be added first
        m_converters.add(new AbstractMapInfoExceptionConverter());
        m_converters.add(new MapInfoRuntimeExceptionConverter());
        m_converters.add(new WebApplicationExceptionConverter());
        // Tried last among the defaults, so a throwable matched directly by an earlier converter
        // never reaches it.
        m_converters.add(new CausedByAbstractMapInfoRuntimeExceptionConverter());
    }

    /**
     * Converts a {@link Throwable} object into a {@link Response}. This method iterates through all of the
     * {@link ExceptionConverter}s to handle the conversion.
     *
     * @param throwable The {@link Throwable} object to convert into a {@link Response}.
     * @return A {@link Response} representing a converted {@link Throwable}.
     */
    public Response toResponse(final Throwable throwable) {
        // Find a matching converter
        for (ExceptionConverter converter : this.m_converters) {
            // The first accepting converter wins and the rest are skipped, so list order decides
            // precedence.
            if (converter.accept(throwable)) {
                // Convert and return
                return converter.convert(throwable);
            }
        }
        // There does not appear to be a matching {@link ExceptionConverter}, so default to something safe
        return new DefaultExceptionConverter().convert(throwable);
    }

}
