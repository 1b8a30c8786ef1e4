/*
 * Copies the pixels of a SurfaceView into a caller-supplied bitmap with PixelCopy, blocking the
 * calling thread until the copy reports back or a timeout passes.
 */
package com.sydalio.android;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.SurfaceView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Copies what a SurfaceView shows into a bitmap (View.draw leaves surfaces out).
 */
public class SurfaceCopier {
    public void copySurface(SurfaceView surfaceView, Bitmap target) {
        // PixelCopy needs API level 24 (N), and a surface that is not valid cannot be copied; in
        // both cases the bitmap is left untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !surfaceView.getHolder().getSurface().isValid()) {
            return;
        }
        // A fresh looper thread receives PixelCopy's callback, so the callback can run while the
        // calling thread waits on the latch.
        HandlerThread thread = new HandlerThread("SydalioPixelCopy");
        thread.start();
        final CountDownLatch done = new CountDownLatch(1);
        try {
            PixelCopy.request(surfaceView, target, result -> done.countDown(), new Handler(thread.getLooper()));
            // Waits at most two seconds. The copy's result code and a timeout are both ignored, so
            // after a failure the method returns normally with the bitmap as PixelCopy left it.
            done.await(2, TimeUnit.SECONDS);
        } catch (Exception e) {
            Logger.warn("Could not copy surface: %s", e.getMessage());
        } finally {
            // Ends the per-call thread whether the copy finished, timed out or threw.
            thread.quitSafely();
        }
    }
}
