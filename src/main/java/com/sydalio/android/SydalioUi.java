/*
 * Manages the draft-mode overlay windows: it tracks one current overlay, swaps it for a draft
 * menu, branch menu, screenshot capture or issue overlay, and attaches or detaches their views
 * through WindowManager. Each show method calls show on a new overlay and records it as current
 * only when that succeeds. Screen tags arrive asynchronously from the BranchSwitcher called in the
 * constructor, and branching is available only when a non-empty branch list and a branch key were
 * supplied.
 */
package com.sydalio.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class SydalioUi {
    @NonNull
    public final BranchSwitcher screenshotService;
    /**
     * Starts empty and is replaced wholesale by the list the tag callback delivers; the reference
     * is stored, not copied.
     */
    public List<String> screenTags = new ArrayList<>();
    public final boolean draftMode;
    @Nullable
    public OverlayBase currentOverlay = null;
    @Nullable
    public final List<Branch> branchItems;
    @Nullable
    public final String branchKey;
    @NonNull
    public final ALDeviceUtil deviceUtil;
    @NonNull
    public final Context context;

    public SydalioUi(@NonNull Context context,
               @NonNull ALDeviceUtil deviceUtil,
               boolean draftMode,
               @Nullable String branchKey,
               @Nullable List<Branch> branchItems,
               @NonNull BranchSwitcher screenshotService) {

        this.context = context;
        this.deviceUtil = deviceUtil;
        this.screenshotService = screenshotService;
        this.draftMode = draftMode;
        this.branchItems = branchItems;
        this.branchKey = branchKey;

        // The callback may run at any later time; until it delivers a non-null list, getScreenTags
        // returns the empty list, and a null result is logged and ignored.
        screenshotService.getScreenTags(new ScreenshotCallback<List<String>>() {
            @Override
            public void execute(List<String> result) {
                Logger.debug("loadScreentags result %s, size %s", result, result != null ? result.size() : null);
                if (result == null) {
                    Logger.debug("Screen Tag List returned null!");
                    return;
                }

                setScreenTags(result);
            }
        });
    }

    private List setScreenTags(List tags) {
        return screenTags = tags;
    }

    public static int getOverlayType() {
        // Used only below API 26, where TYPE_APPLICATION_OVERLAY does not exist.
        return WindowManager.LayoutParams.TYPE_PHONE;
    }

    @Nullable
    public ViewGroup addOverlayView(int overlayLayout) {
        // Returns null in three cases: draft mode off, overlay permission missing on API 23 and
        // later, or WindowManager missing or rejecting the view.
        if (!draftMode) {
            Logger.debug("Overlay will only be added in draftmode!");
            return null;
        }

        int overlayType = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                ? getOverlayType()
                : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;

        //starting with API-23, we must check for settings permission to draw!
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                Logger.error("Could not create draft menu overlay. You need to manually activate the settings permission: 'ACTION_MANAGE_OVERLAY_PERMISSION'.");
                Activity currentActivity = deviceUtil.getCurrentActivity();
                if (currentActivity != null) {
                    // Started from the current activity rather than the stored context, since
                    // starting an activity from a non-activity context needs
                    // FLAG_ACTIVITY_NEW_TASK; with no current activity the settings screen is not
                    // opened.
                    currentActivity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
                }
                return null;
            }
        }

        LayoutInflater layoutInflater
                = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent, so the root element's own layout parameters are ignored and the
        // WindowManager parameters below decide size and placement.
        ViewGroup overlayView = (ViewGroup) layoutInflater.inflate(overlayLayout, null);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE
        );

        //Specify the view position
        WindowManager.LayoutParams params
                = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                overlayType,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);

        // Full width and content height; FLAG_NOT_TOUCH_MODAL lets touches outside the overlay
        // reach the windows behind it, while FLAG_WATCH_OUTSIDE_TOUCH still reports them to the
        // overlay as outside events.
        params.gravity = Gravity.CENTER | Gravity.TOP;

        try {
            // A missing WindowManager is routed through the same catch, so every failure returns
            // null after logging.
            if (wm == null) throw new Exception();
            wm.addView(overlayView, params);
        } catch (Exception e) {
            Logger.debug("Error adding overlay : %s", e);
            Logger.error("Could not create draft menu overlay. You might need to add the permission: 'android.permission.SYSTEM_ALERT_WINDOW' to your manifest.");
            return null;
        }

        return overlayView;
    }

    @Nullable
    public Branch findBranchItem(String branchName) {
        if (isBranchingEnabled()) {
            // Returns the first branch whose name equals branchName exactly, case-sensitive, or
            // null when none matches or branching is disabled.
            for (Branch branchItem : branchItems) {
                if (branchItem.branchName.equals(branchName)) {
                    return branchItem;
                }
            }
        }

        return null;
    }


    public boolean showDraftOverlay() {
        // Returns false with nothing changed when a draft menu is already current; otherwise the
        // previous overlay is hidden only after the new one shows.
        if (currentOverlay != null && currentOverlay instanceof DraftMenuOverlay) {
            return false;
        }

        DraftMenuOverlay overlay = new DraftMenuOverlay(SydalioUi.this);

        boolean showing = overlay.show();
        if (showing) {
            if (currentOverlay != null) {
                currentOverlay.hide();
            }

            currentOverlay = overlay;
        }


        return showing;
    }

    /**
     * Returns true only when WindowManager removed the view; a null view or a removal error
     * returns false after a debug log.
     */
    public boolean removeOverlayView(ViewGroup overlayView) {
        if (overlayView == null) {
            Logger.debug("Overlay is not active! Can't remove!");
            return false;
        }

        try {
            //remove the overlay from window
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm == null) throw new Exception();
            wm.removeView(overlayView);

        } catch (Exception e) {
            Logger.debug("Error removing overlay : %s", e);
            return false;
        }

        Logger.debug("Removed Overlay!");
        return true;
    }

    public void hideBranchMenu() {
        // Clearing currentOverlay before showDraftOverlay makes that call skip both its
        // already-current check and its hiding step.
        if (currentOverlay instanceof BranchMenuOverlay) {
            currentOverlay.hide();
            currentOverlay = null;
            showDraftOverlay();
        }
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void restoreDraftOverlay() {
        // Acts only from the capture overlay; showDraftOverlay then hides it once the draft menu
        // shows.
        if (currentOverlay instanceof CaptureScreenshotOverlay) {
            showDraftOverlay();
        }
    }

    public void hideCaptureMenu() {
        if (currentOverlay instanceof CreateIssueOverlay) {
            currentOverlay.hide();
            currentOverlay = null;
            showDraftOverlay();
        }
    }

    @NonNull
    public BranchSwitcher getInternal() {
        return screenshotService;
    }

    public List<Branch> getBranchItems() {
        // Returns a fresh list, empty when branching is disabled, so callers can change it without
        // touching branchItems; the Branch objects themselves are shared.
        ArrayList<Branch> copy = new ArrayList<>();

        if (isBranchingEnabled()) {
            assert branchItems != null;
            copy.addAll(branchItems);
        }
        return copy;
    }

    @Nullable
    public OverlayBase getCurrentOverlay() {
        return currentOverlay;
    }

    public ALDeviceUtil getDeviceUtil() {
        return deviceUtil;
    }

    public List<String> getScreenTags() {
        return screenTags;
    }

    public boolean hasVisibleOverlay() {
        // True only while the current overlay still has a view, which is what
        // OverlayBase.isShowing checks.
        return currentOverlay != null && currentOverlay.isShowing();
    }

    public boolean isBranchingEnabled() {
        return (this.branchItems != null && !this.branchItems.isEmpty() && this.branchKey != null);
    }

    public void showBranchMenu() {
        if (!isBranchingEnabled()) {
            Logger.debug("branching not enabled.");
            return;
        }

        // Unlike showDraftOverlay and showCaptureOverlay, and as in showCaptureMenu, the current
        // overlay is hidden before the new one is shown and stays recorded as current if show
        // fails.
        if (currentOverlay != null) {
            if (currentOverlay instanceof BranchMenuOverlay) {
                Logger.debug("BranchMenuOverlay already active");
                return;
            }
            currentOverlay.hide();
        }

        BranchMenuOverlay branchOverlay = new BranchMenuOverlay(this);
        boolean showing = branchOverlay.show();
        if (showing) {
            if (currentOverlay != null) {
                currentOverlay.hide();
            }

            currentOverlay = branchOverlay;
        }
    }

    public void showCaptureOverlay() {
        if (currentOverlay != null && currentOverlay instanceof CaptureScreenshotOverlay) {
            Logger.debug("CaptureScreenshotOverlay already active");
            return;
        }

        CaptureScreenshotOverlay captureOverlay = new CaptureScreenshotOverlay(this);
        boolean showing = captureOverlay.show();
        if (showing) {
            if (currentOverlay != null) {
                currentOverlay.hide();
            }

            currentOverlay = captureOverlay;
        }
    }

    public void showCaptureMenu() {
        if (currentOverlay != null) {
            if (currentOverlay instanceof CreateIssueOverlay) {
                Logger.debug("CaptureScreenshotOverlay already active");
                return;
            }
            currentOverlay.hide();
        }

        CreateIssueOverlay menuOverlay = new CreateIssueOverlay(this);
        boolean showing = menuOverlay.show();
        if (showing) {
            if (currentOverlay != null) {
                currentOverlay.hide();
            }

            currentOverlay = menuOverlay;
        }
    }

    public void dismissOverlay() {
        // Hides the view but keeps currentOverlay set, so getCurrentOverlay still returns it and
        // the show methods' type checks still see it.
        if (currentOverlay != null){
            currentOverlay.hide();
        }
    }
}
