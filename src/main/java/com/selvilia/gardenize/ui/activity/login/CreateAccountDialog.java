/*
 * Shows a title-less dialog that the user cannot cancel, asking them to accept the terms before an
 * account is created from a SocialLogIn request, with an optional opt-in for emails. The
 * constructor inflates the layout, looks up the two check boxes and two buttons, and then calls
 * initView to wire them. The view lookups must come after setContentView, because findViewById
 * finds nothing before the layout is set. Confirming writes the email choice into the request
 * object the caller passed in, then calls onRegisterClicked, so the caller can read the updated
 * request. Cancelling calls onCancelClicked, and both paths dismiss the dialog.
 */
package com.selvilia.gardenize.ui.activity.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.networking.models.SocialLogIn;
import com.selvilia.gardenize.ui.activity.TermsOfUseActivity;
import com.selvilia.gardenize.util.GardenizeApplication;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

public class CreateAccountDialog extends Dialog {

    public static final String TAG = CreateAccountDialog.class.getSimpleName();

    private CheckBox mTermsCondCB;
    private CheckBox mEmailCB;
    private Button okButton;
    private Button cancelButton;
    private CreateDialogListener mCallback;
    private SocialLogIn request;


    public CreateAccountDialog(@NonNull Context context,SocialLogIn request, CreateDialogListener callback) {
        super(context);
        this.request = request;
        this.mCallback = callback;
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.dialog_create_account);
        // Back presses and taps outside cannot close the dialog, so the two buttons are the only
        // exits, and each of them reports to the listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        mTermsCondCB = findViewById(R.id.cb_terms_cond);
        mEmailCB = findViewById(R.id.cb_signup_emails);

        okButton = findViewById(R.id.btn_create_account_confirm);
        cancelButton = findViewById(R.id.btn_create_account_cancel);

        initView();
    }

    private void initView() {
        Spanner spanner = new Spanner()
                .append($InternalALPlugin.getStringNoDefaultValue(getContext(), R.string.i_accept)).append(" ")
                .append($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.terms), Spans.click(view1 -> showTermsAndCondition()));

        Spanner spanner1 = new Spanner()
                .append($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.accept_emails), Spans.click(view -> onAcceptEmailsClick()));

        // LinkMovementMethod lets the clickable spans inside the check box labels receive taps, so
        // tapping the terms or emails wording opens a screen rather than only toggling the box.
        mTermsCondCB.setMovementMethod(LinkMovementMethod.getInstance());
        mTermsCondCB.setText(spanner);
        mEmailCB.setMovementMethod(LinkMovementMethod.getInstance());
        mEmailCB.setText(spanner1);

        okButton.setOnClickListener(view -> {
            // Without terms acceptance nothing is reported, the error shows on the check box and
            // the dialog stays open. For example, with emails ticked the request gets
            // setMailNewsletter(1), and unticked it gets 0.
            if(mTermsCondCB.isChecked()){
                request.setMailNewsletter(mEmailCB.isChecked()?1:0);
                mCallback.onRegisterClicked();
                dismiss();
            }else{
                mTermsCondCB.setError($InternalALPlugin.getStringNoDefaultValue(getContext().getResources(), R.string.accept_to_continue));
            }
        });

        cancelButton.setOnClickListener(view -> {
            mCallback.onCancelClicked();
            dismiss();
        });

        // Each toggle clears any earlier error and ties the confirm button's enabled state to the
        // terms box, so unticking it disables confirm again.
        mTermsCondCB.setOnCheckedChangeListener((compoundButton, checked) -> {
            mTermsCondCB.setError(null);
            okButton.setEnabled(checked);
        });

    }

    /**
     * Sizes the window to fill the screen with a transparent background, and returns this so the
     * call can be chained before show().
     */
    public CreateAccountDialog setFullScreen(Activity activity){
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return this;
    }


    /**
     * Callbacks to whoever created the dialog; each fires once, just before the dialog dismisses
     * itself.
     */
    public interface CreateDialogListener{
        void onRegisterClicked();
        void onCancelClicked();
    }

    public void showTermsAndCondition(){
        Intent i = new Intent(getContext(), TermsOfUseActivity.class);
        getContext().startActivity(i);
    }

    /**
     * Builds the intent with TermsOfUseActivity.getIntent(true) rather than a plain intent like
     * showTermsAndCondition, so the terms screen opens in the mode that flag selects.
     */
    public void onAcceptEmailsClick(){
        getContext().startActivity(TermsOfUseActivity.getIntent(true));
    }
}
