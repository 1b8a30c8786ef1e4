/*
 * Lets a user ask for a password reset by email. The view model receives the activity as its
 * Listener and calls back through onSubmit, which posts the address to the API on an IO thread and
 * handles the reply on the main thread. Each change to the email field is passed to the view model
 * so it can recompute whether the submit button is enabled. setUpToolbar runs after super.onCreate
 * and reads its views through getBinding. A reply carrying a message closes the screen; an error
 * goes through ForgotPasswordErrorHandler and then clears the progress indicator.
 */
package com.selvilia.gardenize.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.ActivityForgotPasswordBinding;
import com.selvilia.gardenize.networking.models.ForgotPasswordRequest;
import com.selvilia.gardenize.networking.models.ForgotPasswordResponse;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.util.error.ForgotPasswordErrorHandler;
import com.selvilia.gardenize.viewmodels.ForgotPasswordViewModel;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ForgotPasswordActivity extends BaseMVVMActivity<ActivityForgotPasswordBinding, ForgotPasswordViewModel>
    implements ForgotPasswordViewModel.Listener
{

    private void setTextChangesListeners()
    {

        // RxTextView also emits the field's current text when subscribed, so the button state is
        // computed once at start and again after every edit; observing on the main thread keeps
        // the view-model update on the UI thread.
        RxTextView.textChanges(getBinding().etForgotPassEmail)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(charSequence ->
                {
                    getBinding().getVm().updateSignInBtnEnabledState();
                });
    }

    private void setUpToolbar()
    {

        $InternalALPlugin.setActionBar(this, getBinding().toolbar);
        setDisplayHomeAsUpEnabled(true);
        setTitle($InternalALPlugin.getStringNoDefaultValue(this, R.string.forgot_password));

        setTextChangesListeners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        setUpToolbar();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        switch (item.getItemId())
        {

            case android.R.id.home:
            {

                // The keyboard is hidden before leaving so it does not stay open over the previous
                // screen.
                hideKeyboard(getBinding().layoutForgotPassword);
                onBackPressed();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSubmit(String email)
    {

        // The analytics event is sent on every submit, before the connectivity check, so taps made
        // while offline are counted too.
        sendFirebaseEvent("login_forgotpassword_click_button_submit", new Bundle());

        if (hasInternet())
        {

            showProgress();
            // subscribeOn moves the network call to an IO thread and observeOn delivers the reply
            // on the main thread, where the toast and finish() touch the UI; manageSubscription is
            // handed the resulting subscription.
            manageSubscription(ApiManager.getInstance().getApiMethods().forgotPassword(new ForgotPasswordRequest(email))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<ForgotPasswordResponse>()
                {
                    @Override
                    public void call(ForgotPasswordResponse forgotPasswordResponse)
                    {
                        // Only a reply with a non-null message shows the toast, dismisses the
                        // progress and closes the screen; otherwise this callback does nothing.
                        if (forgotPasswordResponse.getMessage() != null)
                        {

                            Toast.makeText(ForgotPasswordActivity.this, forgotPasswordResponse.getMessage(), Toast.LENGTH_LONG)
                                .show();
                            dismissProgress();
                            finish();

                        }

                    }
                }, new ForgotPasswordErrorHandler(this)
                {

                    @Override
                    public void call(Throwable throwable)
                    {

                        // The base handler deals with the error first, and only then is the
                        // progress indicator dismissed.
                        super.call(throwable);
                        ForgotPasswordActivity.this.dismissProgress();
                    }
                }));
        }
        else
        {
            // When offline, no request is sent and no progress indicator is shown.
            showMessage(R.string.toast_no_internet);
        }
    }

    @Override
    public int provideLayoutId()
    {
        return R.layout.activity_forgot_password;
    }

    @Override
    public ForgotPasswordViewModel provideViewModel()
    {
        // The activity fills both constructor arguments; because it implements
        // ForgotPasswordViewModel.Listener, onSubmit receives the view model's callbacks.
        return new ForgotPasswordViewModel(this, this);
    }

    @Override
    protected void attachBaseContext(Context context)
    {
        // The context passed to the base class is wrapped by the Sydalio plugin, so strings
        // looked up through this activity go through it.
        super.attachBaseContext($InternalALPlugin.wrap(context));
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs)
    {
        // The plugin hook is called for each view name being created, its return value is not
        // used, and the view itself comes from super.
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }
}
