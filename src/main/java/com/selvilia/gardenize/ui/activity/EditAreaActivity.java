/*
 * Edits one garden area and keeps it in a view model that outlives configuration changes. onCreate
 * registers the picker features, loads the area from the intent, and on first creation only loads
 * its linked plants and events from the database. It also subscribes to user settings and shows
 * the photos in an ImagesFragment. Listener callbacks from the view model and the features change
 * the shared Area and mark the view model changed, and that flag enables the save button. Saving
 * runs saveArea on an I/O thread, then starts an upload and returns the area's local id.
 */
package com.selvilia.gardenize.ui.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.AreaType;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.KeyValueItem;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.databinding.ActivityEditAreaBinding;
import com.selvilia.gardenize.syncronization.SyncConstants;
import com.selvilia.gardenize.syncronization.SyncUtil;
import com.selvilia.gardenize.ui.dialog.BottomSheetEditDialog;
import com.selvilia.gardenize.ui.dialog.PromptDialog;
import com.selvilia.gardenize.ui.dialog.SingleSelectionPickerDialog;
import com.selvilia.gardenize.ui.fragment.ImagesFragment;
import com.selvilia.gardenize.ui.fragment.PremiumFragment;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.ValuesUtils;
import com.selvilia.gardenize.util.features.PickAreaTypeFeature;
import com.selvilia.gardenize.util.features.PickEventsFeature;
import com.selvilia.gardenize.util.features.PickImageFeature;
import com.selvilia.gardenize.util.features.PickPlantsFeature;
import com.selvilia.gardenize.util.features.RotatePhotoFeature;
import com.selvilia.gardenize.viewmodels.EditAreaViewModel;
import com.sydalio.android.$InternalALPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Creates or edits an area (EXTRA_AREA, a new area when absent): name, type, size, light, soil,
 * pH, note, photos, plants and events. Saving writes the local database, starts an upload and
 * returns the area's local id as EXTRA_AREA_ID.
 */
