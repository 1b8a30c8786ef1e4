/*
 * Drives the confirmation dialog's countdown. Each tick rewrites the remaining-seconds message,
 * and reaching the end switches draft mode and exits the process as if the user had confirmed.
 */
package com.sydalio.android;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

public class ConfirmationCountdownTimer extends CountDownTimer {

    public final ConfirmationDialogRunnable runnable;
    public final TextView textView;

    public ConfirmationCountdownTimer(ConfirmationDialogRunnable runnable, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.runnable = runnable;
        this.textView = textView;
    }

    @Override
    public void onFinish() {
        // Unlike the close button, this passes the branch only when enabling; disabling sends
        // null.
        runnable.outer.callback.switchDraftMode(!runnable.outer.draftEnabled, !runnable.outer.draftEnabled ? runnable.branch : null);
        System.exit(0);
    }

    @Override
    public void onTick(long l) {
        final int disableOrEnableNormal = runnable.outer.draftEnabled ? R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_DISABLE : R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENABLE;
        // l / 1000 + 1 rounds up to whole seconds: 58995 ms left shows 59, and 400 ms left shows
        // 1.
        textView.setText(HtmlCompat.fromHtml(
                runnable.activity.getString(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS, runnable.activity.getString(disableOrEnableNormal), l / 1000 + 1),
                HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
