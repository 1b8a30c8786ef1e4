/*
 * Forwards the welcome screen's login and sign-up clicks to the Listener. The View parameter lets
 * data binding use both methods directly as click handlers.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;
import android.view.View;

public class WelcomeViewModel implements IViewModel {

    private Listener listener;
    private Context context;

    public interface Listener {
        void openLoginActivity();
        void openSignupChooserActivity();
    }

    public WelcomeViewModel(Context context, Listener listener){
        this.listener = listener;
        this.context = context;
    }

    public void onLoginClicked(View view) {
        listener.openLoginActivity();
    }

    public void onSignUpClicked(View view) {
        listener.openSignupChooserActivity();
    }

}
