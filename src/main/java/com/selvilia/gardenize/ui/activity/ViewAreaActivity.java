/*
 * Loads one area with its plants and events, plus the user settings when the area is my own, and
 * builds the screen from them. My own areas come from the local database, and another user's from
 * the API. show() fills the view model, sets up two tabs (information and events) and puts an
 * ImagesFragment over the photos. For the owner, edits, deletes and new photos are written to the
 * database first, and then an upload sync starts when there is internet. Each change also sets
 * RESULT_OK, so the screen that opened this one can tell something changed. Results from edit
 * screens reload everything, or close the screen after a deletion.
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
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.databinding.ActivityAreaNewBinding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.syncronization.SyncConstants;
import com.selvilia.gardenize.syncronization.SyncUtil;
import com.selvilia.gardenize.ui.adapter.ViewPagerFragmentAdapter;
import com.selvilia.gardenize.ui.dialog.BottomSheetViewsDialog;
import com.selvilia.gardenize.ui.dialog.PromptDialog;
import com.selvilia.gardenize.ui.fragment.AreaEventFragment;
import com.selvilia.gardenize.ui.fragment.AreaInformationFragment;
import com.selvilia.gardenize.ui.fragment.ImagesFragment;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.features.PickImageFeature;
import com.selvilia.gardenize.viewmodels.AreaViewModel;
import com.sydalio.android.$InternalALPlugin;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows one area (EXTRA_ID of the garden of EXTRA_USER_ID: the local id for my own areas, the
 * server id for another user's): its photos, an information page with its plants and a page of
 * its events. The owner edits, deletes and adds photos, plants and events.
 */
