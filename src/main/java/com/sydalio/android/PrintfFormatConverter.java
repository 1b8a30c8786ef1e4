/*
 * Rewrites printf-style format strings into Java Formatter syntax and returns null when the input
 * is empty, has no specifiers or comes out unchanged. FORMAT_SPECIFIER finds each specifier. A
 * specifier whose conversion letter is in CONVERSION_MAP and that is not a t/T date-time form is
 * then handled in one of two ways: it is replaced whole by "%s" when it contains a length-modifier
 * character, or it has only its final letter swapped through CONVERSION_MAP.
 */
package com.sydalio.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrintfFormatConverter {

    /**
     * Matches '%', an optional index such as "1$", one flag, width or '*', precision, an optional
     * second index or '<', an optional length modifier and one conversion letter. For example,
     * "%1$-5.2lf" matches as a single specifier.
     */
    public final Pattern FORMAT_SPECIFIER = Pattern.compile("\\%(\\d+\\$)?([-+0#])?(\\d+|\\*)?(\\.(\\d+|\\*))?((\\d+\\$)|(<))?(hh?|ll?|L|z|j|t|T)?[DdiuUfFeEgGxXoOscpaA@yjmYHIklMSLNpzZQbBhCtT]");

    public final Pattern LENGTH_MODIFIER = Pattern.compile("[hh?|ll?|L|z|j|t|T]");
    public final Pattern DATE_TIME_CONVERSION = Pattern.compile("[H|I|k|l|M|S|L|N|p|z|Z|s|Q|B|b|h|A|a|C|Y|y|j|m|d|e]");
    public static final String PLACEHOLDER = "%s";
    public final Map<String, String> CONVERSION_MAP = createConversionMap();

    /**
     * Consumes the matcher by counting its finds. For example, LENGTH_MODIFIER on "%lld" finds the
     * two 'l' characters and returns 2.
     */
    public final int countMatches(Matcher matcher) {
        int count = 0;
        while (matcher.find()) {
            count++;
        }

        return count;
    }

    /**
     * Converts printf-style format specifiers into Java format specifiers.
     * Returns null if nothing was converted.
     */
    public String convertToPlainFormat(String value) {
        if (value == null || value.isEmpty()) return null;

        String replacedString;
        Matcher formatSpecifierMatcher = FORMAT_SPECIFIER.matcher(value);
        List<String> allMatches = new ArrayList<>();

        while (formatSpecifierMatcher.find()) {
            allMatches.add(formatSpecifierMatcher.group());
        }

        if (allMatches.size() > 0) {
            replacedString = value;
            for (String formatSpecifierString : allMatches) {
                // The last character is always the conversion letter, and each match is at least
                // two characters long, so the penultimate lookup cannot go below index 0.
                String formatSpecifierConversion = formatSpecifierString.substring(formatSpecifierString.length() - 1);

                // A 't' or 'T' just before the letter marks a date/time specifier such as "%tY".
                // Those are excluded from the map conversion.
                char penultimate = formatSpecifierString.charAt(formatSpecifierString.length() - 2);
                if (CONVERSION_MAP.containsKey(formatSpecifierConversion) && penultimate != 'T' && penultimate != 't') {

                    Matcher lengthModifierMatcher = LENGTH_MODIFIER.matcher(formatSpecifierString);
                    int modifierCount = countMatches(lengthModifierMatcher);

                    // Specifiers with a length modifier become plain "%s". For example, "Count
                    // %ld" becomes "Count %s". Quoting makes replaceAll treat the specifier
                    // literally, and every occurrence of it is replaced.
                    if (modifierCount > 0) {
                        String pattern = Pattern.quote(formatSpecifierString);
                        replacedString = replacedString.replaceAll(pattern, PLACEHOLDER);
                    } else {
                        // Only the letter is swapped, and flags, width and precision are kept. For
                        // example, "%5.2F" becomes "%5.2f" and "%@" becomes "%s". Every identical
                        // occurrence is replaced at once.
                        String conversionResult = CONVERSION_MAP.get(formatSpecifierConversion);
                        replacedString = replacedString.replace(
                                formatSpecifierString,
                                formatSpecifierString.substring(0, formatSpecifierString.length() - 1) + conversionResult
                        );

                        // A specifier already valid in Java leaves the text unchanged; the later
                        // specifiers are still converted.
                        if (replacedString.equals(value)) {
                            // no conversion for this specifier
                            continue;
                        }
                    }

                } else if (!DATE_TIME_CONVERSION.matcher(formatSpecifierConversion).matches() || (penultimate != 'T' && penultimate != 't')) {

                    Matcher lengthModifierMatcher = LENGTH_MODIFIER.matcher(formatSpecifierString);
                    if (lengthModifierMatcher.matches()) {
                        replacedString = replacedString.replace(formatSpecifierString, PLACEHOLDER);
                    }
                }
            }
        } else {
            return null;
        }

        // An input such as "%d of %s" needs no change and yields null, so a non-null result always
        // differs from the input.
        if (!value.equals(replacedString)) {
            return replacedString;
        } else {
            return null;
        }
    }

    /**
     * Maps each accepted conversion letter to a Java conversion. Letters that Java lacks are
     * folded into close equivalents: "i", "u" and "U" become "d", "@" becomes "s" and "O" becomes
     * "o". The returned map cannot be modified.
     */
    public final Map<String, String> createConversionMap() {
        Map<String, String> map = new HashMap<>();
        map.put("@", "s");
        map.put("d", "d");
        map.put("D", "d");
        map.put("x", "x");
        map.put("X", "X");
        map.put("o", "o");
        map.put("O", "o");

        map.put("f", "f");
        map.put("e", "e");
        map.put("g", "g");
        map.put("G", "G");

        map.put("c", "c");
        map.put("C", "C");
        map.put("s", "s");
        map.put("S", "S");

        // Floating point
        map.put("a", "a");
        map.put("A", "A");
        map.put("F", "f");

        // Integral
        map.put("i", "d");
        map.put("u", "d");
        map.put("U", "d");

        // A pointer conversion is printed as a decimal integer.
        map.put("p", "d");

        map.put("E", "E");
        map.put("b", "b");
        map.put("B", "B");
        return Collections.unmodifiableMap(map);
    }
}
