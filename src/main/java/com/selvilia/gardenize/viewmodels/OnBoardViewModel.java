/*
 * Forwards the onboarding screen's enable-notifications and skip taps, each receiving the clicked
 * View, to the OnBoardingClickListener given at construction.
 */
package com.selvilia.gardenize.viewmodels;

import android.view.View;

import com.selvilia.gardenize.ui.listeners.OnBoardingClickListener;

public class OnBoardViewModel implements IViewModel {

    private OnBoardingClickListener listener;

    public OnBoardViewModel(OnBoardingClickListener listener) {
        this.listener = listener;
    }

    public void onNotificationEnableClick(View v) {
        listener.onNotificationEnableClick();
    }

    public void onSkipClick(View v) {
        listener.onSkipClick();
    }
}
