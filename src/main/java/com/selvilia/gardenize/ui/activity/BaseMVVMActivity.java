/*
 * Shared base for data-bound screens. onCreate inflates the layout from provideLayoutId() into
 * binding and then binds provideViewModel(), so a subclass must call super.onCreate before
 * touching binding or viewModel. Lifecycle calls, activity results and permission results go to a
 * SimpleFeatureController first, and only unhandled results reach the platform. Subscriptions
 * handed to manageSubscription, the lazily created progress dialog and the features are all torn
 * down in onDestroy. The remaining methods are helpers for messages, analytics, the premium dialog
 * and navigation.
 */
package com.selvilia.gardenize.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.ui.ILayoutResourceProvider;
import com.selvilia.gardenize.ui.IViewModelProvider;
import com.selvilia.gardenize.ui.dialog.ProgressDialog;
import com.selvilia.gardenize.ui.dialog.UpgradeDialog;
import com.selvilia.gardenize.ui.fragment.PremiumFragment;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.features.ActivityFeature;
import com.selvilia.gardenize.util.features.IFeatureController;
import com.selvilia.gardenize.util.features.SimpleFeatureController;
import com.selvilia.gardenize.viewmodels.IViewModel;
import com.sydalio.android.$InternalALPlugin;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base activity of the data-bound screens: inflates provideLayoutId() into a binding, binds
 * provideViewModel() as its "vm", and offers the progress dialog, messages, analytics, premium
 * screen and the features (picking images, items ...) that the screens register.
 *
 * @param <VB> Android DataBinding
 * @param <VM> ViewModel
 */
