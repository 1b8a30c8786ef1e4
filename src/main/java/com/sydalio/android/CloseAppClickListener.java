/*
 * Handles the close button of the confirmation dialog: it requests the opposite of the current
 * draft state with the chosen branch, then ends the process.
 */
package com.sydalio.android;

import android.view.View;

public class CloseAppClickListener implements View.OnClickListener {
    public final ConfirmationDialogRunnable runnable;

    public CloseAppClickListener(ConfirmationDialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View v) {
        runnable.outer.callback.switchDraftMode(!runnable.outer.draftEnabled, runnable.branch);
        System.exit(0);
    }
}