public class EditAreaActivity extends BaseMVVMActivity<ActivityEditAreaBinding, EditAreaViewModel>
        implements EditAreaViewModel.Listener,
        PickAreaTypeFeature.OnAreaTypeSetListener,
        PickPlantsFeature.OnPlantsSetListener,
        PickEventsFeature.OnEventsSetListener,
        RotatePhotoFeature.OnPhotoRotatedListener,
        ImagesFragment.OnImageChangedListener {

    /**
     * Log tag for the error handlers of the database subscriptions.
     */
    private static final String TAG = EditAreaActivity.class.getSimpleName();

    /**
     * Replaced on every showImages call; the photo callbacks use it to keep the pager in step with
     * the area's media list.
     */
    private ImagesFragment imagesFragment;
    /**
     * Kept as fields so their selection can be set just before each run; every one is also
     * registered so runFeature can find it by class.
     */
    private PickAreaTypeFeature pickAreaTypeFeature;
    private PickPlantsFeature pickPlantsFeature;
    private PickEventsFeature pickEventsFeature;
    private RotatePhotoFeature rotatePhotoFeature;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        setTitle("");
        binding.toolbarLayout.tvToolbarTitle.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.title_edit_area));
        binding.toolbarLayout.ivToolbarBack.setOnClickListener(v -> finish());

        // The image feature reports to the view model, not to this activity, and it is not kept in
        // a field because it needs no preset state.
        registerFeature(new PickImageFeature(this, viewModel));
        pickAreaTypeFeature = new PickAreaTypeFeature(this, this);
        registerFeature(pickAreaTypeFeature);
        pickPlantsFeature = new PickPlantsFeature(this, this);
        registerFeature(pickPlantsFeature);
        pickEventsFeature = new PickEventsFeature(this, this);
        registerFeature(pickEventsFeature);
        rotatePhotoFeature = new RotatePhotoFeature(this, this);
        registerFeature(rotatePhotoFeature);

        // The view model comes from ViewModelProvider and survives rotation, so this flag is false
        // only on the first create. The relations load once, and picks made before a rotation are
        // not overwritten by the database.
        boolean firstCreate = !viewModel.isInitialised();
        // setData and refreshUi run on every create, so the view model must tolerate being given
        // the same area again.
        viewModel.setData(getIntent().getParcelableExtra("EXTRA_AREA"), this);
        viewModel.refreshUi();
        if (firstCreate) {
            viewModel.setInitialised(true);
            loadRelations(viewModel.area.get());
        }
        // The save button is enabled only while the view model reports a change; a null value
        // counts as unchanged.
        viewModel.isChanged().observe(this, changed -> binding.btnEditAreaSave.setEnabled(changed != null && changed));

        manageSubscription(DBManager.getInstance().getUserSettings("edit-area", GardenizeApplication.getUserIdNew(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel::setSettings, e -> Log.e(TAG, e.getMessage(), e)));

        // Runs after setData, so it shows the media of the area the view model now holds.
        showImages(viewModel.area.get().getMedia());
    }

    private void loadRelations(Area area) {
        // An id of 0 or less means the area has never been stored, so it has no plant or event
        // links to read.
        if (area.getId() <= 0) return;
        // first() takes a single result and completes, so later database changes do not replace
        // plants the user picks on this screen.
        manageSubscription(DBManager.getInstance().getAreaPlants("edit-area", area.getId())
                .first()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plants -> {
                    // The area's plant id lists are reset before the loaded plants are handed
                    // over, the same order onPlantsSet uses.
                    viewModel.area.get().setPlantIds(new ArrayList<>());
                    viewModel.area.get().setPlantServerIds(new ArrayList<>());
                    viewModel.setPlants(plants);
                }, e -> Log.e(TAG, e.getMessage(), e)));
        manageSubscription(DBManager.getInstance().getAreaEvents("edit-area", area.getId())
                .first()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(events -> {
                    viewModel.area.get().setEventIds(new ArrayList<>());
                    viewModel.area.get().setEventServerIds(new ArrayList<>());
                    viewModel.setEvents(events);
                }, e -> Log.e(TAG, e.getMessage(), e)));
    }

    private void showImages(List<Media> media) {
        // Photos cannot be edited inside the fragment itself (the false flags); edits go through
        // the bottom sheet below. A null list becomes an empty one so the fragment always gets a
        // list.
        imagesFragment = ImagesFragment.newInstance(media != null ? media : new ArrayList<>(), false,
                null, this, null, false);
        // commitNow attaches the fragment at once, so insert, remove and getCurrentImage work on
        // it straight after onCreate.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.images_content, imagesFragment)
                .commitNow();
        // The placeholder shows when the area has no photos, whether the list is null or empty.
        binding.ivPlaceholder.setVisibility(media != null && !media.isEmpty() ? View.GONE : View.VISIBLE);
    }

    //region EditAreaViewModel.Listener
    @Override
    public void onAddPhoto() {
        Area area = viewModel.area.get();
        // The tier's per-item photo limit gates adding. With a limit of 3, an area holding 3
        // photos opens the premium screen, while 2 photos go on to the picker. A null media list
        // always reaches the picker.
        if (area.getMedia() != null
                && GardenizeApplication.getContext().getCurrentSubscriptionTier().getImagesPerPlant() <= area.getMedia().size()) {
            openPremiumView(PremiumFragment.Mode.UPGRADE_TO_ADD_MORE_PHOTOS);
            return;
        }
        runFeature(PickImageFeature.class);
    }

    @Override
    public void onTypeClick() {
        // The current type id is preset so the picker can highlight it.
        pickAreaTypeFeature.setSelectedAreaTypeId(viewModel.area.get().getAreaTypeId());
        runFeature(PickAreaTypeFeature.class);
    }

    @Override
    public void onPlantClick() {
        List<Plant> plants = viewModel.plants.get();
        // A null plant list is passed as an empty one; the string tags which screen opened the
        // picker.
        pickPlantsFeature.setSelectedPlants(plants != null ? plants : new ArrayList<>(), "edit_area");
        runFeature(PickPlantsFeature.class);
    }

    @Override
    public void onEventClick() {
        List<Event> events = viewModel.events.get();
        pickEventsFeature.setSelectedEvents(events != null ? events : new ArrayList<>());
        runFeature(PickEventsFeature.class);
    }

    @Override
    public void onLightClick() {
        showSingleSelection(ValuesUtils.getLights(this), viewModel.selectedLight.get(), viewModel::setLight);
    }

    @Override
    public void onPhClick() {
        showSingleSelection(ValuesUtils.getPhs(this), viewModel.selectedPh.get(), viewModel::setPh);
    }

    @Override
    public void onSoilClick() {
        showSingleSelection(ValuesUtils.getSoils(this), viewModel.selectedSoil.get(), viewModel::setSoil);
    }

    private interface ItemSetter {
        Void set(KeyValueItem item);
    }

    /**
     * Returns through the setter rather than a value. The index of the entry whose key equals the
     * current key is preselected, or -1 when there is no current value or no match.
     */
    private void showSingleSelection(KeyValueItem[] values, KeyValueItem current, ItemSetter setter) {
        ArrayList<KeyValueItem> items = new ArrayList<>(Arrays.asList(values));
        int selected = -1;
        for (int i = 0; i < items.size(); i++) {
            if (current != null && items.get(i).getKey() != null && items.get(i).getKey().equals(current.getKey())) {
                selected = i;
            }
        }
        // An empty choice passes null to the setter, which clears light, pH or soil.
        SingleSelectionPickerDialog.newInstance(null, items, selected,
                (SingleSelectionPickerDialog.OnSelectedListener) chosen -> setter.set(chosen.isEmpty() ? null : chosen.get(0)))
                .show(getSupportFragmentManager(), SingleSelectionPickerDialog.TAG);
    }

    @Override
    public void onPhotoDateClick() {
        Media media = viewModel.image.get();
        if (media == null) return;
        Calendar calendar = Calendar.getInstance();
        // Media dates are seconds, so they are scaled to milliseconds for the calendar; a stored
        // 86400 opens at 86,400,000 ms. A date of 0 or less opens the picker on today.
        if (media.getDate() > 0) calendar.setTimeInMillis(media.getDate() * 1000L);
        new DatePickerDialog(this, (view, year, month, day) -> {
            // A fresh calendar takes the current time of day, so only year, month and day come
            // from the picker; the result is stored back in seconds.
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            media.setDate(picked.getTimeInMillis() / 1000L);
            media.setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
            // Only the pager label is refreshed here; the Media object itself was changed above,
            // and it is the same instance that the area's list holds.
            imagesFragment.updateCurrentImageDate(media.getDate());
            viewModel.setChanged(true);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onEditClicked() {
        // The bottom sheet acts on viewModel.image, the photo the pager currently shows, which
        // onImageChanged keeps up to date.
        new BottomSheetEditDialog(new BottomSheetEditDialog.Listener() {
            @Override
            public void onEditInfoClick() {
                onPhotoDateClick();
            }

            @Override
            public void onEditPhotoClick() {
                Media media = viewModel.image.get();
                if (media == null) return;
                // Rotation works on the local path or the remote URL, and the rotated file comes
                // back through onPhotoRotated.
                rotatePhotoFeature.setPhotoPath(media.getPathOrUrl());
                runFeature(RotatePhotoFeature.class);
            }

            @Override
            public void onDeletePhotoClick() {
                Media media = viewModel.image.get();
                if (media == null) return;
                // Removes the photo from the in-memory list first. A photo that is already stored
                // (id above 0) is marked deleted in the database right away, even if the area is
                // never saved; an unsaved photo is just dropped.
                viewModel.area.get().getMedia().remove(media);
                if (media.getId() > 0) DBManager.getInstance().markDeleted("Media", media.getId());
                imagesFragment.remove(media);
                boolean hasMedia = !viewModel.area.get().getMedia().isEmpty();
                viewModel.editPhotoVisibility.set(hasMedia);
                binding.ivPlaceholder.setVisibility(hasMedia ? View.GONE : View.VISIBLE);
                // After a delete the current image becomes whatever the pager now shows, or null
                // when no photos remain, so later edits never target the removed photo.
                viewModel.image.set(hasMedia ? imagesFragment.getCurrentImage() : null);
                viewModel.setChanged(true);
            }

            @Override
            public void onCancelClick() {
            }
        }).show(getSupportFragmentManager(), BottomSheetEditDialog.class.getSimpleName());
    }

    @Override
    public void onDeleteClicked() {
        Area area = viewModel.area.get();
        // An unsaved area has nothing to delete, so the screen just closes and the caller gets the
        // default cancelled result.
        if (area.getId() <= 0) {
            finish();
            return;
        }
        PromptDialog.newInstance(null, $InternalALPlugin.getStringNoDefaultValue(this, R.string.delete_area),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.no),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.yes), null, dialog -> {
                    // Deleting marks the row rather than removing it, and then starts an upload;
                    // the caller learns of it through EXTRA_DELETED.
                    DBManager.getInstance().markDeleted("Area", area.getId());
                    startUpload();
                    setResult(RESULT_OK, new Intent().putExtra("EXTRA_DELETED", true));
                    finish();
                }).show(getSupportFragmentManager(), "Delete area prompt");
    }

    /**
     * An area needs a name; the row is written first so that its local id links plants, events
     * and photos.
     */
    @Override
    public void onSaveClicked() {
        Area area = viewModel.area.get();
        // Whitespace-only names fail, so "  " is rejected just like null or empty.
        if (area.getName() == null || area.getName().trim().isEmpty()) {
            binding.tilAreaName.setError($InternalALPlugin.getStringNoDefaultValue(this, R.string.error_field));
            return;
        }
        binding.tilAreaName.setError(null);
        // Focus is cleared before saving, and the error handler keeps the screen open so the user
        // can retry.
        removeCurrentFocus();
        showProgress();
        // The database work runs on an I/O thread; the result, the upload and finish() happen back
        // on the main thread.
        manageSubscription(Observable.fromCallable(() -> saveArea(area))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(areaId -> {
                    dismissProgress();
                    viewModel.setChanged(false);
                    startUpload();
                    setResult(RESULT_OK, new Intent().putExtra("EXTRA_AREA_ID", areaId));
                    finish();
                }, e -> {
                    dismissProgress();
                    Log.e(TAG, e.getMessage(), e);
                    showMessage(R.string.something_went_wrong);
                }));
    }

    private long saveArea(Area area) {
        DBManager db = DBManager.getInstance();
        // The mobile update time is set in seconds before writing, for both insert and update.
        area.setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
        if (area.getId() > 0) {
            db.updateArea(area, true);
        } else {
            // insertArea's return value becomes the area's id, so the link tables below use the
            // real row id.
            area.setId(db.insertArea(area));
        }
        // All plant links are cleared and then rewritten from the area's id list, so plants
        // removed in this session drop out. Events get the same treatment below.
        db.clearAreaPlants(area.getId());
        for (Long plantId : area.getPlantIds()) {
            db.setAreaPlant(area.getId(), plantId);
        }
        db.clearAreaEvents(area.getId());
        for (Long eventId : area.getEventIds()) {
            db.setAreaEvent(area.getId(), eventId);
        }
        if (area.getMedia() != null) {
            for (Media media : area.getMedia()) {
                // Each photo takes the area's user id. It is then updated or inserted depending on
                // whether it already has a row, and only after that is the whole list linked to
                // the area.
                media.setUserId(area.getUserId());
                if (media.getId() > 0) {
                    db.updateMedia(media, true);
                } else {
                    media.setId(db.insertMedia(media));
                }
            }
            db.setAreaMedias(area.getId(), area.getMedia());
        }
        return area.getId();
    }

    private void startUpload() {
        // With no connection no upload is started; the local write still stands.
        if (hasInternet()) {
            SyncUtil.INSTANCE.startSyncWorker(SyncConstants.ACTION_UPLOAD_ONLY, this);
        }
    }

    @Override
    public void resetScroll() {
        binding.scrollView.scrollTo(0, 0);
    }

    @Override
    public void onMediaReceived(Media media) {
        Area area = viewModel.area.get();
        if (area.getMedia() == null) area.setMedia(new ArrayList<>());
        media.setUserId(area.getUserId());
        // A new photo goes to index 0 of both the list and the pager, so it shows first.
        area.getMedia().add(0, media);
        imagesFragment.insert(media);
        binding.ivPlaceholder.setVisibility(View.GONE);
        viewModel.editPhotoVisibility.set(true);
    }
    //endregion

    @Override
    public void onAreaTypeSet(AreaType areaType) {
        // A null type, for example from a cancelled pick, leaves the area unchanged.
        if (areaType == null) return;
        Area area = viewModel.area.get();
        area.setAreaTypeId(areaType.getId());
        area.setAreaTypeServerId(areaType.getServerId());
        area.setAreaType(areaType.getName());
        viewModel.setChanged(true);
        // notifyChange refreshes bound views, because fields were changed inside the same Area
        // object without replacing it.
        viewModel.area.notifyChange();
    }

    @Override
    public void onPlantsSet(List<Plant> plants) {
        Area area = viewModel.area.get();
        // The id lists are emptied before the new plants reach the view model, so the chosen
        // plants replace the old links rather than adding to them.
        area.setPlantIds(new ArrayList<>());
        area.setPlantServerIds(new ArrayList<>());
        viewModel.setPlants(plants);
        viewModel.setChanged(true);
    }

    @Override
    public void onEventsSet(List<Event> events) {
        Area area = viewModel.area.get();
        // Same reset as for plants, so the picked events replace the old event links.
        area.setEventIds(new ArrayList<>());
        area.setEventServerIds(new ArrayList<>());
        viewModel.setEvents(events);
        viewModel.setChanged(true);
    }

    @Override
    public void onPhotoRotated(String photo) {
        Media media = viewModel.image.get();
        // A rotation result is ignored when no photo is selected or no file came back.
        if (media == null || photo == null) return;
        // The photo keeps its row and id but now points at the rotated file, and it is marked as
        // updated in seconds.
        media.setPath(photo);
        media.setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
        imagesFragment.updateCurrentImage(media);
        viewModel.setChanged(true);
    }

    @Override
    public void onImageChanged(int index, Media media) {
        // Records which photo the pager shows so that edit, rotate and delete act on it.
        viewModel.image.set(media);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_edit_area;
    }

    @Override
    public EditAreaViewModel provideViewModel() {
        // Using ViewModelProvider keeps the view model across rotation, which the isInitialised
        // check in onCreate relies on.
        return new ViewModelProvider(this).get(EditAreaViewModel.class);
    }

    @Override
    protected void attachBaseContext(Context context) {
        // The base context is wrapped by $InternalALPlugin before the activity uses it.
        super.attachBaseContext($InternalALPlugin.wrap(context));
    }
}
