/*
 * Edits one plant held in the view model's plant field, or, in database mode, shows only a search
 * field over a paged plant list. Taps in the form arrive through the view model's listener and
 * change that shared plant in place. Picker features, dialogs and the gallery fragment send their
 * results back through the listener methods below. Each change sets the changed flag, and a change
 * made inside the plant also calls notifyChange. Saving first validates the name, then runs
 * savePlant on the io thread, starts an upload, returns the plant id as the result and finishes.
 */
package com.selvilia.gardenize.ui.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.KeyValueItem;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.PlantType;
import com.selvilia.gardenize.databinding.ActivityEditPlantBinding;
import com.selvilia.gardenize.syncronization.SyncConstants;
import com.selvilia.gardenize.syncronization.SyncUtil;
import com.selvilia.gardenize.ui.adapter.FragmentSearchAdapter;
import com.selvilia.gardenize.ui.adapter.ViewPagerFragmentAdapter;
import com.selvilia.gardenize.ui.dialog.BottomSheetEditDialog;
import com.selvilia.gardenize.ui.dialog.ColorPickerDialog;
import com.selvilia.gardenize.ui.dialog.MonthPickerDialog;
import com.selvilia.gardenize.ui.dialog.PromptDialog;
import com.selvilia.gardenize.ui.dialog.SingleSelectionPickerDialog;
import com.selvilia.gardenize.ui.fragment.EditPlantAdvancedFragment;
import com.selvilia.gardenize.ui.fragment.EditPlantBasicFragment;
import com.selvilia.gardenize.ui.fragment.ImagesFragment;
import com.selvilia.gardenize.ui.fragment.PremiumFragment;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.ValuesUtils;
import com.selvilia.gardenize.ui.views.DrawImageView;
import com.selvilia.gardenize.util.features.DrawPhotoFeature;
import com.selvilia.gardenize.util.features.PickAreasFeature;
import com.selvilia.gardenize.util.features.PickEventsFeature;
import com.selvilia.gardenize.util.features.PickImageFeature;
import com.selvilia.gardenize.util.features.PickPlantTypeFeature;
import com.selvilia.gardenize.util.features.RotatePhotoFeature;
import com.selvilia.gardenize.viewmodels.EditPlantViewModel;
import com.sydalio.android.$InternalALPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Creates or edits a plant (EXTRA_PLANT, a new plant when absent) on two pages, basic and advanced,
 * with its photos above them; saving writes the local database and starts an upload.
 * With EXTRA_PLANT_DATABASE the screen is the plant database instead: started for a result (from
 * the plant form) it offers the global plants, one of which is copied back as EXTRA_PLANT;
 * otherwise it searches my plants and the global plants, several of which can be added at once.
 */
