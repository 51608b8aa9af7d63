// Stand-in for MPAndroidChart v3.0.x (not served by the registry): number formatting helper.
package com.github.mikephil.charting.utils;

import java.util.Locale;

public final class Utils {
    private Utils() {
    }

    /**
     * Formats number with digitCount decimals, grouping thousands with ',' when separateThousands
     * is set. The text always uses ASCII digits and '.' as the decimal mark.
     */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        String pattern = "%" + (separateThousands ? "," : "") + "." + Math.max(0, digitCount) + "f";
        return String.format(Locale.US, pattern, number);
    }
}
