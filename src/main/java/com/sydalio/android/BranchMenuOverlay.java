/*
 * Shows an overlay where the user picks a branch from a spinner. Cancel hides the overlay, and
 * confirm hands the spinner to ConfirmBranchClickListener. overlayView marks a single active
 * instance: show refuses while it is set, and hide clears it only when the ui reports that the
 * view was actually removed, so a failed removal keeps blocking a second show.
 */
package com.sydalio.android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

public class BranchMenuOverlay extends OverlayBase {
    public BranchMenuOverlay(SydalioUi ui) {
        super(ui);
    }

    @Override
    public boolean show() {
        if (overlayView != null) {
            Logger.debug("Branch Menu Overlay is already active! Can't add!");
            return false;
        }

        ViewGroup group = ui.addOverlayView(R.layout.sydalio_overlay_branch_menu);
        // overlayView is assigned before the null check, so a failed add leaves it null and a
        // later show can try again.
        overlayView = group;
        if (group == null) {
            Logger.debug("Branch Menu Overlay couldn't be added.");
            return false;
        }

        final Spinner spinner = group.findViewById(R.id.sydalio_spinner_branch_select);
        // The adapter holds display names only, so the confirm step has to map the selected name
        // back to a Branch by name.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(overlayView.getContext(), R.layout.sydalio_spinner_item);

        // the current branch is listed first
        for (Branch b : ui.getBranchItems()) {
            assert ui.branchKey != null;
            if (ui.branchKey.equals(b.branchId)) {
                spinnerAdapter.add(b.branchName);
            }
        }

        for (Branch b : ui.getBranchItems()) {
            assert ui.branchKey != null;
            // This second pass adds every other branch in getBranchItems order. A branch list with
            // no entry matching branchKey simply keeps that order throughout.
            if (!ui.branchKey.equals(b.branchId)) {
                spinnerAdapter.add(b.branchName);
            }
        }

        spinnerAdapter.setDropDownViewResource(R.layout.sydalio_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);

        Button cancelButton = overlayView.findViewById(R.id.sydalio_button_cancel_branch);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ui.hideBranchMenu();
            }
        });

        Button confirmButton = overlayView.findViewById(R.id.sydalio_button_confirm_branch);

        confirmButton.setOnClickListener(new ConfirmBranchClickListener(this, spinner));

        return true;
    }

    @Override
    public void hide() {
        Logger.debug("Removing Issue Overlay");
        if (ui.removeOverlayView(overlayView)) {
            overlayView = null;
        }
    }
}
