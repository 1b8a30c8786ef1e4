/*
 * Backs an area screen through data binding: the area's text fields, numeric size and unit flag, a
 * horizontal plant strip, event lists, the cover image and a set of visibility flags for the
 * events section. Data enters through a constructor or setData, which build fresh adapters and
 * then fill them. Adapter clicks come back to this object, which forwards some of them to the
 * supplied MyGardenClickListener when it is non-null and leaves the rest to the interface
 * defaults. Adding a photo first checks the subscription tier's image limit. A picked image is
 * scaled, saved and rotated off the main thread before it replaces the image field and is reported
 * to the listener.
 */
package com.selvilia.gardenize.viewmodels;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.EventsParentModel;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.TierType;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.ui.activity.ViewPlantActivity;
import com.selvilia.gardenize.ui.adapter.AreasAdapter;
import com.selvilia.gardenize.ui.adapter.EventPlantsAdapter;
import com.selvilia.gardenize.ui.adapter.EventsAdapter;
import com.selvilia.gardenize.ui.adapter.PlantsAdapter;
import com.selvilia.gardenize.ui.adapter.PlantsAreasAdapter;
import com.selvilia.gardenize.ui.adapter.PlantsEventsParentAdapter;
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



import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * View model behind the area screen: exposes the area's fields, plant and event lists and image
 * for data binding, and forwards most click callbacks either to the supplied listener or to
 * the MyGardenClickListener defaults.
 */
public class AreaViewModel implements IViewModel, MyGardenClickListener, PickImageFeature.OnImageGetListener {


    /**
     * Filled by setArea, which also copies the area's properties into the string fields below;
     * those copies are not refreshed until setArea runs again.
     */
    public final ObservableField<Area> area = new ObservableField<>();
    public final ObservableField<Media> image = new ObservableField<>();
    public final ObservableBoolean isMyProfile = new ObservableBoolean(false);
    /**
     * type and areaType both receive the same getAreaType value in setArea.
     */
    public final ObservableField<String> type = new ObservableField<>();
    public final ObservableField<String> soil = new ObservableField<>();
    public final ObservableField<String> light = new ObservableField<>();
    public final ObservableField<String> ph = new ObservableField<>();
    public final ObservableField<String> size = new ObservableField<>();
    public final ObservableField<String> areaType = new ObservableField<>();
    public final ObservableField<String> areaName = new ObservableField<>();
    /**
     * Numeric counterpart of size, taken from getSizeDouble.
     */
    public final ObservableDouble sizeDouble = new ObservableDouble();
    public final ObservableField<RecyclerView.LayoutManager> plantsLayoutManager = new ObservableField<>();
    public final ObservableField<EventPlantsAdapter> plantsAdapter = new ObservableField<>();
    /**
     * Follows the plant adapter's item count after setPlants; addPlants does not update it.
     */
    public final ObservableField<Boolean> hasPlants = new ObservableField<>(false);
    public final ObservableField<RecyclerView.LayoutManager> eventsLayoutManager = new ObservableField<>();
    public final ObservableField<EventsAdapter> eventsAdapter = new ObservableField<>();
    public final ObservableField<FABMenuPlantViewModel> fabMenuPlantViewModel = new ObservableField<>();
    public final ObservableField<PlantsEventsParentAdapter> eventsParentAdapter = new ObservableField<>();

    /**
     * These five flags are switched together by showEventsLoading, searchEventsNoData,
     * searchEventsShowData, showEventsData and noEventsData, and partly by setEvents and
     * setEventList.
     */
    public final ObservableBoolean eventsSearchViewVisibility = new ObservableBoolean(true);
    public final ObservableBoolean eventsLoaderVisibility = new ObservableBoolean(false);
    public final ObservableBoolean eventsRecyclerViewVisibility = new ObservableBoolean(false);
    public final ObservableBoolean eventsLayoutNoDataVisibility = new ObservableBoolean(false);
    public final ObservableBoolean noEvents = new ObservableBoolean(false);

    public final ObservableBoolean inputEnabled = new ObservableBoolean(false);
    public final ObservableBoolean canShare = new ObservableBoolean(false);
    /**
     * Written only by setSettings, which can turn it on but never back off.
     */
    public final ObservableBoolean imperial = new ObservableBoolean(false);

    /**
     * Becomes true once a processed image has been applied in onImageGet; read and reset through
     * isChanged and setChanged.
     */
    private boolean changed;
    /**
     * Stored by setCameraUri and read by onCameraImageGet, so setCameraUri must be called before
     * the camera result arrives.
     */
    private Uri cameraImageUri;

