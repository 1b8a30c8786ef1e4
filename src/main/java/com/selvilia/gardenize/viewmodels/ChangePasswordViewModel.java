/*
 * Holds the three fields of a password change form and their error texts for data binding. It
 * validates them in a fixed order: old password, new password, then the repeated one. Error
 * strings are looked up through $InternalALPlugin with the Context given at construction.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;

public class ChangePasswordViewModel implements IViewModel {

    public final ObservableField<String> oldPassword = new ObservableField<>();
    public final ObservableField<String> oldPasswordError = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> passwordError = new ObservableField<>();
    public final ObservableField<String> repeatPassword = new ObservableField<>();
    public final ObservableField<String> repeatPasswordError = new ObservableField<>();
    private Context context;

    public ChangePasswordViewModel(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Returns true only when all three fields pass, and stops at the first failing field, so later
     * fields keep their previous error text until a call reaches them. Each passing field's error
     * is cleared to null.
     */
    public boolean checkInput() {
        //Required field
        if (oldPassword.get() == null || oldPassword.get().isEmpty()) {
            oldPasswordError.set($InternalALPlugin.getStringNoDefaultValue(context,R.string.error_field));
            return false;
        }

        oldPasswordError.set(null);

        // password
        if (password.get() == null || password.get().isEmpty()) {
            passwordError.set($InternalALPlugin.getStringNoDefaultValue(context,R.string.error_field));
            return false;
        } else if (password.get() != null && password.get().length() < 6) {
            passwordError.set($InternalALPlugin.getStringNoDefaultValue(context,R.string.toast_pass_to_short));
            return false;
        } else {
            passwordError.set(null);
        }

        // re-type password
        if (repeatPassword.get() == null || repeatPassword.get().isEmpty()) {
            repeatPasswordError.set($InternalALPlugin.getStringNoDefaultValue(context,R.string.error_field));
            return false;
        } else if (repeatPassword.get() == null || repeatPassword.get().compareTo(password.get()) != 0) {
            repeatPasswordError.set($InternalALPlugin.getStringNoDefaultValue(context,R.string.password_dont_matach));
            return false;
        } else {
            repeatPasswordError.set(null);
        }

        return true;
    }

}