public class ViewAreaActivity extends BaseMVVMActivity<ActivityAreaNewBinding, AreaViewModel>
        implements MyGardenClickListener, ImagesFragment.OnImageChangedListener {

    private static final String TAG = ViewAreaActivity.class.getSimpleName();
    /**
     * Request code shared by the area, plant and event edit screens started from here, so any OK
     * result from them reloads the area.
     */
    private static final int REQUEST_EDIT = 8303;

    private long userId;
    private long areaId;
    private boolean isMyProfile;
    private Area area;
    private ImagesFragment imagesFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getLongExtra("EXTRA_USER_ID", GardenizeApplication.getUserIdNew(this));
        // The default -1 matches no area; show() then gets null and closes the screen.
        areaId = getIntent().getLongExtra("EXTRA_ID", -1);
        // Owner mode is true only when the intent's user is the signed-in user, including the case
        // where EXTRA_USER_ID is missing and the default is used.
        isMyProfile = userId == GardenizeApplication.getUserIdNew(this);
        viewModel.setMyProfile(isMyProfile);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        setTitle("");
        binding.toolbarLayout.ivToolbarBack.setOnClickListener(v -> finish());
        if (isMyProfile) { // the sheet of edit, archive and delete, also for an item without a photo
            binding.toolbarLayout.tvToolbarTextEnd.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.title_edit_area));
            binding.toolbarLayout.tvToolbarTextEnd.setOnClickListener(v -> viewModel.onInfoClick());
        }

        // Registered before load() so the add photo action can run it through runFeature.
        registerFeature(new PickImageFeature(this, viewModel));
        load();
    }

    private void load() {
        if (isMyProfile) {
            DBManager db = DBManager.getInstance();
            // first() takes one emission from each database stream, so zip emits exactly once with
            // all four results. Later database changes do not refresh the screen; only load()
            // does.
            manageSubscription(Observable.zip(
                            db.getAreaWithMedia("view-area", userId, areaId).first(),
                            db.getAreaPlants("view-area", areaId).first(),
                            db.getAreaEvents("view-area", areaId).first(),
                            db.getUserSettings("view-area", userId).first(),
                            (area, plants, events, settings) -> new Object[]{area, plants, events, settings})
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> show((Area) data[0], (List<Plant>) data[1], (List<Event>) data[2], (UserSettings) data[3]),
                            e -> {
                                Log.e(TAG, e.getMessage(), e);
                                // A local load error closes the screen.
                                finish();
                            }));
        } else {
            // Another user's area arrives as a single API item, and no settings are passed, so
            // show() gets null settings.
            manageSubscription(ApiManager.getInstance().getApiMethods()
                    .getArea(HeaderData.getAccessToken(), userId, areaId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(item -> show(item.getArea(), item.getPlants(), item.getEvents(), null),
                            e -> {
                                Log.e(TAG, e.getMessage(), e);
                                // A network error keeps the screen open and only shows a message.
                                showMessage(R.string.something_went_wrong);
                            }));
        }
    }

    /**
     * Runs again on every reload. It rebuilds the pager and replaces the images fragment instead
     * of updating them.
     */
    private void show(Area area, List<Plant> plants, List<Event> events, UserSettings settings) {
        // A missing area, for example one deleted elsewhere or an id of -1, closes the screen.
        if (area == null) {
            finish();
            return;
        }
        this.area = area;
        binding.toolbarLayout.tvToolbarTitle.setText(area.getName());
        viewModel.setData(settings, area, plants, events);

        // The first photo, or null when there are none, is passed to both tab pages.
        Media media = area.getMedia() != null && !area.getMedia().isEmpty() ? area.getMedia().get(0) : null;
        ArrayList<Fragment> pages = new ArrayList<>();
        pages.add(AreaInformationFragment.newInstance(settings, area, media, plants, events, isMyProfile, userId));
        pages.add(AreaEventFragment.newInstance(settings, area, media, plants, events, isMyProfile, userId));
        binding.viewPager.setAdapter(new ViewPagerFragmentAdapter(this, pages));
        // Position 0 gets the first tab name and any other position gets the second.
        new TabLayoutMediator(binding.tabLayout.tabLayoutRedesign, binding.viewPager, (tab, position) ->
                tab.setText($InternalALPlugin.getStringNoDefaultValue(this,
                        position == 0 ? R.string.area_tab_name_1 : R.string.area_tab_name_2))).attach();

        List<Media> images = area.getMedia() != null ? area.getMedia() : new ArrayList<>();
        imagesFragment = ImagesFragment.newInstance(images, false, null, this, null, false);
        // commitNow adds the fragment straight away, so imagesFragment is in place before
        // onMediaReceived calls insert on it.
        getSupportFragmentManager().beginTransaction().replace(R.id.images_content, imagesFragment).commitNow();
        binding.imagePlaceholder.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Both codes are handled the same way, except that the deleted flag closes the screen only
        // for REQUEST_EDIT. Any other OK result reloads. Results that are not OK are dropped.
        if (requestCode == REQUEST_EDIT || requestCode == 8301) {
            if (resultCode == RESULT_OK) {
                // Passed on so the opener knows this area changed, whether the screen closes or
                // reloads.
                setResult(RESULT_OK);
                if (data != null && data.getBooleanExtra("EXTRA_DELETED", false) && requestCode == REQUEST_EDIT) {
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
        // Without internet nothing is uploaded here; the change stays in the database.
        if (hasInternet()) {
            SyncUtil.INSTANCE.startSyncWorker(SyncConstants.ACTION_UPLOAD_ONLY, this);
        }
    }

    @Override
    public void onEditClick() {
        // Opening the editor needs a loaded area and ownership.
        if (area == null || !isMyProfile) return;
        startActivityForResult(new Intent(this, EditAreaActivity.class).putExtra("EXTRA_AREA", area), REQUEST_EDIT);
    }

    @Override
    public void onInfoClick() {
        if (area == null || !isMyProfile) return;
        // One-element array, so the anonymous listener can reach the dialog that is created only
        // after the listener is.
        BottomSheetViewsDialog[] dialog = new BottomSheetViewsDialog[1];
        dialog[0] = new BottomSheetViewsDialog(new BottomSheetViewsDialog.Listener() {
            @Override
            public void onEditClick() {
                dialog[0].dismiss();
                ViewAreaActivity.this.onEditClick();
            }

            @Override
            public void onCopyClick() {
                // Copy, archive and cancel only close the sheet.
                dialog[0].dismiss();
            }

            @Override
            public void onDeleteClick() {
                dialog[0].dismiss();
                ViewAreaActivity.this.onDeleteClick();
            }

            @Override
            public void onArchiveClick() {
                dialog[0].dismiss();
            }

            @Override
            public void onCancelClick() {
                dialog[0].dismiss();
            }
        }, "area");
        dialog[0].show(getSupportFragmentManager(), BottomSheetViewsDialog.class.getSimpleName());
    }

    @Override
    public void onDeleteClick() {
        // Unlike edit, this does not check ownership; the delete entry is reached through the
        // owner-only sheet.
        if (area == null) return;
        PromptDialog.newInstance(null, $InternalALPlugin.getStringNoDefaultValue(this, R.string.delete_area),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.no),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.yes), null, d -> {
                    // Only marks the row as deleted; the upload sync then passes the deletion on.
                    DBManager.getInstance().markDeleted("Area", area.getId());
                    startUpload();
                    setResult(RESULT_OK);
                    finish();
                }).show(getSupportFragmentManager(), "Delete area prompt");
    }

    @Override
    public void onShareClick() {
        if (area == null) return;
        // Shares the photo the image pager currently shows (set through onImageChanged): the name,
        // a space and that photo's URL. It falls back to the name alone when there is no photo or
        // it has no URL.
        Media media = viewModel.image.get();
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, media != null && media.getUrl() != null ? area.getName() + " " + media.getUrl() : area.getName());
        startActivity(Intent.createChooser(share, area.getName()));
    }

    @Override
    public void onAddPhoto() {
        runFeature(PickImageFeature.class);
    }

    /**
     * A photo added here is stored with the area at once.
     */
    @Override
    public void onMediaReceived(Media media, int position) {
        if (area == null) return;
        // The photo is owned by the area's user, not by the viewer.
        media.setUserId(area.getUserId());
        DBManager db = DBManager.getInstance();
        // Stores the new row and keeps its local id on the object before linking it.
        media.setId(db.insertMedia(media));
        List<Media> added = new ArrayList<>();
        added.add(media);
        // Links only the new photo to the area.
        db.setAreaMedias(area.getId(), added);
        // Stamp in whole seconds, marking the area as changed on the device.
        db.setUpdatedAtMobile("Area", area.getId(), System.currentTimeMillis() / 1000L);
        if (area.getMedia() == null) area.setMedia(new ArrayList<>());
        // Put first in the list, in step with imagesFragment.insert, so the cached area matches
        // what the pager shows.
        area.getMedia().add(0, media);
        imagesFragment.insert(media);
        binding.imagePlaceholder.setVisibility(View.GONE);
        setResult(RESULT_OK);
        startUpload();
    }

    @Override
    public void onAddPlantManually() {
        if (area == null) return;
        // Uses REQUEST_EDIT, so an OK result reloads and shows the new plant.
        startActivityForResult(new Intent(this, EditPlantActivity.class).putExtra("EXTRA_AREA", area), REQUEST_EDIT);
    }

    @Override
    public void onAddEventClick() {
        if (area == null) return;
        startActivityForResult(new Intent(this, EditEventActivity.class).putExtra("EXTRA_AREA", area), REQUEST_EDIT);
    }

    @Override
    public void onEventClick(Event event) {
        // Owner mode opens the event by local id, otherwise by server id, matching how
        // ViewEventActivity loads it.
        startActivity(ViewEventActivity.getIntent(userId, isMyProfile ? event.getId() : event.getServerId()));
    }

    @Override
    public void onImageChanged(int index, Media media) {
        viewModel.setMedia(media);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_area_new;
    }

    @Override
    public AreaViewModel provideViewModel() {
        return new AreaViewModel(false, false, this);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext($InternalALPlugin.wrap(context));
    }
}
