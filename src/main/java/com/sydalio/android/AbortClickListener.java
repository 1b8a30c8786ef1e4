/*
 * Handles the abort button of the branch confirmation dialog by stopping its countdown and closing
 * the dialog, so the pending branch save and app exit never run.
 */
package com.sydalio.android;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;

public class AbortClickListener implements View.OnClickListener {
    public final ShowConfirmDialogTask dialogTask;
    public final CountDownTimer timer;
    public final Dialog dialog;

    public AbortClickListener(ShowConfirmDialogTask showConfirmDialogTask, CountDownTimer timer, Dialog dialog) {
        this.dialogTask = showConfirmDialogTask;
        this.timer = timer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // abort button clicked
        timer.cancel();
        // The timer is cancelled first so that onFinish cannot fire. The dismiss listener cancels
        // it again, and that second cancel has no further effect.
        dialog.dismiss();
    }
}
