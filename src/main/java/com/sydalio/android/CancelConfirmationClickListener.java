/*
 * Handles the abort button of the draft-mode confirmation dialog. Cancelling the countdown first
 * keeps its onFinish from switching mode and exiting the app, and then the dialog is closed.
 */
package com.sydalio.android;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;

public class CancelConfirmationClickListener implements View.OnClickListener {
    public final ConfirmationDialogRunnable runnable;
    public final CountDownTimer timer;
    public final Dialog dialog;

    public CancelConfirmationClickListener(ConfirmationDialogRunnable runnable, CountDownTimer timer, Dialog dialog) {
        this.runnable = runnable;
        this.timer = timer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        timer.cancel();
        dialog.dismiss();
    }
}
