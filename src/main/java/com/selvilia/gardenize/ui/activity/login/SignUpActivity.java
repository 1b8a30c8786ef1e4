/*
 * Email sign-up screen. Text listeners keep the view model's sign-up button state current and
 * reveal the repeat-password field and the terms box step by step, and the view model calls
 * onSignUp when the user submits. A successful registration stores the bearer token, checks the
 * user locally, resets the tutorial flags and submits goal answers, then opens home or the
 * notification permission screen. Errors meaning the email is already registered, or tied to a
 * different sign-in method, offer a LoginInsteadDialog that leads to SigninActivity; other errors
 * go to the base handler.
 */
package com.selvilia.gardenize.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.ActivitySignUpBinding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.Authorization;
import com.selvilia.gardenize.networking.models.SignUpWithEmail;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.ui.activity.BaseMVVMActivity;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.ui.activity.TermsOfUseActivity;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.SharedPreferencesUtils;
import com.selvilia.gardenize.util.TutorialManager;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.apicalls.LoginUtils;
import com.selvilia.gardenize.util.error.BaseErrorHandler;
import com.selvilia.gardenize.util.error.LogInErrorHandler;
import com.selvilia.gardenize.viewmodels.SignUpViewModel;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SignUpActivity extends BaseMVVMActivity<ActivitySignUpBinding, SignUpViewModel> implements SignUpViewModel.Listener {

    private static final String TAG = "SignUpActivity";

    /**
     * Both fields are filled in onCreate from getBinding() and the binding's view model, and the
     * listeners set up afterwards rely on them.
     */
    ActivitySignUpBinding binding;
    SignUpViewModel viewModel;

    @Override
    public SignUpViewModel provideViewModel() {
        return new SignUpViewModel(this, this);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_sign_up;
    }

    /**
     * Sends the stored goal answers with the access token set during sign-up. Home is reached
     * whether the call succeeds or fails, and on failure redirectToHome runs before the base
     * handler processes the error.
     */
    private void goalAnswersSubmit() {
        ApiManager.getInstance().getApiMethods().submitProfilingAnswers(HeaderData.getAccessToken(), Utils.getGoalAnswersBody(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> redirectToHome(),
                        new BaseErrorHandler(this) {
                            @Override
                            public void call(Throwable e) {
                                redirectToHome();
                                super.call(e);
                            }
                        });
    }



    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is replaced by the $InternalALPlugin.wrap result before anything in the
        // activity resolves resources through it.
        super.attachBaseContext($InternalALPlugin.wrap(newBase));
    }

    private void redirectToHome() {
        // When notifications are already enabled the user goes straight home; otherwise the
        // permission screen comes first. The flags clear the task, so back cannot return to
        // sign-up. Both prompt extras are true for a new account, and
        // NotificationPermissionActivity passes them on to home.
        Intent intent = new Intent(this, checkNotificationsStatus() ? HomeActivityNew.class : NotificationPermissionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXTRA_LOCATION_PROMPT", true);
        intent.putExtra("EXTRA_NURTURE_PROFILE_PROMPT", true);
        // The animation follows the same status check as the target: the bottom-navigation
        // animation for home, and a left slide for the permission screen.
        if(checkNotificationsStatus()){
            startActivityWithBottomNavigationAnimation(intent);
        }else {
            startActivity(intent);
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        }
    }

    private void setTypingListeners() {
        // Each of the three text streams re-runs updateSignupBtnEnabledState on every change, so
        // the button state always reflects the current field contents.
        RxTextView.textChanges(binding.etSignupEmail).observeOn(AndroidSchedulers.mainThread()).subscribe(val -> viewModel.updateSignupBtnEnabledState());
        RxTextView.textChanges(binding.etSignupPass).observeOn(AndroidSchedulers.mainThread())
                .subscribe(val -> {
                    viewModel.updateSignupBtnEnabledState();
                    // Fields appear one at a time: a non-blank password reveals the repeat field,
                    // and a non-blank repeat reveals the terms box. Visibility is only ever set to
                    // VISIBLE, so clearing the text later does not hide them again.
                    if (!val.toString().trim().isEmpty()) binding.tilRepeatPass.setVisibility(View.VISIBLE);
                });
        RxTextView.textChanges(binding.etSignupRepeatPass).observeOn(AndroidSchedulers.mainThread())
                .subscribe(val -> {
                    viewModel.updateSignupBtnEnabledState();
                    if (!val.toString().trim().isEmpty()) binding.cbTermsCond.setVisibility(View.VISIBLE);
                });
        binding.cbTermsCond.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The check state is copied into the view model's cbTAC before recomputing, because
            // the enabled state is derived from it there.
            viewModel.cbTAC.set(isChecked);
            viewModel.updateSignupBtnEnabledState();
        });
    }

    private void setUpToolbar() {
        $InternalALPlugin.setActionBar(this, binding.toolbar);
        // The title is set after the toolbar becomes the action bar, so it shows on that toolbar.
        setDisplayHomeAsUpEnabled(true);
        setTitle($InternalALPlugin.getStringNoDefaultValue(this, R.string.button_sign_up));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBinding();
        viewModel = binding.getVm();

        setUpToolbar();

        // Lets the clickable spans in the terms label receive taps.
        binding.cbTermsCond.setMovementMethod(LinkMovementMethod.getInstance());

        setTypingListeners();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here, by finishing; other items fall through to
        // the base class and its result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onSignUp(String name, String mail) {
        sendStatistic("Signupscreen",
                "Click",
                "Signup");

        if (hasInternet()) {
            String country = SharedPreferencesUtils.getPrefString("country", this);
            showProgress();
            // The name fills both of the first two constructor arguments; the request also carries
            // a fixed version string, the device manufacturer and model, the selected language and
            // the country stored in preferences under "country".
            SignUpWithEmail signUpWithEmail = new SignUpWithEmail(name, name, mail, "6.4.0", Build.MANUFACTURER + " " + Build.MODEL, GardenizeApplication.getSelectedLanguage(), country);
            // This screen always sends the newsletter flag as 1.
            signUpWithEmail.setMailNewsletter(1);
            manageSubscription(ApiManager.getInstance().getApiMethods().signUp(signUpWithEmail)
                    .flatMap(obj -> {
                        HeaderData.setAccessToken("Bearer " + obj.getAuthorization());
                        return Observable.just(obj);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Authorization>() {
                                   @Override
                                   public void call(Authorization authorization) {
                                       // A null result is treated as failure: progress is hidden,
                                       // the failure is logged and the button is re-enabled for
                                       // another try.
                                       if(authorization!=null) {
                                           SharedPreferencesUtils.putPrefBoolean("added_into_mixpanel", true);
                                           // Once the local user check succeeds, the sign_up event
                                           // is sent, both tutorial flags are reset to false and
                                           // the tutorial is reactivated so it starts fresh; goal
                                           // answers are then submitted, which ends in
                                           // redirectToHome.
                                           LoginUtils.checkUserLocally(SignUpActivity.this, authorization.getId(), true, () -> {
                                               Bundle params = new Bundle();
                                               params.putString("method", "email");
                                               sendFirebaseEvent("sign_up", params);
                                               dismissProgress();
                                               SharedPreferencesUtils.putPrefBoolean("tutorial_begin", false);
                                               SharedPreferencesUtils.putPrefBoolean("tutorial_complete", false);
                                               TutorialManager.getInstance().activate();
                                               goalAnswersSubmit();
                                           }, new LogInErrorHandler(SignUpActivity.this) {
                                               @Override
                                               public void call(Throwable throwable) {
                                                   // An already-registered email during the local check
                                                   // offers to switch to sign-in, and choosing that
                                                   // opens SigninActivity and finishes this screen.
                                                   // Progress is dismissed and the button re-enabled on
                                                   // every path, even while the dialog is showing.
                                                   if(userAlreadyExist(throwable)){
                                                       new LoginInsteadDialog(getActivity(), $InternalALPlugin.getStringNoDefaultValue(SignUpActivity.this, R.string.be_error_signup_email_not_unique), new LoginInsteadDialog.LoginInsteadListener() {
                                                           @Override
                                                           public void onLoginInsteadClicked() {
                                                               Intent i = new Intent(SignUpActivity.this,SigninActivity.class);
                                                               startActivity(i);
                                                               finish();
                                                           }

                                                           @Override
                                                           public void onDismissInsteadClicked() {
                                                                dismissProgress();
                                                           }
                                                       }).show();
                                                   }else {
                                                       super.call(throwable);
                                                   }
                                                   dismissProgress();
                                                   viewModel.enableButton();
                                               }
                                           });
                                       }else{
                                           dismissProgress();
                                           Log.e(TAG, "Registration Failed");
                                           viewModel.enableButton();
                                       }
                                   }
                               },   //onError
                            new LogInErrorHandler(this) {
                                   @Override
                                   public void call(Throwable throwable) {
                                       // Both checks run in order, so an error matching both gets
                                       // the different-method message, which is assigned last. For
                                       // example, only userAlreadyExist true gives the not-unique
                                       // text, and neither gives null, which hands the error to
                                       // the base handler.
                                       String dialogtext=null;
                                       if(userAlreadyExist(throwable)){
                                           dialogtext=$InternalALPlugin.getStringNoDefaultValue(SignUpActivity.this, R.string.be_error_signup_email_not_unique);
                                       }
                                       if(userSSOExist(throwable)){
                                           dialogtext=$InternalALPlugin.getStringNoDefaultValue(SignUpActivity.this, R.string.be_error_sso_email_assigned_to_different_method);
                                       }
                                       if(dialogtext!=null) {
                                           new LoginInsteadDialog(getActivity(), dialogtext, new LoginInsteadDialog.LoginInsteadListener() {
                                               @Override
                                               public void onDismissInsteadClicked() {
                                                   dismissProgress();
                                               }

                                               @Override
                                               public void onLoginInsteadClicked() {
                                                   // Unlike the dialog in the success path, this one
                                                   // opens SigninActivity without finishing the sign-up
                                                   // screen.
                                                   startActivity(new Intent(SignUpActivity.this, SigninActivity.class));
                                               }
                                           }).show();
                                       }else {
                                           super.call(throwable);
                                       }
                                       dismissProgress();
                                       viewModel.enableButton();
                                   }
                               }
                    ));
        } else {
            showMessage(R.string.toast_no_internet);
        }
    }

    @Override
    public void onAcceptEmailsClick() {
        startActivity(TermsOfUseActivity.getIntent(true));
    }

    @Override
    public void showTermsAndCondition() {
        // Logs a click statistic before opening the terms screen with a plain intent.
        sendStatistic("Signupscreen",
                "Click",
                "TermsandCondition");

        Intent i = new Intent(this, TermsOfUseActivity.class);
        startActivity(i);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // The plugin receives the same arguments, but the view returned is always the one from
        // super.
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }
}
