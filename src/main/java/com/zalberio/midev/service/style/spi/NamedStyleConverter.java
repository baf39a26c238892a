/*
 * Resolves a name-only style reference into the stored style it names by looking the name up in
 * the repository. canConvert accepts only NamedStyle instances. convert opens a fresh repository
 * session on each call, returns the resource cast to IStyle, and turns lookup failures into
 * unchecked exceptions.
 */
package com.zalberio.midev.service.style.spi;

import com.zalberio.midev.persistence.json.jackson.style.AbstractStyle;
import com.zalberio.midev.persistence.json.jackson.style.NamedStyle;
import com.zalberio.midev.persistence.json.jackson.style.spi.IStyleConverter;
import com.zalberio.midev.repository.Repository;
import com.zalberio.midev.repository.ResourceNotFoundException;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.style.IStyle;

public final class NamedStyleConverter implements IStyleConverter {
    @Override
    public boolean canConvert(final AbstractStyle style) {
        return style instanceof NamedStyle;
    }

    @Override
    public IStyle convert(final AbstractStyle style) {
        // A null style comes back as null rather than failing.
        if (style == null) {
            return null;
        }

        if (style instanceof NamedStyle) {
            final NamedStyle namedStyle = (NamedStyle) style;
            // Try-with-resources closes the session after the lookup, whether it succeeds or
            // fails.
            try (final Session session = Repository.login()) {
                return (IStyle) session.getResource(namedStyle.getName(), null);
            } catch (final ResourceNotFoundException e) {
                throw new IllegalArgumentException("NamedResource: " + namedStyle.getName() + " was not found", e);
            } catch (final Exception e) {
                // Catches everything else, including a ClassCastException when the resource is not
                // an IStyle, and rethrows it unchecked.
                throw new RuntimeException(e);
            }
        } else {
            // Reached for any non-null style that canConvert would reject.
            throw new UnsupportedOperationException(style.getClass().getName());
        }
    }
}
