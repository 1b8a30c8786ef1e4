/*
 * Backs the sign-up method chooser screen through data binding. Observable flags enable the three
 * login buttons, and two clickable Spannable texts are built once in the constructor. Clicks on
 * buttons and spans are forwarded to the Listener, while the newsletter checkbox state is reported
 * to Firebase Analytics as an event with a yes/no parameter.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sydalio.android.$InternalALPlugin;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.util.GardenizeApplication;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

public class SignupChooserViewModel implements IViewModel {

    private Listener listener;
    private Context context;

    public final ObservableBoolean btnLogInWithFacebookEnabled = new ObservableBoolean(true);
    public final ObservableBoolean btnLogInWithGoogleEnabled = new ObservableBoolean(true);
    public final ObservableBoolean btnLogInWitEmailEnabled = new ObservableBoolean(true);
    public final ObservableField<Spannable> socialLoginInfo = new ObservableField<>();
    public final ObservableField<Spannable> newsletterInfo = new ObservableField<>();
    public final ObservableBoolean cbEmails = new ObservableBoolean(false);

    public interface Listener {
        void onFacebookLogIn();
        void onNewsletterClicked();
        void onTermsCondClicked();
        void openSignupEmail();
    }

    /**
     * Both spans are built here; their click lambdas read the listener field when clicked, not
     * when built.
     */
    public SignupChooserViewModel(Context context, Listener listener){
        this.listener = listener;
        this.context = context;

        initSocialLoginInfoSpannable(context);
        initNewsletterInfoSpannable(context);
    }

    /**
     * The whole accept-emails text is one clickable span that calls onNewsletterClicked.
     */
    private void initNewsletterInfoSpannable(Context context) {
        Spanner spanner = new Spanner()
                .append($InternalALPlugin.getStringNoDefaultValue(context, R.string.accept_emails), Spans.click(v ->
                        listener.onNewsletterClicked()));
        newsletterInfo.set(spanner);
    }

    /**
     * Joins the external-login notice and the terms text with a space; only the terms part is
     * clickable and triggers onTermsCondClicked.
     */
    private void initSocialLoginInfoSpannable(Context context) {
        Spanner spanner = new Spanner()
                .append($InternalALPlugin.getStringNoDefaultValue(context, R.string.proceeding_with_external_login))
                .append(" ")
                .append($InternalALPlugin.getStringNoDefaultValue(context, R.string.terms),
                        Spans.click(v -> listener.onTermsCondClicked()));

        socialLoginInfo.set(spanner);
    }


    public void enableAllButtons(){
        btnLogInWitEmailEnabled.set(true);
        btnLogInWithFacebookEnabled.set(true);
        btnLogInWithGoogleEnabled.set(true);
    }

    /**
     * Data-binding click handler; does nothing when no listener is set.
     */
    public void facebookLogIn(View view){
        if(listener != null){
            listener.onFacebookLogIn();
        }
    }


    public void onSignupEmailClicked(View view) {
         listener.openSignupEmail();
    }

    /**
     * Logs sign_up_check_acceptemails with accept_emails set to "yes" when checked and "no"
     * otherwise.
     */
    public void onGardenTipsCheckedChange(boolean isChecked){
            Bundle bundle = new Bundle();

            if (isChecked) {
                bundle.putString("accept_emails", "yes");
            } else {
                bundle.putString("accept_emails", "no");
            }
            sendFirebaseEvent("sign_up_check_acceptemails", bundle);
    }

    public void sendFirebaseEvent(String eventName, Bundle params){
        // All whitespace is stripped from the event name, so "sign up" becomes "signup", because
        // Firebase Analytics does not accept spaces in event names.
        String name = eventName.replaceAll("\\s+","");
        // The analytics instance comes from the application context, not from the context held by
        // this view model.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(GardenizeApplication.getContext());
        firebaseAnalytics.logEvent(name, params);
    }


}
