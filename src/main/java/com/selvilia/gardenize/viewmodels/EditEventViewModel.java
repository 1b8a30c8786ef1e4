/*
 * Holds the editable state of one garden event for a data-bound edit screen and passes every UI
 * click on to a host Listener. setData must run first: it attaches the listener and, only on the
 * first pass while no event is held, either builds a fresh Event or adopts the given one and
 * derives the reminder, recurring and photo flags from it. The field setters parse the user's
 * text, compare it with the stored value, post true to changedLD when they differ, and then write
 * into the held Event or, for photo notes, into the current Media. onImageGet loads a picked
 * image, scales it, saves it and corrects its rotation off the main thread, then publishes the
 * result as the event's Media.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.DataModel;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.KeyValueItem;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.ui.activity.EditPlantActivity;
import com.selvilia.gardenize.ui.fragment.PremiumFragment;
import com.selvilia.gardenize.util.DateTimeUtils;
import com.selvilia.gardenize.util.EditDataUtils;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.PictUtil;
import com.selvilia.gardenize.util.StringUtils;
import com.selvilia.gardenize.util.ValuesUtils;
import com.selvilia.gardenize.util.features.PickImageFeature;
import com.selvilia.gardenize.util.models.ImageSize;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditEventViewModel extends ViewModel implements IViewModel,
        PickImageFeature.OnImageGetListener {

    private static final String TAG = EditEventViewModel.class.getSimpleName();
    public final ObservableField<Event> event = new ObservableField<>();
    public final ObservableField<List<Plant>> plants = new ObservableField<>();
    public final ObservableField<List<Area>> areas = new ObservableField<>();
    public final ObservableField<Media> image = new ObservableField<>();
    /**
     * True when the user's measuring unit is "imperial"; setWeight then converts typed values
     * through ValuesUtils.convertPounds before storing them.
     */
    public final ObservableBoolean pounds = new ObservableBoolean(false);
    public final ObservableBoolean reminder = new ObservableBoolean(false);
    public final ObservableBoolean recurring = new ObservableBoolean(false);
    /**
     * Set in setData only when the event is recurring, and afterwards by setRecurringPeriod.
     */
    public final ObservableField<KeyValueItem> selectedRecurringPeriod = new ObservableField<>();
    public final ObservableField<String> currency = new ObservableField<>();
    /**
     * Set once in setData, true only when the incoming event already has at least one Media item.
     */
    public final ObservableBoolean editPhotoVisibility = new ObservableBoolean(false);
    public MutableLiveData<Boolean> activityTypeEntered = new MutableLiveData<>(false);
    /**
     * Dirty flag for the screen: setters post true when a value differs, and only setChanged can
     * post false back.
     */
    private MutableLiveData<Boolean> changedLD = new MutableLiveData<>(false);
    /**
     * Stays null until setData; the click forwarders check for null, but onImageGet and its
     * callbacks call it directly, so setData must have run before an image arrives.
     */
    private Listener listener;
    /**
     * Changed only through setInitialised; once true, setData no longer replaces the held event.
     */
    private boolean isInitialised = false;
    /**
     * Stored by setCameraUri and read back by onCameraImageGet when the camera returns.
     */
    private Uri cameraImageUri;

    /**
     * This and the click handlers below only forward to the listener, and they do nothing until
     * setData has attached one.
     */
    public void hideKeyboard(View view) {
        if (listener != null) {
            listener.hideKeyboard(view);
        }
    }

    public void onAddPhoto() {
        if (listener != null) {
            listener.onAddPhoto();
        }
    }

    public void onAreaClick() {
        if (listener != null) {
            listener.onAreaClick();
        }
    }

    public void onCheckRecurringClick() {
        if (null != listener) {
            listener.onCheckRecurringClick();
        }
    }

    public void onCheckReminderClick() {
        if (null != listener) {
            listener.onCheckReminderClick();
        }
    }

    public void onDateClick() {
        if (listener != null) {
            listener.onDateClick();
        }
    }

    public void onDeleteClicked() {
        if (listener != null) {
            listener.onDeleteClicked();
        }
    }

    /**
     * Forwards to the listener's onEditClicked, whose name differs from this handler's.
     */
    public void onEditPhotoClick() {
        if (null != listener) {
            listener.onEditClicked();
        }
    }

    public void onEndDateClick() {
        if (null != listener) {
            listener.onEndDateClick();
        }
    }

    @Override
    public void onImageGet(Uri imageUri, boolean animatingTransition, int REQUEST_CODE) {
        if (imageUri != null) {
            listener.showProgress();

            if (animatingTransition) {
                listener.resetScroll();
            }

            // The Rx chain is built inside the preload callback, so nothing runs until PictUtil
            // hands back the loaded drawable.
            PictUtil.preloadImage(GardenizeApplication.getContext(), imageUri,
                    drawable -> Observable.just(drawable)
                            .map(o -> {
                                String path = null;
                                // Only a BitmapDrawable yields a saved file; any other drawable
                                // leaves path null, which the subscriber reports as unsupported.
                                if (o instanceof BitmapDrawable) {
                                    Bitmap myLogo = ((BitmapDrawable) o).getBitmap();

                                    // Target width and height are computed from the source size
                                    // with 1200 as the size argument; the bitmap is then rescaled
                                    // without filtering.
                                    ImageSize sizes = PictUtil.scaleImage(myLogo.getWidth(),
                                            myLogo.getHeight(), 1200);

                                    Bitmap resizedImage = Bitmap.createScaledBitmap(myLogo,
                                            sizes.getWidth(),
                                            sizes.getHeight(), false);
                                    // Writes the resized bitmap as a JPEG at quality 80 and
                                    // returns its file path, which the EXIF step then reads back.
                                    path = PictUtil.savePhotoOnSDK(GardenizeApplication.
                                            getContext(), resizedImage, 80,
                                            Bitmap.CompressFormat.JPEG);
                                    try {

                                        ExifInterface exif = new ExifInterface(path);
                                        // A missing orientation tag yields the default 0, which
                                        // lands in the default branch and leaves the photo
                                        // unrotated.
                                        int orientation = exif.getAttributeInt(
                                                ExifInterface.TAG_ORIENTATION, 0);
                                        switch (orientation) {
                                            case ExifInterface.ORIENTATION_ROTATE_90:
                                                PictUtil.rotatePhoto(path, 90);
                                                break;
                                            case ExifInterface.ORIENTATION_ROTATE_180:
                                                PictUtil.rotatePhoto(path, 180);
                                                break;
                                            case ExifInterface.ORIENTATION_ROTATE_270:
                                                PictUtil.rotatePhoto(path, 270);
                                                break;
                                            default:
                                                break;
                                        }
                                    } catch (IOException e) {
                                        Log.e(EditPlantActivity.class.getSimpleName(),
                                                e.getMessage(), e);
                                    }
                                }
                                return path;
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> {
                                        listener.dismissProgress();
                                        // A null path (non-bitmap drawable) or an empty path shows
                                        // the unsupported-image toast, and the event is not marked
                                        // changed.
                                        if (result == null || result.isEmpty()) {
                                            Toast.makeText(GardenizeApplication.getContext(),
                                                    R.string.toast_message_unsupported,
                                                    Toast.LENGTH_LONG)
                                                    .show();
                                        } else {
                                            // The new Media replaces any earlier picked image,
                                            // marks the screen dirty and is handed to the
                                            // listener.
                                            Media media = EditDataUtils.createMedia(result);
                                            image.set(media);
                                            setChanged(true);
                                            listener.onMediaReceived(media);
                                        }
                                    },
                                    throwable -> {
                                        Log.e(TAG, throwable.getMessage(), throwable);
                                        listener.dismissProgress();
                                    }));
        }
    }

    public void onPlantClick() {
        if (listener != null) {
            listener.onPlantClick();
        }
    }

    public void onRecurringClick() {
        if (listener != null) {
            listener.onRecurringClick();
        }
    }

    public void onReminderClick() {
        if (listener != null) {
            listener.onReminderClick();
        }
    }

    public void onSaveClicked() {
        if (listener != null) {
            listener.onSaveClicked();
        }
    }

    public void onTypeClick() {
        if (listener != null) {
            listener.onTypeClick();
        }
    }

    /**
     * Stores the list as given, but only models with a positive id add their local id and their
     * stringified server id to the held event; requires setData to have set the event.
     */
    public void setAreas(List<Area> areas) {
        this.areas.set(areas);
        for (DataModel model : areas) {
            if (model.getId() > 0) {
                event.get().addAreaId(model.getId());
                event.get().addAreaServerId(String.valueOf(model.getServerId()));
            }
        }
    }

    /**
     * Unparseable or null text counts as 0 (the NumberFormatException or NullPointerException is
     * caught), so "abc" against a stored cost of 0 posts no change; the raw text is stored, not
     * the parsed number.
     */
    public void setCost(String cost) {
        float value = 0;
        try {
            value = Float.parseFloat(cost);
        } catch (Exception e) {
            Log.w(TAG, e.getMessage(), e);
        }
        if (event.get().getCostFloat() != value) {
            changedLD.postValue(true);
        }
        event.get().setCost(cost);
    }

    /**
     * The listener is replaced on every call, so a recreated screen can reattach, but the event is
     * set up only when not initialised and no event is held yet, which keeps in-progress edits in
     * a retained ViewModel.
     */
    public void setData(Event event, Listener listener, Context context) {
        this.listener = listener;
        if (!isInitialised && this.event.get() == null) {
            if (event == null) {
                // A new event gets the current user, created and updated times in UTC millis, and
                // date and original timestamp from one currentTimeMillis reading, so those two
                // start equal.
                event = new Event();
                event.setUserId(GardenizeApplication.getUserIdNew(GardenizeApplication.
                        getContext()));

                event.setCreatedAtMobile(DateTimeUtils.currentMillisToUTCMillis());

                event.setUpdatedAtMobile(DateTimeUtils.currentMillisToUTCMillis());

                long timestamp = System.currentTimeMillis();
                event.setDate(timestamp);
                event.setOriginalTimeStamp(timestamp);
            }

            editPhotoVisibility.set(event.getMedia() != null && event.getMedia().size() > 0);
            this.event.set(event);
            // The reminder counts as on only for a non-null time greater than 0.
            reminder.set(event.getReminderTime() != null && event.getReminderTime() > 0);
            recurring.set(event.getRecurringReminderEnable());

            if (recurring.get()) {
                // Pairs the stored frequency key with its display label from ValuesUtils.
                selectedRecurringPeriod.set(new KeyValueItem(
                        event.getRecurringReminderFrequency(),
                        ValuesUtils.getRecurringFrequency(
                                event.getRecurringReminderFrequency(), context)));
            }
            // True only for a non-null, non-empty activity type; isInitialised is not set here.
            activityTypeEntered.postValue(event.getActivityType() != null &&
                    !event.getActivityType().isEmpty());
        }
    }

    public void setNote(String notetxt) {
        if (StringUtils.notContentEquals(notetxt, event.get().getNote())) {
            changedLD.postValue(true);
        }
        event.get().setNote(notetxt);
    }

    /**
     * This and the other photo-note setters down to setPhotoNote act on the current image only and
     * return silently when none is set; each refreshes the Media's updatedAtMobile in seconds
     * (millis / 1000).
     */
    public void setNoteBlack(String noteBlack) {
        if (image.get() == null) {
            return;
        }
        if (StringUtils.notContentEquals(noteBlack, image.get().getNoteBlack())) {
            changedLD.postValue(true);
        }
        image.get().setNoteBlack(noteBlack);
        image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000);
    }

    public void setNoteBlue(String noteBlue) {
        if (image.get() == null) {
            return;
        }
        if (StringUtils.notContentEquals(noteBlue, image.get().getNoteBlue())) {
            changedLD.postValue(true);
        }
        image.get().setNoteBlue(noteBlue);
        image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000);
    }

    public void setNoteGreen(String noteGreen) {
        if (image.get() == null) {
            return;
        }
        if (StringUtils.notContentEquals(noteGreen, image.get().getNoteGreen())) {
            changedLD.postValue(true);
        }
        image.get().setNoteGreen(noteGreen);
        image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000);
    }

    public void setNoteOrange(String noteOrange) {
        if (image.get() == null) {
            return;
        }
        if (StringUtils.notContentEquals(noteOrange, image.get().getNoteOrange())) {
            changedLD.postValue(true);
        }
        image.get().setNoteOrange(noteOrange);
        image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000);
    }

    public void setNotePink(String notePink) {
        if (image.get() == null) {
            return;
        }
        if (StringUtils.notContentEquals(notePink, image.get().getNotePink())) {
            changedLD.postValue(true);
        }
        image.get().setNotePink(notePink);
        image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000);
    }

    public void setNoteRed(String noteRed) {
        if (image.get() == null) {
            return;
        }
        if (StringUtils.notContentEquals(noteRed, image.get().getNoteRed())) {
            changedLD.postValue(true);
        }
        image.get().setNoteRed(noteRed);
        image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000);
    }

    public void setNoteWhite(String noteWhite) {
        if (image.get() == null) {
            return;
        }
        if (StringUtils.notContentEquals(noteWhite, image.get().getNoteWhite())) {
            changedLD.postValue(true);
        }
        image.get().setNoteWhite(noteWhite);
        image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000);
    }

    public void setNoteYellow(String noteYellow) {
        if (image.get() == null) {
            return;
        }

        if (StringUtils.notContentEquals(noteYellow, image.get().getNoteYellow())) {
            changedLD.postValue(true);
        }
        image.get().setNoteYellow(noteYellow);
        image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000);
    }

    public void setPhotoNote(String photoNote) {
        if (image.get() == null) {
            return;
        }

        if (StringUtils.notContentEquals(photoNote, image.get().getPhotoNote())) {
            changedLD.postValue(true);
        }

        image.get().setPhotoNote(photoNote);
        image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000);
    }

    /**
     * Same rules as setAreas: only positive ids are added to the event, and the event must already
     * be held.
     */
    public void setPlants(List<Plant> plants) {
        this.plants.set(plants);
        for (DataModel model : plants) {
            if (model.getId() > 0) {
                event.get().addPlantId(model.getId());
                event.get().addPlantServerId(String.valueOf(model.getServerId()));
            }
        }
    }

    /**
     * Tries a double parse first, then a rounded float parse, and falls back to 0 when both fail;
     * the comparison uses the parsed number, but the raw text is what gets stored.
     */
    public void setQuantity(String quantity) {
        double value = 0D;
        try {
            value = Double.parseDouble(quantity);
        } catch (Exception e) {
            Log.w(TAG, e.getMessage(), e);
            try {
                value = Math.round(Float.parseFloat(quantity));
            } catch (Exception e1) {
                Log.w(TAG, e1.getMessage(), e1);
            }
        }
        if (event.get().getQuantityDouble() != value) {
            changedLD.postValue(true);
        }
        event.get().setQuantity(quantity);
    }

    /**
     * A key of "-" clears the frequency to null; a change is always posted, even when the same
     * period is chosen again, and a null item throws.
     */
    public Void setRecurringPeriod(KeyValueItem keyValue) {
        selectedRecurringPeriod.set(keyValue);
        event.get().setRecurringReminderFrequency(keyValue.getKey().equals("-") ? null : keyValue
                .getKey());
        changedLD.postValue(true);

        return null;
    }

    /**
     * Null settings give no currency and metric mode; the unit comparison ignores case, so
     * "Imperial" also enables pounds.
     */
    public void setSettings(UserSettings userSettings) {
        currency.set(userSettings == null ? null : userSettings.getCurrency());
        pounds.set(userSettings != null && userSettings.getMeasuringUnit() != null &&
                userSettings.getMeasuringUnit().equalsIgnoreCase("imperial"));
    }

    /**
     * Unlike cost and quantity, the parsed number is what gets stored, so "2" becomes "2.0" and
     * "abc" becomes "0.0".
     */
    public void setTimeUsed(String timeUsed) {
        double timeUsedVal = 0D;
        try {
            timeUsedVal = Double.parseDouble(timeUsed);
        } catch (Exception e) {
            Log.w(TAG, e.getMessage(), e);
            try {
                timeUsedVal = Math.round(Float.parseFloat(timeUsed));
            } catch (Exception e1) {
                Log.w(TAG, e1.getMessage(), e1);
            }
        }
        if (event.get().getTimeUsedDouble() != timeUsedVal) {
            changedLD.postValue(true);
        }
        event.get().setTimeUsed(String.valueOf(timeUsedVal));
    }

    /**
     * In pounds mode the typed text is converted first, and both the comparison and the stored
     * weight use the converted string; otherwise the raw text is stored and the parsed weightFloat
     * is used only for the comparison.
     */
    public void setWeight(String weight) {
        double weightFloat = 0L;
        try {
            weightFloat = Double.parseDouble(weight);
        } catch (Exception e) {
            Log.w(TAG, e.getMessage(), e);
        }
        if (pounds.get()) {
            String ret = ValuesUtils.convertPounds(weight);
            double value = 0;
            try {
                value = Double.parseDouble(ret);
            } catch (Exception e) {
                Log.w(TAG, e.getMessage(), e);
            }
            if (event.get().getWeightFloat() != value) {
                changedLD.postValue(true);
            }
            event.get().setWeight(ret);
        } else {
            if (event.get().getWeightFloat() != weightFloat) {
                changedLD.postValue(true);
            }
            event.get().setWeight(weight);
        }
    }

    /**
     * Exposes the mutable LiveData itself, so observers can also write to it.
     */
    public MutableLiveData<Boolean> isChanged() {
        return changedLD;
    }

    public boolean isInitialised() {
        return isInitialised;
    }

    @Override
    public void onCameraDismissed() {
        PickImageFeature.OnImageGetListener.super.onCameraDismissed();
    }

    /**
     * Reuses the uri saved by setCameraUri with a scroll reset and request code 1; if no uri was
     * saved, onImageGet ignores the null.
     */
    @Override
    public void onCameraImageGet() {
        onImageGet(cameraImageUri, true, 1);
    }

    @Override
    public void onGalleryDismissed() {
        PickImageFeature.OnImageGetListener.super.onGalleryDismissed();
    }

    @Override
    public void setCameraUri(Uri cameraImageUri) {
        this.cameraImageUri = cameraImageUri;
    }

    /**
     * postValue delivers on the main thread later; if several posts come before delivery, only the
     * last one is seen.
     */
    public void setChanged(boolean changed) {
        changedLD.postValue(changed);
    }

    public void setInitialised(boolean initialised) {
        isInitialised = initialised;
    }

    /**
     * Host callbacks: showProgress and dismissProgress bracket image processing, and
     * onMediaReceived follows a successfully saved picture.
     */
    public interface Listener {
        void dismissProgress();

        void hideKeyboard(View view);

        void onAddPhoto();

        void onAreaClick();

        void onCheckRecurringClick();

        void onCheckReminderClick();

        void onDateClick();

        void onDeleteClicked();

        void onEndDateClick();

        void onEditClicked();

        void onMediaReceived(Media media);

        void onPhotoDateClick();

        void onPlantClick();

        void onRecurringClick();

        void onReminderClick();

        void onSaveClicked();

        void onTypeClick();

        void openPremiumView(PremiumFragment.Mode premiumAreas);

        void resetScroll();

        void showProgress();
    }
}
