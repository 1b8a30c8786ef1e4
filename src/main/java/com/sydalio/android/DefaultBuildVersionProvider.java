/*
 * getSdkVersion and getVersion both return Build.VERSION.SDK_INT, so the two interfaces always
 * report the same level.
 */
package com.sydalio.android;

import android.os.Build;

/**
 * The running platform's SDK level.
 */
public class DefaultBuildVersionProvider implements BuildVersionProvider, Versioned {
    @Override
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public int getVersion() {
        return getSdkVersion();
    }
}
