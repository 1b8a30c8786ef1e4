package com.sydalio.android;

import android.view.ViewGroup;

/**
 * One overlay window driven by SydalioUi. isShowing reports only whether view is non-null.
 */
public abstract class OverlayBase {
    public SydalioUi ui;

    public ViewGroup overlayView = null;


    public OverlayBase(SydalioUi manager) {
        this.ui = manager;
    }

    /**
     * Shows the overlay
     *
     * @return true if the overlay successfully show up
     */
    public abstract boolean show();

    /**
     * Queries if the overlay is showing currently
     *
     * @return true if an overlay has been created and didn't expire yet
     */
    public boolean isShowing() {
        return overlayView != null;
    }

    /**
     * Hides the overlay if it is there
     */
    public abstract void hide();
}
