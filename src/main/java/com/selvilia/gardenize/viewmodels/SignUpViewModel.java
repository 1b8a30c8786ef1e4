/*
 * Backs the sign-up form with two-way bound fields for the email, both passwords and two
 * checkboxes, plus an error text for each input. The constructor builds the clickable terms and
 * newsletter texts, whose clicks go to the Listener. onSignUp clears old errors, disables the
 * button, checks the terms box and then ValidationUtils.signUpCheck. It then either hands the
 * email and password to the Listener or shows one error and re-enables the button. Analytics
 * events go directly to FirebaseAnalytics.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sydalio.android.$InternalALPlugin;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.ValidationUtils;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

public class SignUpViewModel implements IViewModel {

    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> emailError = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> passwordError = new ObservableField<>();
    public final ObservableField<String> repeatPasswordError = new ObservableField<>();
    public final ObservableField<String> repeatPassword = new ObservableField<>();
    public final ObservableBoolean cbTAC = new ObservableBoolean(false);
    public final ObservableBoolean cbEmails = new ObservableBoolean(false);
    /**
     * Disabled while a sign-up is in flight; after a successful hand-off it stays false until
     * enableButton is called.
     */
    public final ObservableBoolean btnSignUpEnabled = new ObservableBoolean(true);
    public final ObservableField<String> errorTAC = new ObservableField<>();
    public final ObservableField<Spannable> termsCondText = new ObservableField<>();
    public final ObservableField<Spannable> emailsNewsletterText = new ObservableField<>();
    /**
     * Recomputed only by updateSignupBtnEnabledState, not automatically when the fields change.
     */
    public final ObservableBoolean isFormFilled = new ObservableBoolean(false);
    private Context context;
    private Listener listener;

    public SignUpViewModel(Context context, Listener listener) {
        this.listener = listener;
        this.context = context;

        initTermsCondSpannable(context);
        initEmailsNewsletterSpannable(context);
    }

    private void initEmailsNewsletterSpannable(Context context) {
        Spanner spannerAcceptEmails = new Spanner();
        Spanner spanner = spannerAcceptEmails
                .append($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.accept_emails)
                        , Spans.click(v -> onAcceptEmailsClick()));
        emailsNewsletterText.set(spanner);

    }

    /**
     * The label is the i_accept text, a space, then the terms text, and only the terms part is
     * clickable.
     */
    private void initTermsCondSpannable(Context context) {
        Spanner spannerTAC = new Spanner();
        Spanner spanner = spannerTAC
                .append($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.i_accept)).append(" ")
                .append($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.terms)
                        , Spans.click(v -> showTermsAndCondition()));
        termsCondText.set(spanner);
    }

    public void onAcceptEmailsClick() {
        if (listener != null) {
            listener.onAcceptEmailsClick();
        }
    }

    /**
     * Logs the checkbox state as yes or no under accept_emails.
     */
    public void onGardenTipsCheckedChange(boolean isChecked) {
        Bundle bundle = new Bundle();
        if (isChecked) {
            bundle.putString("accept_emails", "yes");
        } else {
            bundle.putString("accept_emails", "no");
        }

        sendFirebaseEvent("sign_up_check_acceptemails", bundle);
    }

    /**
     * With no listener nothing happens at all, not even clearing the errors.
     */
    public void onSignUp() {
        if (listener != null) {
            errorTAC.set(null);
            emailError.set(null);
            passwordError.set(null);
            // Disabled before validating; each failure branch below turns it back on.
            btnSignUpEnabled.set(false);
            repeatPasswordError.set(null);

            // The terms box is checked before field validation, so an unchecked box hides any
            // email or password error.
            if (cbTAC.get()) {
                ValidationUtils.Validator validation = ValidationUtils.signUpCheck(email.get(),
                        password.get(), repeatPassword.get());

                if (validation.equals(ValidationUtils.Validator.VALIDATION_OK)) {
                    listener.onSignUp(email.get(), password.get());
                } else if (validation.equals(ValidationUtils.Validator.EMAIL_VALIDATION_FAILED)) {
                    emailError.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(),
                            R.string.error_msg_missing_email));
                    btnSignUpEnabled.set(true);
                } else if (validation.equals(ValidationUtils.Validator.PASSWORD_VALIDATION_FAILED)) {
                    passwordError.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(),
                            R.string.toast_pass_to_short));
                    btnSignUpEnabled.set(true);
                } else if (validation.equals(ValidationUtils.Validator.PASSWORD_REPEAT_VALIDATION_FAILED)) {
                    // A too-short repeated password shows the same too-short message, placed under
                    // the repeat field.
                    repeatPasswordError.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(),
                            R.string.toast_pass_to_short));
                    btnSignUpEnabled.set(true);
                } else if (validation.equals(ValidationUtils.Validator.PASSWORD_DOES_NOT_MATCH)) {
                    repeatPasswordError.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(),
                            R.string.password_dont_matach));
                    btnSignUpEnabled.set(true);
                }
            } else {
                errorTAC.set(
                        $InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.accept_to_continue));
                btnSignUpEnabled.set(true);

            }

        }
    }

    public void sendFirebaseEvent(String id, Bundle bundle) {
        // Whitespace is stripped from the event name, so "sign up" becomes "signup".
        id = id.replaceAll("\\s+", "");
        FirebaseAnalytics.getInstance(GardenizeApplication.getContext())
                .logEvent(id, bundle);
    }


    public void showTermsAndCondition() {
        if (listener != null) {
            listener.showTermsAndCondition();
        }
    }

    /**
     * True only when all three text fields are non-null and non-empty and the terms box is
     * checked; the password rules are checked only in onSignUp.
     */
    public void updateSignupBtnEnabledState() {
        isFormFilled.set(
                email.get() != null && !email.get().isEmpty()
                        && password.get() != null && !password.get().isEmpty()
                        && repeatPassword.get() != null && !repeatPassword.get().isEmpty()
                        && cbTAC.get()
        );
    }

    public void enableButton() {
        btnSignUpEnabled.set(true);
    }

    public interface Listener {
        void onAcceptEmailsClick();

        void onSignUp(String email, String password);

        void showTermsAndCondition();
    }
}
