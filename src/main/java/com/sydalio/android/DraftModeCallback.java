/*
 * Receives draft-mode switch requests, with an optional branch, and pre-show notices.
 */
package com.sydalio.android;

import androidx.annotation.Nullable;

public interface DraftModeCallback {
    void switchDraftMode(boolean enable, @Nullable Branch branch);

    void onBeforeShow();
}
