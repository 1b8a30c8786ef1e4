/*
 * Callbacks for the skip and notification-enable actions of onboarding.
 */
package com.selvilia.gardenize.ui.listeners;

public interface OnBoardingClickListener {
    void onSkipClick();

    void onNotificationEnableClick();
}