    /**
     * Result of the last search, kept apart from myEventsLD so the full list stays available.
     */
    public final List<EventsParentModel> eventFilteredParentList = new ArrayList<>();
    /**
     * Full parent event list; setEventList replaces its contents while keeping the same list
     * object.
     */
    public List<EventsParentModel> myEventsLD = new ArrayList<>();
    /**
     * Passed to the parent events adapter by setLayoutManager.
     */
    public final ObservableField<Boolean> isListClicked = new ObservableField<>(false);
    public final ObservableField<Boolean> isDecorator = new ObservableField<>(false);

    /**
     * May be null; most forwarding methods then do nothing.
     */
    private MyGardenClickListener listener;

    public final ObservableField<List<Plant>> plants = new ObservableField<>();
    public final ObservableField<List<Event>> events = new ObservableField<>();


    /**
     * setupDefaultData runs before listener is assigned, so the plant adapter it builds has a null
     * click listener. area must be non-null because setArea reads its properties.
     */
    public AreaViewModel(UserSettings userSettings, Area area, Media image, boolean inputEnabled, boolean canShare, MyGardenClickListener listener) {
        setupDefaultData();

        setArea(area);
        this.inputEnabled.set(inputEnabled);
        this.canShare.set(canShare);
        this.listener = listener;

        setSettings(userSettings);
        setMedia(image);

        fabMenuPlantViewModel.set(new FABMenuPlantViewModel(this.listener,false));
        // Recreated here, after listener is set: the parent adapter reports clicks to this object
        // and the plant adapter reports straight to listener.
        eventsParentAdapter.set(new PlantsEventsParentAdapter());
        eventsParentAdapter.get().setOnEventClickListener(this);
        plantsAdapter.set(new EventPlantsAdapter());
        plantsAdapter.get().setOnPlantClickListener(listener);
    }

    /**
     * listener is assigned before setupDefaultData, so the adapters it builds already carry it. No
     * area, settings or image is set, so those fields stay empty until setData.
     */
    public AreaViewModel(boolean inputEnabled, boolean canShare, MyGardenClickListener listener) {
        this.inputEnabled.set(inputEnabled);
        this.canShare.set(canShare);
        this.listener = listener;

        setupDefaultData();

        fabMenuPlantViewModel.set(new FABMenuPlantViewModel(this.listener,false));
    }

    /**
     * Replaces every adapter and layout manager with new, empty ones, so calling it again drops
     * any items shown before.
     */
    private void setupDefaultData() {
        GardenizeApplication app = GardenizeApplication.getContext();

        plantsLayoutManager.set(new LinearLayoutManager(app, LinearLayoutManager.HORIZONTAL, false));
        plantsAdapter.set(new EventPlantsAdapter());
        plantsAdapter.get().setOnPlantClickListener(listener);

        // This horizontal manager is replaced a few lines later by a two-column grid, so the grid
        // is the one bindings see. The small-mode events adapter reports clicks back to this
        // object.
        eventsLayoutManager.set(new LinearLayoutManager(GardenizeApplication.getContext(), LinearLayoutManager.HORIZONTAL, false));
        eventsAdapter.set(new EventsAdapter(EventsAdapter.Mode.SMALL));
        eventsAdapter.get().setOnEventClickListener(this);

        eventsLayoutManager.set(new GridLayoutManager(app, 2));
        eventsParentAdapter.set(new PlantsEventsParentAdapter());
        eventsParentAdapter.get().setOnEventClickListener(this);
    }

    /**
     * Order matters: area and settings are applied first, then setupDefaultData gives fresh
     * adapters, and only then are they filled. A null list becomes an empty one. area must be
     * non-null, since setArea dereferences it.
     */
    public void setData(UserSettings userSettings, Area area, List<Plant> plants, List<Event> events) {
        setArea(area);
        setSettings(userSettings);

        setupDefaultData();
        setPlants(plants == null ? new ArrayList<>() : plants);
        setEvents(events == null ? new ArrayList<>() : events);
        // The image is the area's first media item, for example a from [a, b], or null when the
        // media list is null or empty.
        setMedia(area != null && area.getMedia() != null && area.getMedia().size() > 0 ? area.getMedia().get(0) : null);
    }

    /**
     * Precondition: area is non-null; a null area throws when its getters are called.
     */
    public void setArea(Area area) {
        this.area.set(area);

        type.set(area.getAreaType());
        soil.set(area.getSoil());
        light.set(area.getLight());
        ph.set(area.getPh());
        size.set(area.getSize());
        areaType.set(area.getAreaType());
        areaName.set(area.getName());
        sizeDouble.set(area.getSizeDouble());
    }

