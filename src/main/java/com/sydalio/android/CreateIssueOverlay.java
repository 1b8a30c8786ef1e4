/*
 * Shows a form with title and description fields over the app through SydalioUi, sends the typed
 * text to ui.getInternal().createJiraIssue when the user confirms, and then removes itself.
 * overlayView also serves as the shown flag: show() builds the view only while it is null, and
 * hide() resets it only after the ui reports that the view was removed.
 */
package com.sydalio.android;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * This overlay represents the UI of the "create issue" screen.
 */
public class CreateIssueOverlay extends OverlayBase
{
    public CreateIssueOverlay(SydalioUi ui)
    {
        super(ui);
    }

    @Override
    public boolean show()
    {
        // A second show() while the form is up returns false instead of stacking a duplicate view.
        if(overlayView != null)
        {
            Logger.debug("Create Issue Overlay is already active! Can't add!");
            return false;
        }

        overlayView = ui.addOverlayView(R.layout.sydalio_issue_creation_overlay);

        if(overlayView == null)
        {
            Logger.debug("Issue Creation Overlay couldn't be added.");
            return false;
        }

        // Declared final so the confirm listener can read the fields at click time. That is when
        // their text is taken, not when show() runs.
        final EditText titleField = (EditText) overlayView.findViewById(R.id.sydalio_edit_text_title);
        final EditText descriptionField = (EditText) overlayView.findViewById(R.id.sydalio_edit_text_description);

        Button cancelButton = (Button) overlayView.findViewById(R.id.sydalio_button_cancel_issue);
        cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Cancel goes through ui.hideCaptureMenu rather than this overlay's own hide().
                ui.hideCaptureMenu();
            }
        });

        Button confirmButton = (Button) overlayView.findViewById(R.id.sydalio_button_confirm_issue);
        confirmButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String title = titleField.getText().toString();
                String description = descriptionField.getText().toString();

                // Empty fields are passed on as empty strings, because no check is made here.
                ui.getInternal().createJiraIssue(title, description);

                hide();
            }
        });

        return true;
    }

    @Override
    public void hide()
    {
        Logger.debug("Removing Issue Overlay");

        // If removal fails, the field keeps the view, so a later show() still returns false.
        if(ui.removeOverlayView(overlayView))
            overlayView = null;
    }
}
