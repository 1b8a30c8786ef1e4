/*
 * On a 401 response, it calls the optional logout listener and shows a non-cancelable dialog whose
 * action logs the user out through GardenizeApplication.logout. Any other throwable goes to
 * BaseErrorHandler. The activity is kept to reach its fragment manager for the dialog. Subclasses
 * that leave a status code unhandled call super.call, which is how their 401s reach this logic.
 */
package com.selvilia.gardenize.util.error;

import androidx.appcompat.app.AppCompatActivity;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.ui.dialog.InfoDialog;
import com.selvilia.gardenize.util.GardenizeApplication;

import retrofit2.adapter.rxjava.HttpException;

public class UnauthorizedErrorHandler extends BaseErrorHandler {

    private static final int UNAUTHORIZED_ACCESS = 401;
    /**
     * Its type is private, so code outside this class cannot implement it.
     */
    private OnUnauthorizedAccessListener onUnauthorizedAccessListener = null;
    private AppCompatActivity activity;

    private interface OnUnauthorizedAccessListener {

        void onLogout();
    }

    public UnauthorizedErrorHandler(AppCompatActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public UnauthorizedErrorHandler(AppCompatActivity activity, OnUnauthorizedAccessListener onUnauthorizedAccessListener) {
        super(activity);
        this.activity = activity;
        this.onUnauthorizedAccessListener = onUnauthorizedAccessListener;
    }

    public UnauthorizedErrorHandler(AppCompatActivity activity, OnUnauthorizedAccessListener onUnauthorizedAccessListener, OnExceptionListener onExceptionListener) {
        super(activity, true, onExceptionListener);
        this.activity = activity;
        this.onUnauthorizedAccessListener = onUnauthorizedAccessListener;
    }

    @Override
    public void call(Throwable throwable) {
        // A 401 skips the base class entirely, so no content error is parsed or toasted for it.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == UNAUTHORIZED_ACCESS) {
            if (onUnauthorizedAccessListener != null) {
                onUnauthorizedAccessListener.onLogout();
            }
            // context is the activity given to the base constructor.
            if (context != null) {
                logoutUser();
            }
        } else {
            super.call(throwable);
        }
    }

    private void logoutUser() {
        // The dialog has no title; its text is the logged_on_other_device string, and its button
        // logs out using the application context.
        InfoDialog logoutDialog = InfoDialog.newInstance(null, $InternalALPlugin.getStringNoDefaultValue(context, R.string.logged_on_other_device), (dialog, which) -> GardenizeApplication.logout(GardenizeApplication.getContext()));
        // Not cancelable, so the user can only leave it by pressing the button, which logs them
        // out.
        logoutDialog.setCancelable(false);
        logoutDialog.show(activity.getSupportFragmentManager(), "Logout info dialog");
    }

    public AppCompatActivity getActivity() {
        return activity;
    }
}