    /**
     * Only a unit equal to "imperial" ignoring case, such as "Imperial", sets the flag; any other
     * value or null leaves it as it was.
     */
    public void setSettings(UserSettings userSettings) {
        if (userSettings != null && userSettings.getMeasuringUnit() != null) {
            if (userSettings.getMeasuringUnit().equalsIgnoreCase("imperial"))
                imperial.set(true);
        }
    }

    public void setMedia(Media media) {
        image.set(media);
    }

    /**
     * hasPlants is read from the adapter after setItems: an empty list gives false and two plants
     * give true.
     */
    public void setPlants(List<Plant> plants) {
        plantsAdapter.get().setItems(plants);
        hasPlants.set(plantsAdapter.get().getItemCount() > 0);
    }

    /**
     * A null list would throw on isEmpty, which is why setData substitutes an empty list. The
     * recycler flag is the inverse of noEvents: three events give noEvents false and a visible
     * list.
     */
    public void setEvents(List<Event> events) {
        eventsAdapter.get().setItems(events);
        noEvents.set(events.isEmpty());
        eventsRecyclerViewVisibility.set(!noEvents.get());
    }

    /**
     * The adapter receives isMyProfile before its items. The recycler is shown only when the
     * adapter reports at least one item.
     */
    public void setEventList(ArrayList<EventsParentModel> eventsList, boolean isMyProfile) {
        myEventsLD.clear();
        myEventsLD.addAll(eventsList);

        eventsParentAdapter.get().setIsMyProfile(isMyProfile);
        eventsParentAdapter.get().setItems(eventsList);
        noEvents.set(eventsParentAdapter.get().getItemCount() < 0);
        eventsRecyclerViewVisibility.set(eventsParentAdapter.get().getItemCount() > 0);
    }
    /**
     * Appends to the current items without recomputing hasPlants.
     */
    public void addPlants(List<Plant> plants) {
        plantsAdapter.get().addAll(plants);
    }

    /**
     * Appends without touching noEvents or the recycler flag.
     */
    public void addEvents(List<Event> events) {
        eventsAdapter.get().addAll(events);
    }

    /**
     * myEventsLD is left untouched, so getParentEvents still returns the full list after a search.
     * No visibility flag changes here; searchEventsShowData and searchEventsNoData set them.
     */
    public void setSearchedParentEvents(List<EventsParentModel> items) {
        eventFilteredParentList.clear();
        eventFilteredParentList.addAll(items);
        eventsParentAdapter.get().setItems(items);
    }

    public List<EventsParentModel> getFilteredParentEvents() {
        return eventFilteredParentList;
    }

    public List<EventsParentModel> getParentEvents() {
        return myEventsLD;
    }

    /**
     * True after onImageGet has applied a new image, until setChanged resets it.
     */
    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    @Override
    public void setCameraUri(Uri cameraUri) {
        this.cameraImageUri = cameraUri;
    }

    @Override
    public void onCameraImageGet() {
        onImageGet(cameraImageUri, true, 1);
    }

    /**
     * Binding entry point that forwards to listener when present; onShare below works the same
     * way.
     */
    public void onEdit() {
        if (listener != null)
            listener.onEditClick();
    }

    public void onShare() {
        if (listener != null)
            listener.onShareClick();
    }

    @Override
    public void onAddAreaClick() {
        MyGardenClickListener.super.onAddAreaClick();
    }

    @Override
    public void onInfoClick() {
        if (listener != null)
            listener.onInfoClick();
    }

    public void setMyProfile(boolean myProfile) {
        isMyProfile.set(myProfile);
    }

    /**
     * The adapter decides the layout from the isListClicked value it receives.
     */
    public void setLayoutManager() {
        eventsParentAdapter.get().setLayoutManager(isListClicked.get());
    }

    @Override
    public void OnEventParentClickListener(int position, Event event) {
        if (listener != null)
            listener.OnEventParentClickListener(event);
    }

    @Override
    public void OnEventParentClickListener(Event event) {
        MyGardenClickListener.super.OnEventParentClickListener(event);
    }

    @Override
    public void onMarkEvent(Event event, boolean isMark) {
        if (listener != null)
            listener.onMarkEvent(event, isMark);
    }

    /**
     * Loading state: only the loader shows. noEvents is true and the search view is hidden while
     * loading.
     */
    public void showEventsLoading() {
        eventsLoaderVisibility.set(true);
        eventsRecyclerViewVisibility.set(false);
        noEvents.set(true);
        eventsLayoutNoDataVisibility.set(false);
        eventsSearchViewVisibility.set(false);
    }

