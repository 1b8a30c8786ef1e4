/*
 * Backs the sign-in form: bound email and password fields with their error texts, enable flags for
 * the email, Facebook and Google buttons, and a clickable terms notice for external login.
 * regularLogIn first saves or clears credentials according to cbTAC, then validates with
 * ValidationUtils.loginValidation and either passes the credentials to the Listener or shows an
 * error. setCredentials prefills the form and the flag, and the other buttons only forward to the
 * Listener.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sydalio.android.$InternalALPlugin;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.ValidationUtils;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

public class SigninViewModel implements IViewModel {
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> emailError = new ObservableField<>();

    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> passwordError = new ObservableField<>();

    /**
     * In regularLogIn this decides whether credentials are saved or cleared; it starts true and is
     * reset by setCredentials.
     */
    public final ObservableBoolean cbTAC = new ObservableBoolean(true);
    public final ObservableField<String> cbTACError = new ObservableField<>();

    public final ObservableBoolean btnLogInWithFacebookEnabled = new ObservableBoolean(true);
    public final ObservableBoolean btnLogInWithGoogleEnabled = new ObservableBoolean(true);
    /**
     * Starts disabled. regularLogIn re-enables it only on a validation failure, and
     * enableAllButtons turns every button back on.
     */
    public final ObservableBoolean btnLogInWitEmailEnabled = new ObservableBoolean(false);
    public final ObservableField<Spannable> socialLoginInfo = new ObservableField<>();
    public final ObservableBoolean isFormFilled = new ObservableBoolean(false);
    private Listener listener;
    private Context context;

    public SigninViewModel(Context context, Listener listener) {
        this.listener = listener;
        this.context = context;

        initSocialLoginInfoSpannable(context);
    }

    private void initSocialLoginInfoSpannable(Context context) {
        Spanner spannerSocialLoginInfo = new Spanner();
        Spanner spanner = spannerSocialLoginInfo
                .append($InternalALPlugin.getStringNoDefaultValue(context, R.string.proceeding_with_external_login)).append(" ")
                .append($InternalALPlugin.getStringNoDefaultValue(context, R.string.terms)
                        , Spans.click(v -> listener.onTermsCondClicked()));
        socialLoginInfo.set(spanner);
    }

    public void enableAllButtons() {
        btnLogInWitEmailEnabled.set(true);
        btnLogInWithFacebookEnabled.set(true);
        btnLogInWithGoogleEnabled.set(true);
    }

    public void facebookLogIn(View view) {
        if (listener != null) {
            listener.onFacebookLogIn();
        }
    }

    public void forgotPassword(View view) {
        if (listener != null) {
            listener.onForgotPassword();
        }
    }

    /**
     * Logs the flag as a boolean under remember_me.
     */
    public void onRememberMeChanged(boolean checked) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("remember_me", checked);
        sendFirebaseEvent("login_check_rememberme", bundle);

    }

    public void regularLogIn(View view) {

        btnLogInWitEmailEnabled.set(false);
        emailError.set(null);
        passwordError.set(null);
        cbTACError.set(null);
        // Saving or clearing happens before validation, so with the box checked even input that
        // then fails validation is saved.
        if(!this.cbTAC.get()){
            if(listener!=null ){
                listener.clearUserData();
            }
        }else{
            if(listener!=null ){
                listener.saveUserData(email.get(), password.get());
            }
        }


        // Only VALIDATION_OK reaches the listener; on success the email button stays disabled
        // until enableAllButtons.
        ValidationUtils.Validator validation = ValidationUtils.loginValidation(email.get(), password.get());
        if (validation.equals(ValidationUtils.Validator.VALIDATION_OK)) {
            if (listener != null) {
                listener.onEmailLogIn(email.get(), password.get());
            }
        } else if (validation.equals(ValidationUtils.Validator.EMAIL_VALIDATION_FAILED)) {
            emailError.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.error_msg_missing_email));
            btnLogInWitEmailEnabled.set(true);
        } else if (validation.equals(ValidationUtils.Validator.PASSWORD_VALIDATION_FAILED)) {
            btnLogInWitEmailEnabled.set(true);
            passwordError.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.toast_pass_to_short));
        }
    }

    public void sendFirebaseEvent(String id, Bundle bundle) {
        id = id.replaceAll("\\s+", "");
        FirebaseAnalytics.getInstance(GardenizeApplication.getContext())
                .logEvent(id, bundle);
    }

    /**
     * The flag is set only when both values are present; for example, an email with a null
     * password leaves it false.
     */
    public void setCredentials(@Nullable String email, @Nullable String password) {
        this.email.set(email);
        this.password.set(password);
        cbTAC.set(email != null && password != null);
    }

    /**
     * Unlike sign-up, this ignores cbTAC and needs only a non-empty email and password.
     */
    public void updateSignInBtnEnabledState() {
        isFormFilled.set(
                email.get() != null && !email.get().isEmpty()
                        && password.get() != null && !password.get().isEmpty()
        );
    }

    public interface Listener {
        void onEmailLogIn(String email, String password);

        void onFacebookLogIn();

        void onForgotPassword();

        void onTermsCondClicked();


        void saveUserData(String email, String password);

        void clearUserData();
    }
}