public class EditPlantActivity extends BaseMVVMActivity<ActivityEditPlantBinding, EditPlantViewModel>
        implements EditPlantViewModel.Listener,
        PickPlantTypeFeature.OnPlantTypeSetListener,
        PickAreasFeature.OnAreasSetListener,
        PickEventsFeature.OnEventsSetListener,
        RotatePhotoFeature.OnPhotoRotatedListener,
        DrawPhotoFeature.OnPhotoDrawListener,
        ImagesFragment.OnImageChangedListener,
        ImagesFragment.OnFavoriteClickListener {

    private static final String TAG = EditPlantActivity.class.getSimpleName();
    /**
     * Starts this same activity in database mode from addFromGlobalDatabase, and onActivityResult
     * uses it to recognise that result.
     */
    private static final int REQUEST_PLANT_DATABASE = 8201;

    /**
     * Created again on each showImages call; photo edits update it so the gallery shows them
     * without a reload.
     */
    private ImagesFragment imagesFragment;
    /**
     * The picker features are kept in fields so their current selection can be set just before
     * runFeature looks them up by class.
     */
    private PickPlantTypeFeature pickPlantTypeFeature;
    private PickAreasFeature pickAreasFeature;
    private PickEventsFeature pickEventsFeature;
    private RotatePhotoFeature rotatePhotoFeature;
    private DrawPhotoFeature drawPhotoFeature;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Database mode returns here, so none of the features, pages or plant data below are set
        // up in that mode.
        if (getIntent().getBooleanExtra("EXTRA_PLANT_DATABASE", false)) {
            showPlantDatabase();
            return;
        }

        setSupportActionBar(binding.toolbarLayout.toolbar);
        setTitle("");
        binding.toolbarLayout.tvToolbarTitle.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.edit_plant));
        binding.toolbarLayout.ivToolbarBack.setOnClickListener(v -> onBackPressed());

        // Features must be registered before any runFeature call can find them by class.
        registerFeature(new PickImageFeature(this, viewModel));
        pickPlantTypeFeature = new PickPlantTypeFeature(this, this);
        registerFeature(pickPlantTypeFeature);
        pickAreasFeature = new PickAreasFeature(this, this);
        registerFeature(pickAreasFeature);
        pickEventsFeature = new PickEventsFeature(this, this);
        registerFeature(pickEventsFeature);
        rotatePhotoFeature = new RotatePhotoFeature(this, this);
        registerFeature(rotatePhotoFeature);
        drawPhotoFeature = new DrawPhotoFeature(this, this);
        registerFeature(drawPhotoFeature);

        Plant plant = getIntent().getParcelableExtra("EXTRA_PLANT");
        // Read before setData, so it is true only the first time this view model is filled. After
        // the activity is recreated, the retained view model keeps the user's areas, events and
        // edits, and the relation loading and EXTRA_AREA below are not applied over them again.
        boolean firstCreate = !viewModel.isInitialised();
        viewModel.setData(this, plant, this);
        // An id of zero or below means the plant has no local row yet, and savePlant will insert
        // it.
        viewModel.isNewPlant.set(viewModel.plant.get().getId() <= 0);
        viewModel.setAddFromGlobalDatabase();
        // Status 1 means to be planted. onToBePlantedClick toggles it, and onArchiveClick sets
        // status 2.
        viewModel.toBePlanted.set(viewModel.plant.get().getPlantStatus() == 1);
        viewModel.refreshUi();
        if (firstCreate) {
            viewModel.setInitialised(true);
            loadRelations(viewModel.plant.get());
            Area area = getIntent().getParcelableExtra("EXTRA_AREA");
            // The area passed by the caller becomes the only selected area.
            if (area != null) viewModel.setAreas(new ArrayList<>(Arrays.asList(area)));
        }

        long userId = GardenizeApplication.getUserIdNew(this);
        // Settings are read on the io thread and handed to the view model on the main thread. A
        // failure is only logged, and the form still opens.
        manageSubscription(DBManager.getInstance().getUserSettings("edit-plant", userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel::setSettings, e -> Log.e(TAG, e.getMessage(), e)));

        ArrayList<androidx.fragment.app.Fragment> pages = new ArrayList<>();
        pages.add(EditPlantBasicFragment.newInstance());
        pages.add(EditPlantAdvancedFragment.newInstance());
        // Page 0 is the basic fragment and page 1 the advanced one, and the tab titles below
        // follow those positions.
        binding.vpEidtPlant.setAdapter(new ViewPagerFragmentAdapter(this, pages));
        new TabLayoutMediator(binding.tlEditPlant, binding.vpEidtPlant, (tab, position) ->
                tab.setText($InternalALPlugin.getStringNoDefaultValue(this,
                        position == 0 ? R.string.plant_tab_name_1 : R.string.plant_tab_name_2))).attach();

        // Uses the view model's plant, so after recreation the gallery also shows photos added
        // before it.
        showImages(viewModel.plant.get().getMedia());
    }

    /**
     * An existing plant shows the areas and events it is linked to.
     */
    private void loadRelations(Plant plant) {
        // A new plant has no link rows yet, so there is nothing to load.
        if (plant.getId() <= 0) return;
        // first() takes only the first emission, so later database changes cannot overwrite areas
        // the user has picked since.
        manageSubscription(DBManager.getInstance().getPlantAreas("edit-plant", plant.getId())
                .first()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(areas -> {
                    // The id lists are emptied before setAreas, the same order onAreasSet uses.
                    // savePlant later links exactly the ids in these lists.
                    viewModel.plant.get().setAreaIds(new ArrayList<>());
                    viewModel.plant.get().setAreaServerIds(new ArrayList<>());
                    viewModel.setAreas(areas);
                }, e -> Log.e(TAG, e.getMessage(), e)));
        manageSubscription(DBManager.getInstance().getPlantEvents("edit-plant", plant.getId())
                .first()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(events -> {
                    viewModel.plant.get().setEventIds(new ArrayList<>());
                    viewModel.plant.get().setEventServerIds(new ArrayList<>());
                    viewModel.setEvents(events);
                }, e -> Log.e(TAG, e.getMessage(), e)));
    }

    private void showImages(List<Media> media) {
        // A null list shows an empty gallery rather than passing null to the fragment.
        imagesFragment = ImagesFragment.newInstance(media != null ? media : new ArrayList<>(), true,
                this, this, null, false);
        // commitNow attaches the fragment at once, so calls such as insert or updateCurrentImage
        // that follow find it in place.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.images_content, imagesFragment)
                .commitNow();
        // The placeholder shows only when the plant has no photos, whether the list is null or
        // empty.
        binding.ivPlaceholder.setVisibility(media != null && !media.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The plant database: a page of my plants and one of the global plants, or only the global
     * plants when a plant is to be copied into the form that asked for it.
     */
    private void showPlantDatabase() {
        // getCallingActivity is non-null only when the screen was started for a result, as
        // addFromGlobalDatabase does. A plain startActivity leaves it null and gives the search
        // mode.
        boolean copyIntoForm = getCallingActivity() != null;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        AppCompatEditText search = new AppCompatEditText(this);
        search.setHint($InternalALPlugin.getStringNoDefaultValue(this, R.string.plant_name));
        TabLayout tabs = new TabLayout(this);
        ViewPager pager = new ViewPager(this);
        // A ViewPager that hosts fragments needs a view id, and one built in code has none until
        // it is given one.
        pager.setId(View.generateViewId());
        root.addView(search);
        root.addView(tabs);
        // A height of 0 with weight 1 makes the pager fill all the space below the search field
        // and the tabs.
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        setTitle($InternalALPlugin.getStringNoDefaultValue(this, R.string.txt_all_plants));

        FragmentSearchAdapter adapter = new FragmentSearchAdapter(getSupportFragmentManager(), copyIntoForm);
        pager.setAdapter(adapter);
        tabs.setupWithViewPager(pager);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit passes the whole text as the query, so clearing the field passes an
                // empty string.
                adapter.setQuery(s.toString());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the plant database result is handled here. Every other request code goes to the
        // superclass.
        if (requestCode == REQUEST_PLANT_DATABASE) {
            Plant plant = data != null ? data.getParcelableExtra("EXTRA_PLANT") : null;
            // A cancelled result, or one without a plant, leaves the form as it was.
            if (resultCode == RESULT_OK && plant != null) {
                viewModel.addPlantFromGlobaldb(plant);
                viewModel.setIsAddedFromGlobalPlant(true);
                viewModel.refreshUi();
                // Rebuilds the gallery with the copied plant's photos, replacing the earlier
                // fragment.
                showImages(plant.getMedia());
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //region EditPlantViewModel.Listener
    @Override
    public void addFromGlobalDatabase() {
        // Opens this activity in database mode. Because it is started for a result, it offers the
        // global plants and returns one as EXTRA_PLANT.
        startActivityForResult(new Intent(this, EditPlantActivity.class).putExtra("EXTRA_PLANT_DATABASE", true),
                REQUEST_PLANT_DATABASE);
    }

    @Override
    public void onAddPhoto() {
        Plant plant = viewModel.plant.get();
        // The tier limit counts the photos already on the plant. With a limit of 5, a fifth photo
        // may still be added at 4 photos, but at 5 photos the premium screen opens instead. A null
        // media list never hits the limit.
        if (plant.getMedia() != null
                && GardenizeApplication.getContext().getCurrentSubscriptionTier().getImagesPerPlant() <= plant.getMedia().size()) {
            openPremiumView(PremiumFragment.Mode.UPGRADE_TO_ADD_MORE_PHOTOS);
            return;
        }
        runFeature(PickImageFeature.class);
    }

    @Override
    public void onArchiveClick() {
        Plant plant = viewModel.plant.get();
        // Archived plants (status 2) become present again.
        plant.setPlantStatus(plant.getPlantStatus() == 2 ? 0 : 2);
        viewModel.setChanged(true);
        // Archiving is saved at once, which also closes the screen. If the name is empty, the save
        // stops with the error, and the new status stays only in memory.
        onSaveClicked();
    }

    @Override
    public void onAreaClick() {
        List<Area> areas = viewModel.areas.get();
        // The current selection is passed in so the picker opens with those areas checked. A null
        // list is passed as an empty one.
        pickAreasFeature.setSelectedAreas(areas != null ? areas : new ArrayList<>(), "edit_plant");
        runFeature(PickAreasFeature.class);
    }

    @Override
    public void onEventClick() {
        List<Event> events = viewModel.events.get();
        pickEventsFeature.setSelectedEvents(events != null ? events : new ArrayList<>());
        runFeature(PickEventsFeature.class);
    }

    @Override
    public void onTypeClick() {
        // The plant's current type is preselected in the picker.
        pickPlantTypeFeature.setSelectedPlantTypeId(viewModel.plant.get().getPlantTypeId());
        runFeature(PickPlantTypeFeature.class);
    }

    @Override
    public void onBloomingTimeClick() {
        Plant plant = viewModel.plant.get();
        showMonthPicker(null, plant.getBloomingTime(), months -> plant.setBloomingTime(months));
    }

    @Override
    public void onHarvestTimeClick() {
        Plant plant = viewModel.plant.get();
        showMonthPicker(null, plant.getHarvestTime(), months -> plant.setHarvestTime(months));
    }

    @Override
    public void onSeedingTimeClick() {
        Plant plant = viewModel.plant.get();
        showMonthPicker($InternalALPlugin.getStringNoDefaultValue(this, R.string.seeding), plant.getSeedingTime(), months -> plant.setSeedingTime(months));
    }

    @Override
    public void onTrimmingTimeClick() {
        Plant plant = viewModel.plant.get();
        showMonthPicker($InternalALPlugin.getStringNoDefaultValue(this, R.string.trimming), plant.getTrimmingTime(), months -> plant.setTrimmingTime(months));
    }

    private interface MonthsSetter {
        void set(String months);
    }

    /**
     * Months are kept as their numbers joined by commas, for example "3,4,5".
     */
    private void showMonthPicker(String title, String months, MonthsSetter setter) {
        // The comma-separated string is split, so "3,4,5" gives the selection 3, 4 and 5. A null
        // or empty string gives an empty selection.
        List<String> selected = months == null || months.isEmpty()
                ? new ArrayList<>() : new ArrayList<>(Arrays.asList(months.split(",")));
        MonthPickerDialog.newInstance(title, selected, monthNumbers -> {
            // An empty choice is stored as null rather than an empty string. notifyChange is
            // needed because the setter changes the plant in place without calling set on the
            // field.
            setter.set(monthNumbers.isEmpty() ? null : String.join(",", monthNumbers));
            viewModel.setChanged(true);
            viewModel.plant.notifyChange();
        }).show(getSupportFragmentManager(), MonthPickerDialog.class.getSimpleName());
    }

    @Override
    public void onColorClick() {
        // The dialog starts at the current color index and hands the chosen position to setColor.
        ColorPickerDialog.newInstance(viewModel.colorIndex.get(), position -> viewModel.setColor(position))
                .show(getSupportFragmentManager(), ColorPickerDialog.class.getSimpleName());
    }

    @Override
    public void onLightClick() {
        showSingleSelection(null, ValuesUtils.getLights(this), viewModel.selectedLight.get(),
                selected -> viewModel.setLight(selected));
    }

    @Override
    public void onPhClick() {
        showSingleSelection(null, ValuesUtils.getPhs(this), viewModel.selectedPh.get(),
                selected -> viewModel.setPh(selected));
    }

    @Override
    public void onSoilClick() {
        showSingleSelection(null, ValuesUtils.getSoils(this), viewModel.selectedSoil.get(),
                selected -> viewModel.setSoil(selected));
    }

    @Override
    public void onWaterClick() {
        showSingleSelection($InternalALPlugin.getStringNoDefaultValue(this, R.string.watering), ValuesUtils.getAmountsOfWater(this), viewModel.selectedWater.get(),
                selected -> viewModel.setWater(selected));
    }

    private interface ItemSetter {
        void set(KeyValueItem item);
    }

    /**
     * Preselects the item whose key equals the current item's key, and the last match wins. With
     * no current value, or no match, selected stays -1 and nothing is preselected. For example, a
     * current key found at index 2 opens the dialog with item 2 selected.
     */
    private void showSingleSelection(String title, KeyValueItem[] values, KeyValueItem current, ItemSetter setter) {
        ArrayList<KeyValueItem> items = new ArrayList<>(Arrays.asList(values));
        int selected = -1;
        for (int i = 0; i < items.size(); i++) {
            if (current != null && items.get(i).getKey() != null && items.get(i).getKey().equals(current.getKey())) {
                selected = i;
            }
        }
        SingleSelectionPickerDialog.newInstance(title, items, selected,
                (SingleSelectionPickerDialog.OnSelectedListener) chosen -> setter.set(chosen.isEmpty() ? null : chosen.get(0)))
                .show(getSupportFragmentManager(), SingleSelectionPickerDialog.TAG);
    }

    @Override
    public void onPlantDateClick() {
        Plant plant = viewModel.plant.get();
        // The plant date is kept in milliseconds, the same unit the picker returns.
        showDatePicker(plant.getDate(), millis -> {
            plant.setDate(millis);
            viewModel.setChanged(true);
            viewModel.plant.notifyChange();
        });
    }

    @Override
    public void onPhotoDateClick() {
        Media media = viewModel.image.get();
        if (media == null) return;
        // Photo dates are kept in seconds, so they are multiplied for the picker and divided back
        // afterwards. For example, 86400 seconds opens the picker at 86 400 000 ms, and the picked
        // value is stored divided by 1000.
        showDatePicker(media.getDate() * 1000L, millis -> {
            media.setDate(millis / 1000L);
            media.setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
            // The gallery gets the same value in seconds that was stored on the photo.
            imagesFragment.updateCurrentImageDate(millis / 1000L);
            viewModel.setChanged(true);
        });
    }

    interface DateSetter {
        void set(long millis);
    }

    private void showDatePicker(Long millis, DateSetter setter) {
        Calendar calendar = Calendar.getInstance();
        // A null or non-positive date opens the picker on today.
        if (millis != null && millis > 0) calendar.setTimeInMillis(millis);
        new DatePickerDialog(this, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // set(year, month, day) keeps the time of day from getInstance, so the result is the
            // picked day at the current clock time. The dialog's month is zero-based, as Calendar
            // expects.
            picked.set(year, month, day);
            setter.set(picked.getTimeInMillis());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onToBePlantedClick() {
        // On the free tier the status cannot be changed, and the premium screen opens instead.
        if (GardenizeApplication.getContext().getCurrentSubscriptionTier() == com.selvilia.gardenize.data.models.TierType.FREE) {
            openPremiumView(PremiumFragment.Mode.UPGRADE_FOR_PLANT_STATUS);
            return;
        }
        Plant plant = viewModel.plant.get();
        // Status 1 becomes 0, and any other status, including the archived 2, becomes 1.
        boolean toBePlanted = plant.getPlantStatus() != 1;
        plant.setPlantStatus(toBePlanted ? 1 : 0);
        viewModel.toBePlanted.set(toBePlanted);
        viewModel.setChanged(true);
    }

    @Override
    public void onEditClicked() {
        new BottomSheetEditDialog(new BottomSheetEditDialog.Listener() {
            @Override
            public void onEditInfoClick() {
                editPhotoInfo();
            }

            @Override
            public void onEditPhotoClick() {
                Media media = viewModel.image.get();
                if (media == null) return;
                rotatePhotoFeature.setPhotoPath(media.getPathOrUrl());
                runFeature(RotatePhotoFeature.class);
            }

            @Override
            public void onDeletePhotoClick() {
                Media media = viewModel.image.get();
                if (media == null) return;
                // The photo is flagged and stamped, then dropped from the plant's list so
                // savePlant no longer writes or links it. A photo with a row is marked deleted in
                // the database right away, before any save. A photo without an id is only dropped.
                media.setDeleted(true);
                media.setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
                viewModel.plant.get().getMedia().remove(media);
                if (media.getId() > 0) DBManager.getInstance().markDeleted("Media", media.getId());
                imagesFragment.remove(media);
                boolean hasMedia = !viewModel.plant.get().getMedia().isEmpty();
                viewModel.editPhotoVisibility.set(hasMedia);
                binding.ivPlaceholder.setVisibility(hasMedia ? View.GONE : View.VISIBLE);
                // The new current photo is read from the gallery after the removal, or cleared
                // when no photos remain.
                viewModel.image.set(hasMedia ? imagesFragment.getCurrentImage() : null);
                viewModel.setChanged(true);
            }

            @Override
            public void onCancelClick() {
            }
        }).show(getSupportFragmentManager(), BottomSheetEditDialog.class.getSimpleName());
    }

    /**
     * The photo's marks, their notes, its note and date; marking photos is for paid tiers.
     */
    private void editPhotoInfo() {
        Media media = viewModel.image.get();
        if (media == null) return;
        // Marking up photos needs a tier that allows drawing; otherwise the premium screen opens
        // and the feature does not run.
        if (!GardenizeApplication.getContext().getCurrentSubscriptionTier().isDrawingOnPictureAllowed()) {
            openPremiumView(PremiumFragment.Mode.UPGRADE_TO_MARK_UP_YOUR_PHOTOS);
            return;
        }
        // Only notes that are set go into the map, so a color is absent when its note is null.
        Map<DrawImageView.Color, String> notes = new HashMap<>();
        putNote(notes, DrawImageView.Color.BLACK, media.getNoteBlack());
        putNote(notes, DrawImageView.Color.BLUE, media.getNoteBlue());
        putNote(notes, DrawImageView.Color.GREEN, media.getNoteGreen());
        putNote(notes, DrawImageView.Color.ORANGE, media.getNoteOrange());
        putNote(notes, DrawImageView.Color.PINK, media.getNotePink());
        putNote(notes, DrawImageView.Color.RED, media.getNoteRed());
        putNote(notes, DrawImageView.Color.WHITE, media.getNoteWhite());
        putNote(notes, DrawImageView.Color.YELLOW, media.getNoteYellow());
        drawPhotoFeature.setPath(media.getPathOrUrl());
        drawPhotoFeature.setNotes(notes);
        drawPhotoFeature.setPhotoNote(media.getPhotoNote());
        drawPhotoFeature.setPhotoDate(media.getDate());
        runFeature(DrawPhotoFeature.class);
    }

    private static void putNote(Map<DrawImageView.Color, String> notes, DrawImageView.Color color, String note) {
        if (note != null) notes.put(color, note);
    }

    @Override
    public void onPhotoDraw(String path, Map<DrawImageView.Color, String> colorNotes, String photoNotes, Long photoDate) {
        Media media = viewModel.image.get();
        // Nothing changes when there is no current photo or no returned path.
        if (media == null || path == null) return;
        media.setPath(path);
        media.setDrawn(true);
        // A color that is missing from the returned map gives null, which clears that note on the
        // photo.
        media.setNoteBlack(colorNotes.get(DrawImageView.Color.BLACK));
        media.setNoteBlue(colorNotes.get(DrawImageView.Color.BLUE));
        media.setNoteGreen(colorNotes.get(DrawImageView.Color.GREEN));
        media.setNoteOrange(colorNotes.get(DrawImageView.Color.ORANGE));
        media.setNotePink(colorNotes.get(DrawImageView.Color.PINK));
        media.setNoteRed(colorNotes.get(DrawImageView.Color.RED));
        media.setNoteWhite(colorNotes.get(DrawImageView.Color.WHITE));
        media.setNoteYellow(colorNotes.get(DrawImageView.Color.YELLOW));
        media.setPhotoNote(photoNotes);
        // The date is replaced only by a positive value. Like getDate, it is in seconds.
        if (photoDate != null && photoDate > 0) media.setDate(photoDate);
        media.setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
        imagesFragment.updateCurrentImage(media);
        viewModel.setChanged(true);
    }

    @Override
    public void onDeletePlantClick() {
        Plant plant = viewModel.plant.get();
        // An unsaved plant has nothing to delete, so the screen only closes, without a prompt or a
        // result.
        if (plant.getId() <= 0) {
            finish();
            return;
        }
        PromptDialog.newInstance(null, $InternalALPlugin.getStringNoDefaultValue(this, R.string.delete_plant),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.no),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.yes), null, dialog -> {
                    // On confirmation, the plant row is marked deleted, an upload starts, and the
                    // caller gets EXTRA_DELETED.
                    DBManager.getInstance().markDeleted("Plant", plant.getId());
                    startUpload();
                    setResult(RESULT_OK, new Intent().putExtra("EXTRA_DELETED", true));
                    finish();
                }).show(getSupportFragmentManager(), "Delete plant prompt");
    }

    /**
     * A plant needs a name. The plant row is written first, so that its local id links its areas,
     * events and photos; then the upload starts.
     */
    @Override
    public void onSaveClicked() {
        Plant plant = viewModel.plant.get();
        // Names made only of whitespace count as empty and are rejected.
        if (plant.getName() == null || plant.getName().trim().isEmpty()) {
            binding.tilPlantName.setError($InternalALPlugin.getStringNoDefaultValue(this, R.string.error_field));
            showMessage(R.string.error_field);
            return;
        }
        binding.tilPlantName.setError(null);
        removeCurrentFocus();
        showProgress();
        // savePlant runs on the io thread. Success and failure both come back on the main thread
        // and dismiss the progress.
        manageSubscription(Observable.fromCallable(() -> savePlant(plant))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plantId -> {
                    dismissProgress();
                    viewModel.setChanged(false);
                    startUpload();
                    // Returns the local id, which for a new plant is the one just assigned by
                    // insertPlant.
                    setResult(RESULT_OK, new Intent().putExtra("EXTRA_PLANT_ID", plantId));
                    finish();
                }, e -> {
                    dismissProgress();
                    Log.e(TAG, e.getMessage(), e);
                    showMessage(R.string.something_went_wrong);
                }));
    }

    /**
     * Writes the plant row, replaces its area and event links, then inserts or updates each photo
     * and links the list. It does several database calls and is run off the main thread.
     */
    private long savePlant(Plant plant) {
        DBManager db = DBManager.getInstance();
        // Timestamps here are in seconds, the same unit used for the photo dates.
        plant.setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
        if (plant.getId() > 0) {
            db.updatePlant(plant, true);
        } else {
            // The new row id is stored on the plant, so the links below and any later save use it.
            plant.setId(db.insertPlant(plant));
        }
        // All links are cleared and rewritten from the id lists, so an area removed in the form is
        // unlinked and a duplicate link is not kept.
        db.clearPlantAreas(plant.getId());
        for (Long areaId : plant.getAreaIds()) {
            db.setPlantArea(plant.getId(), areaId);
        }
        db.clearPlantEvents(plant.getId());
        for (Long eventId : plant.getEventIds()) {
            db.setPlantEvent(plant.getId(), eventId);
        }
        if (plant.getMedia() != null) {
            for (Media media : plant.getMedia()) {
                // Each photo takes the plant's user id before it is written.
                media.setUserId(plant.getUserId());
                if (media.getId() > 0) {
                    db.updateMedia(media, true);
                } else {
                    media.setId(db.insertMedia(media));
                }
            }
            // Runs after the loop, so photos inserted there already carry their new ids.
            db.setPlantMedias(plant.getId(), plant.getMedia());
        }
        return plant.getId();
    }

    private void startUpload() {
        // With no connection no worker is started, and the changes stay only in the local
        // database.
        if (hasInternet()) {
            SyncUtil.INSTANCE.startSyncWorker(SyncConstants.ACTION_UPLOAD_ONLY, this);
        }
    }

    @Override
    public void resetScroll() {
        // Expands the app bar so the photos above the pages are shown again.
        binding.appBar.setExpanded(true);
    }

    @Override
    public void onMediaReceived(Media media) {
        Plant plant = viewModel.plant.get();
        if (plant.getMedia() == null) plant.setMedia(new ArrayList<>());
        media.setUserId(plant.getUserId());
        // A new photo goes to the front of the plant's list, and the placeholder is hidden because
        // there is now at least one photo.
        plant.getMedia().add(0, media);
        imagesFragment.insert(media);
        binding.ivPlaceholder.setVisibility(View.GONE);
        viewModel.editPhotoVisibility.set(true);
    }
    //endregion

    @Override
    public void onPlantTypeSet(PlantType plantType) {
        // A null type leaves the plant unchanged.
        if (plantType == null) return;
        Plant plant = viewModel.plant.get();
        plant.setPlantTypeId(plantType.getId());
        // The local id, the server id and the name are all copied, so the plant keeps both
        // references and shows the name without a lookup.
        plant.setPlantTypeServerId(plantType.getServerId());
        plant.setPlantTypeName(plantType.getName());
        viewModel.setChanged(true);
        viewModel.plant.notifyChange();
    }

    @Override
    public void onAreasSet(List<Area> areas) {
        Plant plant = viewModel.plant.get();
        // Reset before setAreas, as in loadRelations, so the saved links follow only the picked
        // areas.
        plant.setAreaIds(new ArrayList<>());
        plant.setAreaServerIds(new ArrayList<>());
        viewModel.setAreas(areas);
        viewModel.setChanged(true);
    }

    @Override
    public void onEventsSet(List<Event> events) {
        Plant plant = viewModel.plant.get();
        // Reset before setEvents, in the same way as the area ids.
        plant.setEventIds(new ArrayList<>());
        plant.setEventServerIds(new ArrayList<>());
        viewModel.setEvents(events);
        viewModel.setChanged(true);
    }

    @Override
    public void onPhotoRotated(String photo) {
        Media media = viewModel.image.get();
        // Nothing changes when there is no current photo or no rotated path.
        if (media == null || photo == null) return;
        media.setPath(photo);
        media.setUpdatedAtMobile(System.currentTimeMillis() / 1000L);
        imagesFragment.updateCurrentImage(media);
        viewModel.setChanged(true);
    }

    @Override
    public void onImageChanged(int index, Media media) {
        // Keeps the photo shown in the gallery as the current one, which the date, edit and delete
        // actions then act on.
        viewModel.image.set(media);
    }

    @Override
    public void onFavoritePhotoChanged(@Nullable Media previousFavorite, @Nullable Media newFavorite) {
        // Both photos get the same timestamp, and either side may be null when there was no
        // favorite before or there is none after.
        long now = System.currentTimeMillis() / 1000L;
        if (previousFavorite != null) {
            previousFavorite.setFavorite(false);
            previousFavorite.setUpdatedAtMobile(now);
        }
        if (newFavorite != null) {
            newFavorite.setFavorite(true);
            newFavorite.setUpdatedAtMobile(now);
        }
        viewModel.setChanged(true);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_edit_plant;
    }

    @Override
    public EditPlantViewModel provideViewModel() {
        // Shared with the two page fragments, which ask the activity's provider for it.
        return new ViewModelProvider(this).get(EditPlantViewModel.class);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext($InternalALPlugin.wrap(context));
    }
}
