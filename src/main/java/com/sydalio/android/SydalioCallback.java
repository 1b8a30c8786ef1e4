/*
 * Implemented by callers of Sydalio.update; the callback is passed on to ALInternal.localize with
 * a success flag.
 */
package com.sydalio.android;

/**
 * Told when a string update has finished.
 */
public interface SydalioCallback {
    void onLocalizeFinished(boolean success);
}
