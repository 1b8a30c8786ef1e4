/*
 * Stops the confirmation countdown whenever its dialog is dismissed, so the timer's finish cannot
 * switch draft mode and exit the app after the dialog has closed.
 */
package com.sydalio.android;

import android.content.DialogInterface;
import android.os.CountDownTimer;

public class ConfirmationDismissListener implements DialogInterface.OnDismissListener {
    public final ConfirmationDialogRunnable runnable;
    public final CountDownTimer timer;

    public ConfirmationDismissListener(ConfirmationDialogRunnable runnable, CountDownTimer timer) {
        this.runnable = runnable;
        this.timer = timer;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        timer.cancel();
    }
}
