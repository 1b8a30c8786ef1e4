/*
 * Declares a contract for looking up strings: formatted, plural and array strings by resource id
 * or by key, each optionally tied to a context object. It also covers status checks for readiness,
 * enablement and initialization, the language code, resource id lookup from three names, and a
 * settable Android Context.
 */
package com.sydalio.android;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;

public interface ResourceAccess {
    String getFormattedString(Object object, int id, int quantity, Object... formatarg);
    String getFormattedStringById(@Nullable Object object, int id, Object... formatarg);
    String getFormattedStringForKey(Object context, String key, int quantity, int value, Object... formatargs);
    String getFormattedStringForKeyArgs(@Nullable Object context, String key, int value, Object... formatargs);
    /**
     * These are three separate status queries; the interface sets no order or relation among them.
     */
    boolean isReady();
    boolean isEnabled();
    boolean isInitialized();
    String getPluralString(@Nullable Object context, int stringId);
    String[] getStringArrayById(@Nullable Object context, int id);
    int getResourceId(String resourcename, String variablename, String resolver);
    String getLanguageCode();
    String getStringById(int id);
    String getStringForObject(@Nullable Object context);
    String getStringForObjectById(@Nullable Object context, int id);
    String getStringForContextById(@Nullable Context context, int id);
    String getStringForContext(@Nullable Context context);
    void setContext(@Nullable Context context);
    Context getContext();
    String getStringFromResources(@Nullable Resources resources, int id);
    String[] getStringsForKey(@Nullable Object object, String key, int id);
}
