/*
 * Returns an SDK level; each implementation chooses where that number comes from.
 */
package com.sydalio.android;

/**
 * Gives the platform SDK level, so that version checks can be replaced.
 */
public interface BuildVersionProvider {
    int getSdkVersion();
}
