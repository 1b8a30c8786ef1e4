/*
 * Runs the sign-in screen, where email/password, Facebook and Google logins each end in a server
 * authorization whose token is stored in HeaderData as a "Bearer " header. After that the user is
 * checked locally, a data sync runs, and the home or notification-permission screen is launched.
 * The view model sends button actions through its Listener methods, and every failure path does
 * the same three things: it clears startedLogin, dismisses progress and re-enables the buttons.
 * Google goes sign-in intent, then onActivityResult, then getGooglePlusToken on an io thread, then
 * socialNetworkLogin. Facebook goes hidden LoginButton click, then CallbackManager, then
 * onSuccess, then socialNetworkLogin. Sync progress arrives over EventBus only between onResume
 * and onPause, and the final sync callback stores homeIntent, which onResume launches again
 * whenever it is set.
 */
package com.selvilia.gardenize.ui.activity.login;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.sydalio.android.$InternalALPlugin;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.ActivitySigninBinding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.AuthorizationSocialNetwork;
import com.selvilia.gardenize.networking.models.LogInWithEmail;
import com.selvilia.gardenize.networking.models.SocialLogIn;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.syncronization.SyncEvent;
import com.selvilia.gardenize.syncronization.SyncUtil;
import com.selvilia.gardenize.ui.activity.BaseMVVMActivity;
import com.selvilia.gardenize.ui.activity.ForgotPasswordActivity;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.ui.activity.TermsOfUseActivity;
import com.selvilia.gardenize.util.Constants;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.SharedPreferencesUtils;
import com.selvilia.gardenize.util.TutorialManager;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.apicalls.LoginUtils;
import com.selvilia.gardenize.util.error.BaseErrorHandler;
import com.selvilia.gardenize.util.error.LogInErrorHandler;
import com.selvilia.gardenize.util.error.LoginSsoTokenHandler;
import com.selvilia.gardenize.viewmodels.SigninViewModel;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements SigninViewModel.Listener so the view model's actions land here, and FacebookCallback
 * so the Facebook SDK's outcome arrives at onSuccess, onCancel or onError.
 */
public class SigninActivity extends BaseMVVMActivity<ActivitySigninBinding, SigninViewModel> implements SigninViewModel.Listener, FacebookCallback<LoginResult> {

    private static final String TAG = "SigninActivity";

    /**
     * onActivityResult matches this request code to pick out the Google result; every other
     * request code is forwarded to the Facebook callback manager.
     */
    private static final int RC_SIGN_IN = 9001;
    private GoogleSignInClient mSignInClient;
    private CallbackManager mFacebookCallbackManager;
    private LoginButton facebookLoginButton;
    /**
     * True from the moment a login starts until a failure path or sync completion resets it;
     * onResume reads it to decide between showing progress again and re-enabling the buttons when
     * the user comes back from the Google or Facebook screens.
     */
    private boolean startedLogin = false;
    /**
     * Set only when the local user check succeeds, just before the sync starts, and read when the
     * sync finishes to choose the prompts, the tutorial and the transition animation.
     */
    private boolean isRegister;
    ActivitySigninBinding binding;
    SigninViewModel viewModel;
    /**
     * Stays null until the sync completes; after that, every onResume starts it again.
     */
    private Intent homeIntent = null;


    @Override
    public int provideLayoutId() {
        return R.layout.activity_signin;
    }

    @Override
    public SigninViewModel provideViewModel() {
        return new SigninViewModel(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBinding();
        // The view model is read back from the binding, so every later call goes to the instance
        // the layout is bound to.
        viewModel = binding.getVm();
        setUpToolbar();

        setGooglePlusButtonText(binding.btnGoogle, $InternalALPlugin.getStringNoDefaultValue(this, R.string.button_log_in_with_google));
        initializeGooglePlusService();

        // Looks the Facebook button up by id, so this must run after super.onCreate has the layout
        // in place.
        initializeFacebookService();

        // Must come after viewModel is assigned, because loadUserData hands the stored credentials
        // straight to it.
        loadUserData();

        binding.tvSocialLoginInfo.setMovementMethod(LinkMovementMethod.getInstance());

        // OR-ing the underline flag into the current flags keeps any paint flags already set on
        // the view.
        binding.tvForgotPassword.setPaintFlags(binding.tvForgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        setTextChangesListeners();

        Utils.clearGoalPreference(this);
    }

    /**
     * Observes Email and Password text changes,
     * then triggers Sign In button state change
     */
    private void setTextChangesListeners() {
        // Each change in either the email or the password field makes the view model re-evaluate
        // whether the sign-in button is enabled.
        RxTextView.textChanges(binding.etSigninEmail)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> viewModel.updateSignInBtnEnabledState());

        RxTextView.textChanges(binding.etSigninPass)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> viewModel.updateSignInBtnEnabledState());
    }

