/*
 * Shows one plant with its photos, an information tab and an events tab, and carries out the
 * actions started from those screens. For the viewer's own garden, load() reads the plant, its
 * areas, its events and the user settings from the local database. For anyone else's garden, it
 * fetches the plant, areas and events from the server instead. Each load ends in show(), which
 * replaces the pager pages and the images fragment. Every change by the owner follows the same
 * order: write to DBManager, start an upload-only sync through startUpload(), set RESULT_OK so the
 * caller refreshes, then reload, finish or update the images fragment in place.
 */
package com.selvilia.gardenize.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.TierType;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.data.Synchronization;
import com.selvilia.gardenize.databinding.ActivityPlantNewBinding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.syncronization.SyncConstants;
import com.selvilia.gardenize.syncronization.SyncUtil;
import com.selvilia.gardenize.ui.adapter.ViewPagerFragmentAdapter;
import com.selvilia.gardenize.ui.dialog.BottomSheetViewsDialog;
import com.selvilia.gardenize.ui.dialog.PromptDialog;
import com.selvilia.gardenize.ui.fragment.ImagesFragment;
import com.selvilia.gardenize.ui.fragment.PlantEventFragment;
import com.selvilia.gardenize.ui.fragment.PlantInformationFragment;
import com.selvilia.gardenize.ui.fragment.PremiumFragment;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.features.PickAreasFeature;
import com.selvilia.gardenize.util.features.PickImageFeature;
import com.selvilia.gardenize.viewmodels.PlantViewModel;
import com.sydalio.android.$InternalALPlugin;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows one plant (EXTRA_PLANT_ID of the garden of EXTRA_USER_ID): its photos, an information page
 * with its areas and a page of its events. The owner edits, archives, deletes and adds photos,
 * areas and events; another user's plant comes from the server and can be copied (premium).
 */
