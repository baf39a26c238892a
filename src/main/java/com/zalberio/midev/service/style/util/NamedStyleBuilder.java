/*
 * Builds a new v1 NamedStyle with only its name set, to the given resource path.
 */
package com.zalberio.midev.service.style.util;

import com.zalberio.midev.service.style.v1.NamedStyle;

public final class NamedStyleBuilder {
    public static NamedStyle build (final String resourcePath) {
        final NamedStyle namedStyle = new NamedStyle();
        namedStyle.setName(resourcePath);

        return namedStyle;
    }
}
