/*
 * On confirm, takes the selected branch name from the spinner, hides the overlay and posts a
 * confirmation dialog task onto the current activity's UI thread.
 */
package com.sydalio.android;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

public class ConfirmBranchClickListener implements View.OnClickListener {
    public final BranchMenuOverlay branchMenuOverlay;
    public final Spinner spinner;

    public ConfirmBranchClickListener(BranchMenuOverlay branchMenuOverlay, Spinner spinner) {
        this.branchMenuOverlay = branchMenuOverlay;
        this.spinner = spinner;
    }

    @Override
    public void onClick(View view) {
        // The cast holds because the spinner's adapter in BranchMenuOverlay contains only branch
        // display names.
        String branchName = (String) spinner.getSelectedItem();
        branchMenuOverlay.hide();
        Activity visibleActivity = branchMenuOverlay.ui.getDeviceUtil().getCurrentActivity();
        visibleActivity.runOnUiThread(new ShowConfirmDialogTask(this, visibleActivity, branchName));
    }
}
