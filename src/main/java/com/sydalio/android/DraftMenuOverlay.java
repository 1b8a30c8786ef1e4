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
    public boolean addOverlay()
    {
        if(overlayView != null)
        {
            Logger.debug("Overlay is already active! Can't add!");
            return false;
        }

        overlayView = ui.inflateLayout(R.layout.sydalio_overlay_menu);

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
                ui.openCaptureScreen();
            }
        });

        Button cancelButton = (Button) overlayView.findViewById(R.id.sydalio_button_exit);
        cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                removeOverlay();
            }
        });

        Button issueButton = (Button) overlayView.findViewById(R.id.sydalio_button_create_issue);
        issueButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ui.openCreateIssue();
            }
        });

        Button changeBranchButton = (Button) overlayView.findViewById(R.id.sydalio_button_change_branch);
        if(!ui.isInDraftMode())
            changeBranchButton.setVisibility(View.GONE);

        changeBranchButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ui.openChangeBranch();
            }
        });


        return true;
    }

    @Override
    public void removeOverlay()
    {
        Logger.debug("Removing Draft Menu Overlay");

        if(ui.removeView(overlayView))
            overlayView = null;
    }
}
