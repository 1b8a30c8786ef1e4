/*
 * Shows a PIN-protected dialog that switches draft mode to the opposite of draftEnabled, with a
 * branch picker when branches are known. A correct PIN, plus an exact branch name when branches
 * exist, dismisses it and queues ConfirmationDialogRunnable on the UI thread with the matching
 * Branch or null. The callback is told before either dialog is shown, and it receives the final
 * switch request from the confirmation step. startCountdown shows the dialog after a five-second
 * delay through the DialogDelayTimer, and stopCountdown cancels that wait.
 */
package com.sydalio.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class DraftModeDialog {
    public final TranslationStore store;
    /**
     * The current draft state; all texts and the requested switch use its opposite.
     */
    public final boolean draftEnabled;
    @Nullable
    public final List<Branch> branches;
    public final DraftModeCallback callback;
    @NonNull
    public final DialogDelayTimer delayTimer;
    @Nullable
    public final String currentBranchId;

    public DraftModeDialog(@NonNull TranslationStore store,
                           boolean draftEnabled,
                           @Nullable String currentBranchId,
                           @Nullable List<Branch> branches,
                           @NonNull DraftModeCallback callback) {
        this.store = store;
        // Checked only when Java assertions are enabled; otherwise it does not stop construction.
        assert store.isValid();
        this.draftEnabled = draftEnabled;
        this.branches = branches;
        this.callback = callback;
        this.delayTimer = new DialogDelayTimer();
        // Binds the new timer to this dialog, so the timer's finish calls showDraftModeDialog.
        this.delayTimer.createTimer(this);
        this.currentBranchId = currentBranchId;
    }

    public DraftModeDialog(@NonNull TranslationStore store,
                           boolean draftEnabled,
                           @Nullable String currentBranchId,
                           @Nullable List<Branch> branches,
                           @NonNull DraftModeCallback callback,
                           @NonNull DialogDelayTimer dialogDelayTimer) {
        this.store = store;
        assert store.isValid();
        this.draftEnabled = draftEnabled;
        this.branches = branches;
        this.callback = callback;
        // Used as given: its createTimer must already have been called, since start and stop use
        // that timer.
        this.delayTimer = dialogDelayTimer;
        this.currentBranchId = currentBranchId;
    }

    public List<String> getBranchNames() {
        // Empty when hasBranches is false; otherwise holds the branch names in list order, with
        // duplicates kept.
        List<String> branchNames = new ArrayList<>();
        if (hasBranches()) {
            assert branches != null;
            for (Branch branch : branches) {
                branchNames.add(branch.branchName);
            }
        }
        return branchNames;
    }

    public void showDraftModeDialog(@NonNull Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.al_enable_draft_mode_dialog);

        TextView title = ((TextView) dialog.findViewById(R.id.enable_draft_mode_dialog_title));
        TextView desc = ((TextView) dialog.findViewById(R.id.enable_draft_mode_dialog_desc));
        TextView closingNote = ((TextView) dialog.findViewById(R.id.enable_draft_mode_dialog_note));

        String disableOrEnableBold = activity.getString(draftEnabled ? R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_DISABLE : R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENABLE);
        // Capitalizes the first letter, so "enable" becomes "Enable". The string must be
        // non-empty, as substring(0, 1) throws on empty.
        title.setText(activity.getString(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_TITLE, disableOrEnableBold.substring(0, 1).toUpperCase() + disableOrEnableBold.substring(1)));

        desc.setText(activity.getString(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_PIN_EXPLANATION, disableOrEnableBold));

        closingNote.setText(HtmlCompat.fromHtml(activity.getString(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CLOSING_NOTE,disableOrEnableBold), HtmlCompat.FROM_HTML_MODE_LEGACY));

        EditText passwordEditText = dialog.findViewById(R.id.sydalio_password);
        passwordEditText.requestFocus();
        dialog.findViewById(R.id.draft_mode_dialog_branch_section)
                .setVisibility(hasBranches() && !draftEnabled ? View.VISIBLE : View.GONE);

        final AutoCompleteTextView branchAutoComplateTV = dialog.findViewById(R.id.draft_menu_branching_auto_complete_tv);

        if (hasBranches()) {
            final ArrayAdapter branchAutoCompleteAdapter = new ArrayAdapter(
                    dialog.getContext(),
                    R.layout.al_draft_mode_dialog_autocomplete_dropdown, getBranchNames());
            assert branches != null;
            assert currentBranchId != null;
            for (Branch branch : branches) {
                // Presets the field to the branch whose id equals currentBranchId. The text
                // watcher is added later, so this preset raises no error.
                if (currentBranchId.equals(branch.branchId)) {
                    branchAutoComplateTV.setText(branch.branchName);
                }
            }

            branchAutoComplateTV.setDropDownBackgroundResource(R.drawable.sydalio_spinner_selector);

            branchAutoComplateTV.setAdapter(branchAutoCompleteAdapter);
            // With this and the click handler, the keyboard stays closed. filter(null) resets the
            // adapter's filter so the whole branch list is offered again.
            branchAutoComplateTV.setShowSoftInputOnFocus(false);

            branchAutoComplateTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View currentFocus = dialog.getCurrentFocus();
                    if (currentFocus != null) {
                        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                    branchAutoCompleteAdapter.getFilter().filter(null);
                }
            });

            final TextInputLayout branchAutoCompleteTVTextInputLayout = dialog.findViewById(R.id.draft_menu_branching_auto_complete_tv_text_input_layout);

            branchAutoComplateTV.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty string clears the error; the name match is exact and
                    // case-sensitive.
                    branchAutoCompleteTVTextInputLayout.setError(
                            hasBranch(s.toString()) ? "" :
                                    dialog.getContext().getString(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CHANGE_BRANCH_ERROR_BRANCH_DOES_NOT_EXIST));
                }
            });
        }
        final Button okButton = dialog.findViewById(R.id.enable_draft_mode_dialog_action_ok);
        okButton.setText(activity.getString(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ACTION_ENABLE_DRAFT_MODE, disableOrEnableBold));
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String enteredPassword = passwordEditText.getText().toString();
                final boolean matchesPin = matchesPin(enteredPassword);
                final String branchName = branchAutoComplateTV.getText().toString();
                final boolean branchExists = hasBranch(branchName);

                // With branches, the name must match exactly. With a correct PIN but an unknown
                // branch nothing happens, and this handler shows no message.
                if (matchesPin &&
                        (!hasBranches() || (hasBranches() && branchExists))) {
                    dialog.dismiss();
                    // The PIN dialog is dismissed first so only the confirmation dialog remains;
                    // findBranch gives null when there are no branches.
                    showConfirmationDialogOnUiThread(activity, findBranch(branchName));
                } else if (!matchesPin){
                    TextInputLayout textInputLayout = dialog.findViewById(R.id.text_input_layout);
                    textInputLayout.requestFocus();
                    textInputLayout.setError(passwordEditText.getContext().getString(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_WRONG_PIN));
                }
            }
        });

        final Button cancelButton = dialog.findViewById(R.id.enable_draft_mode_dialog_action_abort);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Called right before show, as the confirmation dialog also does.
        callback.onBeforeShow();
        dialog.show();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public final void showConfirmationDialogOnUiThread(@NonNull final Activity activity, @Nullable Branch branch) {
        // runOnUiThread runs the runnable at once when already on the UI thread; otherwise it
        // posts it.
        activity.runOnUiThread(new ConfirmationDialogRunnable(this, activity, branch));
    }

    public final boolean hasBranch(String branchName) {
        return getBranchNames().contains(branchName);
    }

    public void startCountdown(@NonNull Activity activity) {
        // Ignored while the timer runs, so repeated calls do not restart the delay.
        this.delayTimer.start(activity);
    }

    public boolean hasBranches() {
        // All three must hold: branches present but currentBranchId null count as no branches.
        return branches != null && !branches.isEmpty() && currentBranchId != null;
    }

    public final boolean matchesPin(String pin) {
        // Compares case-insensitively with the first four characters of the stored PIN, which must
        // be at least four long. A stored "7F3A9C" accepts "7f3a" but rejects "7F3A9".
        return pin.equalsIgnoreCase(this.store.getPin().substring(0, 4));
    }

    public Branch findBranch(String branchName) {
        if (hasBranches()) {
            // Returns the first branch whose name equals branchName, or null when none matches or
            // branches are off.
            for (Branch branch : branches) {
                if (branch.branchName.equals(branchName)) {
                    return branch;
                }
            }
        }

        return null;
    }

    public void stopCountdown() {
        // Cancels a pending delayed show; it has no effect before the first tick marks the timer
        // running.
        this.delayTimer.stop();
    }
}
