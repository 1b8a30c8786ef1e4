/*
 * Holds the bindable state of a screen that shows one event: the event itself, its completion
 * flag, its current image, formatted cost strings and two horizontal lists of linked plants and
 * areas, and forwards user actions to a MyGardenClickListener. Either constructor or setData fills
 * this state. setupDefaultData builds fresh adapters on each call, so item setters act on
 * whichever adapters the last call built. A picked image goes through onImageGet, which scales,
 * saves and rotates the photo on an IO thread, then stores it as the current image and marks the
 * model changed on the main thread.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.MediaDataModel;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.TierType;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.ui.activity.ViewPlantActivity;
import com.selvilia.gardenize.ui.adapter.EventPlantsAdapter;
import com.selvilia.gardenize.ui.adapter.PlantsAreasAdapter;
import com.selvilia.gardenize.ui.fragment.PremiumFragment;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.EditDataUtils;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.PictUtil;
import com.selvilia.gardenize.util.features.PickImageFeature;
import com.selvilia.gardenize.util.models.ImageSize;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EventViewModel implements IViewModel, PickImageFeature.OnImageGetListener{

    private static final String TAG = EventViewModel.class.getSimpleName();

    private MyGardenClickListener listener;
    /**
     * Stored by setCameraUri and read by onCameraImageGet; while it is still null, a camera result
     * does nothing.
     */
    private Uri cameraImageUri;
    /**
     * Switched on only after a picked image has been stored; stays on until a caller resets it
     * through setChanged.
     */
    private boolean changed;

    public final ObservableBoolean inputEnabled = new ObservableBoolean(false);
    public final ObservableBoolean canShare = new ObservableBoolean(false);

    /**
     * Recomputed on every setSettings call, unlike imperial, so it can go back to false.
     */
    public final ObservableBoolean pounds = new ObservableBoolean(false);
    public final ObservableField<String> currency = new ObservableField<>();

    public final ObservableField<Event> event = new ObservableField<>();
    /**
     * Only setData and onMarkEvent set this, so after the first constructor it stays null until
     * one of them runs.
     */
    public final ObservableField<Boolean> isEventCompleted = new ObservableField<>();
    public final ObservableField<Media> image = new ObservableField<>();
    public final ObservableBoolean isMyProfile = new ObservableBoolean(false);

    public final ObservableField<RecyclerView.LayoutManager> plantsLayoutManager = new ObservableField<>();
    public final ObservableField<EventPlantsAdapter> plantsAdapter = new ObservableField<>();

    public final ObservableField<RecyclerView.LayoutManager> areasLayoutManager = new ObservableField<>();

    public final ObservableField<FABMenuPlantViewModel> fabMenuPlantViewModel = new ObservableField<>();

    /**
     * Starts false and is updated only by setAreas, to match the list most recently passed to it.
     */
    public final ObservableField<Boolean> hasAreas = new ObservableField<>(false);
    public final ObservableBoolean imperial = new ObservableBoolean(false);
    public final ObservableField<PlantsAreasAdapter> areasAdapter = new ObservableField<>();
    public final ObservableField<List<Plant>> plants = new ObservableField<>();
    public final ObservableField<List<Area>> areas = new ObservableField<>();
    public final ObservableField<Boolean> hasPlants = new ObservableField<>(false);


    /**
     * Order matters: setupDefaultData builds the areas adapter with the current imperial flag, so
     * setSettings runs before it, as in setData.
     */
    public EventViewModel(UserSettings userSettings,
                          Event event,
                          Media media,
                          boolean enabled,
                          boolean canShareExport,
                          MyGardenClickListener listener) {
        this.event.set(event);
        this.inputEnabled.set(enabled);
        this.canShare.set(canShareExport);
        this.listener = listener;
        setSettings(userSettings);
        setupDefaultData();
        setMedia(media);
        this.fabMenuPlantViewModel.set(new FABMenuPlantViewModel(this.listener, false));
    }

    /**
     * Sets no event and no settings, so imperial is still false when the adapters are built;
     * setData later fills in the event and settings and builds the adapters again.
     */
    public EventViewModel(boolean enabled,
                          boolean canShare,
                          MyGardenClickListener listener) {
        this.inputEnabled.set(enabled);
        this.canShare.set(canShare);
        this.listener = listener;
        setupDefaultData();
        this.fabMenuPlantViewModel.set(new FABMenuPlantViewModel(this.listener, false));
    }

    /**
     * Replaces both layout managers and both adapters on every call, and items held by the
     * previous adapters are not carried over, which is why setData sets plants and areas only
     * after calling this.
     */
    private void setupDefaultData() {
        Context context = GardenizeApplication.getContext();
        plantsLayoutManager.set(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        EventPlantsAdapter adapter = new EventPlantsAdapter();
        adapter.setOnPlantClickListener(this.listener);
        plantsAdapter.set(adapter);

        areasLayoutManager.set(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        PlantsAreasAdapter plantsAreasAdapter = new PlantsAreasAdapter();
        // Copied as a plain value: a later change to imperial does not reach this adapter until
        // setupDefaultData runs again.
        plantsAreasAdapter.imperial = imperial.get();
        plantsAreasAdapter.setOnAreaClickListener(this.listener);
        areasAdapter.set(plantsAreasAdapter);

    }

    /**
     * Null settings or a missing measuring unit count as metric. imperial is only ever switched on
     * here, never back off.
     */
    public void setSettings(UserSettings userSetting) {
        // Example: a measuring unit of "Imperial" or "IMPERIAL" gives true, while "metric", a null
        // unit or null settings give false.
        pounds.set(userSetting != null && userSetting.getMeasuringUnit() != null &&
                userSetting.getMeasuringUnit().equalsIgnoreCase("imperial"));
        currency.set(userSetting != null ? userSetting.getCurrency() : null);
        if (pounds.get()) {
            imperial.set(true);
        }
    }

    /**
     * Replaces the adapter's items; the adapter always exists because both constructors call
     * setupDefaultData.
     */
    public void setAreas(@NonNull List<Area> areas) {
            areasAdapter.get().setItems(areas);
            hasAreas.set(!areas.isEmpty());
    }

    public void setPlants(@NonNull List<Plant> plants) {
        plantsAdapter.get().setItems(plants);
            hasPlants.set(!plants.isEmpty());
    }

    /**
     * Appends through the adapter and leaves hasPlants as it was.
     */
    public void addPlants(List<Plant> plants) {
        this.plantsAdapter.get().addAll(plants);
    }

    public void addAreas(List<Area> areas) {
        this.areasAdapter.get().addAll(areas);
    }

    /**
     * Formats the event's cost with two decimals in the default locale and appends the currency.
     * Example: cost "12.5" with currency "EUR" gives "12.50 EUR" (or "12,50 EUR" in a comma
     * locale). A null cost, a cost that cannot be parsed or a null event (its exception is caught
     * here) all leave the number as a single space, giving "  EUR".
     */
    public String getCost() {
        String numberString = " ";
        try {
            if (event.get().getCost() != null) {
                Double best = Double.parseDouble(event.get().getCost());
                numberString = String.format(Locale.getDefault(), "%.2f", best);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }

        return numberString + " " + (currency.get() != null ? currency.get() : "");
    }

    /**
     * Unlike getCost, a null value returns "-" on its own with no currency, while an unparseable
     * value is logged and gives "- EUR". Example: "3" gives "3.00 EUR".
     */
    public String getEventCost(String c) {
        String numberString = "-";
        try {
            if (c != null) {
                Double best = Double.parseDouble(c);
                numberString = String.format(Locale.getDefault(), "%.2f", best);
            } else {
                return numberString;
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }

        return numberString + " " + (currency.get() != null ? currency.get() : "");
    }

    public void onAddAreaClick() {
        if(listener != null && event.get() != null) {
            this.listener.onAddAreaClick();
        }
    }

    public void onAddClickPlant() {
        if(listener != null && event.get() != null) {
            listener.onAddPlantManually();
        }
    }

    /**
     * Event is used as a MediaDataModel here. The upgrade view opens once the media count reaches
     * the tier's images-per-plant value; for example, a limit of 1 with one photo already attached
     * opens it. When the event or its media list is null, the photo is added as normal.
     */
    public void onAddPhoto() {
        if(listener != null) {
            MediaDataModel dataModel = event.get();
            TierType currentSubscriptionTier = GardenizeApplication.getContext().getCurrentSubscriptionTier();
            if(dataModel != null && dataModel.getMedia() != null && currentSubscriptionTier.getImagesPerPlant() <= dataModel.getMedia().size()) {
                this.listener.openPremiumView(PremiumFragment.Mode.UPGRADE_TO_ADD_MORE_PHOTOS);
            } else {
                this.listener.onAddPhoto();
            }
        }
    }

    public void onEdit() {
        if(listener != null) {
            listener.onEditClick();
        }
    }

    @Override
    public void onImageGet(final Uri uri , boolean isCamera, int imageId) {
        // A null URI is ignored before the progress indicator appears, so no dismiss is needed.
        if (uri != null) {
            listener.showProgress();
            // Because of subscribeOn(Schedulers.io()), the map step (scale, save, rotate) runs off
            // the main thread, and observeOn moves the result back to the main thread for the UI
            // updates.
            PictUtil.preloadImage(GardenizeApplication.getContext(), uri, drawable -> Observable.just(drawable)
                    .map(drawableRes -> {
                        if(drawableRes instanceof BitmapDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) drawableRes).getBitmap();
                            // The new size comes from PictUtil.scaleImage with 1200 as its third
                            // argument; the false flag resizes the bitmap without filtering.
                            ImageSize newImageSize = PictUtil.scaleImage(bitmap.getWidth(), bitmap.getHeight(), 1200);
                            Bitmap b = Bitmap.createScaledBitmap(bitmap, newImageSize.getWidth(), newImageSize.getHeight(), false);
                            // Saved as JPEG at quality 80; the saved file is then read back so its
                            // EXIF orientation can be applied to the same path.
                            String photoPath = PictUtil.savePhotoOnSDK(GardenizeApplication.getContext(), b, 80, Bitmap.CompressFormat.JPEG);
                            try {
                                ExifInterface ei = new ExifInterface(photoPath);
                                // Any orientation other than 90, 180 or 270 degrees, including the
                                // UNDEFINED default, leaves the file as it is.
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                                switch (orientation) {
                                    case ExifInterface.ORIENTATION_ROTATE_90:
                                        PictUtil.rotatePhoto(photoPath, 90);
                                        break;
                                    case ExifInterface.ORIENTATION_ROTATE_180:
                                        PictUtil.rotatePhoto(photoPath, 180);
                                        break;
                                    case ExifInterface.ORIENTATION_ROTATE_270:
                                        PictUtil.rotatePhoto(photoPath, 270);
                                        break;
                                }
                            } catch (IOException e) {
                                // A failure to read EXIF is only logged; the saved path is still
                                // returned and used without rotation.
                                Log.e(ViewPlantActivity.class.getSimpleName(), e.getMessage(), e);
                            }
                            return photoPath;
                        }
                        // Drawables that are not bitmap-backed produce a null path, which the
                        // subscriber reports as unsupported.
                        return null;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(path -> {
                        listener.dismissProgress();
                        if(path != null && !path.isEmpty()) {
                            Media media = EditDataUtils.createMedia(path);
                            image.set(media);
                            // The changed flag is set before the listener is told, and imageId is
                            // passed on unchanged (camera results use 1).
                            setChanged(true);
                            listener.onMediaReceived(media, imageId);
                        } else {
                            Toast.makeText(GardenizeApplication.getContext(), R.string.toast_message_unsupported, Toast.LENGTH_LONG).show();
                        }
                    }, e -> {
                        // On an error only the progress indicator is dismissed; the image and the
                        // changed flag are left untouched.
                        this.listener.dismissProgress();
                    }));
        }
    }

    public void onInfoClick() {
        if(listener != null) {
            listener.onInfoClick();
        }
    }

    /**
     * Toggles completion on the event object itself, mirrors it in isEventCompleted and reports
     * the new value. Example: an incomplete event becomes complete and the listener receives true.
     */
    public void onMarkEvent() {
        if(this.listener != null && event.get() != null) {
            boolean isChecked = event.get().isComplete();
            event.get().setComplete(!isChecked);
            isEventCompleted.set(!isChecked);
            this.listener.onMarkEvent(event.get(), !isChecked);
        }
    }

    public void onShare() {
        if(listener != null) {
            listener.onShareClick();
        }
    }

    public void onViewHelpPage() {
        Event event = this.event.get();
        if(listener != null && event != null) {
            listener.onViewHelpPage(event.getHelpPageLink(), event.isForFreeUser());
        }
    }

    @Override
    public void onCameraDismissed() {
        PickImageFeature.OnImageGetListener.super.onCameraDismissed();
    }

    @Override
    public void onCameraImageGet() {
        // Uses the URI stored by setCameraUri and always reports the image as camera image id 1.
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

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    /**
     * The event must be non-null because isComplete is read straight away. The settings are
     * applied before the adapters are rebuilt so that the areas adapter gets the right imperial
     * flag. Null lists count as empty, so hasPlants and hasAreas become false.
     */
    public void setData(Context context, UserSettings userSettings, Event event,
                        List<Plant> plantList, List<Area> areas) {
        this.event.set(event);
        isEventCompleted.set(event.isComplete());
        setSettings(userSettings);
        setupDefaultData();
        setPlants(plantList == null ? new ArrayList<>() : plantList);
        setAreas(areas == null ? new ArrayList<>() : areas);
        // Only the first attached media becomes the image; with no media list or an empty one, the
        // image is cleared to null.
        setMedia(event.getMedia() != null && event.getMedia().size() > 0 ? event.getMedia().get(0) : null);
    }

    public void setMyProfile(boolean myProfile) {
        isMyProfile.set(myProfile);
    }

    public void setMedia(Media media) {
        image.set(media);
    }
}
