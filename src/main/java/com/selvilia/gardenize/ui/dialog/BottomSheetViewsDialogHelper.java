/*
 * Provides a static hook for registering a bottom sheet dialog listener, but the call does
 * nothing.
 */
package com.selvilia.gardenize.ui.dialog;

public abstract class BottomSheetViewsDialogHelper {

    @SuppressWarnings("unused")
    public static void registerListener(BottomSheetViewsDialog.Listener listener) {
        // No-op.
    }
}
