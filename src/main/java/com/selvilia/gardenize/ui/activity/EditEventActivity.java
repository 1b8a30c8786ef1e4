/*
 * Edits one calendar event, with the same shape as the area editor: the view model survives
 * rotation and holds the Event, and features and dialogs write into it. On first creation, a
 * stored event loads its linked plants and areas from the database, while a new event may be
 * prefilled from EXTRA_PLANT or EXTRA_AREA. Dates go through showDatePicker, which keeps the time
 * of day. Recurrence is gated by the subscription tier. Saving requires an activity type, which
 * also enables the save button, and writes the event, its links and its photos on an I/O thread
 * before starting an upload.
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
import com.selvilia.gardenize.data.models.ActivityType;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.KeyValueItem;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.TierType;
import com.selvilia.gardenize.databinding.ActivityEditEventBinding;
import com.selvilia.gardenize.syncronization.SyncConstants;
import com.selvilia.gardenize.syncronization.SyncUtil;
import com.selvilia.gardenize.ui.dialog.BottomSheetEditDialog;
import com.selvilia.gardenize.ui.dialog.PromptDialog;
import com.selvilia.gardenize.ui.dialog.SingleSelectionPickerDialog;
import com.selvilia.gardenize.ui.fragment.ImagesFragment;
import com.selvilia.gardenize.ui.fragment.PremiumFragment;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.ValuesUtils;
import com.selvilia.gardenize.util.features.PickActivityTypeFeature;
import com.selvilia.gardenize.util.features.PickAreasFeature;
import com.selvilia.gardenize.util.features.PickImageFeature;
import com.selvilia.gardenize.util.features.PickPlantsFeature;
import com.selvilia.gardenize.util.features.RotatePhotoFeature;
import com.selvilia.gardenize.viewmodels.EditEventViewModel;
import com.sydalio.android.$InternalALPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Creates or edits an event (EXTRA_EVENT, a new one when absent; EXTRA_PLANT or EXTRA_AREA link a
 * new event to that plant or area): activity type, date, reminder, recurrence (premium), amounts,
 * note, plants, areas and photos. Saving writes the local database, starts an upload and returns
 * the event as EXTRA_EVENT (with EXTRA_EVENT_ID and the EXTRA_IS_MARKED_TO_COMPLETE it came with).
 */
