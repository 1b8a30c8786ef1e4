/*
 * Wraps new StringBuilder(text); a null text throws NullPointerException.
 */
package com.sydalio.android;

/**
 * Starts a StringBuilder with the given text.
 */
public class StringUtil {
    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
