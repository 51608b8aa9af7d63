package com.rennotec.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Limits a decimal field, e.g. a price: at most {@code digitsBeforeDot} digits before the
 * decimal point and {@code digitsAfterDot} after it. With (5, 2), "12345.67" can be typed but
 * "123456" or "1.234" cannot. An edit that would break the rule is refused.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsBeforeDot, int digitsAfterDot) {
        String before = "[0-9]{0," + digitsBeforeDot + "}";
        String after = digitsAfterDot > 0 ? "(\\.[0-9]{0," + digitsAfterDot + "})?" : "";
        pattern = Pattern.compile(before + after);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text the field would hold after this edit.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (pattern.matcher(result).matches()) {
            return null;
        }
        // Refuse the edit: keep what was there.
        return dest.subSequence(dstart, dend);
    }
}
