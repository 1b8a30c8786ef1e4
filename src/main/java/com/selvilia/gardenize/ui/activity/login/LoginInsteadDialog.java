/*
 * Shows a dialog the user cannot cancel, with a message from the caller and two text actions, one
 * to switch to logging in and one to dismiss. Each action first calls the matching
 * LoginInsteadListener method and then dismisses the dialog, so the listener runs while the dialog
 * is still showing. Back presses and outside taps are ignored, so one of the two actions is the
 * only way out.
 */
package com.selvilia.gardenize.ui.activity.login;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;
import com.selvilia.gardenize.R;

public class LoginInsteadDialog extends Dialog {

    public static final String TAG = CreateAccountDialog.class.getSimpleName();

    private MaterialTextView mDescriptionTV;
    private MaterialTextView mConfirmTV;
    private MaterialTextView mCancelTV;

    private LoginInsteadListener mCallback;

    public LoginInsteadDialog(@NonNull Context context,String message, LoginInsteadListener callback) {
        super(context);
        this.mCallback = callback;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.dialog_login_instead);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        mDescriptionTV = findViewById(R.id.tv_login_instead_desc);
        mConfirmTV = findViewById(R.id.tv_login_instead_confirm);
        mCancelTV = findViewById(R.id.tv_login_instead_cancel);

        // The message is set once, at construction; the dialog offers no way to change it
        // afterwards.
        mDescriptionTV.setText(message);

        initView();
    }

    private void initView() {

        mConfirmTV.setOnClickListener(view -> {
            mCallback.onLoginInsteadClicked();
            dismiss();
        });
        mCancelTV.setOnClickListener(view -> {
            mCallback.onDismissInsteadClicked();
            dismiss();
        });
    }

    /**
     * Implementers decide what follows; after either call the dialog only dismisses itself.
     */
    public interface LoginInsteadListener {
        void onLoginInsteadClicked();
        void onDismissInsteadClicked();
    }
}
