/*
 * Lets the user choose one filter for the garden list, or a set of plant statuses, inside a
 * full-height bottom sheet. FilterGardenViewModel drives the screen through the Listener
 * callbacks. onLoadData switches to a category and loads its items, either from DBManager or from
 * a fixed status list. The toolbar callbacks swap the close button between going back and
 * dismissing. onApply and onPlantStatusApply hand the result back. Results go to the
 * activity-scoped CommonDataMyGardenViewModel and to shared preferences. On the next open,
 * provideViewModel reads the GARDEN_PLANT_STATUS_FILTER flag to decide whether to restore the
 * saved status list or use the EXTRA_FILTER argument.
 */
package com.selvilia.gardenize.ui.activity.filtering;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.sydalio.android.$InternalALPlugin;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.PlantStatus;
import com.selvilia.gardenize.data.models.filtering.FilterItem;
import com.selvilia.gardenize.databinding.FragmentBottomSheetFilterGardenBinding;
import com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel;
import com.selvilia.gardenize.ui.fragment.BaseBottomSheetDialogFragment;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.SharedPreferencesUtils;
import com.selvilia.gardenize.viewmodels.filtering.FilterGardenViewModel;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FilterGardenBottomSheet extends BaseBottomSheetDialogFragment<FragmentBottomSheetFilterGardenBinding, FilterGardenViewModel>
        implements FilterGardenViewModel.Listener {
    private static String TAG = FilterGardenBottomSheet.class.getSimpleName();

    /**
     * Read in onCreateView and passed as the user id to every DBManager load and search query.
     */
    private long userId;
    private TextView toolbarTitleTV;
    /**
     * Assigned in setupToolbar; setClearFilterEnabled returns early while it is still null.
     */
    TextView clearFilterTV;
    /**
     * Scoped to the activity, so the garden screen observing myGardenFilterLD and
     * plantStatusFilterList sees the values set here.
     */
    private CommonDataMyGardenViewModel commonMyGardenVM;

    public FilterGardenBottomSheet() {
        // Required empty public constructor
    }

    @NonNull
    @Override
    public FilterGardenViewModel provideViewModel() {
        FilterGardenViewModel vm = new ViewModelProvider(this).get(FilterGardenViewModel.class);
        FilterItem filterItem = getArguments().getParcelable("EXTRA_FILTER");
        // True only after onPlantStatusApply; onApply and the clear action reset it to false, so
        // the argument path is used again.
        boolean fromPlantStatus = SharedPreferencesUtils.getPrefBoolean("GARDEN_PLANT_STATUS_FILTER");
        if(fromPlantStatus){
            List<FilterItem> pList = new ArrayList<>();
            String listString = SharedPreferencesUtils.getPrefString("SELECTED_PLANT_STATUS_FILTER", requireContext());
            Type type = new TypeToken<List<FilterItem>>() {
            }.getType();;
            // A missing preference falls back to the empty list; after a clear the stored value is
            // "[]", which also parses to an empty list.
            pList = (listString != null) ? new Gson().fromJson(listString, type) : pList;
            vm.inItPlantStatus(pList, this);
        } else {
            vm.init(filterItem, this);
        }
        return vm;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_bottom_sheet_filter_garden;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        userId = GardenizeApplication.getUserIdNew(requireContext());
        // Uses requireActivity() as owner so this instance is shared with the screen that opened
        // the sheet, unlike the fragment-scoped filter view model.
        commonMyGardenVM = new ViewModelProvider(requireActivity()).get(CommonDataMyGardenViewModel.class);
        // Runs after super.onCreateView because setupToolbar reads the binding and its view model.
        setupToolbar();

        initSearch();
        return v;
    }

    @SuppressLint("CheckResult")
    private void initSearch() {
        // Drops the first two text emissions so opening the sheet does not search. Trimmed terms
        // pass only after 600 ms without further typing, so "ro", "ros", "rose" typed quickly
        // yields one search for "rose".
        RxTextView.textChanges(getBinding().etSearch)
                .observeOn(AndroidSchedulers.mainThread())
                .skip(2)
                .map(CharSequence::toString)
                .map(String::trim)
                .debounce(600, TimeUnit.MILLISECONDS)
                .subscribe(searchTerm -> {
                    // A null type means the category list is showing, so there is nothing to
                    // search. PLANT_STATUS has no case and is never searched.
                    if(getBinding().getVm().getFilterType()==null)
                        return;
                    switch (getBinding().getVm().getFilterType()){
                        case PLANT:
                            searchPlants(searchTerm);
                            break;
                        case AREA:
                            searchAreas(searchTerm);
                            break;
                        case ACTIVITY_TYPE:
                            searchActivityTypes(searchTerm);
                            break;
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Detaches this fragment from the fragment-scoped view model so no callback reaches the
        // destroyed view.
        getBinding().getVm().setListener(null);
        super.onDestroyView();
    }

    @Override
    public void onLoadData(FilterItem.FilterType filterType) {
        Log.e(TAG, "onLoadData: " + filterType );
        switch (filterType){
            case PLANT:
                // Each category sets its toolbar title, then loads its full list with
                // assignToBinding true.
                $InternalALPlugin.setText(toolbarTitleTV, R.string.filter_plants);
                loadPlants(true);
                break;
            case AREA:
                $InternalALPlugin.setText(toolbarTitleTV, R.string.filter_areas);
                loadAreas(true);
                break;
            case ACTIVITY_TYPE:
                $InternalALPlugin.setText(toolbarTitleTV, R.string.filter_activities);
                loadActivityTypes(true);
                break;
            case PLANT_STATUS:
                $InternalALPlugin.setText(toolbarTitleTV, R.string.plant_status);
                loadPlantStatus();
                break;
        }
    }

    @Override
    public void setFilterItemsToolbar() {
        // Used while a category's items are shown. Back restores the category adapter and the
        // generic filter title without dismissing.
        ImageButton closeBtn = getBinding().toolbarLayout.getRoot().findViewById(R.id.iv_toolbar_close);
        closeBtn.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back));
        closeBtn.setOnClickListener(v->{
            getBinding().getVm().setDefaultAdapter();
            toolbarTitleTV.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.filter));
        });
    }

    @Override
    public void setCategoryToolbar() {
        ImageButton closeBtn = getBinding().toolbarLayout.getRoot().findViewById(R.id.iv_toolbar_close);
        closeBtn.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_24));
        // At the category level the button closes the whole sheet.
        closeBtn.setOnClickListener(v->dismiss());
    }

    @Override
    public void setClearFilterEnabled(boolean isEnabled) {
        if(clearFilterTV==null)
            return;
        clearFilterTV.setEnabled(isEnabled);
        // Plant status allows several selections, so the label counts the selected ids; every
        // other type holds a single filter item and always shows 1. Example: two statuses selected
        // gives the clear text followed by " (2)", while disabled shows no count and half alpha.
        int selectedItemsCount = getBinding().getVm().getFilterType()== FilterItem.FilterType.PLANT_STATUS ? getBinding().getVm().adapter.get().getIds().size() : 1;
        clearFilterTV.setText($InternalALPlugin.getStringNoDefaultValue(getResources(), R.string.filter_clear)+(isEnabled ? " ("+selectedItemsCount+")" : ""));
        clearFilterTV.setAlpha(isEnabled ? 1f : 0.5f);
    }

    @Override
    public void onApply(FilterItem filterItem) {
        // Publishes the single filter, turns the plant-status flag off, and stores the filter as
        // JSON under GARDEN_FILTER, or null when the filter is null.
        commonMyGardenVM.myGardenFilterLD.setValue(filterItem);
        SharedPreferencesUtils.putPrefBoolean("GARDEN_PLANT_STATUS_FILTER", false);
        String gson = filterItem != null ? GardenizeApplication.getContext().getGson().toJson(filterItem) : null;
        SharedPreferencesUtils.putPrefString("GARDEN_FILTER", gson, requireContext());
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog!=null) {
            // design_bottom_sheet is the Material dialog's sheet container; MATCH_PARENT makes it
            // fill the screen height.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View view = getView();
        // Posted so the view has been measured; a peek height equal to the measured height makes
        // the sheet open showing all of its content.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());
        });
    }

    private void setupToolbar() {
        View toolbar = getBinding().getRoot().findViewById(R.id.toolbar_layout);
        toolbarTitleTV = toolbar.findViewById(R.id.tv_toolbar_title);
        toolbarTitleTV.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.filter));
        clearFilterTV = toolbar.findViewById(R.id.tv_toolbar_text_end);
        // The clear action starts enabled only when the view model already holds a filter item.
        setClearFilterEnabled(getBinding().getVm().getFilterItem()!=null);
        ImageButton closeBtn = toolbar.findViewById(R.id.iv_toolbar_close);

        closeBtn.setOnClickListener(v->dismiss());
        // Clearing logs an analytics event and stores an empty status list as "[]". It resets the
        // plant-status flag and sends a null EXTRA_FILTER fragment result. It also empties both
        // shared LiveData values before dismissing.
        clearFilterTV.setOnClickListener(v->{
            FirebaseAnalytics.getInstance(GardenizeApplication.getContext()).logEvent("mygarden_filter_click_emptyfilter",new Bundle());
            List<FilterItem> pList = new ArrayList<>();
            String json = new Gson().toJson(pList);
            SharedPreferencesUtils.putPrefString("SELECTED_PLANT_STATUS_FILTER", json, requireContext());
            SharedPreferencesUtils.putPrefBoolean("GARDEN_PLANT_STATUS_FILTER", false);
            getParentFragmentManager().setFragmentResult("EXTRA_FILTER", null);
            commonMyGardenVM.myGardenFilterLD.setValue(null);
            commonMyGardenVM.plantStatusFilterList.setValue(new ArrayList<>());
            dismiss();
        });
    }

    /**
     * assignToBinding is passed through unchanged to setAdapterItems: true when a category is
     * opened, false when a search is reset.
     */
    private void loadPlants(boolean assignToBinding) {
        // The query runs on the io scheduler and results are delivered on the main thread. The
        // subscription is registered through addSubscription, and a failure is only logged.
        addSubscription(DBManager.getInstance().getPlantsWithMedia("filter", userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plants -> getBinding().getVm().setAdapterItems(assignToBinding, plants),
                e -> Log.e(TAG, e.getMessage(), e)));
    }

    private void loadAreas(boolean assignToBinding) {
        addSubscription(DBManager.getInstance().getAreasWithMedia("filter", userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(areas -> getBinding().getVm().setAdapterItems(assignToBinding, areas),
                        e -> Log.e(TAG, e.getMessage(), e)));
    }

    private void loadActivityTypes(boolean assignToBinding) {
        addSubscription(DBManager.getInstance().getActivityTypes("filter", userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activityType -> getBinding().getVm().setAdapterItems(assignToBinding, activityType),
                        e -> Log.e(TAG, e.getMessage(), e)));
    }

    /**
     * Statuses are built locally with ids 0, 1 and 2 for present, future and archived, with no
     * database query.
     */
    private void loadPlantStatus() {
        List<PlantStatus> statusList = new ArrayList<>();
        statusList.add(new PlantStatus(0, $InternalALPlugin.getStringNoDefaultValue(requireContext(), R.string.plant_status_present)));
        statusList.add(new PlantStatus(1, $InternalALPlugin.getStringNoDefaultValue(requireContext(), R.string.plant_status_future)));
        statusList.add(new PlantStatus(2, $InternalALPlugin.getStringNoDefaultValue(requireContext(), R.string.plant_status_archived)));

        getBinding().getVm().setAdapterItems(true, statusList);
    }

    private void searchPlants(String searchTerm) {
        // An empty or whitespace-only term has already been trimmed to "", so the full category
        // list is reloaded with assignToBinding false.
        if(searchTerm==null||searchTerm.isEmpty()) {loadPlants(false); return; }
        // Matches are passed with assignToBinding false, like the reset path, so search results
        // always use the non-initial mode.
        addSubscription(DBManager.getInstance().searchForPlantsWithMedia(searchTerm, null, userId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plants -> getBinding().getVm().setAdapterItems(false, plants),
                        e -> Log.e(TAG, e.getMessage(), e)));
    }

    private void searchAreas(String searchTerm) {
        // Same pattern as searchPlants: an empty term reloads all areas, otherwise it queries
        // areas matching the term.
        if(searchTerm==null||searchTerm.isEmpty()) {loadAreas(false); return; }
        addSubscription(DBManager.getInstance().searchForAreaWithMedia(searchTerm, null, userId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(areas -> getBinding().getVm().setAdapterItems(false, areas),
                        e -> Log.e(TAG, e.getMessage(), e)));
    }

    private void searchActivityTypes(String searchTerm) {
        // Same pattern for activity types: an empty term reloads the full list.
        if(searchTerm==null||searchTerm.isEmpty()) {loadActivityTypes(false); return; }
        addSubscription(DBManager.getInstance().searchForActivityType(searchTerm, null, userId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activityTypes -> getBinding().getVm().setAdapterItems(false, activityTypes),
                        e -> Log.e(TAG, e.getMessage(), e)));
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the superclass behaviour.
        super.onResume();
    }

    @Override
    public void onPlantStatusApply(List<FilterItem> list) {
        // The whole list is saved as JSON so provideViewModel can restore the selection on the
        // next open.
        Gson gson = new Gson();
        String json = gson.toJson(list);
        // Only the first status is written to GARDEN_FILTER. With an empty list that key keeps its
        // previous value, while the flag is still set to true and "[]" is stored.
        if(!list.isEmpty()) {
            String gsonItem = GardenizeApplication.getContext().getGson().toJson(list.get(0));
            SharedPreferencesUtils.putPrefString("GARDEN_FILTER", gsonItem, requireContext());
        }
        SharedPreferencesUtils.putPrefBoolean("GARDEN_PLANT_STATUS_FILTER", true);
        SharedPreferencesUtils.putPrefString("SELECTED_PLANT_STATUS_FILTER", json, requireContext());
        // Publishes the full selection to the garden screen before the sheet closes.
        commonMyGardenVM.plantStatusFilterList.setValue(list);
        dismiss();
    }
}
