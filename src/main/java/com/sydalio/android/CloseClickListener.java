/*
 * Handles the dialog's close button by doing at once what the countdown does on finish: it stores
 * the chosen branch id and then exits the app.
 */
package com.sydalio.android;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final ShowConfirmDialogTask dialogTask;

    public CloseClickListener(ShowConfirmDialogTask showConfirmDialogTask) {
        this.dialogTask = showConfirmDialogTask;
    }

    @Override
    public void onClick(View v) {
        // save the selected branch and close right away
        dialogTask.confirmListener.branchMenuOverlay.ui.getDeviceUtil().preferenceStore.saveBranch(
                dialogTask.confirmListener.branchMenuOverlay.ui.findBranchItem(dialogTask.branchName));
        // saveBranch commits synchronously, so the id is already written when the exit call runs.
        dialogTask.confirmListener.branchMenuOverlay.ui.getDeviceUtil().exitApp();
    }
}