    private void setUpToolbar() {
        $InternalALPlugin.setActionBar(this, binding.toolbar);
        setDisplayHomeAsUpEnabled(true);
        setTitle($InternalALPlugin.getStringNoDefaultValue(this, R.string.sign_in_screen_header));
    }

    /**
     * The keys end up as "EMAIL" and "PASSWORD"; saveUserData and clearUserData build the same
     * keys, so all three methods must keep matching.
     */
    private void loadUserData() {
        String email = SharedPreferencesUtils.getPrefString("email".toUpperCase(),
                this);
        String password = SharedPreferencesUtils.getPrefString("Password".toUpperCase(),
                this);

        viewModel.setCredentials(email, password);
    }

    /**
     * Called for the unchecked remember-me state; it writes null under both keys and sends a
     * statistic.
     */
    @Override
    public void clearUserData() {
        sendStatistic("Loginscreen", "Uncheck", "Rememberme");
        SharedPreferencesUtils.putPrefString("email".toUpperCase(), null, this);
        SharedPreferencesUtils.putPrefString("Password".toUpperCase(), null, this);
    }

    /**
     * Called for the checked remember-me state; it stores the credentials under the keys
     * loadUserData reads.
     */
    @Override
    public void saveUserData(String email, String password) {
        sendStatistic("Loginscreen", "Check", "Rememberme");
        SharedPreferencesUtils.putPrefString("email".toUpperCase(), email, this);
        SharedPreferencesUtils.putPrefString("Password".toUpperCase(), password, this);
    }

    private void initializeGooglePlusService() {
        // Requests an ID token and the email address; the resulting client is later used both to
        // sign out and to build the sign-in intent.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();

        mSignInClient = GoogleSignIn.getClient(this, gso);
    }

    private void initializeFacebookService() {
        facebookLoginButton = findViewById(R.id.facebook_login_button);
        // The Facebook SDK asks for these permissions when the hidden button is clicked.
        List<String> permissionNeeds = Arrays.asList("email", "public_profile");
        facebookLoginButton.setPermissions(permissionNeeds);

        mFacebookCallbackManager = CallbackManager.Factory.create();
        // Registering with the callback manager makes the SDK report to this activity's
        // FacebookCallback methods, once onActivityResult forwards results to the manager.
        facebookLoginButton.registerCallback(mFacebookCallbackManager, this);

        // Logging out during setup means a Facebook session left from earlier is not reused, so
        // each attempt goes through the SDK flow again.
        LoginManager.getInstance().logOut();
    }

