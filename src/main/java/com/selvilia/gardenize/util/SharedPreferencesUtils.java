/*
 * Static wrappers around the default SharedPreferences. Some take a Context and others use
 * GardenizeApplication.getContext(). The class also maps language display names to language codes.
 * Missing keys give different values per getter: getPrefInt and getPrefLong return -1,
 * getPrefIntDefault returns 0, getPrefBoolean returns false unless a default is passed, and
 * getPrefString returns null. Writes use apply(), so readers see the new value at once while the
 * write to disk happens in the background.
 */
package com.selvilia.gardenize.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

public class SharedPreferencesUtils {

    /**
     * Maps saved display names and aliases such as "Denmark", "Sweden", "slash" and "" to language
     * codes. Any name not listed gives "en", and "Norwegian" gives "nn". A null argument throws a
     * NullPointerException, because a switch on a String calls hashCode.
     */
    public static String getLanguageKeyFromValue(String currentLanguage) {
        String lang = "en";
        switch (currentLanguage) {
            case "English":
            case "slash":
            case "":
                lang = "en";
                break;
            case "Denmark":
            case "Danish":
                lang = "da";
                break;
            case "Spanish":
                lang = "es";
                break;
            case "French":
                lang = "fr";
                break;
            case "Italian":
                lang = "it";
                break;
            case "Swedish":
            case "Sweden":
                lang = "sv";
                break;
            case "German":
                lang = "de";
                break;
            case "Norwegian":
                lang = "nn";
                break;
        }
        return lang;
    }

    /**
     * Prefers the value stored under key. When none is stored, the code is derived from the
     * display name saved under "Language"; with no name saved either, "" gives "en".
     */
    public static String getLangPrefString(@NonNull final String key, final Context context) {
        // A null default tells "never stored" apart from a stored empty string. A stored "" is
        // returned as it is.
        String lang = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
        if (lang == null) {
            String currentLanguageValue = getPrefStringOrDefault("Language", "", context);
            String currentLanguageKey = getLanguageKeyFromValue(currentLanguageValue);
            return currentLanguageKey;
        }
        return lang;
    }

    public static boolean getPrefBoolean(@NonNull final String key) {
        return PreferenceManager.getDefaultSharedPreferences(GardenizeApplication.getContext()).getBoolean(key, false);
    }

    public static boolean getPrefBoolean(@NonNull final String key, final boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(GardenizeApplication.getContext()).getBoolean(key, defValue);
    }

    /**
     * -1 stands for "absent", so it cannot be told apart from a stored -1.
     */
    public static int getPrefInt(@NonNull final String key, final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, -1);
    }

    /**
     * The default of 0 equals StorageUtil.LOCATION_DEVICE_STORAGE, so a user with no saved choice
     * is treated as using device storage.
     */
    public static int getPrefIntDefault(@NonNull final String key) {
        return PreferenceManager.getDefaultSharedPreferences(GardenizeApplication.getContext()).getInt(key, 0);
    }

    public static long getPrefLong(@NonNull final String key, final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, -1);
    }

    public static String getPrefString(@NonNull final String key, final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public static String getPrefStringOrDefault(@NonNull final String key, @NonNull final String defaultValue, final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    /**
     * Always writes through the application context, so it needs no caller Context.
     */
    public static void putPrefBoolean(@NonNull final String key, final boolean isValue) {

        final SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(GardenizeApplication.getContext()).edit();
        edit.putBoolean(key, isValue);
        edit.apply();
    }

    public static void putPrefInt(@NonNull final String key, final int value, final Context context) {

        final SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public static void putPrefLong(@NonNull final String key, final long value, final Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply();
    }

    /**
     * Passing a null value removes the key. After that, getPrefString returns null and
     * getLangPrefString falls back to the "Language" name.
     */
    public static void putPrefString(@NonNull final String key, final String value, final Context context) {

        final SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putString(key, value);
        edit.apply();
    }
}
