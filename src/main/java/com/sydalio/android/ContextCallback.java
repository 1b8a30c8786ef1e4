/*
 * A single-method interface that passes a Context to whoever implements it.
 */
package com.sydalio.android;

import android.content.Context;

/**
 * Told by the resolver when it first gets a context.
 */
public interface ContextCallback {
    void onContextSet(Context context);
}