public class ViewPlantActivity extends BaseMVVMActivity<ActivityPlantNewBinding, PlantViewModel>
        implements MyGardenClickListener, PickAreasFeature.OnAreasSetListener,
        ImagesFragment.OnFavoriteClickListener, ImagesFragment.OnImageChangedListener {

    private static final String TAG = ViewPlantActivity.class.getSimpleName();
    /**
     * Shared by the edit-plant screen and the add-event screen, so onActivityResult handles both
     * results the same way.
     */
    private static final int REQUEST_EDIT = 8302;

    /**
     * Owner of the garden being shown. It decides between the local database and the server, and
     * between local ids and server ids when opening areas or events.
     */
    private long userId;
    private long plantId;
    private boolean isMyProfile;
    /**
     * Stays null until the first show() call, which is why most handlers return early when it is
     * null.
     */
    private Plant plant;
    private List<Area> areas = new ArrayList<>();
    private ImagesFragment imagesFragment;
    private PickAreasFeature pickAreasFeature;

    public static Intent getIntent(long userId, long plantId) {
        return new Intent(GardenizeApplication.getContext(), ViewPlantActivity.class)
                .putExtra("EXTRA_USER_ID", userId)
                .putExtra("EXTRA_PLANT_ID", plantId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If no user extra is passed, the viewer's own id is used, so the plant is treated as the
        // viewer's own.
        userId = getIntent().getLongExtra("EXTRA_USER_ID", GardenizeApplication.getUserIdNew(this));
        plantId = getIntent().getLongExtra("EXTRA_PLANT_ID", -1);
        // Both the view model and its observable field receive the flag.
        isMyProfile = userId == GardenizeApplication.getUserIdNew(this);
        viewModel.setMyProfile(isMyProfile);
        viewModel.isMyProfile.set(isMyProfile);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        setTitle("");
        binding.toolbarLayout.ivToolbarBack.setOnClickListener(v -> finish());
        if (isMyProfile) { // the sheet of edit, archive and delete, also for an item without a photo
            binding.toolbarLayout.tvToolbarTextEnd.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.edit_plant));
            binding.toolbarLayout.tvToolbarTextEnd.setOnClickListener(v -> viewModel.onInfoClick());
        }
        // The copy button is always wired, but onCopyPlantClick does nothing for the viewer's own
        // plant.
        binding.imgCopy.setOnClickListener(v -> onCopyPlantClick());

        registerFeature(new PickImageFeature(this, viewModel));
        // Kept in a field because onAddAreaClick must pass the current selection to it before
        // running it.
        pickAreasFeature = new PickAreasFeature(this, this);
        registerFeature(pickAreasFeature);

        load();
    }

    private void load() {
        if (isMyProfile) {
            DBManager db = DBManager.getInstance();
            // Each source is cut to its first emission, so the zip emits once, after all four
            // queries have produced a value. Any error closes the screen.
            manageSubscription(Observable.zip(
                            db.getPlantWithMedia("view-plant", userId, plantId).first(),
                            db.getPlantAreas("view-plant", plantId).first(),
                            db.getPlantEvents("view-plant", plantId).first(),
                            db.getUserSettings("view-plant", userId).first(),
                            (plant, areas, events, settings) -> new Object[]{plant, areas, events, settings})
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> show((Plant) data[0], (List<Area>) data[1], (List<Event>) data[2], (UserSettings) data[3]),
                            e -> {
                                Log.e(TAG, e.getMessage(), e);
                                finish();
                            }));
        } else {
            // A server plant comes without user settings, so show() receives null for them. An
            // error only shows a message, and the screen stays open and empty.
            manageSubscription(ApiManager.getInstance().getApiMethods()
                    .getPlant(HeaderData.getAccessToken(), userId, plantId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(item -> show(item.getPlant(), item.getAreas(), item.getEvents(), null),
                            e -> {
                                Log.e(TAG, e.getMessage(), e);
                                showMessage(R.string.something_went_wrong);
                            }));
        }
    }

    /**
     * Runs after every load, including reloads after edits. It rebuilds the adapter, the tab
     * mediator and the images fragment from scratch rather than updating them.
     */
    private void show(Plant plant, List<Area> areas, List<Event> events, UserSettings settings) {
        // A missing plant, for example one whose row is gone after a delete elsewhere, closes the
        // screen instead of showing an empty page.
        if (plant == null) {
            finish();
            return;
        }
        this.plant = plant;
        this.areas = areas != null ? areas : new ArrayList<>();
        binding.toolbarLayout.tvToolbarTitle.setText(plant.getName());
        viewModel.setData(settings, plant, this.areas);
        viewModel.setEvents(events != null ? events : new ArrayList<>());

        // Read after setData, so both pages receive whatever image the view model holds for this
        // plant.
        Media media = viewModel.image.get();
        ArrayList<Fragment> pages = new ArrayList<>();
        pages.add(PlantInformationFragment.newInstance(settings, plant, media, this.areas, events, isMyProfile, userId));
        pages.add(PlantEventFragment.newInstance(settings, plant, media, this.areas, events, isMyProfile, userId));
        binding.viewPager.setAdapter(new ViewPagerFragmentAdapter(this, pages));
        new TabLayoutMediator(binding.tabLayout.tabLayoutRedesign, binding.viewPager, (tab, position) ->
                tab.setText($InternalALPlugin.getStringNoDefaultValue(this,
                        position == 0 ? R.string.plant_tab_name_1 : R.string.plant_tab_name_2))).attach();

        List<Media> images = plant.getMedia() != null ? plant.getMedia() : new ArrayList<>();
        imagesFragment = ImagesFragment.newInstance(images, isMyProfile, this, this, null, false);
        // commitNow applies the replace immediately, so imagesFragment is attached before show()
        // returns and later inserts reach a live fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.images_content, imagesFragment).commitNow();
        binding.imagePlaceholder.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The request code is handled here whatever the result code. Only RESULT_OK has an effect:
        // it is passed on to this screen's caller, then the screen either closes after a delete or
        // reloads.
        if (requestCode == REQUEST_EDIT) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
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
        // Without a connection no worker is started here; the database change is still kept.
        if (hasInternet()) {
            SyncUtil.INSTANCE.startSyncWorker(SyncConstants.ACTION_UPLOAD_ONLY, this);
        }
    }

    @Override
    public void onEditClick() {
        if (plant == null || !isMyProfile) return;
        startActivityForResult(new Intent(this, EditPlantActivity.class).putExtra("EXTRA_PLANT", plant), REQUEST_EDIT);
    }

    @Override
    public void onInfoClick() {
        if (plant == null || !isMyProfile) return;
        // A status of 2 labels the sheet item "unarchive"; any other status labels it "archive".
        String archiveText = $InternalALPlugin.getStringNoDefaultValue(this,
                plant.getPlantStatus() == 2 ? R.string.unarchive : R.string.archive);
        // A one-element array lets the anonymous listener refer to the dialog before the
        // assignment has finished.
        BottomSheetViewsDialog[] dialog = new BottomSheetViewsDialog[1];
        dialog[0] = new BottomSheetViewsDialog(new BottomSheetViewsDialog.Listener() {
            @Override
            public void onEditClick() {
                dialog[0].dismiss();
                ViewPlantActivity.this.onEditClick();
            }

            @Override
            public void onCopyClick() {
                dialog[0].dismiss();
                onCopyPlantClick();
            }

            @Override
            public void onDeleteClick() {
                dialog[0].dismiss();
                ViewPlantActivity.this.onDeleteClick();
            }

            @Override
            public void onArchiveClick() {
                dialog[0].dismiss();
                // Toggles the status: 2 becomes 0, and any other value becomes 2.
                int status = plant.getPlantStatus() == 2 ? 0 : 2;
                DBManager.getInstance().archivePlant("Plant", plant.getId(), status);
                startUpload();
                setResult(RESULT_OK);
                // Reloading reads the new status back, so the next sheet shows the matching label.
                load();
            }

            @Override
            public void onCancelClick() {
                dialog[0].dismiss();
            }
        }, "plant", archiveText);
        dialog[0].show(getSupportFragmentManager(), BottomSheetViewsDialog.class.getSimpleName());
    }

    @Override
    public void onDeleteClick() {
        if (plant == null) return;
        // Nothing is changed until the prompt's callback runs. The callback marks the row deleted,
        // queues the upload and closes the screen with RESULT_OK.
        PromptDialog.newInstance(null, $InternalALPlugin.getStringNoDefaultValue(this, R.string.delete_plant),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.no),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.yes), null, d -> {
                    DBManager.getInstance().markDeleted("Plant", plant.getId());
                    startUpload();
                    setResult(RESULT_OK);
                    finish();
                }).show(getSupportFragmentManager(), "Delete plant prompt");
    }

    /**
     * Copies another user's plant into my garden; paid tiers only.
     */
    @Override
    public void onCopyPlantClick() {
        // Copying applies only to another user's plant. The free tier gets the upgrade screen
        // instead of a request.
        if (plant == null || isMyProfile) return;
        if (GardenizeApplication.getContext().getCurrentSubscriptionTier() == TierType.FREE) {
            openPremiumView(PremiumFragment.Mode.UPGRADE_TO_COPY_YOUR_PLANT);
            return;
        }
        showProgress();
        // The copy is requested by the plant's server id. The returned plant is then stored
        // locally through syncBoughtPlant, and the progress dialog is dismissed on both the
        // success and the error path.
        manageSubscription(ApiManager.getInstance().getApiMethods()
                .copyPlant(HeaderData.getAccessToken(), userId, plant.getServerId())
                .toObservable()
                .flatMap(copy -> Synchronization.getInstance().syncBoughtPlant(copy))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> {
                    dismissProgress();
                    showMessage(R.string.saved);
                }, e -> {
                    dismissProgress();
                    Log.e(TAG, e.getMessage(), e);
                    showMessage(R.string.something_went_wrong);
                }));
    }

    @Override
    public void onShareClick() {
        Media media = viewModel.image.get();
        if (plant == null) return;
        // With a photo URL the text is the name, a space and the URL; otherwise it is the name
        // alone.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, media != null && media.getUrl() != null ? plant.getName() + " " + media.getUrl() : plant.getName());
        startActivity(Intent.createChooser(share, plant.getName()));
    }

    @Override
    public void onAddPhoto() {
        runFeature(PickImageFeature.class);
    }

    /**
     * A photo added here is stored with the plant at once.
     */
    @Override
    public void onMediaReceived(Media media, int position) {
        // Insert order matters: the media row must exist to get its local id, and that id is what
        // addPlantMedia links to the plant. The timestamp is in whole seconds; for example,
        // 1234567 ms becomes 1234.
        if (plant == null) return;
        media.setUserId(plant.getUserId());
        DBManager db = DBManager.getInstance();
        media.setId(db.insertMedia(media));
        db.addPlantMedia(plant.getId(), media.getId());
        plant.setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
        db.setUpdatedAtMobile("Plant", plant.getId(), plant.getUpdatedAtMobile());
        if (plant.getMedia() == null) plant.setMedia(new ArrayList<>());
        // Prepending keeps the in-memory list in the same order as imagesFragment.insert.
        // imagesFragment is set here because show() has run once plant is non-null.
        plant.getMedia().add(0, media);
        imagesFragment.insert(media);
        binding.imagePlaceholder.setVisibility(View.GONE);
        setResult(RESULT_OK);
        startUpload();
    }

    @Override
    public void onAddAreaClick() {
        if (plant == null) return;
        // Passes the current areas so the picker opens with them already selected.
        pickAreasFeature.setSelectedAreas(areas, "view_plant");
        runFeature(PickAreasFeature.class);
    }

    @Override
    public void onAreasSet(List<Area> areas) {
        DBManager db = DBManager.getInstance();
        // Replaces every link: clearing first means an empty selection leaves the plant with no
        // areas, and repeated areas are not carried over from before.
        db.clearPlantAreas(plant.getId());
        for (Area area : areas) {
            db.setPlantArea(plant.getId(), area.getId());
        }
        db.setUpdatedAtMobile("Plant", plant.getId(), System.currentTimeMillis() / 1000L);
        startUpload();
        setResult(RESULT_OK);
        load();
    }

    @Override
    public void onAddEventClick() {
        if (plant == null) return;
        startActivityForResult(new Intent(this, EditEventActivity.class).putExtra("EXTRA_PLANT", plant), REQUEST_EDIT);
    }

    @Override
    public void onAreaClick(Area area) {
        startActivity(new Intent(this, ViewAreaActivity.class)
                .putExtra("EXTRA_USER_ID", userId)
                .putExtra("EXTRA_ID", isMyProfile ? area.getId() : area.getServerId()));
    }

    @Override
    public void onEventClick(Event event) {
        startActivity(ViewEventActivity.getIntent(userId, isMyProfile ? event.getId() : event.getServerId()));
    }

    @Override
    public void onFavoritePhotoChanged(@Nullable Media previousFavorite, @Nullable Media newFavorite) {
        long now = System.currentTimeMillis() / 1000L;
        // Both photos are rewritten with the same timestamp: the new favorite gets true and the
        // old one false. If both are the same object, it ends up true. A null on either side is
        // skipped.
        for (Media media : new Media[]{previousFavorite, newFavorite}) {
            if (media == null) continue;
            media.setFavorite(media == newFavorite);
            media.setUpdatedAtMobile(now);
            DBManager.getInstance().updateMedia(media, true);
        }
        startUpload();
    }

    @Override
    public void onImageChanged(int index, Media media) {
        // The view model's current image is what onShareClick later puts into the shared text.
        viewModel.setMedia(media);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_plant_new;
    }

    @Override
    public PlantViewModel provideViewModel() {
        return new PlantViewModel(false, false, this);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext($InternalALPlugin.wrap(context));
    }
}
