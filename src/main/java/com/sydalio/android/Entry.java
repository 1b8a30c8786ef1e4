/*
 * The key is fixed at construction; the other fields are public and mutable, and stores overwrite
 * converted in place during placeholder conversion. Only key and value have getters.
 */
package com.sydalio.android;

/**
 * One stored string: its value, the placeholder-converted text and the other values a lookup may
 * fall back to.
 */
public class Entry {
    public final String key;
    public String value;
    public String converted;
    public String draftValue;
    public String sourceValue;
    public String defaultValue;

    public Entry(String key, String value, String converted) {
        this.key = key;
        this.value = value;
        this.converted = converted;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
