/*
 * Builds and shows the draft-mode confirmation dialog after the PIN dialog has succeeded; it is
 * meant to run on the UI thread. It starts a 59-second countdown whose end, like the close button,
 * switches draft mode and exits the app. The abort button or any dismissal cancels that countdown.
 * The callback's onBeforeShow runs right before the dialog appears.
 */
package com.sydalio.android;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class ConfirmationDialogRunnable implements Runnable {
    public final DraftModeDialog outer;
    public final Activity activity;
    public final Branch branch;

    public ConfirmationDialogRunnable(DraftModeDialog outer, Activity activity, Branch branch) {
        this.outer = outer;
        this.activity = activity;
        this.branch = branch;
    }

    @Override
    public void run() {
        final Dialog dialog = new Dialog(activity);
        // Not cancelable, so back or outside taps cannot close it; only the two buttons or the
        // countdown end it.
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.al_enable_draft_mode_dialog_confirmation);

        final long maxTimerMillis = 59000;

        final TextView timerTextView = dialog.findViewById(R.id.enableDraftModeDialogConfirmationWillCloseInXSeconds);
        // Ticks every second, refreshing timerTextView. It is started before show, so the
        // countdown begins while the dialog is still being built.
        CountDownTimer timer = new ConfirmationCountdownTimer(this, maxTimerMillis, 1000L, timerTextView);
        timer.start();
        TextView enableDraftModeDialogConfirmationCloseApplicationQuestion = dialog.findViewById(R.id.enable_draft_mode_confirmation_close_application_question);
        TextView enableDraftModeDialogConfirmationReopenApplication = dialog.findViewById(R.id.enable_draft_mode_dialog_confirmation_reopen_application);

        // The wording follows the current state: the dialog confirms disabling when draft mode is
        // on and enabling when it is off.
        String enableOrDisableTitle = activity.getString(outer.draftEnabled ? R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_DISABLE : R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENABLE);

        enableDraftModeDialogConfirmationCloseApplicationQuestion.setText(activity.getString(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_CLOSE_APPLICATION_QUESTION, enableOrDisableTitle));
        enableDraftModeDialogConfirmationReopenApplication.setText(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_REOPEN_APPLICATION);
        enableDraftModeDialogConfirmationReopenApplication.setText(activity.getString(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_REOPEN_APPLICATION, enableOrDisableTitle));

        Button closeApp = dialog.findViewById(R.id.sydalio_button_close);
        closeApp.setOnClickListener(new CloseAppClickListener(this));

        final Button cancelButton = dialog.findViewById(R.id.sydalio_button_abort);
        cancelButton.setOnClickListener(new CancelConfirmationClickListener(this, timer, dialog));

        // Covers every dismissal path, not just the abort button, so the timer cannot fire after
        // the dialog is gone.
        dialog.setOnDismissListener(new ConfirmationDismissListener(this, timer));

        outer.callback.onBeforeShow();

        dialog.show();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
