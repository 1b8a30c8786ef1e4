/*
 * Shows the signed-in user's settings, loaded once from the local database into SettingsViewModel.
 * Picks made in dialogs, and the currency result, are handed to the view model, which calls back
 * to update the Save button. Saving stamps the user and the settings with the current time in
 * seconds and writes them off the main thread. It then starts the upload-only sync worker and, if
 * a different storage location was chosen, moves the media while reporting progress. Back asks
 * whether to save when something has changed.
 */
package com.selvilia.gardenize.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.KeyValueItem;
import com.selvilia.gardenize.data.models.User;
import com.selvilia.gardenize.databinding.ActivitySettingsBinding;
import com.selvilia.gardenize.syncronization.SyncUtil;
import com.selvilia.gardenize.ui.dialog.SingleSelectionPickerDialog;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.ValuesUtils;
import com.selvilia.gardenize.viewmodels.SettingsViewModel;
import com.sydalio.android.$InternalALPlugin;

import java.util.ArrayList;
import java.util.Arrays;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The app settings (language, units, temperature, currency, date format, storage location,
 * newsletter) of the signed-in user, opened from the profile's settings button. Save writes them to
 * the local database and queues an upload; the account rows open the currency list, the
 * change-password screen and a manual sync.
 */
public class SettingsActivity extends BaseMVVMActivity<ActivitySettingsBinding, SettingsViewModel>
        implements SettingsViewModel.Listener {

    private static final String TAG = SettingsActivity.class.getSimpleName();
    /**
     * Request code used to match the currency screen's answer in onActivityResult.
     */
    private static final int REQUEST_CURRENCY = 8411;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public SettingsViewModel provideViewModel() {
        return new SettingsViewModel(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolBar.toolbar);
        setTitle("");
        binding.toolBar.tvToolbarTitle.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.settings));
        // The arrow goes through the dispatcher, so it gets the same unsaved-changes prompt as the
        // system back.
        binding.toolBar.ivToolbarBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.toolBar.tvToolbarTextEnd.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.save));
        binding.toolBar.tvToolbarTextEnd.setOnClickListener(v -> save());
        // Sets the Save button's initial state before the user has loaded.
        updateOptionMenu();

        // An enabled callback takes over back handling. "Yes" runs save, which finishes on
        // success, and "No" closes without saving.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (viewModel.isChanged()) {
                    new AlertDialog.Builder(SettingsActivity.this)
                            .setMessage($InternalALPlugin.getStringNoDefaultValue(SettingsActivity.this, R.string.save_changes_question))
                            .setPositiveButton($InternalALPlugin.getStringNoDefaultValue(SettingsActivity.this, R.string.yes), (d, w) -> save())
                            .setNegativeButton($InternalALPlugin.getStringNoDefaultValue(SettingsActivity.this, R.string.no), (d, w) -> finish())
                            .show();
                } else {
                    finish();
                }
            }
        });

        // first() takes a single emission, so later database changes cannot overwrite edits in
        // progress. If there is no user, the view model keeps its defaults.
        manageSubscription(DBManager.getInstance().getUser("settings", GardenizeApplication.getUserIdNew(this))
                .first()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    if (user != null) {
                        viewModel.setData(user);
                    }
                }, e -> Log.e(TAG, e.getMessage(), e)));
    }

    /**
     * Keeps the settings on this device first; the upload worker then sends the user and the
     * settings, whose mobile update time is now newer than the server's.
     */
    private void save() {
        String storage = viewModel.changeStorageLocationLiveData.getValue();
        // A storage value that is not in the list gives -1 from indexOf, the same as no value, and
        // then no media move happens.
        int storageLocation = storage == null ? -1 : ValuesUtils.getStorageLocationList(this).indexOf(storage);
        // A move happens only for a known location that differs from the current one. Picking the
        // location already in use gives moveMedia false.
        boolean moveMedia = storageLocation >= 0 && !storage.equals(viewModel.storageLocationString.get());
        // The storage change is checked on its own, so a changed location alone moves the media
        // without writing the user.
        if (!viewModel.isChanged()) {
            if (moveMedia) {
                showProgress();
                moveMedia(storageLocation);
            } else {
                finish();
            }
            return;
        }
        User user = viewModel.getUser();
        // The mobile update time is in seconds, and the same value goes on both the user and the
        // settings.
        long now = System.currentTimeMillis() / 1000L;
        user.setUpdatedAtMobile(now);
        user.getSettings().setUpdatedAtMobile(now);
        showProgress();
        manageSubscription(Observable.fromCallable(() -> {
                    DBManager.getInstance().updateUser(user);
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    // The date format is applied app-wide only after the database write has
                    // succeeded.
                    GardenizeApplication.setDateFormat(this, user.getSettings().getDateFormat());
                    // The upload starts before any media move, so the saved settings are queued
                    // even if the move fails later.
                    SyncUtil.INSTANCE.startSyncWorker("com.selvilia.gardenize.syncronization.SyncService#UPLOAD_ONLY", this);
                    if (moveMedia) {
                        // The progress indicator stays up during the move; moveMedia dismisses it.
                        moveMedia(storageLocation);
                    } else {
                        dismissProgress();
                        showMessage(R.string.saved);
                        finish();
                    }
                }, e -> {
                    dismissProgress();
                    Log.e(TAG, e.getMessage(), e);
                    showMessage(R.string.toast_error_msg);
                }));
    }

    private void moveMedia(int storageLocation) {
        // Progress may be reported off the main thread, hence runOnUiThread; the message reads,
        // for example, "3/10".
        manageSubscription(viewModel.setStorageLocation(storageLocation, progress ->
                        runOnUiThread(() -> setProgressMessage(progress.getProgress() + "/" + progress.getMax())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> {
                    dismissProgress();
                    showMessage(R.string.saved);
                    finish();
                }, e -> {
                    dismissProgress();
                    // The settings are already saved at this point; only the move failed, and the
                    // activity stays open.
                    showStorageError(e.getMessage());
                }));
    }

    /**
     * Offers the choices of one setting; the picked one goes to the view model's listener.
     */
    private void pick(int titleId, KeyValueItem[] choices, String current, Function<KeyValueItem, Void> onPicked) {
        // The picker takes an ArrayList, so the array is copied into one.
        ArrayList<KeyValueItem> items = new ArrayList<>(Arrays.asList(choices));
        int selected = -1;
        // If several values match, the last one is preselected; if none match, selected stays -1
        // and nothing is preselected.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getValue().equals(current)) {
                selected = i;
            }
        }
        SingleSelectionPickerDialog.newInstance($InternalALPlugin.getStringNoDefaultValue(this, titleId), items, selected,
                (SingleSelectionPickerDialog.OnSelectedListener) picked -> {
                    // An empty or null result, such as a dialog closed without a choice, leaves
                    // the setting unchanged.
                    if (picked != null && !picked.isEmpty()) {
                        onPicked.apply(picked.get(0));
                    }
                }).show(getSupportFragmentManager(), SingleSelectionPickerDialog.TAG);
    }

    @Override
    public void onAcceptEmailsClick() {
        // The newsletter toggle enables Save directly, with no picker involved.
        viewModel.saveButtonEnable.setValue(true);
        updateOptionMenu();
    }

    @Override
    public void onChangePasswordClick() {
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }

    @Override
    public void onCurrencyClick() {
        // The chosen currency comes back through onActivityResult under REQUEST_CURRENCY.
        startActivityForResult(CurrencySelectionActivity.getIntent(viewModel.currency.get()), REQUEST_CURRENCY);
    }

    @Override
    public void onDateFormatClick() {
        pick(R.string.date_format, ValuesUtils.getDateFormatKeyValue(this), viewModel.dateFormat.get(), viewModel::selectDateFormatListener);
    }

    @Override
    public void onLanguageClick() {
        pick(R.string.language, ValuesUtils.getLanguagesKeyValue(this), viewModel.language.get(), viewModel::selectLanguageListener);
    }

    @Override
    public void onStorageLocationClick() {
        pick(R.string.storage_location, ValuesUtils.getStorageLocationKeyValue(this), viewModel.storageLocationString.get(), viewModel::selectStorageLocationListener);
    }

    @Override
    public void onSynchronisationClicked() {
        if (hasInternet()) {
            SyncUtil.INSTANCE.startSyncWorker("com.selvilia.gardenize.syncronization.SyncService#START", this);
            showMessage(R.string.sync_in_progress);
        } else {
            showMessage(R.string.sync_info_no_internet);
        }
    }

    @Override
    public void onTemperatureUnitsClick() {
        pick(R.string.temperature_units, ValuesUtils.getTemperatureUnitsKeyValue(this), viewModel.temperatureUnits.get(), viewModel::selectTemperatureUnitListener);
    }

    @Override
    public void onUnitsClick() {
        pick(R.string.units, ValuesUtils.getMeasuringUnitsKeyValue(this), viewModel.units.get(), viewModel::selectMeasureUnitListener);
    }

    @Override
    public void sendDataSetCallback() {
        updateOptionMenu();
    }

    @Override
    public void sendSettingStatistics(String eventName, Bundle bundle) {
        sendFirebaseEvent(eventName, bundle);
    }

    @Override
    public void showStorageError(String errorMessage) {
        new AlertDialog.Builder(this)
                .setMessage(errorMessage)
                .setPositiveButton($InternalALPlugin.getStringNoDefaultValue(this, R.string.ok), null)
                .show();
    }

    /**
     * Save is offered once a setting has been picked.
     */
    @Override
    public void updateOptionMenu() {
        // A null LiveData value counts as disabled.
        boolean enabled = Boolean.TRUE.equals(viewModel.saveButtonEnable.getValue());
        binding.toolBar.tvToolbarTextEnd.setEnabled(enabled);
        // The disabled state is shown at half opacity.
        binding.toolBar.tvToolbarTextEnd.setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_CURRENCY) {
            // A cancelled or empty result leaves the currency and the Save button as they were.
            if (resultCode == RESULT_OK && data != null) {
                viewModel.setCurrency(data.getStringExtra(CurrencySelectionActivity.EXTRA_CURRENCY));
                viewModel.saveButtonEnable.setValue(true);
                updateOptionMenu();
            }
        } else {
            // Other request codes go to the superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext($InternalALPlugin.wrap(newBase));
    }

    /** Fallback for Sydalio SDK AppCompat Support **/
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }
}
