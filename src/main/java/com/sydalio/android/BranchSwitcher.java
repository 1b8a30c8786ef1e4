package com.sydalio.android;

import java.util.List;

/**
 * Screenshot and screen-tag operations whose results arrive through ScreenshotCallback.
 */
public interface BranchSwitcher {
    void getScreenTags(ScreenshotCallback<List<String>> callback);
    void uploadScreenshot(Branch branch);
    void checkScreenTag(String tag, ScreenshotCallback<Boolean> callback);
    void registerScreenTag(String tag, String screenTag);
}