public class EditEventActivity extends BaseMVVMActivity<ActivityEditEventBinding, EditEventViewModel>
        implements EditEventViewModel.Listener,
        PickActivityTypeFeature.OnActivityTypeSetListener,
        PickPlantsFeature.OnPlantsSetListener,
        PickAreasFeature.OnAreasSetListener,
        RotatePhotoFeature.OnPhotoRotatedListener,
        ImagesFragment.OnImageChangedListener {

    /**
     * Log tag for the error handlers of the subscriptions.
     */
    private static final String TAG = EditEventActivity.class.getSimpleName();

    /**
     * Rebuilt by showImages; the photo callbacks keep it in step with the event's media list.
     */
    private ImagesFragment imagesFragment;
    private PickActivityTypeFeature pickActivityTypeFeature;
    private PickPlantsFeature pickPlantsFeature;
    private PickAreasFeature pickAreasFeature;
    private RotatePhotoFeature rotatePhotoFeature;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        setTitle("");
        binding.toolbarLayout.tvToolbarTitle.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.title_edit_event));
        binding.toolbarLayout.ivToolbarBack.setOnClickListener(v -> finish());

        // The image feature reports to the view model; the other features are kept in fields so
        // their selection can be set before each run.
        registerFeature(new PickImageFeature(this, viewModel));
        pickActivityTypeFeature = new PickActivityTypeFeature(this, this);
        registerFeature(pickActivityTypeFeature);
        pickPlantsFeature = new PickPlantsFeature(this, this);
        registerFeature(pickPlantsFeature);
        pickAreasFeature = new PickAreasFeature(this, this);
        registerFeature(pickAreasFeature);
        rotatePhotoFeature = new RotatePhotoFeature(this, this);
        registerFeature(rotatePhotoFeature);

        // False only on the first create of this view model, so database relations and intent
        // prefills are applied once and survive rotation.
        boolean firstCreate = !viewModel.isInitialised();
        viewModel.setData(getIntent().getParcelableExtra("EXTRA_EVENT"), this, this);
        if (firstCreate) {
            viewModel.setInitialised(true);
            Event event = viewModel.event.get();
            // A stored event (id above 0) loads its links. Otherwise the optional plant or area
            // from the intent becomes the single initial link.
            if (event.getId() > 0) {
                loadRelations(event);
            } else {
                Plant plant = getIntent().getParcelableExtra("EXTRA_PLANT");
                if (plant != null) viewModel.setPlants(new ArrayList<>(Collections.singletonList(plant)));
                Area area = getIntent().getParcelableExtra("EXTRA_AREA");
                if (area != null) viewModel.setAreas(new ArrayList<>(Collections.singletonList(area)));
            }
        }
        // Unlike the area editor, the save button follows whether an activity type is set, not
        // whether anything changed.
        viewModel.activityTypeEntered.observe(this, entered -> binding.btnEditEventSave.setEnabled(entered != null && entered));

        // User settings are pushed to the view model whenever the subscription emits; failures are
        // only logged.
        manageSubscription(DBManager.getInstance().getUserSettings("edit-event", GardenizeApplication.getUserIdNew(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel::setSettings, e -> Log.e(TAG, e.getMessage(), e)));

        showImages(viewModel.event.get().getMedia());
    }

    private void loadRelations(Event event) {
        // first() reads the links once, so database changes after loading do not overwrite picks
        // made here. The id lists are reset before each list is handed over.
        manageSubscription(DBManager.getInstance().getEventPlants("edit-event", event.getId())
                .first()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plants -> {
                    viewModel.event.get().setPlantIds(new ArrayList<>());
                    viewModel.event.get().setPlantServerIds(new ArrayList<>());
                    viewModel.setPlants(plants);
                }, e -> Log.e(TAG, e.getMessage(), e)));
        manageSubscription(DBManager.getInstance().getEventAreas("edit-event", event.getId())
                .first()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(areas -> {
                    viewModel.event.get().setAreaIds(new ArrayList<>());
                    viewModel.event.get().setAreaServerIds(new ArrayList<>());
                    viewModel.setAreas(areas);
                }, e -> Log.e(TAG, e.getMessage(), e)));
    }

    private void showImages(List<Media> media) {
        // The fragment gets a list even when the event has none, and commitNow makes it usable at
        // once.
        imagesFragment = ImagesFragment.newInstance(media != null ? media : new ArrayList<>(), false,
                null, this, null, false);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.images_content, imagesFragment)
                .commitNow();
        binding.ivPlaceholder.setVisibility(media != null && !media.isEmpty() ? View.GONE : View.VISIBLE);
    }

    //region EditEventViewModel.Listener
    @Override
    public void onAddPhoto() {
        Event event = viewModel.event.get();
        // Uses the same per-item photo limit as plants; at the limit the premium screen opens
        // instead of the picker. A null list always reaches the picker.
        if (event.getMedia() != null
                && GardenizeApplication.getContext().getCurrentSubscriptionTier().getImagesPerPlant() <= event.getMedia().size()) {
            openPremiumView(PremiumFragment.Mode.UPGRADE_TO_ADD_MORE_PHOTOS);
            return;
        }
        runFeature(PickImageFeature.class);
    }

    @Override
    public void onTypeClick() {
        // The current activity id is preset so the picker can mark it.
        pickActivityTypeFeature.setSelectedActivityTypeId(viewModel.event.get().getActivityId());
        runFeature(PickActivityTypeFeature.class);
    }

    @Override
    public void onPlantClick() {
        List<Plant> plants = viewModel.plants.get();
        pickPlantsFeature.setSelectedPlants(plants != null ? plants : new ArrayList<>(), "edit_event");
        runFeature(PickPlantsFeature.class);
    }

    @Override
    public void onAreaClick() {
        List<Area> areas = viewModel.areas.get();
        // A null area list is sent as an empty one, and the tag names this screen.
        pickAreasFeature.setSelectedAreas(areas != null ? areas : new ArrayList<>(), "edit_event");
        runFeature(PickAreasFeature.class);
    }

    private interface DateSetter {
        void set(long millis);
    }

    /**
     * Takes milliseconds; null or 0 or less opens on today. The picked calendar starts from the
     * shown time and only year, month and day change, so an event at 14:30 moved to another day is
     * still at 14:30.
     */
    private void showDatePicker(Long millis, DateSetter setter) {
        Calendar calendar = Calendar.getInstance();
        if (millis != null && millis > 0) calendar.setTimeInMillis(millis);
        new DatePickerDialog(this, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.setTimeInMillis(calendar.getTimeInMillis());
            picked.set(year, month, day);
            // Every use marks the screen changed and refreshes the event's bound views, even when
            // the setter touches a photo rather than the event.
            setter.set(picked.getTimeInMillis());
            viewModel.setChanged(true);
            viewModel.event.notifyChange();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onDateClick() {
        Event event = viewModel.event.get();
        showDatePicker(event.getDate(), millis -> {
            event.setDate(millis);
            // The original timestamp moves with the date, so both hold the newly picked day.
            event.setOriginalTimeStamp(millis);
        });
    }

    @Override
    public void onEndDateClick() {
        Event event = viewModel.event.get();
        // The recurrence end is written directly with the picked milliseconds.
        showDatePicker(event.getRecurringEndTime(), event::setRecurringEndTime);
    }

    @Override
    public void onReminderClick() {
        Event event = viewModel.event.get();
        showDatePicker(event.getReminderTime(), millis -> {
            event.setReminderTime(millis);
            // Picking a reminder date also switches the reminder on.
            viewModel.reminder.set(true);
        });
    }

    @Override
    public void onCheckReminderClick() {
        Event event = viewModel.event.get();
        // Turning the reminder off stores null, which removes the time rather than keeping a
        // hidden value.
        boolean reminder = !viewModel.reminder.get();
        viewModel.reminder.set(reminder);
        // A reminder starts at the event's own date.
        event.setReminderTime(reminder ? event.getDate() : null);
        viewModel.setChanged(true);
    }

    @Override
    public void onCheckRecurringClick() {
        // Free-tier users see the premium screen and the flag does not toggle.
        if (GardenizeApplication.getContext().getCurrentSubscriptionTier() == TierType.FREE) {
            openPremiumView(PremiumFragment.Mode.UPGRADE_TO_RECURRING_EVENT);
            return;
        }
        Event event = viewModel.event.get();
        boolean recurring = !viewModel.recurring.get();
        viewModel.recurring.set(recurring);
        event.setRecurringReminderEnable(recurring);
        // The modified flag is set next to the enable flag, and also when the period changes
        // below.
        event.setRecurringReminderModified(true);
        viewModel.setChanged(true);
    }

    @Override
    public void onRecurringClick() {
        // The current period is preselected by key match, or -1 when none matches.
        ArrayList<KeyValueItem> periods = new ArrayList<>(Arrays.asList(ValuesUtils.getRecurringPeriods(this)));
        KeyValueItem current = viewModel.selectedRecurringPeriod.get();
        int selected = -1;
        for (int i = 0; i < periods.size(); i++) {
            if (current != null && periods.get(i).getKey() != null && periods.get(i).getKey().equals(current.getKey())) {
                selected = i;
            }
        }
        SingleSelectionPickerDialog.newInstance(null, periods, selected,
                (SingleSelectionPickerDialog.OnSelectedListener) chosen -> {
                    // Unlike the area pickers, an empty choice is ignored here, so a set period
                    // cannot be cleared through this dialog.
                    if (chosen.isEmpty()) return;
                    viewModel.selectedRecurringPeriod.set(chosen.get(0));
                    // The period's key, not its label, is stored as the event's frequency.
                    viewModel.event.get().setRecurringReminderFrequency(chosen.get(0).getKey());
                    viewModel.event.get().setRecurringReminderModified(true);
                    viewModel.setChanged(true);
                }).show(getSupportFragmentManager(), SingleSelectionPickerDialog.TAG);
    }

    @Override
    public void onPhotoDateClick() {
        Media media = viewModel.image.get();
        if (media == null) return;
        // Media dates are seconds, so they are scaled up for the picker and back down on return. A
        // date of 0 gives 0 ms, and the picker falls back to today.
        showDatePicker(media.getDate() * 1000L, millis -> {
            media.setDate(millis / 1000L);
            media.setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
            imagesFragment.updateCurrentImageDate(millis / 1000L);
        });
    }

    @Override
    public void onEditClicked() {
        // All actions work on viewModel.image, the photo the pager shows.
        new BottomSheetEditDialog(new BottomSheetEditDialog.Listener() {
            @Override
            public void onEditInfoClick() {
                onPhotoDateClick();
            }

            @Override
            public void onEditPhotoClick() {
                Media media = viewModel.image.get();
                if (media == null) return;
                // The rotated file comes back through onPhotoRotated.
                rotatePhotoFeature.setPhotoPath(media.getPathOrUrl());
                runFeature(RotatePhotoFeature.class);
            }

            @Override
            public void onDeletePhotoClick() {
                Media media = viewModel.image.get();
                if (media == null) return;
                // The photo leaves the in-memory list. If it already has a row it is marked
                // deleted in the database at once, before any save.
                viewModel.event.get().getMedia().remove(media);
                if (media.getId() > 0) DBManager.getInstance().markDeleted("Media", media.getId());
                imagesFragment.remove(media);
                boolean hasMedia = !viewModel.event.get().getMedia().isEmpty();
                viewModel.editPhotoVisibility.set(hasMedia);
                binding.ivPlaceholder.setVisibility(hasMedia ? View.GONE : View.VISIBLE);
                // The selection moves to the pager's current photo, or null once the list is
                // empty.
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
        Event event = viewModel.event.get();
        // A never-saved event just closes with the default cancelled result.
        if (event.getId() <= 0) {
            finish();
            return;
        }
        PromptDialog.newInstance(null, $InternalALPlugin.getStringNoDefaultValue(this, R.string.delete_event),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.no),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.yes), null, dialog -> {
                    // Marks the row deleted, starts an upload and reports EXTRA_DELETED to the
                    // caller.
                    DBManager.getInstance().markDeleted("Event", event.getId());
                    startUpload();
                    setResult(RESULT_OK, new Intent().putExtra("EXTRA_DELETED", true));
                    finish();
                }).show(getSupportFragmentManager(), "Delete event prompt");
    }

    /**
     * An event needs its activity type; the row is written first so that its local id links
     * plants, areas and photos.
     */
    @Override
    public void onSaveClicked() {
        Event event = viewModel.event.get();
        // Null and empty type names both fail, and the error sits on the type field.
        if (event.getActivityType() == null || event.getActivityType().isEmpty()) {
            binding.tilActivityType.setError($InternalALPlugin.getStringNoDefaultValue(this, R.string.error_field));
            return;
        }
        binding.tilActivityType.setError(null);
        removeCurrentFocus();
        showProgress();
        // The write runs on an I/O thread. On error the progress is dismissed and the screen stays
        // open with a message.
        manageSubscription(Observable.fromCallable(() -> saveEvent(event))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventId -> {
                    dismissProgress();
                    viewModel.setChanged(false);
                    startUpload();
                    // The saved event object goes back along with its id, and the complete flag
                    // from the launch intent is echoed, false when absent.
                    setResult(RESULT_OK, new Intent()
                            .putExtra("EXTRA_EVENT", event)
                            .putExtra("EXTRA_EVENT_ID", eventId)
                            .putExtra("EXTRA_IS_MARKED_TO_COMPLETE", getIntent().getBooleanExtra("EXTRA_IS_MARKED_TO_COMPLETE", false)));
                    finish();
                }, e -> {
                    dismissProgress();
                    Log.e(TAG, e.getMessage(), e);
                    showMessage(R.string.something_went_wrong);
                }));
    }

    private long saveEvent(Event event) {
        DBManager db = DBManager.getInstance();
        // The mobile update time is in seconds and is set before the insert or update.
        event.setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
        if (event.getId() > 0) {
            db.updateEvent(event, true);
        } else {
            // The id returned by the insert is stored on the event, so the link tables below use
            // the new row.
            event.setId(db.insertEvent(event));
        }
        // Plant links are rebuilt from scratch, and area links in the same way, so unlinked items
        // disappear.
        db.clearEventPlants(event.getId());
        for (Long plantId : event.getPlantIds()) {
            db.setEventPlant(event.getId(), plantId);
        }
        db.clearEventAreas(event.getId());
        for (Long areaId : event.getAreaIds()) {
            db.setEventArea(event.getId(), areaId);
        }
        if (event.getMedia() != null) {
            // Each photo takes the event's user id and is updated or inserted by id, and then the
            // whole list is linked to the event.
            for (Media media : event.getMedia()) {
                media.setUserId(event.getUserId());
                if (media.getId() > 0) {
                    db.updateMedia(media, true);
                } else {
                    media.setId(db.insertMedia(media));
                }
            }
            db.setEventMedias(event.getId(), event.getMedia());
        }
        return event.getId();
    }

    private void startUpload() {
        // Without a connection no upload is started; the local data is already written.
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
        Event event = viewModel.event.get();
        if (event.getMedia() == null) event.setMedia(new ArrayList<>());
        media.setUserId(event.getUserId());
        // New photos go to the front of both the list and the pager.
        event.getMedia().add(0, media);
        imagesFragment.insert(media);
        binding.ivPlaceholder.setVisibility(View.GONE);
        viewModel.editPhotoVisibility.set(true);
    }
    //endregion

    @Override
    public void onActivityTypeSet(ActivityType activityType) {
        // A null type, such as from a cancelled pick, changes nothing.
        if (activityType == null) return;
        Event event = viewModel.event.get();
        event.setActivityId(activityType.getId());
        event.setActivityServerId(activityType.getServerId());
        event.setActivityType(activityType.getName());
        // Besides id and name, the global type id, the help link and the free-user flag are copied
        // from the type onto the event.
        event.setGlobalActivityTypeId(activityType.getGlobalActivityTypeId());
        event.setHelpPageLink(activityType.getHelpPageLink());
        event.setForFreeUser(activityType.isForFreeUser());
        // Setting this to true enables the save button through the observer in onCreate.
        viewModel.activityTypeEntered.setValue(true);
        viewModel.setChanged(true);
        viewModel.event.notifyChange();
    }

    @Override
    public void onPlantsSet(List<Plant> plants) {
        Event event = viewModel.event.get();
        // The id lists are cleared before the new plants are set, so they replace the old links.
        event.setPlantIds(new ArrayList<>());
        event.setPlantServerIds(new ArrayList<>());
        viewModel.setPlants(plants);
        viewModel.setChanged(true);
    }

    @Override
    public void onAreasSet(List<Area> areas) {
        Event event = viewModel.event.get();
        // Same replace-not-add reset for the areas.
        event.setAreaIds(new ArrayList<>());
        event.setAreaServerIds(new ArrayList<>());
        viewModel.setAreas(areas);
        viewModel.setChanged(true);
    }

    @Override
    public void onPhotoRotated(String photo) {
        Media media = viewModel.image.get();
        // Nothing changes when no photo is selected or the rotation gave no file.
        if (media == null || photo == null) return;
        media.setPath(photo);
        media.setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
        imagesFragment.updateCurrentImage(media);
        viewModel.setChanged(true);
    }

    @Override
    public void onImageChanged(int index, Media media) {
        // Tracks the photo on screen for the edit, rotate, date and delete actions.
        viewModel.image.set(media);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_edit_event;
    }

    @Override
    public EditEventViewModel provideViewModel() {
        // ViewModelProvider keeps this view model across rotation, which the first-create check
        // depends on.
        return new ViewModelProvider(this).get(EditEventViewModel.class);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext($InternalALPlugin.wrap(context));
    }
}
