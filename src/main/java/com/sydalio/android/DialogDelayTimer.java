/*
 * Delays showing the draft-mode dialog by five seconds and lets the wait be cancelled. createTimer
 * must run before start or stop, since both use the timer it builds.
 */
package com.sydalio.android;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

public class DialogDelayTimer {

    public CountDownTimer timer;
    public boolean running;
    private Activity activity;

    public void stop() {
        if (running) {
            timer.cancel();
            running = false;
        }
    }

    /**
     * Does nothing while running. running is set by the timer's tick rather than here, and the
     * stored activity is read in onFinish to show the dialog.
     */
    public void start(@NonNull Activity activity) {
        if (!running) {
            timer.start();
            this.activity = activity;
        }
    }

    public void createTimer(@NonNull final DraftModeDialog draftModeDialog) {
        this.timer = new CountDownTimer(5000, 5000) {
            @Override
            public void onTick(long millisUntilFinished) {
                running = true;
            }

            @Override
            public void onFinish() {
                running = false;
                draftModeDialog.showDraftModeDialog(activity);
            }
        };
    }

    public CountDownTimer getTimer() {
        return timer;
    }

    public boolean isRunning() {
        return running;
    }
}