    /**
     * Empty search result: shows the no-data layout and leaves eventsSearchViewVisibility
     * unchanged.
     */
    public void searchEventsNoData() {
        noEvents.set(false);
        eventsLoaderVisibility.set(false);
        eventsRecyclerViewVisibility.set(false);
        eventsLayoutNoDataVisibility.set(true);
    }

    /**
     * Non-empty search result; the search view visibility is likewise left as it is.
     */
    public void searchEventsShowData() {
        noEvents.set(false);
        eventsLoaderVisibility.set(false);
        eventsRecyclerViewVisibility.set(true);
        eventsLayoutNoDataVisibility.set(false);
    }

    /**
     * Both the list and the search view become visible.
     */
    public void showEventsData() {
        noEvents.set(false);
        eventsLoaderVisibility.set(false);
        eventsSearchViewVisibility.set(true);
        eventsRecyclerViewVisibility.set(true);
        eventsLayoutNoDataVisibility.set(false);
    }

    /**
     * noEvents is the only flag left on; the search no-data layout stays hidden.
     */
    public void noEventsData() {
        noEvents.set(true);
        eventsLoaderVisibility.set(false);
        eventsSearchViewVisibility.set(false);
        eventsRecyclerViewVisibility.set(false);
        eventsLayoutNoDataVisibility.set(false);
    }

    @Override
    public void onEventClick(EventsAdapter adapter, int position, Event event) {
        if (listener != null)
            listener.onEventClick(event);

    }

    @Override
    public void onViewHelpPage(String page, boolean closeEnabled) {
        if (listener != null)
            listener.onViewHelpPage(page, closeEnabled);
    }

    @Override
    public void onAddEventClick() {
        if (listener != null)
            listener.onAddEventClick();
    }

    @Override
    public void onAddPlantManually() {
        if (listener != null)
            listener.onAddPlantManually();
    }

    /**
     * From here to onPlantClicked, each override delegates to the MyGardenClickListener default,
     * not to listener.
     */
    @Override
    public void openPremiumView() {
        MyGardenClickListener.super.openPremiumView();
    }

    @Override
    public void openPremiumView(PremiumFragment.Mode mode) {
        MyGardenClickListener.super.openPremiumView(mode);
    }

    @Override
    public void onAddPlantByPlantIdentification() {
        MyGardenClickListener.super.onAddPlantByPlantIdentification();
    }

    @Override
    public void onAddPlantByPlantDatabase() {
        MyGardenClickListener.super.onAddPlantByPlantDatabase();
    }

    @Override
    public void onMediaReceived(Media media, int index) {
        MyGardenClickListener.super.onMediaReceived(media, index);
    }

    @Override
    public void onAreaClick(Area area) {
        MyGardenClickListener.super.onAreaClick(area);
    }

    @Override
    public void onSupplierLogoClick() {
        MyGardenClickListener.super.onSupplierLogoClick();
    }

    @Override
    public void onCopyPlantClick() {
        MyGardenClickListener.super.onCopyPlantClick();
    }

    @Override
    public void onCloneClick() {
        MyGardenClickListener.super.onCloneClick();
    }

    @Override
    public void onDeleteClick() {
        MyGardenClickListener.super.onDeleteClick();
    }

    @Override
    public void onEventClick(Event event) {
        MyGardenClickListener.super.onEventClick(event);
    }

    @Override
    public void onAreaClicked(Area area, int index) {
        MyGardenClickListener.super.onAreaClicked(area, index);
    }

    @Override
    public void onPlantClicked(Plant plant, int index) {
        MyGardenClickListener.super.onPlantClicked(plant, index);
    }

    @Override
    public void onAreaClicked(Area area) {
        MyGardenClickListener.super.onAreaClicked(area);
    }

    @Override
    public void onPlantClicked(Plant plant) {
        MyGardenClickListener.super.onPlantClicked(plant);
    }

    @Override
    public void onAreaClicked(AreasAdapter adapter, int pos, Area area) {
        MyGardenClickListener.super.onAreaClicked(adapter, pos, area);
    }

    @Override
    public void onAreaClicked(PlantsAreasAdapter adapter, int pos, Area area) {
        MyGardenClickListener.super.onAreaClicked(adapter, pos, area);
    }

    @Override
    public void onPlantClicked(PlantsAdapter adapter, int pos, Plant plant) {
        MyGardenClickListener.super.onPlantClicked(adapter, pos, plant);
    }

