/*
 * Pinch zoom for an image view. A ScaleGestureDetector feeds onScale, which keeps the total zoom
 * in scale and applies each step to zoomMatrix around the pinch focus. At zoom 1 the view goes
 * back to FIT_CENTER, and any later zoom starts from the fitted image again. Touches that are not
 * part of a pinch go to the normal view handling, so clicks still work.
 */
package com.selvilia.gardenize.ui.canvas;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The full-screen image view: a pinch scales the image between its fitted size and four times
 * that, around the pinch's focus. A tap still reaches the click listener.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * The zoom relative to the fitted image, kept between 1 and MAX_SCALE. A value of 1 means
     * FIT_CENTER is in use.
     */
    private float scale = 1f;

    public TouchImageView(@NonNull Context context) {
        this(context, null);
    }

    public TouchImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(@NonNull ScaleGestureDetector detector) {
                // The total zoom is clamped, and only the part that was actually applied is used
                // as the step. Example: scale 3.5 and a pinch factor of 1.5 gives 5.25, which is
                // clamped to 4, so the step is 4 / 3.5 ≈ 1.14.
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = next / scale;
                scale = next;
                // At the fitted size, FIT_CENTER is restored, which drops any zoomed matrix and
                // offset.
                if (scale == 1f) {
                    setScaleType(ScaleType.FIT_CENTER);
                    return true;
                }
                // On the first zoom step, the fitted image's matrix is copied in, so zooming
                // starts from what is on screen rather than from the raw bitmap.
                if (getScaleType() != ScaleType.MATRIX) {
                    zoomMatrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // Scaling after the existing matrix around the focus point keeps the point under
                // the fingers in place.
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Touches are consumed while a pinch is in progress; otherwise the normal handling runs,
        // which is what delivers a tap to the click listener.
        return scaleDetector.isInProgress() || super.onTouchEvent(event);
    }
}
