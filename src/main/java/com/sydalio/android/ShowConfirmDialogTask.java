/*
 * Runs on the activity's UI thread and builds a non-cancelable dialog asking whether to close the
 * app to switch to the chosen branch. It starts a BranchConfirmCountdownTimer, which relabels the
 * dialog on every tick and, at the end, saves the branch and exits. Close does the same
 * immediately, while abort and any dismissal cancel the timer. Every helper reaches back through
 * this task for the activity, the branch name and the confirming listener.
 */
package com.sydalio.android;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class ShowConfirmDialogTask implements Runnable {
    public final ConfirmBranchClickListener confirmListener;
    public final Activity activity;
    public final String branchName;

    public ShowConfirmDialogTask(ConfirmBranchClickListener confirmBranchClickListener, Activity activity, String branchName) {
        this.confirmListener = confirmBranchClickListener;
        this.activity = activity;
        this.branchName = branchName;
    }

    @Override
    public void run() {
        // custom dialog
        final Dialog dialog = new Dialog(activity);
        // Because the dialog is non-cancelable, back presses and outside touches do not dismiss
        // it, so only its buttons or the countdown end it.
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.al_enable_draft_mode_dialog_confirmation);

        // will auto close in xx seconds
        TextView countDownLabel = dialog.findViewById(R.id.enableDraftModeDialogConfirmationWillCloseInXSeconds);
        // The timer runs for 59000 ms with 1000 ms ticks, each of which updates countDownLabel.
        final int secsInMillisecs = 59000;
        final CountDownTimer timer = new BranchConfirmCountdownTimer(this,
                secsInMillisecs, 1000L, countDownLabel);
        // The timer starts before the buttons are wired and before the dialog is shown, so the
        // countdown is already running when the user first sees it.
        timer.start();

        TextView questionText = dialog.findViewById(R.id.enable_draft_mode_confirmation_close_application_question);
        TextView body = dialog.findViewById(R.id.enable_draft_mode_dialog_confirmation_reopen_application);
        questionText.setText(activity.getString(R.string.ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_TITLE, branchName));
        String htmlBody = activity.getString(R.string.ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_BODY);
        body.setText(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_REOPEN_APPLICATION);
        body.setText(htmlBody);

        Button close = dialog.findViewById(R.id.sydalio_button_close);

        close.setOnClickListener(new CloseClickListener(this));

        Button abort = dialog.findViewById(R.id.sydalio_button_abort);
        abort.setOnClickListener(new AbortClickListener(this, timer, dialog));

        // Dismissal also covers abort's own dismiss, so the timer is cancelled whenever the dialog
        // goes away.
        dialog.setOnDismissListener(new TimerCancelOnDismissListener(this, timer));

        dialog.show();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
