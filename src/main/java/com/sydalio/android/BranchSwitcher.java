package com.sydalio.android;

import java.util.List;

/**
 * What the draft overlays ask of the SDK: screen tags, branch switch, screenshot upload and issue
 * creation; results arrive through ScreenshotCallback.
 */
public interface BranchSwitcher {
    void getScreenTags(ScreenshotCallback<List<String>> callback);
    void switchBranch(Branch branch);
    void uploadScreenshot(String tag, ScreenshotCallback<Boolean> callback);
    void createJiraIssue(String title, String description);
}