    @Override
    public void onAddPhoto() {
        if (listener != null) {
            Area area = this.area.get();
            GardenizeApplication app = GardenizeApplication.getContext();
            TierType subscription = app.getCurrentSubscriptionTier();
            // With a tier allowing 3 images per plant and 3 media already on the area, 3 <= 3
            // opens the premium upgrade view; with 2 media, the add is forwarded.
            if (area != null && area.getMedia() != null && subscription.getImagesPerPlant() <= area.getMedia().size()) {
                listener.openPremiumView(PremiumFragment.Mode.UPGRADE_TO_ADD_MORE_PHOTOS);
            } else {
                listener.onAddPhoto();
            }

        }
    }

    @Override
    public void onEditClick() {
        MyGardenClickListener.super.onEditClick();
    }

    @Override
    public void onShareClick() {
        MyGardenClickListener.super.onShareClick();
    }

    @Override
    public void showProgress() {
        MyGardenClickListener.super.showProgress();
    }

    @Override
    public void dismissProgress() {
        MyGardenClickListener.super.dismissProgress();
    }

    @Override
    public void onCameraDismissed() {
        PickImageFeature.OnImageGetListener.super.onCameraDismissed();
    }

    @Override
    public void onGalleryDismissed() {
        PickImageFeature.OnImageGetListener.super.onGalleryDismissed();
    }

    @Override
    public void onImageGet(Uri imageUri, boolean isCameraImage, int chosenItem) {

        // A null URI is ignored entirely, and no progress is shown.
        if (imageUri != null) {
            listener.showProgress();
            // The preloaded drawable is wrapped in an Observable so that scaling, saving and
            // rotating run on the io scheduler, and the result is delivered on the main thread.
            PictUtil.preloadImage(GardenizeApplication.getContext(), imageUri, sourceDrawable -> Observable.just(sourceDrawable)
                    .map(drawable -> {
                        // Only bitmap-backed drawables can be scaled; any other kind yields null,
                        // which the subscriber turns into the unsupported-image toast.
                        if (drawable instanceof BitmapDrawable) {

                            // 1. Get Bitmap from Drawable
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            // 2. Calculate new size
                            ImageSize imageSize = PictUtil.scaleImage(bitmap.getWidth(), bitmap.getHeight(), 1200);
                            // 3. Scale image to new size
                            Bitmap bitmapScaled = Bitmap.createScaledBitmap(bitmap, imageSize.getWidth(), imageSize.getHeight(), false);
                            // 4. Save the scaled image on SDK
                            String fileUrl = PictUtil.savePhotoOnSDK(GardenizeApplication.getContext(), bitmapScaled, 80, Bitmap.CompressFormat.JPEG);
                            // 5. Rotate the image if needed
                            try {
                                // Orientation is read from the file just saved. A missing tag
                                // yields 0 and falls to the default case, which leaves the file as
                                // it is.
                                ExifInterface exif = new ExifInterface(fileUrl);
                                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

                                switch (orientation) {
                                    case ExifInterface.ORIENTATION_ROTATE_90:
                                        PictUtil.rotatePhoto(fileUrl, 90);
                                        break;
                                    case ExifInterface.ORIENTATION_ROTATE_180:
                                        PictUtil.rotatePhoto(fileUrl, 180);
                                        break;
                                    case ExifInterface.ORIENTATION_ROTATE_270:
                                        PictUtil.rotatePhoto(fileUrl, 270);
                                        break;
                                    default:
                                        break;
                                }
                            } catch (IOException e) {
                                // Logged under ViewPlantActivity's simple name; the path is still
                                // returned, so a failure here does not stop the image from being
                                // used.
                                Log.e(ViewPlantActivity.class.getSimpleName(), e.getMessage(), e);
                            }
                            // 6. Return saved file path
                            return fileUrl;
                        } else {
                            return null;
                        }

                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((imagePath) -> {
                        // Progress is dismissed before either outcome. A non-empty path becomes a
                        // Media that replaces image, sets changed and is reported to listener with
                        // the chosenItem that came in.
                        listener.dismissProgress();
                        if (imagePath == null || imagePath.isEmpty()) {
                            Toast.makeText(GardenizeApplication.getContext(), R.string.toast_message_unsupported, Toast.LENGTH_LONG).show();
                        } else {
                            Media img = EditDataUtils.createMedia(imagePath);
                            setMedia(img);
                            changed = true;
                            listener.onMediaReceived(img, chosenItem);
                        }

                    }, throwable -> {
                        // The error path only dismisses progress; the image and changed stay as
                        // they were.
                        listener.dismissProgress();
                    }));
        }
    }
}