    private void signInWithGooglePlus() {
        Intent signInIntent = mSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onFacebookLogIn() {
        sendStatistic("Loginscreen", "Click", "LoginwithFacebook");

        // Without a connection the flow never starts, and the buttons the view model disabled are
        // turned back on.
        if (hasInternet()) {
            startedLogin = true;
            showProgress();
            // A programmatic click on the SDK button starts the Facebook login, and its result
            // comes back through onActivityResult.
            facebookLoginButton.performClick();
        } else {
            showMessage(R.string.toast_no_internet);
            viewModel.enableAllButtons();
        }
    }

    public void onGoogleLogIn() {
        sendStatistic("Loginscreen", "Click", "LoginwithGoogle");

        if (hasInternet()) {
            startedLogin = true;
            showProgress();
            googleSignIn();
        } else {
            showMessage(R.string.toast_no_internet);
            viewModel.enableAllButtons();
        }
    }

    /**
     * The sign-out task is started but not waited for, because the empty listener does nothing, so
     * the sign-in intent is launched right after it.
     */
    private void googleSignIn() {
        // Sign out of a Google account (if there was one previously)
        mSignInClient.signOut()
                .addOnCompleteListener(this, task -> {

                });
        signInWithGooglePlus();
    }

    @Override
    public void onForgotPassword() {
        sendStatistic("Loginscreen", "Click", "Forgotpassword");
        startActivity(new Intent(SigninActivity.this, ForgotPasswordActivity.class));
    }

    @Override
    public void onTermsCondClicked() {
        startActivity(new Intent(SigninActivity.this, TermsOfUseActivity.class));
    }

    @Override
    public void onEmailLogIn(String email, String password) {
        sendStatistic("Loginscreen", "Click", "LoginwithEmail");

        if (hasInternet()) {
            startedLogin = true;
            showProgress();

            // The device string is manufacturer and model joined by a space.
            final LogInWithEmail logInWithEmail =
                    new LogInWithEmail(email, password, null, Build.MANUFACTURER + " " + Build.MODEL);
            // The request is sent with whatever access token HeaderData holds at this point; the
            // call runs on the io scheduler and its results are delivered on the main thread.
            ApiManager.getInstance()
                    .getApiMethods()
                    .logInWithEmail(HeaderData.getAccessToken(), logInWithEmail) .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(authorization -> {
                        if (authorization != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("method", "email");
                            sendFirebaseEvent(FirebaseAnalytics.Event.LOGIN, bundle);

                            // The new token replaces the header, so every later API call,
                            // including the local check, carries it.
                            HeaderData.setAccessToken("Bearer " + authorization.getAuthorization());
                            // Email login always passes false, so this path never counts as a
                            // registration.
                            checkUserLocally(authorization.getId(), false);
                        } else {
                            startedLogin = false;
                            dismissProgress();
                            viewModel.enableAllButtons();
                        }
                    }, new LogInErrorHandler(this) {
                        @Override
                        public void call(Throwable throwable) {
                            // An HTTP 422 gets the handler's default treatment, and an email
                            // already tied to SSO gets its own toast; any other error shows
                            // nothing and only resets the screen.
                            if (throwable instanceof HttpException && ((HttpException) throwable).code() == 422) {
                                super.call(throwable);
                            } else if (userSSOExist(throwable)) {
                                showToast(R.string.be_error_sso_email_assigned_to_different_method);
                            }

                            // Every error branch runs this reset, so the user can try again.
                            startedLogin = false;
                            dismissProgress();
                            viewModel.enableAllButtons();
                        }

                    });
        } else {
            showMessage(R.string.toast_no_internet);
            viewModel.enableAllButtons();
        }
    }

    private void socialNetworkLogin(String accessToken, final String serviceName) {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Country detection: the network ISO code is compared against every available locale, and
        // the English display name of the last match wins, so "se" becomes "Sweden".
        String userCountry = tm.getNetworkCountryIso();
        String country = "";
        for (Locale l : Locale.getAvailableLocales()) {
            if (l.getCountry().equalsIgnoreCase(userCountry))
                country = l.getDisplayCountry(Locale.ENGLISH);
        }
        // When nothing matched, for example when the network ISO code is empty, the fallback is
        // the configuration locale's two-letter code, so the field can hold either a full name or
        // a code.
        if (country.equals("")) {
            country = getResources().getConfiguration().locale.getCountry();
        }
        // The same request object is reused if the user then chooses to register from the dialog.
        final SocialLogIn socialLogIn = new SocialLogIn(accessToken, serviceName, "6.4.0"
                , Build.MANUFACTURER + " " + Build.MODEL,
                GardenizeApplication.getSelectedLanguage(),
                null,
                country);

        // The login runs on the io scheduler and its results are delivered on the main thread; the
        // order of observeOn and subscribeOn here does not change that.
        ApiManager.getInstance()
                .getApiMethods()
                .logInWithSocialNetwork(socialLogIn).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(authorizationSocialNetwork -> handleSocialNetworkAuthResponse(authorizationSocialNetwork, serviceName, false),
                        new LoginSsoTokenHandler(this) {
                            @Override
                            public void call(Throwable throwable) {
                                // An unknown user is offered account creation: Cancel resets the
                                // screen, and Register sends the same SocialLogIn to the register
                                // endpoint.
                                if (userNotExist(throwable)) {
                                    showCreateAccountDialog(SigninActivity.this, socialLogIn, new CreateAccountDialog.CreateDialogListener() {
                                        @Override
                                        public void onCancelClicked() {
                                            handleCommonSocialLoginOnError(serviceName);
                                        }

                                        @Override
                                        public void onRegisterClicked() {
                                            registerWithSocialNetwork(socialLogIn, serviceName);
                                        }
                                    });
                                } else if (userAssignedToDifferentMethod(throwable)) {
                                    showToast(R.string.be_error_sso_email_assigned_to_different_method);
                                    handleCommonSocialLoginOnError(serviceName);
                                } else {
                                    super.call(throwable);
                                    handleCommonSocialLoginOnError(serviceName);
                                }
                            }
                        });
    }

    /**
     * Registers the social account; on success the new token goes into HeaderData and the response
     * goes through the normal handling with the registration flag set to true.
     */
    final void registerWithSocialNetwork(SocialLogIn socialLogIn, String serviceName) {
        ApiManager.getInstance()
                .getApiMethods()
                .registerWithSocialNetwork(socialLogIn).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(authorization -> {
                    // Set the access token got from the register API service
                    HeaderData.setAccessToken("Bearer " + authorization.getAuthorization());
                    handleSocialNetworkAuthResponse(authorization, serviceName, true);
                },
                        new LoginSsoTokenHandler(this) {
                            @Override
                            public void call(Throwable throwable) {
                                super.call(throwable);
                                // The service name comes from the request's SSO type, and it
                                // decides whether the Facebook session is logged out.
                                handleCommonSocialLoginOnError(socialLogIn.getSso_type());
                            }
                        });
    }

    /**
     * Handles both the login and the register responses; a null response is treated as failure and
     * ends in a generic error toast.
     */
    private void handleSocialNetworkAuthResponse(AuthorizationSocialNetwork authorizationSocialNetwork, String serviceName, boolean isRegistration) {
        if (authorizationSocialNetwork != null) {
            Bundle bundle = new Bundle();
            // The analytics "method" is Constants.FACEBOOK for Facebook and "google" for any other
            // service name.
            bundle.putString("method", serviceName.equals(Constants.FACEBOOK) ? Constants.FACEBOOK : "google");
            sendFirebaseEvent(isRegistration ? FirebaseAnalytics.Event.SIGN_UP : FirebaseAnalytics.Event.LOGIN, bundle);

            HeaderData.setAccessToken("Bearer " + authorizationSocialNetwork.getAuthorization());
            HeaderData.setAccessToken("Bearer " + authorizationSocialNetwork.getAuthorization());

            // The server's registration flag equal to 1 makes even a plain login count as a
            // registration, so a new account gets the tutorial and the prompts.
            checkUserLocally(authorizationSocialNetwork.getId(), authorizationSocialNetwork.getRegistration() == 1);
        } else {
            startedLogin = false;
            dismissProgress();
            Log.e(TAG, "Login Failed");
            viewModel.enableAllButtons();
            Toast.makeText(this, R.string.toast_error_msg, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Retrieves Google access token
     * @param email user email
     */
    public void getGooglePlusToken(final String email) {
        // A one-element array, so the lambda can store the token in a final local.
        final String[] token = new String[1];
        Observable.just(email)
                .map(s -> {
                    String token1 = null;
                    try {
                        Account mEmailAccount = new Account(s, "com.google");
                        Bundle extras = new Bundle();
                        extras.putBoolean(GoogleAuthUtil.KEY_SUPPRESS_PROGRESS_SCREEN, true);
                        // GoogleAuthUtil.getToken blocks, which is why the map runs on the io
                        // scheduler.
                        token1 = GoogleAuthUtil.getToken(GardenizeApplication.getContext(),
                                mEmailAccount, "oauth2:profile", extras);
                    } catch (Exception e) {
                        // Exceptions are caught here and the map returns null, so a token failure
                        // reaches the success callback as null rather than reaching the error
                        // handler.
                        Log.e(TAG, e.getMessage(), e);
                    }
                    return token1;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String s) {
                                   token[0] = s;
                                   Log.i("Google login", "Access token retrieved");
                                   // Only a non-null token continues to the server; a null token
                                   // resets the screen and shows a generic error.
                                   if (token[0] != null) {
                                       socialNetworkLogin(token[0], Constants.GOOGLE);
                                   } else {
                                       startedLogin = false;
                                       dismissProgress();
                                       viewModel.enableAllButtons();
                                       showMessage(R.string.toast_error_msg);
                                   }
                               }
                           }
                        , new BaseErrorHandler(this) {
                            @Override
                            public void call(final Throwable throwable) {
                                super.call(throwable);
                                startedLogin = false;
                                dismissProgress();
                                viewModel.enableAllButtons();
                                Log.e(TAG, throwable.getMessage(), throwable);
                            }
                        });
    }

    /***
     * Handling callbacks from facebook and google SDK.
     *
     * @param requestCode the request code
     * @param resultCode  the result code
     * @param data        the intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // Reads the Google account out of the returned intent; if the task succeeded, the
            // account's email is used to fetch an OAuth token.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            if (task.isSuccessful()) {
                GoogleSignInAccount acct = task.getResult();
                if (acct != null && acct.getEmail() != null) {
                    getGooglePlusToken(acct.getEmail());
                }
            } else {
                // A failed or cancelled Google sign-in resets the screen and shows a message.
                startedLogin = false;
                dismissProgress();
                viewModel.enableAllButtons();
                showMessage(R.string.logout);
            }
        } else {
            // Forwarding here is what makes the Facebook SDK call onSuccess, onCancel or onError.
            mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        // The Facebook access token string is sent to the same server endpoint the Google flow
        // uses.
        String accessToken = loginResult.getAccessToken().getToken();
        socialNetworkLogin(accessToken, Constants.FACEBOOK);
    }

    @Override
    public void onCancel() {

        startedLogin = false;
        dismissProgress();
        viewModel.enableAllButtons();
        // Logging out after a cancel means the next attempt starts a fresh Facebook session.
        LoginManager.getInstance().logOut();

        Log.e(TAG, "Facebook callback onCancel()");
    }

    @Override
    public void onError(FacebookException exception) {
        startedLogin = false;
        dismissProgress();
        viewModel.enableAllButtons();
        LoginManager.getInstance().logOut();

        // The exception's message is shown to the user only when there is one.
        if (exception != null && exception.getMessage() != null) {
            Log.e(TAG, exception.getMessage(), exception);
            showMessage(exception.getMessage());
        }
    }

    /**
     * Initiate service call for local user check
     *
     * @param userId     id of the signed in user
     * @param isRegister whether the user has just registered
     */
    private void checkUserLocally(long userId, boolean isRegister) {
        // Keeps the screen on while the local check and the sync run.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // LoginUtils.checkUserLocally calls the success action, which records the registration
        // flag and starts the sync; progress then comes back through onSyncEvent. Failures go to
        // the handler, which resets the screen.
        LoginUtils.checkUserLocally(this, userId, isRegister, () -> {
            Observable.just(userId).subscribe(longValue -> {
                this.isRegister = isRegister;
                SyncUtil.INSTANCE.syncUserData(this);
            });
        }, new LogInErrorHandler(this) {
            @Override
            public void call(final Throwable throwable) {
                super.call(throwable);

                startedLogin = false;
                dismissProgress();
                viewModel.enableAllButtons();
            }
        });
    }

    /**
     * Appends a counter only when both numbers are positive, so ("Syncing", 3, 10) gives "Syncing
     * 3/10" and ("Syncing", 0, 10) gives "Syncing". String.valueOf turns a null message into
     * "null".
     */
    private void updateProgressMessage(String messagePart1, int progress, int max) {
        String progressMessage = messagePart1;
        if (progressMessage != null && progress > 0 && max > 0) {
            progressMessage += " " + progress + "/" + max;
        }
        updateProgressMessage(String.valueOf(progressMessage));
    }

    /**
     * Routes the text through Rx so setProgressMessage always runs on the main thread.
     */
    private void updateProgressMessage(String message) {
        Observable.just(message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setProgressMessage);
    }

    /**
     * Runs on the main thread, and only while the activity is registered between onResume and
     * onPause. The first callback updates the progress text; the second callback, on completion,
     * clears the login state and opens the next screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncEvent(final SyncEvent event) {
        SyncUtil.INSTANCE.updateSyncProgress(this, event.getProgressUpdate(), message -> {
            setProgressMessage(message);
            return null;
        }, () -> {
            startedLogin = false;
            dismissProgress();
            // The registration flag drives all three arguments, so a registration gets the
            // tutorial and both prompts, and a plain login gets none.
            homeIntent = getHomeActivityIntent(isRegister, isRegister, isRegister);
            startActivity(homeIntent);
            if (isRegister) {
                // Only registrations slide to the next screen with the custom animation.
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
            return null;
        });
    }

    /**
     * The notification permission screen is chosen only when the nurture prompt is requested and
     * checkNotificationsStatus returns false; otherwise the home screen is chosen.
     */
    private Intent getHomeActivityIntent(boolean isRegister, boolean showCurrentLocationPrompt, boolean showNurtureProfilePrompt) {
        Intent intent;
        if (showNurtureProfilePrompt && !checkNotificationsStatus()) {
            intent = new Intent(this, NotificationPermissionActivity.class);
        } else {
            intent = new Intent(this, HomeActivityNew.class);
        }
        // Clearing the task removes this activity from the back stack, so pressing back from the
        // home screen does not return to sign-in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        if (isRegister) {
            // Building the intent for a registration also turns the tutorial on.
            TutorialManager.getInstance().activate();
        }

        intent.putExtra("EXTRA_LOCATION_PROMPT", showCurrentLocationPrompt);
        intent.putExtra("EXTRA_NURTURE_PROFILE_PROMPT", showNurtureProfilePrompt);

        return intent;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is passed through $InternalALPlugin.wrap before the superclass receives
        // it.
        super.attachBaseContext($InternalALPlugin.wrap(newBase));
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // $InternalALPlugin.onCreateView's return value is ignored; the view comes from the
        // superclass.
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so sync events are handled only while the
        // screen is in the foreground.
        EventBus.getDefault().register(this);

        if (getIntent().hasExtra("EXTRA_ANIMATE")) {
            getIntent().putExtra("EXTRA_ANIMATE", true);
        }

        // When coming back during a login, the progress dialog is shown again if it was closed;
        // otherwise the buttons are re-enabled.
        if (startedLogin) {
            if (!getProgressDialog().isShowing()) {
                showProgress();
            }
        } else {
            viewModel.enableAllButtons();
        }

        // Relaunches the home intent if the sync finished while this activity was not in front.
        if (homeIntent != null) {
            startActivity(homeIntent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shared reset for social login failures; compareTo returning 0 means an exact string match,
     * so only Facebook logs out its SDK session.
     */
    final void handleCommonSocialLoginOnError(String serviceName) {
        startedLogin = false;
        dismissProgress();
        if (serviceName.compareTo(Constants.FACEBOOK) == 0) {
            LoginManager.getInstance().logOut();
        }
        viewModel.enableAllButtons();
    }

    void setGooglePlusButtonText(SignInButton signInButton, String buttonText) {
        // Walks only the direct children of the Google SignInButton and sets the text on every
        // TextView among them.
        for (int i = 0; i < signInButton.getChildCount(); i++) {
            View v = signInButton.getChildAt(i);

            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                tv.setText(buttonText);
            }
        }

        // The redesigned Google button is wired here, so its clicks go straight to onGoogleLogIn.
        binding.btnGoogleRedesign.setOnClickListener(v -> onGoogleLogIn());
    }

}
