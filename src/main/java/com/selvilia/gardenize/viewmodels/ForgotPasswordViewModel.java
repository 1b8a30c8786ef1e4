/*
 * Holds the email of a forgot-password form. updateSignInBtnEnabledState flags whether any text is
 * present. onSubmitPress validates the email with ValidationUtils.checkEmail, then either clears
 * emailError and passes the untrimmed email to the Listener, or sets a missing-email error.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.util.ValidationUtils;

public class ForgotPasswordViewModel implements IViewModel {

    /**
     * Starts as null, which is why updateSignInBtnEnabledState checks for null before isEmpty.
     */
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> emailError = new ObservableField<>();
    public final ObservableBoolean isFormFilled = new ObservableBoolean(false);

    private Listener listener;
    private Context context;

    public ForgotPasswordViewModel(Context context, Listener listener) {
        this.listener = listener;
        this.context = context;
    }

    public void onSubmitPress() {
        if (ValidationUtils.checkEmail(email.get())) {
            emailError.set(null);
            if (listener != null) {
                listener.onSubmit(email.get());
            }
        } else
            emailError.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.error_msg_missing_email));
    }

    public void updateSignInBtnEnabledState() {
        // Only emptiness is checked here, so a single space enables the button while onSubmitPress
        // still decides whether the email is valid.
        isFormFilled.set(email.get() != null && !email.get().isEmpty());
    }

    public interface Listener {
        void onSubmit(String email);
    }
}
