package com.zalberio.midev.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Creates number formats whose output does not depend on the default locale, so that it can be parsed back.
 */
public final class DecimalFormatUtility {

    private DecimalFormatUtility() {
    }

    /**
     * @param pattern the {@link DecimalFormat} pattern.
     * @param maximumFractionDigits the most fraction digits to write.
     * @return the format, with a '.' decimal separator.
     */
    public static DecimalFormat toDecimalFormat(final String pattern, final int maximumFractionDigits) {
        final DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ROOT));
        format.setMaximumFractionDigits(maximumFractionDigits);
        return format;
    }
}
