/*
 * Holds the app-settings screen state as data-binding fields and keeps a loaded User in step with
 * what the user picks. setData must run first: it stores the User, fills every displayed field
 * from its profile and settings, then calls the listener's sendDataSetCallback. After that, the
 * setters and select*Listener callbacks edit both the displayed field and the User and mark the
 * screen as changed. Click handlers only forward to the Listener. setStorageLocation returns an
 * Observable that moves each stored media file to the chosen storage and records it as the new
 * default.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.KeyValueItem;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.User;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.data.models.errors.StorageException;
import com.selvilia.gardenize.util.Constants;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.PictUtil;
import com.selvilia.gardenize.util.StorageUtil;
import com.selvilia.gardenize.util.ValuesUtils;

import java.io.File;
import java.util.ArrayList;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SettingsViewModel implements IViewModel {

    public final ObservableField<String> language = new ObservableField<>();
    public final ObservableField<String> units = new ObservableField<>();
    public final ObservableField<String> temperatureUnits = new ObservableField<>();
    public final ObservableField<String> dateFormat = new ObservableField<>();
    public final ObservableField<String> currency = new ObservableField<>();
    public final ObservableField<String> storageLocationString = new ObservableField<>();

    public final ObservableField<String> accountEmail = new ObservableField<>();
    public final ObservableField<String> loggedWith = new ObservableField<>();
    public final ObservableBoolean changePasswordVisibility = new ObservableBoolean();
    public final ObservableBoolean acceptEmails = new ObservableBoolean();
    /**
     * Only publishes the value picked in the storage chooser; nothing in this class starts the
     * move from it.
     */
    public final MutableLiveData<String> changeStorageLocationLiveData = new MutableLiveData<String>();
    /**
     * Starts false and is set true by each select*Listener callback; nothing in this class sets it
     * back to false.
     */
    public final MutableLiveData<Boolean> saveButtonEnable = new MutableLiveData<>(false);
    /**
     * Snapshot of user.getSettings() taken in setData; isChanged() treats null as not loaded yet.
     */
    UserSettings userSettings;
    Context context;
    /**
     * Set by any setter whose new value differs from the shown one and never reset here, so
     * changing a value and then changing it back still counts as a change.
     */
    private boolean isChanged;
    private User user;
    private Listener listener;


    public SettingsViewModel(Listener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Copies the newsletter checkbox into the settings before handing out the User, because
     * toggling acceptEmails does not write through the way the setters do. Requires setData to
     * have run.
     */
    public User getUser() {
        user.getSettings().setMailNewsletter(acceptEmails.get() ? 1 : 0);
        return user;
    }

    public boolean isChanged() {
        // Returns false until setData has loaded settings. After that it is true if any setter
        // changed a value or if the checkbox differs from the stored flag; for example, a stored 1
        // with the box unchecked gives true even when isChanged is false.
        return (userSettings != null) && (isChanged || (acceptEmails.get() != (user.getSettings().getMailNewsletter() == 1)));
    }


    public void onAcceptEmailsClick() {
        if (listener != null) {
            listener.onAcceptEmailsClick();
        }
    }

    public void onChangePasswordClick() {
        if (listener != null) {
            listener.onChangePasswordClick();
        }
    }

    public void onCurrencyClick() {
        if (listener != null) {
            listener.onCurrencyClick();
        }
    }

    public void onDateFormatClick() {
        if (listener != null) {
            listener.onDateFormatClick();
        }
    }

    public void onLanguageClick() {
        if (listener != null) {
            listener.onLanguageClick();
        }
    }

    public void onStorageLocationClick() {
        if (listener != null) {
            listener.onStorageLocationClick();
        }
    }

    public void onSynchronisationClick() {
        if (listener != null) {
            listener.onSynchronisationClicked();
        }
    }

    public void onTemperatureUnitsClick() {
        if (listener != null) {
            listener.onTemperatureUnitsClick();
        }
    }

    public void onUnitsClick() {
        if (listener != null) {
            listener.onUnitsClick();
        }
    }

    /**
     * Picker callback: applies the choice, reports it to the listener as a statistics event with a
     * Bundle, enables saving and asks for the menu to be redrawn. It always returns null.
     */
    public Void selectDateFormatListener(KeyValueItem keyValueItem) {
        setDateFormat(keyValueItem.getValue());
        Bundle bundle = new Bundle();
        bundle.putString("date_format", keyValueItem.getValue());
        this.listener.sendSettingStatistics("profile_setting_app_date", bundle);
        this.saveButtonEnable.setValue(true);
        this.listener.updateOptionMenu();
        return null;
    }

    public Void selectLanguageListener(KeyValueItem keyValueItem) {
        // The index is the value's position in ValuesUtils.getLanguages(context), and it is -1 if
        // the value is absent from that list.
        setLanguage(keyValueItem.getValue(), ValuesUtils.getLanguages(context).indexOf(keyValueItem.getValue()));
        Bundle bundle = new Bundle();
        bundle.putString("language", keyValueItem.getValue());
        this.listener.sendSettingStatistics("profile_setting_app_language", bundle);
        this.saveButtonEnable.setValue(true);
        this.listener.updateOptionMenu();
        return null;
    }

    public Void selectMeasureUnitListener(KeyValueItem keyValueItem) {
        // Same flow as the language picker, with the index taken from
        // ValuesUtils.getUnits(context).
        setUnits(keyValueItem.getValue(), ValuesUtils.getUnits(context).indexOf(keyValueItem.getValue()));
        Bundle bundle = new Bundle();
        bundle.putString("metric_unit", keyValueItem.getValue());
        this.listener.sendSettingStatistics("profile_setting_app_metric", bundle);
        this.saveButtonEnable.setValue(true);
        this.listener.updateOptionMenu();
        return null;
    }

    public Void selectStorageLocationListener(KeyValueItem keyValueItem) {
        // Unlike the other pickers, this one neither touches isChanged nor sends a statistics
        // event.
        this.changeStorageLocationLiveData.setValue(keyValueItem.getValue());
        this.saveButtonEnable.setValue(true);
        this.listener.updateOptionMenu();
        return null;
    }

    public Void selectTemperatureUnitListener(KeyValueItem keyValueItem) {
        // The index is 0 when the value equals the celsius string and 1 for any other value.
        setTemperatureUnits(keyValueItem.getValue(), keyValueItem.getValue().equals($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.celsius)) ? 0 : 1);
        Bundle bundle = new Bundle();
        bundle.putString("temperature_unit", keyValueItem.getValue());
        this.listener.sendSettingStatistics("profile_setting_app_temperature", bundle);
        this.saveButtonEnable.setValue(true);
        this.listener.updateOptionMenu();
        return null;
    }

    public void setCurrency(String currency) {
        // The null check lets the first value apply even before anything is shown; an equal value
        // is ignored and leaves isChanged unchanged.
        if ((this.currency.get() == null) || !(this.currency.get().equals(currency))) {
            isChanged = true;
            this.currency.set(currency);
            // Only this setter guards against a missing user or settings; the other setters
            // dereference user directly and need setData first.
            if (user != null && user.getSettings() != null) {
                user.getSettings().setCurrency(currency);
            }
        }
    }

    public void setData(User user) {
        this.user = user;

        this.language.set(ValuesUtils.getLanguageValue(context, user.getProfile().getLanguage()));

        this.userSettings = user.getSettings();

        this.units.set(ValuesUtils.getMeasuringUnitValue(context, userSettings.getMeasuringUnit()));

        this.temperatureUnits.set(ValuesUtils.getTemperatureUnitValue(context, userSettings.getTemperatureUnit()));

        this.dateFormat.set(userSettings.getDateFormat());

        this.currency.set(userSettings.getCurrency());

        this.storageLocationString.set(ValuesUtils.getStorageLocationValue(context));

        this.accountEmail.set((user.getEmail()));

        // Email accounts show profile_email, Facebook accounts show facebook, and any other
        // network type falls through to google.
        this.loggedWith.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), user.getSocialNetworkType().equals(Constants.EMAIL) ? R.string.profile_email : user.getSocialNetworkType().equals(Constants.FACEBOOK) ? R.string.facebook : R.string.google));

        // Password change is offered only for email-based accounts.
        this.changePasswordVisibility.set(user.getSocialNetworkType().equals(Constants.EMAIL));

        this.acceptEmails.set(userSettings.getMailNewsletter() == 1);

        // Called last, so the listener sees every field already populated.
        listener.sendDataSetCallback();
    }

    public void setDateFormat(String dateFormat) {
        if ((this.dateFormat.get() == null) || !(this.dateFormat.get().equals(dateFormat))) {
            isChanged = true;
            this.dateFormat.set(dateFormat);
            user.getSettings().setDateFormat(dateFormat);
        }
    }

    public void setLanguage(String language, int index) {
        if ((this.language.get() == null) || !(this.language.get().equals(language))) {
            isChanged = true;
            this.language.set(language);

            // The profile stores the key looked up by index, not the displayed label.
            user.getProfile().setLanguage(ValuesUtils.getLanguageKey(index));
        }
    }

    // storageLocation: 0 = device storage, 1 = SD card
    public Observable<Boolean> setStorageLocation(int storageLocation, Action1<ProgressUpdate> callback) {
        // Takes only the first emitted media list, fetched on the io scheduler; observeOn with the
        // immediate scheduler runs the map step on whatever thread delivers the list. Nothing
        // happens until the caller subscribes.
        return DBManager.getInstance().getAllUserMedia(GardenizeApplication.getUserIdNew(context))
                .first()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .map(mediaList -> {

                    StorageUtil.isStorageAvailable(GardenizeApplication.getUserIdNew(context));

                    // A null directory aborts before any file moves: for the SD card (1) the error
                    // text says the card was not found, and for any other location it is a generic
                    // copy error.
                    File file = PictUtil.getAppPackageDirectory(context, storageLocation);
                    if (file == null && storageLocation == 1) {
                        throw new StorageException($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.error_sd_card_not_found));
                    } else if (file == null) {
                        throw new StorageException($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.error_copying_files_unknown_exception));
                    }

                    // Progress is reported once before the loop and then as (index, size) after
                    // each item. With three media the callback gets (0,3), (0,3), (1,3), (2,3), so
                    // the last report is size minus one.
                    callback.call(new ProgressUpdate(0, mediaList.size()));


                    ArrayList<String> oldFilePaths = new ArrayList<String>();
                    ArrayList<String> failedFilePaths = new ArrayList<String>();

                    try {
                        for (int i = 0; i < mediaList.size(); i++) {
                            Media media = mediaList.get(i);


                            // Media without a path are skipped but still produce a progress
                            // report.
                            if (media.getPath() != null && !media.getPath().isEmpty()) {
                                oldFilePaths.add(media.getPath());

                                String newPath = PictUtil.moveMediaToDifferentLocation(context, media.getPath(), storageLocation);

                                // Only the in-memory Media objects change here; the database is
                                // updated after the whole loop succeeds.
                                media.setPath(newPath);
                            }
                            callback.call(new ProgressUpdate(i, mediaList.size()));
                        }
                    } catch (StorageException exception) {
                        if (exception.getErrorCode() == 28) {
                            for (String path : failedFilePaths) {
                                File file2 = new File(path);
                                if (file2.exists()) {
                                    file2.delete();
                                }
                            }

                        }
                        // Rethrowing skips the database update, the default change and the removal
                        // of old files, so this method deletes no originals when a move fails.
                        throw exception;
                    }

                    // Records point at the new paths before the originals are deleted further
                    // down.
                    DBManager.getInstance().updateMediasPath(mediaList);

                    long userId = GardenizeApplication.getUserIdNew(context);

                    // A location other than 0 or 1 changes no default.
                    if (storageLocation == 0) {

                        StorageUtil.setDeviceStorageAsDefault(userId);
                    }

                    if (storageLocation == 1) {

                        StorageUtil.setSDCardStorageAsDefault(userId);
                    }

                    // The label is updated from inside the map step, on the thread running it.
                    storageLocationString.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), storageLocation == 1 ? R.string.sd_card : R.string.device_storage));

                    // remove old photos
                    for (String filePath : oldFilePaths) {
                        File file2 = new File(filePath);
                        if (file2.exists()) {
                            file2.delete();
                        }
                    }
                    return false;
                });
    }


    /**
     * The 0 or 1 index from selectTemperatureUnitListener is turned into the key stored in
     * settings.
     */
    public void setTemperatureUnits(String temperatureUnits, int index) {
        if ((this.temperatureUnits.get() == null) || !(this.temperatureUnits.get().equals(temperatureUnits))) {
            isChanged = true;
            this.temperatureUnits.set(temperatureUnits);


            user.getSettings().setTemperatureUnit(ValuesUtils.getTemperatureUnitKey(index));
        }
    }

    /**
     * Mirrors setTemperatureUnits for the measuring unit.
     */
    public void setUnits(String units, int index) {
        if ((this.units.get() == null) || !(this.units.get().equals(units))) {
            isChanged = true;
            this.units.set(units);

            user.getSettings().setMeasuringUnit(ValuesUtils.getMeasuringUnitKey(index));
        }
    }

    /**
     * Message passed to the setStorageLocation callback: progress is the zero-based item index and
     * max is the media count.
     */
    public static class ProgressUpdate {

        int progress;
        int max;

        public ProgressUpdate(int progress, int max) {
            this.progress = progress;
            this.max = max;
        }

        public int getMax() {
            return max;
        }

        public int getProgress() {
            return progress;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }
    }

    /**
     * Implemented by the screen. It receives the forwarded clicks, sendSettingStatistics gets an
     * event name with its Bundle, and updateOptionMenu is called after every pick.
     */
    public interface Listener {

        void onAcceptEmailsClick();

        void onChangePasswordClick();

        void onCurrencyClick();

        void onDateFormatClick();

        void onLanguageClick();

        void onStorageLocationClick();

        void onSynchronisationClicked();

        void onTemperatureUnitsClick();

        void onUnitsClick();

        void sendDataSetCallback();

        void sendSettingStatistics(String eventName, Bundle bundle);

        void showStorageError(String errorMessage);

        void updateOptionMenu();
    }


}
