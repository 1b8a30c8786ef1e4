/*
 * Holds the editable state of one plant for the plant edit screen and writes each user edit
 * straight into the Plant stored in the plant field, while tracking whether anything has changed.
 * setData must run first: it stores the context and Listener, creates or adopts the Plant, and
 * builds the scent spinner adapter. After that, refreshUi maps stored keys back to spinner indexes
 * and selected items. Field setters compare the incoming value with the stored one and post true
 * to changedLD, converting inch input first when imperial is on. Photos arrive through onImageGet,
 * are scaled, saved and rotated on an IO thread, and then become the current Media on the main
 * thread, while clicks are passed on to the Listener.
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
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sydalio.android.$InternalALPlugin;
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
import com.selvilia.gardenize.util.TutorialManager;
import com.selvilia.gardenize.util.ValuesUtils;
import com.selvilia.gardenize.util.features.PickImageFeature;
import com.selvilia.gardenize.util.models.ImageSize;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ViewModel bound to the edit screen layout; it also receives picked or captured images as a
 * PickImageFeature.OnImageGetListener.
 */
public class EditPlantViewModel extends ViewModel implements IViewModel, PickImageFeature.OnImageGetListener {

    private static final String TAG = "EditPlantViewModel";

    /**
     * The plant being edited; nearly every setter below reads it with get() and changes it in
     * place, so setData or addPlantFromGlobaldb must have set it before any of them runs.
     */
    public final ObservableField<Plant> plant = new ObservableField<>();
    public final ObservableField<List<Area>> areas = new ObservableField<>();
    public final ObservableField<List<Event>> events = new ObservableField<>();
    /**
     * The photo most recently received through onImageGet; the photo note setters below edit this
     * Media and do nothing while it is null.
     */
    public final ObservableField<Media> image = new ObservableField<>();
    /**
     * Star rating shown on screen, kept in step with the Plant's rating string, which setData and
     * addPlantFromGlobaldb round to a whole number.
     */
    public final ObservableInt rating = new ObservableInt();
    /**
     * Spinner position for the colour, where 0 means no colour and position n maps to
     * ValuesUtils.getPlantColorKeys()[n - 1].
     */
    public final ObservableInt colorIndex = new ObservableInt();
    public final ObservableField<String> colorValue = new ObservableField<>();
    public final ObservableField<ArrayAdapter<String>> scentAdapter = new ObservableField<>();
    /**
     * Spinner position for scent: 0 for No and 1 for Yes, in the same order as the adapter built
     * in setData.
     */
    public final ObservableInt scentIndex = new ObservableInt();
    public final ObservableField<KeyValueItem> selectedLight = new ObservableField<>();
    public final ObservableField<KeyValueItem> selectedSoil = new ObservableField<>();
    public final ObservableField<KeyValueItem> selectedWater = new ObservableField<>();
    public final ObservableField<KeyValueItem> selectedPh = new ObservableField<>();
    /**
     * When true, length inputs are passed through ValuesUtils.convertInches before being stored;
     * only setSettings turns it on.
     */
    public final ObservableBoolean imperial = new ObservableBoolean(false);
    public final ObservableBoolean canAddFromGlobalDatabase = new ObservableBoolean(false);

    public final ObservableBoolean editPhotoVisibility = new ObservableBoolean(false);
    public final ObservableBoolean toBePlantedButtonVisibility = new ObservableBoolean(true);
    public final ObservableBoolean toBePlanted = new ObservableBoolean(false);
    public final ObservableBoolean isNewPlant = new ObservableBoolean(true);
    /**
     * True when a non-blank name has been typed; setData, addPlantFromGlobaldb and setName post
     * it.
     */
    public MutableLiveData<Boolean> plantNameEntered = new MutableLiveData<>(false);
    /**
     * Unsaved-changes flag exposed through isChanged(); most writes use postValue, so observers
     * see them on the main thread after the current work finishes.
     */
    private MutableLiveData<Boolean> changedLD = new MutableLiveData<>(false);
    /**
     * Whether the plant came from the global database, read back as a plain boolean by
     * isAddedFromGlobalPlant.
     */
    private MutableLiveData<Boolean> mIsAddedFromGlobalPlant = new MutableLiveData<>(false);

    private Listener listener;
    /**
     * Context from setData, used by setColor and refreshUi to turn a colour key into display text.
     */
    private Context context;
    /**
     * Uri handed in by setCameraUri before capture; onCameraImageGet loads the photo from it.
     */
    private Uri cameraImageUri;

    /**
     * Guards the one-time setup in setData; setData never sets it, so the caller must call
     * setInitialised(true) to stop that setup from running again.
     */
    private boolean isInitialised = false;

    public boolean isInitialised() {
        return isInitialised;
    }

    public void setInitialised(boolean initialised) {
        isInitialised = initialised;
    }

