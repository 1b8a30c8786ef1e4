/*
 * Two hooks an app implements: one returns a bitmap for the SDK to use as a screenshot, the other
 * receives a screen tag from the overlay.
 */
package com.sydalio.android;

import android.graphics.Bitmap;

/**
 * Set by the app to take screenshots itself and to be told of captures from the draft overlay.
 */
public interface SydalioScreenshotInterface {
    Bitmap getScreenshot();

    void onCaptureScreenshotFromOverlay(String screenTag);
}
