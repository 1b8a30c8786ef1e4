/*
 * Static text helpers: capitalizing, styling one substring, compact number formatting with k, m
 * and g suffixes, digit extraction, a null-aware inequality test and newline collapsing. The
 * sorted suffixes map is fixed once in the static block and read through floorEntry by
 * formatBigNumber.
 */
package com.selvilia.gardenize.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class StringUtils {
    private static final NavigableMap<Long, String> suffixes = new TreeMap<>();

    static {
        suffixes.put(1_000L, "k");
        suffixes.put(1_000_000L, "m");
        suffixes.put(1_000_000_000L, "g");
    }

    /**
     * Uppercases only the first character, so " abc" stays unchanged. Empty or whitespace-only
     * input gives "". Null input throws.
     */
    public static String capitizeString(String str) {
        if (str.trim().equals(""))
            return "";
        else
            return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    @NonNull
    public static SpannableString createStyleSpannable(@NonNull String text, @Nullable String boldSubstring, final int style) {
        SpannableString spannableString = new SpannableString(text);

        if (boldSubstring != null) {
            // Only the first occurrence gets the style. style is a Typeface style value such as
            // Typeface.BOLD. If the substring is not found, the text stays plain.
            final int substringIndex = text.indexOf(boldSubstring);
            if (substringIndex > -1) {
                spannableString.setSpan(
                        new StyleSpan(style),
                        substringIndex,
                        substringIndex + boldSubstring.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    public static String formatBigNumber(@Nullable Long value) {
        if (value == null) {
            return "0";
        }
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) return formatBigNumber(Long.MIN_VALUE + 1);
        if (value < 0) return "-" + formatBigNumber(-value);
        if (value < 1000) return Long.toString(value); //deal with easy case

        // floorEntry picks the largest threshold not above the value. Dividing by a tenth of it
        // keeps one extra digit. For 1,234,567: entry 1,000,000 "m", divided by 100,000 gives 12,
        // printed as "1.2m". For 15,000: divided by 100 gives 150, printed as "15k". Values of
        // 10^12 and above stay in g, so 5·10^12 gives "5000g".
        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        value = value / (divideBy / 10);
        // A decimal is shown only for results below 10 that are not whole. For 1,000, the value 10
        // divides evenly and prints "1k".
        boolean truncate = value < 100 && (double) value / 10 != value / 10;
        return truncate ? (double) value / 10 + suffix : value / 10 + suffix;
    }

    public static String formatBigNumber(@Nullable String value) {
        if (value == null) {
            return "0";
        }
        // Long.valueOf throws NumberFormatException for text that is not a whole number.
        return formatBigNumber(Long.valueOf(value));
    }

    public static String extractDigits(String value) {
        return value.replaceAll("[^0-9]", "");
    }

    /**
     * Returns true when exactly one argument is null, or when both are non-null and differ. Two
     * nulls count as equal.
     */
    public static boolean notContentEquals(final @Nullable String str1, final @Nullable String str2) {
        if (str1 != null && str2 != null && str1.compareTo(str2) != 0 || (str1 != null && str2 == null) || (str1 == null && str2 != null)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces each run of \r and \n characters with a single \n
     */
    public static String removeMultipleNewlines(final String input) {
        // Blank lines collapse too, so "a\n\nb" becomes "a\nb".
        return input.replaceAll("[\r\n]+", "\n");
    }
}