    public MutableLiveData<Boolean> isChanged() {
        return changedLD;
    }

    /**
     * Posts rather than sets, so any thread can update the flag, but observers receive the value
     * asynchronously.
     */
    public void setChanged(boolean changed) {
        changedLD.postValue(changed);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Like the other click handlers below, this only forwards to the Listener and does nothing
     * while no Listener is set.
     */
    public void addFromGlobalDatabase() {
        if (listener != null) {
            listener.addFromGlobalDatabase();
        }
    }

    /**
     * Adopts a plant picked from the global database as the plant being edited, giving it the
     * current user id, fresh timestamps and the user id on each attached Media.
     */
    public void addPlantFromGlobaldb(Plant myplant) {
        myplant.setUserId(GardenizeApplication.getUserIdNew(GardenizeApplication.getContext()));


        // createdAtMobile and updatedAtMobile are in seconds while date takes milliseconds, the
        // same split used for new plants in setData.
        long createdAt = System.currentTimeMillis() / 1000L;
        myplant.setCreatedAtMobile(createdAt);
        myplant.setUpdatedAtMobile(createdAt);
        myplant.setDate(System.currentTimeMillis());

        if(myplant.getMedia()!=null)
            for(Media media: myplant.getMedia()){
                media.setUserId(GardenizeApplication.getUserIdNew(GardenizeApplication.getContext()));
            }

        plant.set(myplant);

        // setValue, unlike the postValue calls elsewhere, updates the flag at once and so must be
        // called on the main thread; the adopted plant counts as an unsaved change.
        changedLD.setValue(true);

        // The rating string is parsed as a float and rounded, so "3.6" gives 4 and a null or empty
        // rating gives 0; a non-numeric string would throw NumberFormatException here.
        rating.set(Math.round(Float.parseFloat(((myplant.getRating() != null && !myplant.getRating().isEmpty()) ? myplant.getRating() : "0"))));

        plantNameEntered.postValue(myplant.getName() != null && !myplant.getName().isEmpty());

        // The edit-photo control shows only when the plant already has at least one Media.
        editPhotoVisibility.set(myplant.getMedia() != null && myplant.getMedia().size() > 0);
    }

    public boolean isAddedFromGlobalPlant() {
        // Boolean.TRUE.equals treats a value that has not been posted yet as false.
        return Boolean.TRUE.equals(mIsAddedFromGlobalPlant.getValue());
    }

    public void setIsAddedFromGlobalPlant(boolean isAddedFromGlobalPlant) {
        mIsAddedFromGlobalPlant.postValue(isAddedFromGlobalPlant);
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

    public void onArchiveClick() {
        if (listener != null) {
            listener.onArchiveClick();
        }
    }

    public void onAreaClick() {
        if (listener != null) {
            listener.onAreaClick();
        }
    }

    public void onBloomingTimeClick() {
        if (listener != null) {
            listener.onBloomingTimeClick();
        }
    }

    public void onColorClick() {
        if (listener != null) {
            listener.onColorClick();
        }
    }

    public void onDeleteClicked() {
        if(listener!=null){
            listener.onDeletePlantClick();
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

    public void onHarvestTimeClick() {
        if (listener != null) {
            listener.onHarvestTimeClick();
        }
    }

    @Override
    public void onImageGet(Uri uri, boolean isAdjusting, int frameNumber) {
        // A null uri is ignored; otherwise the listener is called without a null check, so setData
        // must already have supplied it.
        if (uri != null) {
            listener.showProgress();
            // isAdjusting is true for camera captures coming through onCameraImageGet, and then
            // the Listener is asked to reset its scroll.
            if (isAdjusting) {
                listener.resetScroll();
            }

            // PictUtil.preloadImage hands a Drawable to this callback; the work that follows runs
            // on an IO thread because scaling, writing and rotating the file would otherwise block
            // the UI.
            PictUtil.preloadImage(GardenizeApplication.getContext(), uri, drawable ->
                    Observable.just(drawable)
                            .map(d -> {
                                String fileName = null;
                                // Only bitmap drawables are processed; any other kind leaves
                                // fileName null, which the subscriber reports as unsupported.
                                if (d instanceof BitmapDrawable) {
                                    final Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
                                    // PictUtil.scaleImage computes target dimensions from the
                                    // source size with 1200 as the bound, and createScaledBitmap
                                    // then resizes without filtering.
                                    ImageSize size = PictUtil.scaleImage(
                                            bitmap.getWidth(),
                                            bitmap.getHeight(),
                                            1200);
                                    Bitmap resultBitmap = Bitmap.createScaledBitmap(bitmap, size.getWidth(), size.getHeight(), false);
                                    // The scaled bitmap is written as a JPEG at quality 80, and
                                    // the saved file path becomes the result of the map step.
                                    fileName = PictUtil.savePhotoOnSDK(GardenizeApplication.getContext(), resultBitmap, 80, Bitmap.CompressFormat.JPEG);

                                    // The orientation is read back from the saved file and the
                                    // file is rotated by the matching angle; for example, a
                                    // ROTATE_90 tag leads to PictUtil.rotatePhoto with 90.
                                    int rotation = 0;
                                    try {
                                        ExifInterface exif = new ExifInterface(fileName);
                                        rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

                                        switch (rotation)
                                        {
                                            case ExifInterface.ORIENTATION_ROTATE_90:
                                                PictUtil.rotatePhoto(fileName, 90);
                                                break;
                                            case ExifInterface.ORIENTATION_ROTATE_180:
                                                PictUtil.rotatePhoto(fileName, 180);
                                                break;
                                            case ExifInterface.ORIENTATION_ROTATE_270:
                                                PictUtil.rotatePhoto(fileName, 270);
                                                break;
                                            // Unknown orientation values fall through with normal
                                            // and undefined, leaving the file as it was saved.
                                            default:
                                            case ExifInterface.ORIENTATION_NORMAL:
                                            case ExifInterface.ORIENTATION_UNDEFINED:
                                                break;
                                        }
                                    } catch (IOException e) {
                                        Log.e(EditPlantActivity.class.getSimpleName(), e.getMessage(), e);
                                    }
                                }
                                return fileName;
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(path -> {
                                        // Back on the main thread, progress is dismissed first on
                                        // both the success path and the unsupported path.
                                        listener.dismissProgress();

                                        // A usable path becomes a Media stored in image; it marks
                                        // the plant changed, is handed to the Listener and
                                        // completes the add-photo tutorial step.
                                        if (path != null && !path.isEmpty()) {
                                            Media media;
                                            media = EditDataUtils.createMedia(path);
                                            image.set(media);

                                            setChanged(true);
                                            listener.onMediaReceived(media);
                                            TutorialManager.getInstance().finishState(TutorialManager.State.PLANT_ADD_PHOTO);
                                        } else {
                                            Toast.makeText(GardenizeApplication.getContext(), R.string.toast_message_unsupported, Toast.LENGTH_LONG).show();
                                        }
                                    },
                                    throwable -> {
                                        // Any error in the chain is logged, and the progress is
                                        // dismissed so the screen does not stay busy.
                                        Log.e(TAG, throwable.getMessage(), throwable);
                                        listener.dismissProgress();
                                    })
            );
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

    public void onPlantDateClick() {
        if (listener != null) {
            listener.onPlantDateClick();
        }
    }

    public void onSaveClicked() {
        if (listener != null) {
            listener.onSaveClicked();
        }
    }

    public void onSeedingTimeClick() {
        if (listener != null) {
            listener.onSeedingTimeClick();
        }
    }

    public void onSoilClick() {
        if (listener != null) {
            listener.onSoilClick();
        }
    }

    public void onToBePlantedClick() {
        if (listener != null) {
            listener.onToBePlantedClick();
        }
    }

    public void onTrimmingTimeClick() {
        if (listener != null) {
            listener.onTrimmingTimeClick();
        }
    }

    public void onTypeClick() {
        if (listener != null) {
            listener.onTypeClick();
        }
    }

    public void onWaterClick() {
        if (listener != null) {
            listener.onWaterClick();
        }
    }

    /**
     * Copies the stored plant values back into the UI fields; a field whose stored key matches no
     * option keeps its current selection.
     */
    public void refreshUi() {
        Plant plant = this.plant.get();
        if (plant != null) {
            if (plant.getColor() != null && !plant.getColor().isEmpty()) {
                String[] plantColorKeys = ValuesUtils.getPlantColorKeys();
                // The loop does not stop at the first match and compares without regard to case,
                // so the last matching key decides; i + 1 keeps 0 free for no colour, so the key
                // at index 2 shows position 3.
                for (int i = 0; i < plantColorKeys.length; i++) {
                    if (plantColorKeys[i].equalsIgnoreCase(plant.getColor())) {
                        colorIndex.set(i + 1);
                        colorValue.set(ValuesUtils.colorToString(plant.getColor(), context));
                    }
                }
            }
            // Any non-zero scent shows Yes; a zero scent leaves scentIndex as it is rather than
            // setting it to 0.
            if (plant.getScent() != 0) {
                scentIndex.set(1);
            }

            // Each lookup here and below selects the first option whose key equals the stored
            // value exactly; soil, water and light follow the same pattern as pH.
            if (plant.getPh() != null && !plant.getPh().isEmpty()) {
                List<KeyValueItem> phs = Arrays.asList(ValuesUtils.getPhs(GardenizeApplication.getContext()));
                for (KeyValueItem pH : phs) {
                    if (pH.getKey() != null && pH.getKey().equals(plant.getPh())) {
                        selectedPh.set(pH);
                        break;
                    }
                }
            }

            if (plant.getSoil() != null && !plant.getSoil().isEmpty()) {
                List<KeyValueItem> soils = Arrays.asList(ValuesUtils.getSoils(GardenizeApplication.getContext()));
                for (KeyValueItem soil : soils) {
                    if (soil.getKey() != null && soil.getKey().equals(plant.getSoil())) {
                        selectedSoil.set(soil);
                        break;
                    }
                }
            }

            if (plant.getAmountOfWater() != null && !plant.getAmountOfWater().isEmpty()) {
                List<KeyValueItem> amountsOfWater = Arrays.asList(ValuesUtils.getAmountsOfWater(GardenizeApplication.getContext()));
                for (KeyValueItem water : amountsOfWater) {
                    if (water.getKey() != null && water.getKey().equals(plant.getAmountOfWater())) {
                        selectedWater.set(water);
                        break;
                    }
                }
            }

            if (plant.getLight() != null && !plant.getLight().isEmpty()) {
                List<KeyValueItem> lights = Arrays.asList(ValuesUtils.getLights(GardenizeApplication.getContext()));
                for (KeyValueItem light : lights) {
                    if (light.getKey() != null && light.getKey().equals(plant.getLight())) {
                        selectedLight.set(light);
                        break;
                    }
                }
            }
        }

        // This is evaluated even when there is no plant, and in that case the edit-photo control
        // is hidden.
        editPhotoVisibility.set(plant != null && plant.getMedia() != null && plant.getMedia().size() > 0 );
    }

    /**
     * Enables adding from the global database only when there is an internet connection and the
     * selected language is one of the five listed, compared in lower case; when offline, the flag
     * is left as it was.
     */
    public void setAddFromGlobalDatabase()
    {
        if(GardenizeApplication.getContext().hasInternetConnection()) {
            String language = GardenizeApplication.getSelectedLanguage().toLowerCase();
            canAddFromGlobalDatabase.set(language.equals("Swedish".toLowerCase())
                    || language.equals("Danish".toLowerCase())
                    || language.equals("Norwegian".toLowerCase())
                    || language.equals("English".toLowerCase())
                    || language.equals("German".toLowerCase()));
        }
    }

    /**
     * Replaces the displayed area list and adds each area's local id and server id, the latter as
     * a string, to the plant; it requires a plant and a non-null list.
     */
    public void setAreas(List<Area> areas) {
        this.areas.set(areas);

        for (Area area : areas) {
            plant.get().addAreaId(area.getId());
            plant.get().addAreaServerId(String.valueOf(area.getServerId()));
        }
    }

    /**
     * Position 0 clears the colour and any other position picks key position - 1, so position 1
     * selects the first key.
     */
    public void setColor(int position) {
        colorIndex.set(position);

        if(position > 0) {
            String color = ValuesUtils.getPlantColorKeys()[position - 1];

            // Marks a change when the key differs, case-sensitively, from a stored colour, or when
            // a colour is chosen for a plant that had none.
            if(plant.get().getColor() != null && plant.get().getColor().compareTo(color) != 0)
                changedLD.postValue(true);
            else if(plant.get().getColor() == null && position > 0)
                changedLD.postValue(true);

            plant.get().setColor(color);
        } else {
            // Clearing counts as a change only when a colour was stored.
            if(plant.get().getColor() != null)
                changedLD.postValue(true);

            plant.get().setColor(null);
        }

        // Display text is rebuilt from the stored key, so setData must have supplied the context
        // first.
        colorValue.set(ValuesUtils.colorToString(plant.get().getColor(), context));
    }

    /**
     * The context and listener are replaced on every call, while the rest runs only until
     * setInitialised(true) is called.
     */
    public void setData(Context context, Plant plant, Listener listener)
    {
        this.context = context;
        this.listener = listener;

        if(!isInitialised) {
            // A plant already held is kept and the passed one is ignored; with no plant held and
            // none passed, a fresh one is created.
            if(this.plant.get() == null) {
                if(plant == null) {
                    plant = new Plant();
                    // New plants get status 1, the current user id, timestamps in seconds and a
                    // date in milliseconds.
                    plant.setStatus(1);
                    plant.setUserId(GardenizeApplication.getUserIdNew(context));

                    long createdAt = System.currentTimeMillis() / 1000L;
                    plant.setCreatedAtMobile(createdAt);
                    plant.setUpdatedAtMobile(createdAt);
                    plant.setDate(System.currentTimeMillis());
                }

                this.plant.set(plant);

                // This uses the same rounding as addPlantFromGlobaldb: "4.5" gives 5 because
                // Math.round rounds half up, and an empty rating gives 0.
                rating.set(Math.round(Float.parseFloat(((plant.getRating() != null && !plant.getRating().isEmpty()) ? plant.getRating() : "0"))));

                plantNameEntered.postValue(plant.getName() != null && !plant.getName().isEmpty());
            }

            editPhotoVisibility.set(this.plant.get().getMedia() != null && this.plant.get().getMedia().size() > 0);

            // Setup resets the unsaved-changes flag so that the initial values do not count as
            // edits.
            changedLD.postValue(false);

            final String noStr =  $InternalALPlugin.getStringNoDefaultValue(context, R.string.No);
            final String yesStr = $InternalALPlugin.getStringNoDefaultValue(context, R.string.Yes);

            // Option 0 is No and option 1 is Yes, matching setScent, which stores 1 for any
            // position above 0.
            String[] scents = {noStr, yesStr};
            this.scentAdapter.set(new ArrayAdapter<>(context, R.layout.spinner_item_edit_plant, scents));
            this.scentAdapter.get().setDropDownViewResource(R.layout.item_spinner_dropdown);
        }
    }

    /**
     * Replaces the displayed event list and adds each event's local id and server id, the latter
     * as a string, to the plant; it requires a plant and a non-null list.
     */
    public void setEvents(List<Event> events) {
        this.events.set(events);

        for (Event event : events) {
            plant.get().addEventId(event.getId());
            plant.get().addEventServerId(String.valueOf(event.getServerId()));
        }
    }

    /**
     * Blank or non-numeric text parses to 0, and a value of 0 or less stores nothing, except that
     * blank text clears the height to null at the end.
     */
    public void setHeight(String height) {

        double newHeight = 0;
        double oldHeight = 0;

        try {
            newHeight = Double.parseDouble(height);
        } catch (Exception e) {
            Log.w(TAG, e.getMessage(), e);
        }

        if (height != null && newHeight > 0) {
            if (imperial.get()) {
                // In imperial mode the stored value is the string from ValuesUtils.convertInches,
                // and the change check compares its parsed number with getHeightDouble.
                String newMinHeightStr = ValuesUtils.convertInches(height, true);

                newHeight = 0;
                try {
                    newHeight = Double.parseDouble(newMinHeightStr);
                } catch (Exception e) {
                    Log.w(TAG, e.getMessage(), e);
                }

                oldHeight = plant.get().getHeightDouble();
                if(oldHeight != newHeight)
                    changedLD.postValue(true);

                plant.get().setHeight(newMinHeightStr);
            } else {
                // In metric mode the height is stored as its parsed double, so typing "12" stores
                // "12.0", and typing "12" again later is not counted as a change.
                oldHeight = plant.get().getHeightDouble();
                if(oldHeight != newHeight)
                    changedLD.postValue(true);

                plant.get().setHeight(String.valueOf(newHeight));
            }
        }

        // Clearing the field stores null without posting a change.
        if(height.trim().isEmpty())
            plant.get().setHeight(null);
    }

    /**
     * Works like setHeight but for the lower height, comparing through getHeightFromDouble and
     * storing through setHeightFrom.
     */
    public void setHeightFrom(String heightFrom) {

        double newHeight = 0;
        double oldHeight = 0;

        try {
            newHeight = Double.parseDouble(heightFrom);
        } catch (Exception e) {
            Log.w(TAG, e.getMessage(), e);
        }

        if (heightFrom != null && newHeight > 0) {
            if (imperial.get()) {
                String newMinHeightStr = ValuesUtils.convertInches(heightFrom, true);

                newHeight = 0;
                try {
                    newHeight = Double.parseDouble(newMinHeightStr);
                } catch (Exception e) {
                    Log.w(TAG, e.getMessage(), e);
                }

                oldHeight = plant.get().getHeightFromDouble();
                if(oldHeight != newHeight)
                    changedLD.postValue(true);

                plant.get().setHeightFrom(newMinHeightStr);
            } else {
                oldHeight = plant.get().getHeightFromDouble();
                if(oldHeight != newHeight)
                    changedLD.postValue(true);

                plant.get().setHeightFrom(String.valueOf(newHeight));
            }
        }

        if(heightFrom.trim().isEmpty())
            plant.get().setHeightFrom(null);
    }

    /**
     * StringUtils.notContentEquals decides whether the text differs, and the value is stored
     * either way; the lifetime, name, note, sort and way-of-seeding setters follow the same
     * pattern.
     */
    public void setLatinName(String latinName) {
        if(StringUtils.notContentEquals(latinName, plant.get().getLatinName()))
            changedLD.postValue(true);

        plant.get().setLatinName(latinName);
    }

    public void setLifetime(String lifetime) {
        if(StringUtils.notContentEquals(lifetime, plant.get().getLifetime()))
            changedLD.postValue(true);

        plant.get().setLifetime(lifetime);
    }

    /**
     * The flag is posted true before any comparison, so every call counts as a change, even one
     * with the same item or null; a null item updates only the selection, not the plant, and the
     * method returns null only because its declared type is Void.
     */
    public Void setLight(KeyValueItem light) {
        changedLD.postValue(true);

        selectedLight.set(light);

        if(light != null) {
            if(plant.get().getLight() != null && (light.getKey() == null || plant.get().getLight().compareTo(light.getKey()) != 0))
                changedLD.postValue(true);

            plant.get().setLight(light.getKey());
        }

        return null;
    }

    public void setName(String name) {
        // plantNameEntered is true only when the name is non-blank and changedLD already holds
        // true when it is read here; this call's own update to changedLD is posted afterwards.
        plantNameEntered.postValue(!(name == null || name.trim().isEmpty()) && changedLD.getValue());
        if(StringUtils.notContentEquals(name, plant.get().getName()))
            changedLD.postValue(true);

        plant.get().setName(name);
    }

    public void setNote(String note) {
        if(StringUtils.notContentEquals(note, plant.get().getNote()))
            changedLD.postValue(true);

        plant.get().setNote(note);
    }

    /**
     * Does nothing until a photo has been received; otherwise it updates the note on the current
     * Media and stamps updatedAtMobile in seconds, even when the text is unchanged, and the other
     * colour notes and setPhotoNote follow the same pattern.
     */
    public void setNoteBlack(String noteBlack) {
        if(this.image.get() == null)
            return;

        if(StringUtils.notContentEquals(noteBlack, this.image.get().getNoteBlack()))
            changedLD.postValue(true);

        this.image.get().setNoteBlack(noteBlack);
        this.image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
    }

    public void setNoteBlue(String noteBlue) {
        if(this.image.get() == null)
            return;

        if(StringUtils.notContentEquals(noteBlue, this.image.get().getNoteBlue()))
            changedLD.postValue(true);

        this.image.get().setNoteBlue(noteBlue);
        this.image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
    }

    public void setNoteGreen(String noteGreen) {
        if(this.image.get() == null)
            return;

        if(StringUtils.notContentEquals(noteGreen, this.image.get().getNoteGreen()))
            changedLD.postValue(true);

        this.image.get().setNoteGreen(noteGreen);
        this.image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
    }

    public void setNoteOrange(String noteOrange) {
        if(this.image.get() == null)
            return;

        if(StringUtils.notContentEquals(noteOrange, this.image.get().getNoteOrange()))
            changedLD.postValue(true);

        this.image.get().setNoteOrange(noteOrange);
        this.image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
    }

    public void setNotePink(String notePink) {
        if(this.image.get() == null)
            return;

        if(StringUtils.notContentEquals(notePink, this.image.get().getNotePink()))
            changedLD.postValue(true);

        this.image.get().setNotePink(notePink);
        this.image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
    }

    public void setNoteRed(String noteRed) {
        if(this.image.get() == null)
            return;

        if(StringUtils.notContentEquals(noteRed, this.image.get().getNoteRed()))
            changedLD.postValue(true);

        this.image.get().setNoteRed(noteRed);
        this.image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
    }

    public void setNoteWhite(String noteWhite) {
        if(this.image.get() == null)
            return;

        if(StringUtils.notContentEquals(noteWhite, this.image.get().getNoteWhite()))
            changedLD.postValue(true);

        this.image.get().setNoteWhite(noteWhite);
        this.image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
    }

    public void setNoteYellow(String noteYellow) {
        if(this.image.get() == null)
            return;

        if(StringUtils.notContentEquals(noteYellow, this.image.get().getNoteYellow()))
            changedLD.postValue(true);

        this.image.get().setNoteYellow(noteYellow);
        this.image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
    }

    /**
     * Every call counts as a change, and the plant stores the key of the chosen item; the item
     * must not be null because its key is read directly.
     */
    public Void setPh(KeyValueItem ph) {
        changedLD.postValue(true);

        selectedPh.set(ph);

        if(plant.get().getPh() != null && (ph.getKey() == null || plant.get().getPh().compareTo(ph.getKey()) != 0))
            changedLD.postValue(true);

        plant.get().setPh(ph.getKey());

        return null;
    }

    public void setPhotoNote(String photoNote) {
        if(this.image.get() == null)
            return;

        if(StringUtils.notContentEquals(photoNote, this.image.get().getPhotoNote()))
            changedLD.postValue(true);

        this.image.get().setPhotoNote(photoNote);
        this.image.get().setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
    }

    public void setPlantSort(String plantSort) {
        if(StringUtils.notContentEquals(plantSort, plant.get().getPlantSort()))
            changedLD.postValue(true);

        plant.get().setPlantSort(plantSort);
    }

    /**
     * Compares against the plant's integer rating and then stores the new value through
     * setRating(int).
     */
    public void setRating(int rating) {
        this.rating.set(rating);

        if(plant.get().getRatingInt() != rating)
            changedLD.postValue(true);

        plant.get().setRating(rating);
    }

    /**
     * Any position above 0 means Yes and is stored as 1, while position 0 is stored as 0.
     */
    public void setScent(int position) {

        scentIndex.set(position);
        int scent = (position > 0)? 1:0;
        if(plant.get().getScent()!=scent)
            changedLD.postValue(true);

        plant.get().setScent(scent);
    }

    /**
     * Unlike the height setters, this has no positive-value guard, so blank or invalid text
     * compares as 0 and, in metric mode, is stored exactly as typed.
     */
    public void setSeedingDepth(String seedingDepthStr) {

        double seedingDepth = 0;
        double oldSeedingDepth = 0;

        try {
            // The input is parsed as a float and widened to double for the comparison with
            // getSeedingDepthDouble.
            seedingDepth = Float.parseFloat(seedingDepthStr);
        } catch (Exception e) {
            Log.w(TAG, e.getMessage(), e);
        }

        // In imperial mode the input always goes through convertInches, and the converted string
        // is what gets stored.
        if (imperial.get()) {
            String newSeedingDepthStr = ValuesUtils.convertInches(seedingDepthStr, true);
            seedingDepth = 0;
            try {
                seedingDepth = Double.parseDouble(newSeedingDepthStr);
            } catch (Exception e) {
                Log.w(TAG, e.getMessage(), e);
            }

            oldSeedingDepth = plant.get().getSeedingDepthDouble();
            if(oldSeedingDepth != seedingDepth)
                changedLD.postValue(true);

            plant.get().setSeedingDepth(newSeedingDepthStr);
        } else {
            oldSeedingDepth = plant.get().getSeedingDepthDouble();

            if(oldSeedingDepth != seedingDepth)
                changedLD.postValue(true);

            // Metric input is stored as the original text rather than being reformatted.
            plant.get().setSeedingDepth(seedingDepthStr);

        }
    }

    /**
     * Works like setSeedingDepth but parses with Double.parseDouble and stores through
     * setSeedingDistance.
     */
    public void setSeedingDistance(String seedingDistanceStr) {

        double seedingDistance = 0;
        double oldSeedingDistance = 0;

        try {
            seedingDistance = Double.parseDouble(seedingDistanceStr);
        } catch (Exception e) {
            Log.w(TAG, e.getMessage(), e);
        }

        if (imperial.get()) {
            String newSeedingDistanceStr = ValuesUtils.convertInches(seedingDistanceStr, true);
            seedingDistance = 0;
            try {
                seedingDistance = Double.parseDouble(newSeedingDistanceStr);
            } catch (Exception e) {
                Log.w(TAG, e.getMessage(), e);
            }

            oldSeedingDistance = plant.get().getSeedingDistanceDouble();
            if(oldSeedingDistance != seedingDistance)
                changedLD.postValue(true);

            plant.get().setSeedingDistance(newSeedingDistanceStr);
        } else {
            oldSeedingDistance = plant.get().getSeedingDistanceDouble();
            if(oldSeedingDistance != seedingDistance)
                changedLD.postValue(true);

            plant.get().setSeedingDistance(seedingDistanceStr);

        }
    }

    /**
     * Switches to imperial only when the measuring unit is "imperial" in any letter case; it never
     * switches back, so a later metric setting leaves imperial on.
     */
    public void setSettings(UserSettings userSettings) {
        if (userSettings != null && userSettings.getMeasuringUnit() != null && userSettings.getMeasuringUnit().equalsIgnoreCase("imperial")) {
            imperial.set(true);
        }
    }

    /**
     * Every call counts as a change; a null item clears the visible selection but leaves the
     * stored soil as it was.
     */
    public Void setSoil(KeyValueItem soil) {
        selectedSoil.set(soil);

        changedLD.postValue(true);

        if(soil != null) {
            if(plant.get().getSoil() != null && (soil.getKey() == null || plant.get().getSoil().compareTo(soil.getKey()) != 0))
                changedLD.postValue(true);

            plant.get().setSoil(soil.getKey());
        }

        return null;
    }

    /**
     * Every call counts as a change before any comparison; a null item clears the visible
     * selection but leaves the stored amount of water as it was.
     */
    public Void setWater(KeyValueItem water) {
        changedLD.postValue(true);

        selectedWater.set(water);
        changedLD.postValue(true);

        if(water != null) {
            if(plant.get().getAmountOfWater() != null && (water.getKey() == null || plant.get().getAmountOfWater().compareTo(water.getKey()) != 0))
                changedLD.postValue(true);

            plant.get().setAmountOfWater(water.getKey());
        }

        return null;
    }

    public void setWayOfSeeding(String wayOfSeeding) {
        if(StringUtils.notContentEquals(wayOfSeeding, plant.get().getWayOfSeeding()))
            changedLD.postValue(true);

        plant.get().setWayOfSeeding(wayOfSeeding);
    }

    /**
     * The width is stored as a number rather than a string, and a missing old width counts as a
     * change, so the first positive entry always marks the plant changed.
     */
    public void setWidthFrom(String widthFromStr) {

        double widthFrom = 0;
        Double oldWidthFrom;

        try {
            widthFrom = Double.parseDouble(widthFromStr);
        } catch (Exception e) {
            Log.w(TAG, e.getMessage(), e);
        }

        if (widthFromStr != null && widthFrom > 0) {
            if (imperial.get()) {
                String newWidthFromStr = ValuesUtils.convertInches(widthFromStr, true);
                widthFrom = 0;
                try {
                    widthFrom = Double.parseDouble(newWidthFromStr);
                } catch (Exception e) {
                    Log.w(TAG, e.getMessage(), e);
                }

                oldWidthFrom = plant.get().getWidthFrom();
                if(oldWidthFrom == null || oldWidthFrom.doubleValue() != widthFrom)
                    changedLD.postValue(true);

                plant.get().setWidthFrom(widthFrom);

            } else {
                oldWidthFrom = plant.get().getWidthFrom();
                if(oldWidthFrom == null || oldWidthFrom.doubleValue() != widthFrom)
                    changedLD.postValue(true);

                plant.get().setWidthFrom(widthFrom);
            }
        }

        // Blank input clears the width, while non-numeric or non-positive input leaves it
        // unchanged.
        if(widthFromStr.trim().isEmpty())
            plant.get().setWidthFrom(null);
    }

    /**
     * Works like setWidthFrom but for the upper width, through getWidthTo and setWidthTo.
     */
    public void setWidthTo(String widthToStr) {

        double widthTo = 0;
        Double oldWidthTo;

        try {
            widthTo = Double.parseDouble(widthToStr);
        } catch (Exception e) {
            Log.w(TAG, e.getMessage(), e);
        }

        if (widthToStr != null && widthTo > 0) {
            if (imperial.get()) {
                String newWidthToStr = ValuesUtils.convertInches(widthToStr, true);
                widthTo = 0;
                try {
                    widthTo = Double.parseDouble(newWidthToStr);
                } catch (Exception e) {
                    Log.w(TAG, e.getMessage(), e);
                }

                oldWidthTo = plant.get().getWidthTo();
                if(oldWidthTo == null || oldWidthTo.doubleValue() != widthTo)
                    changedLD.postValue(true);

                plant.get().setWidthTo(widthTo);

            } else {
                oldWidthTo = plant.get().getWidthTo();
                if(oldWidthTo == null || oldWidthTo.doubleValue() != widthTo)
                    changedLD.postValue(true);

                plant.get().setWidthTo(widthTo);
            }
        }

        if(widthToStr.trim().isEmpty())
            plant.get().setWidthTo(null);
    }

    @Override
    public void setCameraUri(Uri uri) {
        // Stores the capture target so that onCameraImageGet can load from it once the camera
        // returns.
        cameraImageUri = uri;
    }

    @Override
    public void onCameraDismissed() {
        PickImageFeature.OnImageGetListener.super.onCameraDismissed();
    }

    @Override
    public void onCameraImageGet() {
        // Camera photos are loaded with isAdjusting true, which makes onImageGet ask the Listener
        // to reset its scroll.
        onImageGet(cameraImageUri, true, 1);
    }

    @Override
    public void onGalleryDismissed() {
        PickImageFeature.OnImageGetListener.super.onGalleryDismissed();
    }

    /**
     * Callbacks implemented by the screen; the ViewModel forwards clicks and photo-loading
     * progress through them.
     */
    public interface Listener {
        void addFromGlobalDatabase();

        void hideKeyboard(View view);

        void onAddPhoto();

        void onArchiveClick();

        void onAreaClick();

        void onBloomingTimeClick();

        void onColorClick();

        void onDeletePlantClick();

        void onEditClicked();

        void onEventClick();

        void onHarvestTimeClick();

        void onLightClick();

        void onPhClick();

        void onPlantDateClick();

        void onPhotoDateClick();

        void onSaveClicked();

        void onSeedingTimeClick();

        void onSoilClick();

        void onToBePlantedClick();

        void onTrimmingTimeClick();

        void onTypeClick();

        void onWaterClick();

        void showProgress();

        void dismissProgress();

        void resetScroll();

        /**
         * Receives the Media built from a newly saved photo, after image has already been set to
         * it.
         */
        void onMediaReceived(Media media);

        void openPremiumView(PremiumFragment.Mode mode);
    }
}
