/*
 * Drives the confirmation dialog's countdown label and, when time runs out, does what the close
 * button does: it stores the chosen branch and exits the app.
 */
package com.sydalio.android;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

public class BranchConfirmCountdownTimer extends CountDownTimer {
    public final ShowConfirmDialogTask dialogTask;
    public final TextView textView;

    public BranchConfirmCountdownTimer(ShowConfirmDialogTask showConfirmDialogTask, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.dialogTask = showConfirmDialogTask;
        this.textView = textView;
    }

    @Override
    public void onFinish() {
        // The branch is found by its display name, so this depends on branchName matching an entry
        // in the branch list.
        dialogTask.confirmListener.branchMenuOverlay.ui.getDeviceUtil().preferenceStore.saveBranch(
                dialogTask.confirmListener.branchMenuOverlay.ui.findBranchItem(dialogTask.branchName));
        dialogTask.confirmListener.branchMenuOverlay.ui.getDeviceUtil().exitApp();
    }

    @Override
    public void onTick(long l) {
        // Adding 1 to the whole seconds means a tick with 58400 ms left shows 59, and the last
        // second shows 1 rather than 0.
        textView.setText(
                HtmlCompat.fromHtml(
                        dialogTask.activity.getString(R.string.ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS,
                                dialogTask.branchName, (l / 1000) + 1),
                        HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
