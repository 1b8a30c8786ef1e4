/*
 * Declares two static methods that take a WelcomeViewModel listener; both bodies are empty and do
 * nothing.
 */
package com.selvilia.gardenize.viewmodels;

public abstract class WelcomeListenerActions {
    public static void openLoginActivity(WelcomeViewModel.Listener listener) {

    }

    public static void openSignupChooserActivity(WelcomeViewModel.Listener listener){

    }
}
