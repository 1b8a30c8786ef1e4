/*
 * Backs a data-bound plant detail screen: observable fields hold the shown plant, its image, a
 * rounded rating, the supplier logo address and the unit system. Adapters and layout managers
 * drive a horizontal strip of areas, a two-column event grid and a grouped event list. setData
 * fills the fields and rebuilds the adapters, so after the no-argument constructor it must run
 * before setAreas, setEvents, addAreas or addEvents. Clicks from the adapters and the view come
 * back into this object and most of them go to the supplied listener after a null check. Picked
 * photos are scaled, saved as JPEG and turned upright on an I/O thread, then published on the main
 * thread as the new image.
 */
package com.selvilia.gardenize.viewmodels;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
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

public class PlantViewModel
        implements IViewModel, MyGardenClickListener, PickImageFeature.OnImageGetListener
{
    public final ObservableBoolean inputEnabled = new ObservableBoolean(false);
    public final ObservableBoolean canShare = new ObservableBoolean(false);
    /**
     * Copied into the areas adapter only when setupDefaultData builds it, so a change reaches the
     * area list only after the adapters are rebuilt.
     */
    public final ObservableBoolean imperial = new ObservableBoolean(false);
    public final ObservableField<Plant> plant = new ObservableField<>();
    public final ObservableField<Media> image = new ObservableField<>();
    /**
     * Whole-number rating derived from the plant's string rating in setData, 0 when there is no
     * plant.
     */
    public final ObservableInt rating = new ObservableInt();
    /**
     * Holds the first supplier media's local path or its URL, depending on isMyProfile, or null
     * when the plant has no supplier media.
     */
    public final ObservableField<String> supplierImageUrl = new ObservableField<>();
    /**
     * setData reads this flag, so setMyProfile has to be called before setData for the supplier
     * image and copy visibility to follow it.
     */
    public final ObservableBoolean isMyProfile = new ObservableBoolean(false);

    ///<editor-fold desc="areas">
    public final ObservableField<Boolean> hasAreas = new ObservableField<>(false);
    public final ObservableField<RecyclerView.LayoutManager> areasLayoutManager = new
            ObservableField<>();
    ///</editor-fold>

    public final ObservableField<PlantsAreasAdapter> areasAdapter = new ObservableField<>();

    ///<editor-fold desc="events">
    public final ObservableField<Boolean> hasEvents = new ObservableField<>(false);
    public final ObservableField<RecyclerView.LayoutManager> eventsLayoutManager = new
            ObservableField<>();
    public final ObservableField<EventsAdapter> eventsAdapter = new ObservableField<>();
    ///</editor-fold>

    private MyGardenClickListener listener;

    ///<editor-fold desc="toot tip">
    public final ObservableBoolean showTutorialItem1 = new ObservableBoolean(true);
    ///</editor-fold>

    ///<editor-fold desc="isMyProfile">
    public final ObservableBoolean copyPlantVisibility = new ObservableBoolean(false);
    ///</editor-fold>

    ///<editor-fold desc="fab menu">
    public final ObservableField<FABMenuPlantViewModel> fabMenuPlantViewModel = new ObservableField<>();
    public final ObservableField<PlantsEventsParentAdapter> eventsParentAdapter = new ObservableField<>();
    public final ObservableBoolean eventsSearchViewVisibility = new ObservableBoolean(true);
    public final ObservableBoolean eventsLoaderVisibility = new ObservableBoolean(false);
    public final ObservableBoolean eventsRecyclerViewVisibility = new ObservableBoolean(false);
    public final ObservableBoolean eventsLayoutNoDataVisibility = new ObservableBoolean(false);
    public final ObservableBoolean noEvents = new ObservableBoolean(false);

    /**
     * Final list that holds the latest search result; it is only cleared and refilled in place by
     * setSearchedParentEvents.
     */
    public final List<EventsParentModel> eventFilteredParentList = new ArrayList<>();
    /**
     * Full grouped event list from setEventList, refilled in place; getParentEvents hands out this
     * same live list.
     */
    public List<EventsParentModel> myEventsLD = new ArrayList<>();
    /**
     * Read by setLayoutManager to pick the list or grid arrangement of the grouped events.
     */
    public final ObservableField<Boolean> isListClicked = new ObservableField<>(false);
    public final ObservableField<Boolean> isDecorator = new ObservableField<>(true);
    ///</editor-fold>

    ///<editor-fold desc="CameraImage">
    private Uri cameraImageUri;
    ///</editor-fold>

    private boolean changed;

    public final ObservableField<List<Area>> areas = new ObservableField<>();
    public final ObservableField<List<Event>> events = new ObservableField<>();

    /**
     * Leaves every adapter, layout manager and the FAB menu model unset; setData must run before
     * any method that uses the adapters.
     */
    public PlantViewModel()
    {
    }

    /**
     * The input, share and listener values are stored before setData, and setMedia runs after it,
     * so the media argument replaces the plant's first image that setData chose. The FAB menu
     * model is told whether the current subscription tier is PLUS.
     */
    public PlantViewModel(
            final UserSettings settings, final Plant plant, final Media media,
            final boolean inputEnabled, final boolean canShare, final MyGardenClickListener listener
    )
    {
        setupDefaultData();
        this.inputEnabled.set(inputEnabled);
        this.canShare.set(canShare);
        this.listener = listener;
        setData(settings, plant, null);
        setMedia(media);
        eventsParentAdapter.set(new PlantsEventsParentAdapter());
        eventsParentAdapter.get().setOnEventClickListener(this);
        fabMenuPlantViewModel.set(new FABMenuPlantViewModel(
                listener,
                GardenizeApplication.getContext().getCurrentSubscriptionTier().equals(TierType.PLUS)
        ));
    }

    /**
     * Builds the adapters without a plant; the plant and its areas are expected later through
     * setData.
     */
    public PlantViewModel(
            final boolean inputEnabled, final boolean canShare,
            MyGardenClickListener listener
    )
    {
        setupDefaultData();
        this.inputEnabled.set(inputEnabled);
        this.canShare.set(canShare);
        this.listener = listener;
        fabMenuPlantViewModel.set(new FABMenuPlantViewModel(
                listener,
                GardenizeApplication.getContext().getCurrentSubscriptionTier().equals(TierType.PLUS)
        ));
    }

    /**
     * Each call creates new adapters and layout managers, so items held by earlier adapters are
     * dropped. Registering this object as the click listener routes adapter clicks through the
     * overrides below.
     */
    private void setupDefaultData()
    {
        final GardenizeApplication app = GardenizeApplication.getContext();

        areasLayoutManager.set(new LinearLayoutManager(app, LinearLayoutManager.HORIZONTAL, false));
        areasAdapter.set(new PlantsAreasAdapter());
        // Takes the imperial value at this moment, which is why setData applies the settings
        // before calling this method.
        areasAdapter.get().imperial = imperial.get();
        areasAdapter.get().setOnAreaClickListener(this);
        eventsAdapter.set(new EventsAdapter(EventsAdapter.Mode.SMALL));
        eventsAdapter.get().setOnEventClickListener(this);
        // Two columns for the compact event cards.
        eventsLayoutManager.set(new GridLayoutManager(app, 2));
        ///<editor-fold desc="fab menu">
        eventsParentAdapter.set(new PlantsEventsParentAdapter());
        eventsParentAdapter.get().setOnEventClickListener(this);
        ///</editor-fold>
    }

    /**
     * hasAreas is recomputed from the adapter count, so an empty list sets it to false.
     */
    public void setAreas(List<Area> areas)
    {
        areasAdapter.get().setItems(areas);
        hasAreas.set(areasAdapter.get().getItemCount() > 0);
    }

    /**
     * Same as setAreas: an empty list sets hasEvents to false.
     */
    public void setEvents(List<Event> events)
    {
        eventsAdapter.get().setItems(events);
        hasEvents.set(eventsAdapter.get().getItemCount() > 0);
    }

    /**
     * Appends without recomputing hasAreas, so the flag keeps the value from the last setAreas
     * call.
     */
    public void addAreas(List<Area> areas)
    {
        areasAdapter.get().addAll(areas);
    }

    public void addEvents(List<Event> events)
    {
        eventsAdapter.get().addAll(events);
    }

    public void setData(UserSettings settings, Plant plant, List<Area> areas)
    {
        this.plant.set(plant);

        // A null or empty rating is treated as "0". For example "3.6" parses to 3.6 and rounds to
        // 4, and "2.5" rounds to 3. A non-numeric string makes Float.parseFloat throw
        // NumberFormatException.
        this.rating.set(
                plant != null ?
                        Math.round(
                                Float.parseFloat(
                                        plant.getRating() != null && !plant.getRating().isEmpty()
                                                ? plant.getRating()
                                                : "0"
                                )
                        ) : 0
        );

        // Only the first supplier media is used: its local path when this is the user's own
        // profile, otherwise its URL.
        this.supplierImageUrl.set(plant != null && plant.getSupplier() != null && plant.getSupplier().getMedia() != null && !plant.getSupplier().getMedia().isEmpty() ? isMyProfile.get() ? plant.getSupplier().getMedia().get(0).getPath() : plant.getSupplier().getMedia().get(0).getUrl() : null);
        // The copy action shows only for another user's plant whose copy setting equals "allowed"
        // exactly; the comparison is case-sensitive.
        copyPlantVisibility.set(!isMyProfile.get() && plant != null && plant.getCopyDataSettings() != null && plant.getCopyDataSettings().equals("allowed"));
        // The settings go first so that the adapters rebuilt on the next line receive the current
        // imperial flag.
        setSettings(settings);
        setupDefaultData();

        // A null list becomes empty, so setAreas still gets a list and hasAreas ends up false.
        if (areas == null)
        {
            areas = new ArrayList<>();
        }

        setAreas(areas);
        // The first plant image is shown, or none when the plant has no media list or an empty
        // one.
        final Media media =
                plant != null && plant.getMedia() != null && plant.getMedia().size() > 0 ?
                        plant.getMedia().get(0) : null;
        setMedia(media);
    }

    public void setSettings(UserSettings settings)
    {
        // Only ever switches imperial on. Null settings or another unit leave the flag unchanged,
        // including a true from an earlier call.
        if (settings != null)
        {
            if (settings.getMeasuringUnit().equalsIgnoreCase("imperial"))
            {
                imperial.set(true);
            }
        }
    }

    public void setMedia(Media media)
    {
        this.image.set(media);
    }

    public boolean isChanged()
    {
        return changed;
    }

    /**
     * onImageGet sets this to true after a new photo is stored, so callers can tell that the plant
     * was edited.
     */
    public void setChanged(boolean changed)
    {
        this.changed = changed;
    }

    /**
     * Called from the view; it does nothing when no listener was given.
     */
    public void onEdit()
    {
        if (listener != null)
        {
            listener.onEditClick();
        }
    }

    public void onShare()
    {
        if (listener != null)
        {
            listener.onShareClick();
        }
    }

    @Override
    public void onAddEventClick()
    {
        if (listener != null)
        {
            listener.onAddEventClick();
        }
    }

    /**
     * These overrides run the interface's default behaviour and never reach the stored listener.
     */
    @Override
    public void onAddPlantByPlantDatabase()
    {
        MyGardenClickListener.super.onAddPlantByPlantDatabase();
    }

    @Override
    public void onAddPlantByPlantIdentification()
    {
        MyGardenClickListener.super.onAddPlantByPlantIdentification();
    }

    @Override
    public void onAddPlantManually()
    {
        MyGardenClickListener.super.onAddPlantManually();
    }

    @Override
    public void onAddAreaClick()
    {
        if (listener != null)
        {
            listener.onAddAreaClick();
        }
    }

    @Override
    public void onAreaClick(Area area)
    {
        MyGardenClickListener.super.onAreaClick(area);
    }

    @Override
    public void onAreaClicked(Area area, int position)
    {
        MyGardenClickListener.super.onAreaClicked(area, position);
    }

    @Override
    public void onDeleteClick()
    {
        MyGardenClickListener.super.onDeleteClick();
    }

    @Override
    public void onEditClick()
    {
        MyGardenClickListener.super.onEditClick();
    }

    @Override
    public void onShareClick()
    {
        MyGardenClickListener.super.onShareClick();
    }

    /**
     * Area taps from the strip are forwarded as onAreaClick with only the item; the adapter and
     * position are dropped.
     */
    @Override
    public void onAreaClicked(PlantsAreasAdapter adapter, int position, Area item)
    {
        if (listener != null)
        {

            listener.onAreaClick(item);
        }
    }

    @Override
    public void onImageGet(
            Uri imageUri, boolean fromCamera,
            int id
    )
    {
        // Returns before any progress is shown, so a missing URI needs no matching dismiss.
        if (imageUri == null)
        {
            return;
        }

        // Progress is shown before the background work starts; both the success and the error path
        // dismiss it.
        listener.showProgress();

        PictUtil.preloadImage(
                GardenizeApplication.getContext(), imageUri, drawable -> Observable.just(drawable)
                        .map(d -> {
                            String savedImagePath = null;

                            // A drawable that is not a BitmapDrawable leaves the path null, which
                            // later shows the unsupported-format toast.
                            if (d instanceof BitmapDrawable)
                            {
                                final Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
                                // The target size comes from PictUtil.scaleImage given the
                                // bitmap's width, height and 1200; createScaledBitmap then resizes
                                // without filtering.
                                final ImageSize size = PictUtil.scaleImage(
                                        bitmap.getWidth(),
                                        bitmap.getHeight(), 1200
                                );
                                final Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                                        bitmap,
                                        size.getWidth(), size.getHeight(), false
                                );

                                // Saved as JPEG at compression quality 80; the returned path is
                                // both the source for the EXIF read and the value passed on.
                                savedImagePath = PictUtil.savePhotoOnSDK(
                                        GardenizeApplication.getContext(),
                                        scaledBitmap, 80, Bitmap.CompressFormat.JPEG
                                );


                                try
                                {
                                    // The orientation is read back from the saved file, with 0
                                    // when the tag is missing. Values other than the three
                                    // rotations below leave the file as it is.
                                    ExifInterface exif = new ExifInterface(savedImagePath);
                                    int orientation = exif.getAttributeInt(
                                            ExifInterface.TAG_ORIENTATION, 0
                                    );

                                    switch (orientation)
                                    {
                                        case ExifInterface.ORIENTATION_ROTATE_90:
                                            // clockwise
                                            PictUtil.rotatePhoto(savedImagePath, 90);
                                            break;
                                        case ExifInterface.ORIENTATION_ROTATE_180:
                                            PictUtil.rotatePhoto(savedImagePath, 180);
                                            break;
                                        case ExifInterface.ORIENTATION_ROTATE_270:
                                            // Rotation by 270 degrees angle
                                            PictUtil.rotatePhoto(savedImagePath, 270);
                                            break;
                                    }

                                }
                                catch (IOException e)
                                {
                                    // An EXIF read failure is only logged; the saved path is still
                                    // returned and used.
                                    Log.e(
                                            ViewPlantActivity.class.getSimpleName(),
                                            e.getMessage(), e
                                    );
                                }
                            }

                            return savedImagePath;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(filePath -> {
                            // This block runs on the main thread because of observeOn, so the
                            // toast and the observable updates happen on the UI thread.
                            listener.dismissProgress();
                            // Both a null path and an empty path count as a failed save.
                            if (filePath == null || filePath.isEmpty())
                            {
                                Toast.makeText(
                                        GardenizeApplication.getContext(),
                                        R.string.toast_message_unsupported,
                                        Toast.LENGTH_LONG
                                ).show();//In the case filepath is null a toast says that
                                // image format is not proper
                                return;
                            }
                            Media media =
                                    EditDataUtils.createMedia(filePath);
                            Log.e("Saved Path==>",media.getPath());
                            // Updating image refreshes the bound view; the changed flag and the
                            // listener callback, which receives the caller's id unchanged, let the
                            // host store the media.
                            image.set(media);
                            setChanged(true);
                            listener.onMediaReceived(media, id);
                        }, error -> {
                            // A failure in the chain only hides the progress; no message is shown.
                            listener.dismissProgress();
                        })
        );
    }

    @Override
    public void onCameraImageGet()
    {
        // Uses the URI stored earlier by setCameraUri and passes id 1 for the camera source; if no
        // URI was set, onImageGet returns at once.
        onImageGet(cameraImageUri, true, 1);
    }

    @Override
    public void setCameraUri(Uri cameraImageUri)
    {
        this.cameraImageUri = cameraImageUri;
    }

    @Override
    public void onAddPhoto()
    {
        if (listener != null)
        {
            final Plant plant = this.plant.get();
            final TierType type =
                    GardenizeApplication.getContext().getCurrentSubscriptionTier();

            // The subscription tier caps the photos per plant. For example, if the tier allows 1
            // and the plant already has 1 media item, 1 <= 1 opens the upgrade screen. A plant
            // with no media list skips the check.
            if ((plant != null && plant.getMedia() != null && type.getImagesPerPlant() <= plant.getMedia().size()))
            {
                listener.openPremiumView(PremiumFragment.Mode.UPGRADE_TO_ADD_MORE_PHOTOS);
                return;
            }

            listener.onAddPhoto();
        }
    }

    @Override
    public void onCloneClick()
    {
        MyGardenClickListener.super.onCloneClick();
    }

    @Override
    public void onAreaClicked(Area area)
    {
        MyGardenClickListener.super.onAreaClicked(area);
    }

    /**
     * Forwards only the event; the adapter and position are dropped.
     */
    @Override
    public void onEventClick(EventsAdapter adapter, int position, Event item)
    {
        if (listener != null)
        {
            listener.onEventClick(item);
        }
    }

    @Override
    public void onEventClick(Event event)
    {
        MyGardenClickListener.super.onEventClick(event);
    }

    @Override
    public void onCopyPlantClick()
    {
        MyGardenClickListener.super.onCopyPlantClick();
    }

    @Override
    public void onSupplierLogoClick()
    {
        if (listener != null)
        {
            listener.onSupplierLogoClick();
        }
    }

    @Override
    public void onInfoClick()
    {
        if (listener != null)
        {
            listener.onInfoClick();
        }
    }

    @Override
    public void onPlantClicked(Plant plant)
    {
        MyGardenClickListener.super.onPlantClicked(plant);
    }

    @Override
    public void onPlantClicked(Plant plant, int position)
    {
        MyGardenClickListener.super.onPlantClicked(plant, position);
    }

    @Override
    public void onPlantClicked(PlantsAdapter adapter, int position, Plant item)
    {
        MyGardenClickListener.super.onPlantClicked(adapter, position, item);
    }

    @Override
    public void onGalleryDismissed()
    {
        PickImageFeature.OnImageGetListener.super.onGalleryDismissed();
    }

    @Override
    public void onCameraDismissed()
    {
        PickImageFeature.OnImageGetListener.super.onCameraDismissed();
    }

    @Override
    public void dismissProgress()
    {
        MyGardenClickListener.super.dismissProgress();
    }

    @Override
    public void showProgress()
    {
        MyGardenClickListener.super.showProgress();
    }

    /**
     * Call this before setData, because setData reads the flag once when it fills the supplier
     * image and the copy visibility.
     */
    public void setMyProfile(boolean isMine)
    {
        isMyProfile.set(isMine);
    }

    @Override
    public void onMediaReceived(Media media, int id)
    {
        MyGardenClickListener.super.onMediaReceived(media, id);
    }

    @Override
    public void onAreaClicked(AreasAdapter adapter, int position, Area item)
    {
        MyGardenClickListener.super.onAreaClicked(adapter, position, item);
    }

    @Override
    public void onMarkEvent(Event item, boolean isChecked)
    {
        if (listener != null)
        {
            listener.onMarkEvent(item, isChecked);
        }
    }

    @Override
    public void onViewHelpPage(String title, boolean isForText)
    {
        if (listener != null)
        {
            listener.onViewHelpPage(title, isForText);
        }
    }

    ///<editor-fold desc="FAB Menu">

    /**
     * method for setting the list view / grid view layout
     */
    public void setLayoutManager()
    {
        // Passes the isListClicked state straight to the grouped events adapter, which switches
        // between list and grid.
        if (isListClicked.get() == true)
        {
            eventsParentAdapter.get().setLayoutManager(true);

        }
        else
        {
            eventsParentAdapter.get().setLayoutManager(false);
        }

    }

    /**
     * Clearing first means each search replaces the previous result instead of adding to it; the
     * adapter gets the argument list itself.
     */
    public void setSearchedParentEvents(List<EventsParentModel> searchedEventFilteredItems)
    {
        eventFilteredParentList.clear();
        eventFilteredParentList.addAll(searchedEventFilteredItems);
        eventsParentAdapter.get().setItems(searchedEventFilteredItems);
    }

    public List<EventsParentModel> getFilteredParentEvents()
    {
        return eventFilteredParentList;
    }

    public List<EventsParentModel> getParentEvents()
    {
        return myEventsLD;
    }

    /**
     * myEventsLD keeps its own copy as the unfiltered source returned by getParentEvents. The
     * profile flag is given to the adapter before the items are set.
     */
    public void setEventList(ArrayList<EventsParentModel> eventsList, boolean isMyProfile)
    {
        myEventsLD.clear();
        myEventsLD.addAll(eventsList);

        eventsParentAdapter.get().setIsMyProfile(isMyProfile);
        eventsParentAdapter.get().setItems(eventsList);

        noEvents.set(eventsParentAdapter.get().getItemCount() < 0);
        // The list is shown only when the adapter holds at least one group.
        eventsRecyclerViewVisibility.set(eventsParentAdapter.get().getItemCount() > 0);
    }

    /**
     * to show loader and hide all the view
     */
    public void showEventsLoading()
    {
        // While loading, the search bar is hidden along with every data view.
        eventsLoaderVisibility.set(true);
        eventsRecyclerViewVisibility.set(false);
        noEvents.set(true);
        eventsLayoutNoDataVisibility.set(false);
        eventsSearchViewVisibility.set(false);
    }

    public void showEventsData()
    {
        noEvents.set(false);
        eventsLoaderVisibility.set(false);
        eventsSearchViewVisibility.set(true);
        eventsRecyclerViewVisibility.set(true);
        eventsLayoutNoDataVisibility.set(false);
    }

    /**
     * shows the error view when there is no data
     */
    public void noEventsData()
    {
        // Hides the no-data layout and the search bar as well, so only views bound to noEvents
        // respond.
        noEvents.set(true);
        eventsLoaderVisibility.set(false);
        eventsSearchViewVisibility.set(false);
        eventsRecyclerViewVisibility.set(false);
        eventsLayoutNoDataVisibility.set(false);
    }

    /**
     * search bar stays as it is and the data is shown
     */
    public void searchEventsShowData()
    {
        // Unlike showEventsData, the two search variants leave the search bar visibility
        // untouched.
        noEvents.set(false);
        eventsLoaderVisibility.set(false);
        eventsRecyclerViewVisibility.set(true);
        eventsLayoutNoDataVisibility.set(false);
    }

    /**
     * search bar stays as it is and the no data view is shown
     */
    public void searchEventsNoData()
    {
        noEvents.set(false);
        eventsLoaderVisibility.set(false);
        eventsRecyclerViewVisibility.set(false);
        eventsLayoutNoDataVisibility.set(true);
    }

    ///</editor-fold>

    @Override
    public void OnEventParentClickListener(Event item)
    {
        MyGardenClickListener.super.OnEventParentClickListener(item);
    }

    /**
     * Forwarded to the single-argument variant on the listener; the position is dropped.
     */
    @Override
    public void OnEventParentClickListener(int position, Event item)
    {
        if (listener != null)
        {
            listener.OnEventParentClickListener(item);
        }
    }

    ///<editor-fold desc="premium">
    @Override
    public void openPremiumView()
    {
        // Both premium callbacks use the interface defaults and are not passed to the listener.
        MyGardenClickListener.super.openPremiumView();
    }

    @Override
    public void openPremiumView(PremiumFragment.Mode mode)
    {
        MyGardenClickListener.super.openPremiumView(mode);
    }
    ///</editor-fold>
}
