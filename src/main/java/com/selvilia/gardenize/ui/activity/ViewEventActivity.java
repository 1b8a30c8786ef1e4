/*
 * Loads one event with its plants and areas, plus the signed-in user's settings, and builds the
 * screen from them. My own events come from the local database, and another user's from the API.
 * For the owner, marking the event done, deleting it and adding photos are written to the database
 * first, and then an upload sync starts when there is internet. Each change sets RESULT_OK for the
 * opener. Edit results either close the screen after a deletion or reload it. Help pages the free
 * tier does not cover open the premium upgrade view instead.
 */
package com.selvilia.gardenize.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.core.utils.DialogManager;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.TierType;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.databinding.ActivityEventNewBinding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.GardenItem;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.syncronization.SyncConstants;
import com.selvilia.gardenize.syncronization.SyncUtil;
import com.selvilia.gardenize.ui.adapter.PlantsAreasAdapter;
import com.selvilia.gardenize.ui.dialog.BottomSheetViewsDialog;
import com.selvilia.gardenize.ui.dialog.PromptDialog;
import com.selvilia.gardenize.ui.fragment.ImagesFragment;
import com.selvilia.gardenize.ui.fragment.PremiumFragment;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.features.PickImageFeature;
import com.selvilia.gardenize.viewmodels.EventViewModel;
import com.sydalio.android.$InternalALPlugin;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows one event (EXTRA_EVENT_ID of the garden of EXTRA_USER_ID: the local id for my own events,
 * the server id for another user's) with its photos, plants and areas. The owner marks it done,
 * edits, deletes and adds photos; the help page of its activity type opens from here.
 */
public class ViewEventActivity extends BaseMVVMActivity<ActivityEventNewBinding, EventViewModel>
        implements MyGardenClickListener, ImagesFragment.OnImageChangedListener {

    private static final String TAG = ViewEventActivity.class.getSimpleName();
    /**
     * Request code for every EditEventActivity started from here, including the one after marking
     * the event done.
     */
    private static final int REQUEST_EDIT = 8304;

    private long userId;
    private long eventId;
    private boolean isMyProfile;
    private Event event;
    private ImagesFragment imagesFragment;

    /**
     * The id must be the local id when userId is the signed-in user and the server id otherwise,
     * because load() picks its source that way.
     */
    public static Intent getIntent(long userId, long eventId) {
        return new Intent(GardenizeApplication.getContext(), ViewEventActivity.class)
                .putExtra("EXTRA_USER_ID", userId)
                .putExtra("EXTRA_EVENT_ID", eventId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getLongExtra("EXTRA_USER_ID", GardenizeApplication.getUserIdNew(this));
        // -1 matches no event, so show() closes the screen.
        eventId = getIntent().getLongExtra("EXTRA_EVENT_ID", -1);
        isMyProfile = userId == GardenizeApplication.getUserIdNew(this);
        viewModel.setMyProfile(isMyProfile);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        setTitle("");
        binding.toolbarLayout.ivToolbarBack.setOnClickListener(v -> finish());
        if (isMyProfile) { // the sheet of edit, archive and delete, also for an item without a photo
            binding.toolbarLayout.tvToolbarTextEnd.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.title_edit_event));
            binding.toolbarLayout.tvToolbarTextEnd.setOnClickListener(v -> viewModel.onInfoClick());
        }

        registerFeature(new PickImageFeature(this, viewModel));
        load();
    }

    /**
     * Amounts are shown in the units of the user who looks at them.
     */
    private void load() {
        DBManager db = DBManager.getInstance();
        // Always the signed-in user's settings, even when the event belongs to someone else.
        Observable<UserSettings> settings = db.getUserSettings("view-event", GardenizeApplication.getUserIdNew(this)).first();
        Observable<Object[]> data;
        if (isMyProfile) {
            // first() on each stream makes zip emit once with all four results. Later database
            // changes are picked up only by calling load() again.
            data = Observable.zip(
                    db.getEventWithMedia("view-event", userId, eventId).first(),
                    db.getEventPlants("view-event", eventId).first(),
                    db.getEventAreas("view-event", eventId).first(),
                    settings,
                    (event, plants, areas, userSettings) -> new Object[]{event, plants, areas, userSettings});
        } else {
            // The API item is zipped with the local settings, so both branches emit the same
            // four-element array that the subscriber unpacks.
            data = Observable.zip(
                    ApiManager.getInstance().getApiMethods().getEvent(HeaderData.getAccessToken(), userId, eventId),
                    settings,
                    (GardenItem item, UserSettings userSettings) -> new Object[]{item.getEvent(), item.getPlants(), item.getAreas(), userSettings});
        }
        manageSubscription(data
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(d -> show((Event) d[0], (List<Plant>) d[1], (List<Area>) d[2], (UserSettings) d[3]),
                        e -> {
                            Log.e(TAG, e.getMessage(), e);
                            showMessage(R.string.something_went_wrong);
                            finish();
                        }));
    }

    private void show(Event event, List<Plant> plants, List<Area> areas, UserSettings settings) {
        // A missing event, such as an id of -1, closes the screen.
        if (event == null) {
            finish();
            return;
        }
        this.event = event;
        // The event is titled by its activity type, not by a name.
        binding.toolbarLayout.tvToolbarTitle.setText(event.getActivityType());
        binding.setEvent(event);
        viewModel.setData(this, settings, event, plants, areas);

        List<Media> images = event.getMedia() != null ? event.getMedia() : new ArrayList<>();
        imagesFragment = ImagesFragment.newInstance(images, false, null, this, null, false);
        // commitNow puts imagesFragment in place before onMediaReceived can call insert on it.
        getSupportFragmentManager().beginTransaction().replace(R.id.images_content, imagesFragment).commitNow();
        binding.imagePlaceholder.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_EDIT) {
            if (resultCode == RESULT_OK) {
                // Hands the edit result, including its EXTRA_DELETED flag, on to the opener.
                setResult(RESULT_OK, data);
                // A deletion in the editor closes this screen. Any other OK result reloads, so the
                // changes show.
                if (data != null && data.getBooleanExtra("EXTRA_DELETED", false)) {
                    finish();
                } else {
                    load();
                }
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void startUpload() {
        if (hasInternet()) {
            SyncUtil.INSTANCE.startSyncWorker(SyncConstants.ACTION_UPLOAD_ONLY, this);
        }
    }

    /**
     * Marking an event done shows the completion dialog, whose right button edits the event;
     * prepopulated events skip it.
     */
    @Override
    public void onMarkEvent(Event event, boolean isMarked) {
        if (!isMyProfile) return;
        // The status is written for the local id; the two false and isMarked flags go to the
        // database as they are.
        DBManager.getInstance().updateEventStatus("Event", event.getId(), isMarked, false);
        startUpload();
        setResult(RESULT_OK);
        // Un-marking, or marking an event whose deep link slug counts as prepopulated, ends here
        // without a dialog.
        if (isMarked && !Utils.isPrePopulatedEvent(event.getDeepLinkSlug())) {
            new DialogManager(this).showEventMarkedToCompleteDialog(null, () -> {
                // The editor gets the completion flag; its OK result comes back through
                // REQUEST_EDIT and reloads this screen.
                startActivityForResult(new Intent(this, EditEventActivity.class)
                        .putExtra("EXTRA_EVENT", event)
                        .putExtra("EXTRA_IS_MARKED_TO_COMPLETE", true), REQUEST_EDIT);
                // The callback is a Kotlin function, so it has to return Unit.
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onViewHelpPage(String link, boolean isForFreeUser) {
        // Free-tier users get the upgrade view for pages not meant for free users. Every other
        // tier, and free pages, open the link directly.
        if (GardenizeApplication.getContext().getCurrentSubscriptionTier() == TierType.FREE && !isForFreeUser) {
            openPremiumView(PremiumFragment.Mode.UPGRADE_FOR_DETAILED_INSTRUCTION);
            return;
        }
        startActivity(new Intent(this, WebViewActivity.class).putExtra("url", link));
    }

    @Override
    public void onEditClick() {
        if (event == null || !isMyProfile) return;
        startActivityForResult(new Intent(this, EditEventActivity.class).putExtra("EXTRA_EVENT", event), REQUEST_EDIT);
    }

    @Override
    public void onInfoClick() {
        if (event == null || !isMyProfile) return;
        // One-element array, so the listener can dismiss a dialog that is created after it.
        BottomSheetViewsDialog[] dialog = new BottomSheetViewsDialog[1];
        dialog[0] = new BottomSheetViewsDialog(new BottomSheetViewsDialog.Listener() {
            @Override
            public void onEditClick() {
                dialog[0].dismiss();
                ViewEventActivity.this.onEditClick();
            }

            @Override
            public void onCopyClick() {
                // Copy, archive and cancel only close the sheet.
                dialog[0].dismiss();
            }

            @Override
            public void onDeleteClick() {
                dialog[0].dismiss();
                ViewEventActivity.this.onDeleteClick();
            }

            @Override
            public void onArchiveClick() {
                dialog[0].dismiss();
            }

            @Override
            public void onCancelClick() {
                dialog[0].dismiss();
            }
        }, "event");
        dialog[0].show(getSupportFragmentManager(), BottomSheetViewsDialog.class.getSimpleName());
    }

    @Override
    public void onDeleteClick() {
        if (event == null) return;
        PromptDialog.newInstance(null, $InternalALPlugin.getStringNoDefaultValue(this, R.string.delete_event),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.no),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.yes), null, d -> {
                    // Only marks the event as deleted; the upload sync passes the deletion on.
                    DBManager.getInstance().markDeleted("Event", event.getId());
                    startUpload();
                    setResult(RESULT_OK);
                    finish();
                }).show(getSupportFragmentManager(), "Delete event prompt");
    }

    @Override
    public void onShareClick() {
        if (event == null) return;
        // The shared text is the activity type, a space and the URL of the photo currently shown,
        // or the activity type alone when there is no photo or it has no URL.
        Media media = viewModel.image.get();
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, media != null && media.getUrl() != null ? event.getActivityType() + " " + media.getUrl() : event.getActivityType());
        startActivity(Intent.createChooser(share, event.getActivityType()));
    }

    @Override
    public void onAddPhoto() {
        runFeature(PickImageFeature.class);
    }

    /**
     * A photo added here is stored with the event at once.
     */
    @Override
    public void onMediaReceived(Media media, int position) {
        if (event == null) return;
        // The photo belongs to the event's owner.
        media.setUserId(event.getUserId());
        DBManager db = DBManager.getInstance();
        // Keeps the new local id on the object before it is linked to the event.
        media.setId(db.insertMedia(media));
        List<Media> added = new ArrayList<>();
        added.add(media);
        db.setEventMedias(event.getId(), added);
        // Change time in whole seconds, so the event counts as changed on the device.
        db.setUpdatedAtMobile("Event", event.getId(), System.currentTimeMillis() / 1000L);
        if (event.getMedia() == null) event.setMedia(new ArrayList<>());
        // Inserted at index 0 to match the position where imagesFragment.insert shows it.
        event.getMedia().add(0, media);
        imagesFragment.insert(media);
        binding.imagePlaceholder.setVisibility(View.GONE);
        setResult(RESULT_OK);
        startUpload();
    }

    /**
     * Plants and areas are linked to the event in its edit screen.
     */
    @Override
    public void onAddPlantManually() {
        // Goes through onEditClick, so this does nothing for other users' events or before
        // loading.
        onEditClick();
    }

    @Override
    public void onAddAreaClick() {
        onEditClick();
    }

    @Override
    public void onPlantClicked(Plant plant) {
        // Plants are opened by local id in owner mode and by server id otherwise, the same rule as
        // for this event.
        startActivity(ViewPlantActivity.getIntent(userId, isMyProfile ? plant.getId() : plant.getServerId()));
    }

    @Override
    public void onAreaClicked(PlantsAreasAdapter adapter, int index, Area area) {
        // The area screen reads EXTRA_USER_ID and EXTRA_ID, and the id follows the same
        // local-or-server rule.
        startActivity(new Intent(this, ViewAreaActivity.class)
                .putExtra("EXTRA_USER_ID", userId)
                .putExtra("EXTRA_ID", isMyProfile ? area.getId() : area.getServerId()));
    }

    @Override
    public void onImageChanged(int index, Media media) {
        viewModel.setMedia(media);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_event_new;
    }

    @Override
    public EventViewModel provideViewModel() {
        // The two false flags go to the view model as they are; this activity is passed as its
        // click listener.
        return new EventViewModel(false, false, this);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext($InternalALPlugin.wrap(context));
    }
}
