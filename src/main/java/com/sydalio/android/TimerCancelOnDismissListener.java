/*
 * Cancels the countdown whenever the confirmation dialog is dismissed, so a dialog that is gone
 * can no longer trigger the timer's branch save and app exit.
 */
package com.sydalio.android;

import android.content.DialogInterface;
import android.os.CountDownTimer;

public class TimerCancelOnDismissListener implements DialogInterface.OnDismissListener {
    public final ShowConfirmDialogTask dialogTask;
    public final CountDownTimer timer;
    public TimerCancelOnDismissListener(ShowConfirmDialogTask showConfirmDialogTask, CountDownTimer timer) {
        this.dialogTask = showConfirmDialogTask;
        this.timer = timer;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        timer.cancel();
    }
}
