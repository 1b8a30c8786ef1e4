/*
 * Backs an area edit form: setData installs the Area being edited and the Listener, after which
 * bound views read the observable fields and the setters write user input back into that Area.
 * Each setter first compares the new value with the stored one and posts true to the changed
 * LiveData when they differ, so the screen can tell whether there are unsaved edits. Picked or
 * captured photos pass through onImageGet, which rescales, saves and rotates them on an IO thread
 * and then publishes the resulting Media on the main thread. setData must run before the setters
 * and onImageGet, since they dereference area and listener without checks.
 */
package com.selvilia.gardenize.viewmodels;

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
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.KeyValueItem;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.ui.activity.EditPlantActivity;
import com.selvilia.gardenize.ui.fragment.PremiumFragment;
import com.selvilia.gardenize.util.EditDataUtils;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.PictUtil;
import com.selvilia.gardenize.util.StringUtils;
import com.selvilia.gardenize.util.ValuesUtils;
import com.selvilia.gardenize.util.features.PickImageFeature;
import com.selvilia.gardenize.util.models.ImageSize;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditAreaViewModel extends ViewModel implements IViewModel, PickImageFeature.OnImageGetListener {

    private static final String TAG = EditAreaViewModel.class.getSimpleName();

    /**
     * The Area being edited; setters mutate this instance in place rather than calling set, so
     * observers of the field itself are not notified by those edits.
     */
    public final ObservableField<Area> area = new ObservableField<>();
    public final ObservableField<List<Plant>> plants = new ObservableField<>();
    public final ObservableField<List<Event>> events = new ObservableField<>();
    /**
     * Media of the most recently imported photo; the note setters write into it and do nothing
     * while it is null.
     */
    public final ObservableField<Media> image = new ObservableField<>();
    public final ObservableField<KeyValueItem> selectedLight = new ObservableField<>();
    public final ObservableField<KeyValueItem> selectedSoil = new ObservableField<>();
    public final ObservableField<KeyValueItem> selectedPh = new ObservableField<>();
    public final ObservableBoolean imperial = new ObservableBoolean(false);
    public final ObservableBoolean editPhotoVisibility = new ObservableBoolean(false);
    /**
     * Posted true when the area's name is non-empty at setData time or non-blank after setName.
     */
    public MutableLiveData<Boolean> areaNameEntered = new MutableLiveData<>(false);
    /**
     * Unsaved-edit flag exposed through isChanged; the field setters only ever post true to it,
     * and only setChanged can reset it.
     */
    private MutableLiveData<Boolean> changedLD;
    private Listener listener;
    private Uri cameraImageUri;
    /**
     * Only changed through setInitialised; while true, setData keeps the current area and only
     * replaces the listener.
     */
    private boolean isInitialised = false;

    public EditAreaViewModel() {
        changedLD = new MutableLiveData<>(false);
    }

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

    public void onDeleteClicked() {
        if (listener != null) {
            listener.onDeleteClicked();
        }
    }

    public void onEditPhotoClick() {
        if (listener != null) {
            listener.onEditClicked();
        }
    }

    public void onEventClick() {
        if (listener != null) {
            listener.onEventClick();
        }
    }

    @Override
    public void onImageGet(Uri uri, boolean isPhoto, int requestCode) {
        if (uri != null) {
            listener.showProgress();
            if (isPhoto) {
                listener.resetScroll();
            }

            PictUtil.preloadImage(GardenizeApplication.getContext(), uri, drawable -> {
                Observable.just(drawable)
                        .map(d -> {
                            // Scale down, save as JPEG and apply the EXIF rotation
                            String path = null;
                            if (d instanceof BitmapDrawable) {
                                Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
                                // Rescales the bitmap to the dimensions PictUtil.scaleImage
                                // computes from the original size and 1200, with filtering turned
                                // off.
                                ImageSize scaled = PictUtil.scaleImage(bitmap.getWidth(), bitmap.getHeight(), 1200);
                                bitmap = Bitmap.createScaledBitmap(bitmap, scaled.getWidth(), scaled.getHeight(), false);
                                // Saved as JPEG at quality 80; the returned path is then used to
                                // read the EXIF orientation of that same file.
                                path = PictUtil.savePhotoOnSDK(GardenizeApplication.getContext(), bitmap, 80, Bitmap.CompressFormat.JPEG);
                                try {
                                    ExifInterface exif = new ExifInterface(path);
                                    int o = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                                    // Only the three rotation values trigger a rotation;
                                    // ORIENTATION_UNDEFINED, the default when the tag is absent,
                                    // and any other value leave the file as saved. A read failure
                                    // is logged and the unrotated path is still returned.
                                    switch (o) {
                                        case ExifInterface.ORIENTATION_ROTATE_90:
                                            PictUtil.rotatePhoto(path, 90);
                                            break;

                                        case ExifInterface.ORIENTATION_ROTATE_180:
                                            PictUtil.rotatePhoto(path, 180);
                                            break;

                                        case ExifInterface.ORIENTATION_ROTATE_270:
                                            PictUtil.rotatePhoto(path, 270);
                                            break;
                                    }
                                } catch (IOException e) {
                                    Log.e(EditPlantActivity.class.getSimpleName(), e.getMessage(), e);
                                }
                            }
                            // Stays null when the preloaded drawable is not a BitmapDrawable,
                            // which leads to the unsupported-format toast below.
                            return path;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                path -> {
                                    // Runs on the main thread; progress is dismissed here and in
                                    // the error branch, so the indicator is hidden whichever
                                    // branch runs.
                                    listener.dismissProgress();
                                    if (path != null && !path.isEmpty()) {
                                        Media media = EditDataUtils.createMedia(path);
                                        image.set(media);
                                        // Importing a photo counts as an edit even if no form
                                        // field changed.
                                        setChanged(true);
                                        listener.onMediaReceived(media);
                                    } else {
                                        Toast.makeText(GardenizeApplication.getContext(), R.string.toast_message_unsupported, Toast.LENGTH_LONG).show();
                                    }
                                },
                                error -> {
                                    Log.e(TAG, error.getMessage(), error);
                                    listener.dismissProgress();
                                });
            });
        }
    }

    public void onLightClick() {
        if (listener != null) {
            listener.onLightClick();
        }
    }

    public void onPhClick() {
        if (listener != null) {
            listener.onPhClick();
        }
    }

    public void onPlantClick() {
        if (listener != null) {
            listener.onPlantClick();
        }
    }

    public void onSaveClicked() {
        if (listener != null) {
            listener.onSaveClicked();
        }
    }

    public void onSoilClick() {
        if (listener != null) {
            listener.onSoilClick();
        }
    }

    public void onTypeClick() {
        if (listener != null) {
            listener.onTypeClick();
        }
    }

    /**
     * Rebuilds the three selections from the keys stored in the area by finding the lookup item
     * with an equal key. If a key is empty or matches no item, the previous selection is left as
     * it was; for example, a light key with no equal key among ValuesUtils.getLights leaves
     * selectedLight unchanged.
     */
    public void refreshUi() {
        Area a = area.get();
        if (a != null) {
            if (a.getLight() != null && !a.getLight().isEmpty()) {
                List<KeyValueItem> items = Arrays.asList(ValuesUtils.getLights(GardenizeApplication.getContext()));
                for (KeyValueItem item : items) {
                    if (item.getKey() != null && item.getKey().equals(a.getLight())) {
                        selectedLight.set(item);
                        break;
                    }
                }
            }
            if (a.getSoil() != null && !a.getSoil().isEmpty()) {
                List<KeyValueItem> items = Arrays.asList(ValuesUtils.getSoils(GardenizeApplication.getContext()));
                for (KeyValueItem item : items) {
                    if (item.getKey() != null && item.getKey().equals(a.getSoil())) {
                        selectedSoil.set(item);
                        break;
                    }
                }
            }
            if (a.getPh() != null && !a.getPh().isEmpty()) {
                List<KeyValueItem> items = Arrays.asList(ValuesUtils.getPhs(GardenizeApplication.getContext()));
                for (KeyValueItem item : items) {
                    if (item.getKey() != null && item.getKey().equals(a.getPh())) {
                        selectedPh.set(item);
                        break;
                    }
                }
            }
        }
        // The photo edit control is shown only when the area has at least one media entry; a null
        // area hides it.
        editPhotoVisibility.set(a != null && a.getMedia() != null && a.getMedia().size() > 0);
    }

    /**
     * The listener is replaced on every call, but the area is installed only once: a later call
     * with a different Area is ignored while area already holds one or initialisation was flagged.
     */
    public void setData(Area a, Listener listener) {
        this.listener = listener;
        if (!isInitialised && area.get() == null) {
            if (a == null) {
                // A new area gets status 1, the current user id, and creation and update times in
                // whole seconds; for example, 12345678 ms becomes 12345.
                a = new Area();
                a.setStatus(1);
                a.setUserId(GardenizeApplication.getUserIdNew(GardenizeApplication.getContext()));
                long longTime = System.currentTimeMillis() / 1000L;
                a.setCreatedAtMobile(longTime);
                a.setUpdatedAtMobile(longTime);
            }
            editPhotoVisibility.set(a.getMedia() != null && a.getMedia().size() > 0);
            area.set(a);
            // postValue delivers on the main thread later, so observers see the flag only after
            // this call has returned.
            areaNameEntered.postValue(a.getName() != null && !a.getName().isEmpty());
        }
    }

    /**
     * Each event's local id and its server id, converted to a string, are added to the area; area
     * must already be set and events must not be null.
     */
    public void setEvents(List<Event> events) {
        this.events.set(events);
        for (Event e : events) {
            area.get().addEventId(e.getId());
            area.get().addEventServerId(String.valueOf(e.getServerId()));
        }
    }

    /**
     * Flags a change when the stored light is non-null and the new key is null or different, or
     * when the stored light is null and the new key is not. For example, stored "A" with new key
     * "B" posts true, while both null posts nothing. A null selection only clears selectedLight
     * and leaves the area untouched.
     */
    public Void setLight(KeyValueItem selected) {
        selectedLight.set(selected);
        if (selected != null) {
            if (((area.get().getLight() != null && (selected.getKey() == null || area.get().getLight().compareTo(selected.getKey()) != 0))) ||
                    (area.get().getLight() == null && selected.getKey() != null)) {
                changedLD.postValue(true);
            }
            area.get().setLight(selected.getKey());
        }
        return null;
    }

    public void setName(String name) {
        // The name counts as entered only if it is non-blank.
        areaNameEntered.postValue(name != null && !name.trim().isEmpty());
        if (StringUtils.notContentEquals(name, area.get().getName())) {
            changedLD.postValue(true);
        }
        area.get().setName(name);
    }

    public void setNote(String note) {
        if (StringUtils.notContentEquals(note, area.get().getNote())) {
            changedLD.postValue(true);
        }
        area.get().setNote(note);
    }

    /**
     * Each colour note setter follows this pattern: it is ignored without an imported photo, flags
     * a change when StringUtils.notContentEquals reports a difference, then stores the note and
     * stamps the media's update time in seconds even when the note is unchanged.
     */
    public void setNoteBlack(String note) {
        Media media = image.get();
        if (media == null) {
            return;
        }
        if (StringUtils.notContentEquals(note, image.get().getNoteBlack())) {
            changedLD.postValue(true);
        }
        image.get().setNoteBlack(note);
        image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
    }

    public void setNoteBlue(String note) {
        Media media = image.get();
        if (media == null) {
            return;
        }
        if (StringUtils.notContentEquals(note, image.get().getNoteBlue())) {
            changedLD.postValue(true);
        }
        image.get().setNoteBlue(note);
        image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
    }

    public void setNoteGreen(String note) {
        Media media = image.get();
        if (media == null) {
            return;
        }
        if (StringUtils.notContentEquals(note, image.get().getNoteGreen())) {
            changedLD.postValue(true);
        }
        image.get().setNoteGreen(note);
        image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
    }

    public void setNoteOrange(String note) {
        Media media = image.get();
        if (media == null) {
            return;
        }
        if (StringUtils.notContentEquals(note, image.get().getNoteOrange())) {
            changedLD.postValue(true);
        }
        image.get().setNoteOrange(note);
        image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
    }

    public void setNotePink(String note) {
        Media media = image.get();
        if (media == null) {
            return;
        }
        if (StringUtils.notContentEquals(note, image.get().getNotePink())) {
            changedLD.postValue(true);
        }
        image.get().setNotePink(note);
        image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
    }

    public void setNoteRed(String note) {
        Media media = image.get();
        if (media == null) {
            return;
        }
        if (StringUtils.notContentEquals(note, image.get().getNoteRed())) {
            changedLD.postValue(true);
        }
        image.get().setNoteRed(note);
        image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
    }

    public void setNoteWhite(String note) {
        Media media = image.get();
        if (media == null) {
            return;
        }
        if (StringUtils.notContentEquals(note, image.get().getNoteWhite())) {
            changedLD.postValue(true);
        }
        image.get().setNoteWhite(note);
        image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
    }

    public void setNoteYellow(String note) {
        Media media = image.get();
        if (media == null) {
            return;
        }
        if (StringUtils.notContentEquals(note, image.get().getNoteYellow())) {
            changedLD.postValue(true);
        }
        image.get().setNoteYellow(note);
        image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
    }

    /**
     * Uses the same change test as setLight but has no null guard, so selected must be non-null.
     */
    public Void setPh(KeyValueItem selected) {
        selectedPh.set(selected);
        if (((area.get().getPh() != null && (selected.getKey() == null || area.get().getPh().compareTo(selected.getKey()) != 0))) ||
                (area.get().getPh() == null && selected.getKey() != null)) {
            changedLD.postValue(true);
        }
        area.get().setPh(selected.getKey());
        return null;
    }

    /**
     * Applies the colour note pattern above to the photo's general note.
     */
    public void setPhotoNote(String note) {
        Media media = image.get();
        if (media == null) {
            return;
        }
        if (StringUtils.notContentEquals(note, image.get().getPhotoNote())) {
            changedLD.postValue(true);
        }
        image.get().setPhotoNote(note);
        image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
    }

    /**
     * Mirrors setEvents for plants: each plant's local id and stringified server id are added to
     * the area, which must already be set.
     */
    public void setPlants(List<Plant> plants) {
        this.plants.set(plants);
        for (Plant p : plants) {
            area.get().addPlantId(p.getId());
            area.get().addPlantServerId(String.valueOf(p.getServerId()));
        }
    }

    /**
     * The text is parsed once for comparison, and unparsable input is logged and compared as 0.0.
     * For example, in metric mode "abc" against a stored size of 0.0 flags no change but still
     * stores "abc".
     */
    public void setSize(String size) {
        double s = 0.0;
        try {
            s = Double.parseDouble(size);
        } catch (Exception e) {
            Log.w(TAG, e.getMessage(), e);
        }
        // In imperial mode the input goes through ValuesUtils.convertSquareFeet, and the converted
        // string, not the typed one, is both compared and stored.
        if (imperial.get()) {
            String acres = ValuesUtils.convertSquareFeet(size);
            double acresInt = 0.0;
            try {
                acresInt = Double.parseDouble(acres);
            } catch (Exception e) {
                Log.w(TAG, e.getMessage(), e);
            }
            if (area.get().getSizeDouble() != acresInt) {
                changedLD.postValue(true);
            }
            area.get().setSize(acres);
        } else {
            if (area.get().getSizeDouble() != s) {
                changedLD.postValue(true);
            }
            area.get().setSize(size);
        }
    }

    public Void setSoil(KeyValueItem selected) {
        selectedSoil.set(selected);
        if (selected != null) {
            if (((area.get().getSoil() != null && (selected.getKey() == null || area.get().getSoil().compareTo(selected.getKey()) != 0))) ||
                    (area.get().getSoil() == null && selected.getKey() != null)) {
                changedLD.postValue(true);
            }
            area.get().setSoil(selected.getKey());
        }
        return null;
    }

    /**
     * Returns the same LiveData instance on every call, so the screen can observe it for the
     * lifetime of the view model.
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
     * Camera captures reuse the uri remembered by setCameraUri, flagged as a photo with request
     * code 1.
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
    public void setCameraUri(Uri uri) {
        this.cameraImageUri = uri;
    }

    /**
     * Uses postValue, so a call from any thread is delivered on the main thread; several posts
     * before delivery collapse into the last one.
     */
    public void setChanged(boolean changed) {
        changedLD.postValue(changed);
    }

    public void setInitialised(boolean initialised) {
        isInitialised = initialised;
    }

    /**
     * Imperial units are active only when the measuring unit equals "imperial", ignoring case;
     * null settings or a null unit leave imperial off.
     */
    public void setSettings(UserSettings settings) {
        imperial.set(settings != null && settings.getMeasuringUnit() != null &&
                settings.getMeasuringUnit().equalsIgnoreCase("imperial"));
    }

    /**
     * Callbacks into the hosting screen; the click forwarders above call them only when a listener
     * is set, while onImageGet calls them unconditionally.
     */
    public interface Listener {
        void dismissProgress();

        void hideKeyboard(View v);

        void onAddPhoto();

        void onDeleteClicked();

        void onEditClicked();

        void onEventClick();

        void onLightClick();

        void onMediaReceived(Media media);

        void onPhClick();

        void onPhotoDateClick();

        void onPlantClick();

        void onSaveClicked();

        void onSoilClick();

        void onTypeClick();

        void resetScroll();

        void openPremiumView(PremiumFragment.Mode mode);

        void showProgress();
    }
}
