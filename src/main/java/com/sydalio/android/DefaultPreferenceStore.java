/*
 * Concrete PreferenceStore with no overrides, so the abstract base can be instantiated.
 */
package com.sydalio.android;

import android.content.Context;

public class DefaultPreferenceStore extends PreferenceStore {
    public DefaultPreferenceStore(Context context) {
        super(context);
    }
}