public abstract class BaseMVVMActivity<VB extends ViewDataBinding, VM extends IViewModel> extends AppCompatActivity
        implements ILayoutResourceProvider, IViewModelProvider<VM> {

    protected VB binding;
    protected VM viewModel;

    /**
     * Holds the features registered through registerFeature; it receives every lifecycle step
     * below and gets the first chance at activity and permission results.
     */
    private final IFeatureController featureController = new SimpleFeatureController();
    /**
     * Collects the subscriptions from manageSubscription; all of them are unsubscribed in
     * onDestroy.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Null until getProgressDialog first runs.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated first, so the binding exists by the time provideViewModel runs and when the
        // subclass's onCreate continues.
        binding = DataBindingUtil.setContentView(this, provideLayoutId());
        viewModel = provideViewModel();
        // A null view model, the interface default, leaves the variable unset.
        if (viewModel != null) {
            // binding variable id of the view model
            binding.setVariable(82, viewModel);
        }
        featureController.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        featureController.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        featureController.onPause();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and subscriptions ended before super.onDestroy, so no queued
        // query result reaches the binding of a destroyed screen.
        dismissProgress();
        subscriptions.unsubscribe();
        featureController.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A true return means a feature handled the result, and the platform handler is skipped.
        if (!featureController.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (!featureController.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public VB getBinding() {
        return binding;
    }

    public void registerFeature(ActivityFeature feature) {
        featureController.registerFeature(feature);
    }

    public void runFeature(Class<? extends ActivityFeature> featureClass) {
        featureController.runFeature(featureClass);
    }

    /**
     * Keeps the subscription until the activity is destroyed.
     */
    protected void manageSubscription(Subscription subscription) {
        // Once the composite has been unsubscribed in onDestroy, anything added later is
        // unsubscribed at once.
        subscriptions.add(subscription);
    }

    public ProgressDialog getProgressDialog() {
        // Built once and not cancelable by the user, so only dismissProgress closes it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        return progressDialog;
    }

    public void showProgress() {
        // Skipped while the activity is finishing or the dialog is already up, so repeated calls
        // show it only once.
        if (!isFinishing() && !getProgressDialog().isShowing()) {
            getProgressDialog().show();
        }
    }

    public void dismissProgress() {
        // Does not create the dialog, so calling it before any showProgress does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void setProgressMessage(String message) {
        getProgressDialog().setMessage(message);
    }

    public boolean hasInternet() {
        return Utils.haveNetworkConnection(this);
    }

    public boolean checkNotificationsStatus() {
        return Utils.checkNotificationsStatus(this);
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
            // The Toolbar's own Up arrow takes the place of the layout's back button, which has no action then
            View back = findViewById(R.id.iv_toolbar_back);
            if (back != null) back.setVisibility(enabled ? View.GONE : View.VISIBLE);
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow uses the view's window token; a missing input service is
        // skipped.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void removeCurrentFocus() {
        // Does nothing when no view has focus.
        View focused = getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
            hideKeyboard(focused);
        }
    }

    public void showMessage(int id) {
        showMessage($InternalALPlugin.getStringNoDefaultValue(this, id));
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showToast(int id) {
        Utils.showToast(this, $InternalALPlugin.getStringNoDefaultValue(this, id));
    }

    public void sendFirebaseEvent(String event, Bundle data) {
        // All whitespace is stripped from the event name, e.g. "Add Plant" is sent as "AddPlant".
        String trimmed = event.replaceAll("\\s+", "");
        GardenizeApplication.getMixPanel().track(trimmed, Utils.getJsonObjectFromBundle(data));
        FirebaseAnalytics.getInstance(GardenizeApplication.getContext()).logEvent(trimmed, data);
    }

    public void sendStatistic(String event, Bundle data) {
        // Same as sendFirebaseEvent: the name is stripped of whitespace and sent to both MixPanel
        // and Firebase.
        sendFirebaseEvent(event, data);
    }

    public void sendStatistic(String category, String action, String label) {
        Bundle data = new Bundle();
        data.putString("category", category);
        data.putString("action", action);
        data.putString("label", label);
        // MixPanel gets only the category as its event name, while Firebase gets the three parts
        // joined without separators and without stripping whitespace, e.g. "garden", "add",
        // "plant" give "gardenaddplant".
        GardenizeApplication.getMixPanel().track(category, Utils.getJsonObjectFromBundle(data));
        FirebaseAnalytics.getInstance(GardenizeApplication.getContext()).logEvent(category + action + label, data);
    }

    public void openPremiumView(PremiumFragment.Mode mode) {
        UpgradeDialog.newInstance(mode).show(getSupportFragmentManager(), UpgradeDialog.TAG);
    }

    /**
     * Closes the premium dialog, or this screen when the premium view fills it.
     */
    public void closePremiumView() {
        Fragment upgradeDialog = getSupportFragmentManager().findFragmentByTag(UpgradeDialog.TAG);
        if (upgradeDialog instanceof UpgradeDialog) {
            ((UpgradeDialog) upgradeDialog).dismiss();
        } else {
            finish();
        }
    }

    public void startActivityWithBottomNavigationAnimation(Intent intent) {
        startActivity(intent);
        // Replaces the default transition with the platform fade in and fade out.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Opens the home screen in a new task when clearTask is set, the back stack cleared.
     */
    public void navigateToHomeScreen(boolean clearTask, boolean animate, boolean locationPrompt, boolean nurtureProfilePrompt) {
        Intent intent = new Intent(this, HomeActivityNew.class);
        if (clearTask) {
            // NEW_TASK with CLEAR_TASK starts the home screen as the root of a fresh task, leaving
            // nothing to go back to.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // Both prompt flags are always sent, so the home screen gets an explicit false rather than
        // a missing extra.
        intent.putExtra("EXTRA_LOCATION_PROMPT", locationPrompt);
        intent.putExtra("EXTRA_NURTURE_PROFILE_PROMPT", nurtureProfilePrompt);
        if (animate) {
            startActivityWithBottomNavigationAnimation(intent);
        } else {
            startActivity(intent);
        }
        // This screen finishes in every case, after starting the home screen.
        finish();
    }

    /**
     * Tells that notifications are off; the positive button hands the app's notification settings
     * to onOpenSettings.
     */
    public void showNotificationAlertDialog(Consumer<Intent> onOpenSettings) {
        new AlertDialog.Builder(this)
                .setMessage($InternalALPlugin.getStringNoDefaultValue(this, R.string.homescreen_notifications_placeholder_notificationsdisabled_text))
                .setPositiveButton($InternalALPlugin.getStringNoDefaultValue(this, R.string.ok), (dialog, which) -> {
                    // Opens nothing itself; the settings intent for this package goes to the
                    // caller, which decides how to start it. The negative button only closes the
                    // dialog.
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    onOpenSettings.accept(intent);
                })
                .setNegativeButton($InternalALPlugin.getStringNoDefaultValue(this, R.string.cancel), null)
                .show();
    }
}
