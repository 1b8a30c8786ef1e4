/*
 * Builds the draft mode menu overlay and wires its four buttons. One opens the capture overlay,
 * one opens the capture menu, one asks the ui for the branch menu, and exit removes this menu.
 * overlayView is null whenever the menu is not on screen, so show() refuses to add a second copy.
 * hide() clears the field only when ui.removeOverlayView succeeds.
 */
package com.sydalio.android;

import android.view.View;
import android.widget.Button;

/**
 * This overlay represents the draft mode menu.
 */
public class DraftMenuOverlay extends OverlayBase
{
    public DraftMenuOverlay(SydalioUi ui)
    {
        super(ui);
    }

    @Override
    public boolean show()
    {
        if(overlayView != null)
        {
            Logger.debug("Overlay is already active! Can't add!");
            return false;
        }

        // Returns false without wiring any buttons when the ui cannot add the layout, and
        // overlayView stays null in that case.
        overlayView = ui.addOverlayView(R.layout.sydalio_overlay_menu);

        if(overlayView == null)
        {
            Logger.debug("Draft Mode menu couldn't be added.");
            return false;
        }

        Button openButton = (Button) overlayView.findViewById(R.id.sydalio_button_open_capture_screen_menu);
        openButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ui.showCaptureOverlay();
            }
        });

        Button cancelButton = (Button) overlayView.findViewById(R.id.sydalio_button_exit);
        cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Exit removes only this menu; it does not go through the ui.
                hide();
            }
        });

        Button issueButton = (Button) overlayView.findViewById(R.id.sydalio_button_create_issue);
        issueButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ui.showCaptureMenu();
            }
        });

        Button changeBranchButton = (Button) overlayView.findViewById(R.id.sydalio_button_change_branch);
        // The branch button stays in the layout but is collapsed with GONE unless ui.draftMode is
        // set when show() runs. The flag is not checked again while the menu is open, and the
        // listener is attached either way.
        if(!ui.draftMode)
            changeBranchButton.setVisibility(View.GONE);

        changeBranchButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ui.showBranchMenu();
            }
        });


        return true;
    }

    @Override
    public void hide()
    {
        Logger.debug("Removing Draft Menu Overlay");

        // A failed removal leaves overlayView set, so the next show() call logs a message and
        // returns false.
        if(ui.removeOverlayView(overlayView))
            overlayView = null;
    }
}
