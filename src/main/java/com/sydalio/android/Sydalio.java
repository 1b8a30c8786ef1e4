/*
 * Static entry points that all forward to the ALInternal singleton: init sets it up with a
 * context, update starts a string update, and setLanguage and getPluralRuleForQuantity query or
 * change its state. The PluralRule enum defined here is the one PluralRuleNames and ALInternal
 * return.
 */
package com.sydalio.android;

import android.content.Context;

import java.util.List;

/**
 * The SDK's public entry points: start it, update its strings, set the language.
 */
public class Sydalio {
    public enum PluralRule { Zero, One, Two, Few, Many, Other }

    public static void init(Context context) {
        ALInternal.getInstance().initialize(context);
    }

    public static void update(SydalioCallback callback) {
        // Forwards null groups and languages to localize.
        update(null, null, callback);
    }

    public static void update(List<String> groups, List<String> languages, SydalioCallback callback) {
        ALInternal.getInstance().localize(groups, languages, callback);
    }

    public static boolean setLanguage(String language) {
        // Always passes true as the second argument; the returned boolean comes straight from
        // ALInternal.
        return ALInternal.getInstance().setLanguage(language, true);
    }

    public static PluralRule getPluralRuleForQuantity(int quantity) {
        return ALInternal.getInstance().getPluralRule(quantity);
    }

    public static String sdkVersion() {
        return BuildConfig.VERSION_NAME;
    }
}
