/*
 * Onboarding screen that asks the user to turn on notifications and then continues to the home
 * screen, passing along the location and nurture-profile prompt flags it received in its intent.
 * On Android 13 and above, enabling runs the POST_NOTIFICATIONS permission request, and the result
 * callback logs the answer and navigates. Below that, enabling shows an alert dialog that is given
 * startActivity and sets a flag, and onResume logs the notification status and navigates once the
 * user comes back. Skipping logs a skip event and navigates straight away.
 */
package com.selvilia.gardenize.ui.activity.login;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.ActivityNotificationPermissionBinding;
import com.selvilia.gardenize.ui.activity.BaseMVVMActivity;
import com.selvilia.gardenize.ui.listeners.OnBoardingClickListener;
import com.selvilia.gardenize.viewmodels.OnBoardViewModel;
import com.selvilia.gardenize.viewmodels.WelcomeViewModel;
import com.selvilia.gardenize.viewmodels.WelcomeListenerActions;

public class NotificationPermissionActivity extends BaseMVVMActivity<ActivityNotificationPermissionBinding, OnBoardViewModel> implements WelcomeViewModel.Listener, OnBoardingClickListener {

    Bundle extras;
    /**
     * Both default to false and stay false when the intent carries no extras.
     */
    boolean locationPrompt, nurtureProfilePrompt;
    /**
     * Set only on the pre-Android 13 path, so that the next onResume records the outcome once and
     * moves on.
     */
    boolean awaitingSettingsResult = false;

    /**
     * Registered in a field initializer, during construction, because ActivityResult launchers
     * must be registered before the activity is started. The callback logs allow or don't allow,
     * then continues home whatever the answer.
     */
    ActivityResultLauncher<String> notificationPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                Bundle bundle = new Bundle();
                bundle.putString("dialouge_action", isGranted ? "allow" : "don't allow");
                sendFirebaseEvent("systemdialouge_notification", bundle);
                navigateToHomeScreen(true, true, locationPrompt, nurtureProfilePrompt);
            }
    );

    @Override
    public OnBoardViewModel provideViewModel() {
        return new OnBoardViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        extras = getIntent().getExtras();
        if (extras != null) {
            locationPrompt = getIntent().getBooleanExtra("EXTRA_LOCATION_PROMPT", false);
            nurtureProfilePrompt = getIntent().getBooleanExtra("EXTRA_NURTURE_PROFILE_PROMPT", false);
        }
    }

    @Override
    public void onNotificationEnableClick() {
        sendFirebaseEvent("onboarding_notifications_enable", new Bundle());
        openNotificationSettings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before navigating, so a later resume neither logs nor navigates
        // again. The status is read with checkNotificationsStatus because this path has no
        // permission callback.
        if (awaitingSettingsResult) {
            Bundle bundle = new Bundle();
            bundle.putString("dialouge_action", checkNotificationsStatus() ? "allow" : "don't allow");
            sendFirebaseEvent("systemdialouge_notification", bundle);
            awaitingSettingsResult = false;
            navigateToHomeScreen(true, true,locationPrompt,nurtureProfilePrompt);
        }
    }


    @Override
    public void onSkipClick() {
        sendFirebaseEvent("onboarding_notifications_skip", new Bundle());
        navigateToHomeScreen(true, true,locationPrompt,nurtureProfilePrompt);
    }

    public void openNotificationSettings() {
        // TIRAMISU is API 33, the first level with the runtime POST_NOTIFICATIONS permission; on
        // lower levels the user has to change the setting themselves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            awaitingSettingsResult = true;
            showNotificationAlertDialog(this::startActivity);
        }
    }


    @Override
    public int provideLayoutId() {
        return R.layout.activity_notification_permission ;
    }

    @Override
    public void openLoginActivity() {
        WelcomeListenerActions.openLoginActivity(this);
    }

    @Override
    public void openSignupChooserActivity() {
        WelcomeListenerActions.openSignupChooserActivity(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext($InternalALPlugin.wrap(newBase));
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Calls the plugin with the same arguments, but the view returned is always the one from
        // super.
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }

}
