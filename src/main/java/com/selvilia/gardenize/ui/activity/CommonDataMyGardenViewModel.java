/*
 * Holds garden data in two roles. One instance per activity shares lists, counts, sorting, filter
 * and tab selection between screens through LiveData. Each tab's instance also owns a RecyclerView
 * adapter and the flags that bind the tab's views. Every tab keeps a full list and a search result
 * list side by side, and its adapter shows whichever was set last. The show, no-data and search
 * methods move each tab's flags together, so exactly one of empty state, loader, list or
 * no-results layout is on after each call.
 */
package com.selvilia.gardenize.ui.activity;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.EventsParentModel;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.data.models.filtering.FilterItem;
import com.selvilia.gardenize.data.models.sorting.SortingItem;
import com.selvilia.gardenize.ui.adapter.AreasAdapter;
import com.selvilia.gardenize.ui.adapter.EventsParentAdapter;
import com.selvilia.gardenize.ui.adapter.PlantsAdapter;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.SharedPreferencesUtils;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.ValuesUtils;
import com.selvilia.gardenize.viewmodels.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The garden data shared by the screens of one activity (taken with ViewModelProvider from the
 * activity): the user's plants, areas and events with their counts, the garden filter and
 * sorting, and the selected tabs. Each of the plants, areas and events tabs also builds its own
 * instance with a listener, which holds that tab's list, adapter and view states and forwards the
 * tab's clicks to the listener.
 */
public class CommonDataMyGardenViewModel extends BaseViewModel implements MyGardenClickListener {

    // Shared state
    public final ObservableBoolean isMyProfile = new ObservableBoolean(false);
    public long userId;
    /**
     * Read by retrieveSelectedFilter only when plant statuses are not filtering the garden.
     */
    public final MutableLiveData<FilterItem> myGardenFilterLD = new MutableLiveData<>();
    /**
     * While the plant status preference is on, its first item is the filter that
     * retrieveSelectedFilter returns.
     */
    public final MutableLiveData<List<FilterItem>> plantStatusFilterList = new MutableLiveData<>();
    /**
     * Receives a copy in setPlants, so observers never see later changes to the private plants
     * list.
     */
    public final MutableLiveData<List<Plant>> myPlantsLD = new MutableLiveData<>();
    /**
     * Gets a copy of the area list in setAreas, like myPlantsLD.
     */
    public final MutableLiveData<List<Area>> myAresLD = new MutableLiveData<>();
    public final MutableLiveData<List<Event>> eventList = new MutableLiveData<>();
    /**
     * Counts are set with setValue, so the setters must run on the main thread.
     */
    public final MutableLiveData<Integer> plantCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> areaCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> eventCount = new MutableLiveData<>();
    /**
     * Each stays null until a sorting is chosen; until then the getters read the saved preference
     * instead.
     */
    public final MutableLiveData<SortingItem> plantsSortingLD = new MutableLiveData<>();
    public final MutableLiveData<SortingItem> areasSortingLD = new MutableLiveData<>();
    public final MutableLiveData<SortingItem> eventsSortingLD = new MutableLiveData<>();
    /**
     * Menu id of the home screen tab to show.
     */
    public final MutableLiveData<Integer> homeTab = new MutableLiveData<>();
    public final MutableLiveData<Boolean> openChatTab = new MutableLiveData<>();
    public final MutableLiveData<Boolean> updateProfile = new MutableLiveData<>();
    /**
     * Private and exposed as read-only LiveData through getSelectedTab, so only setTab changes it.
     */
    private final MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
    private final MutableLiveData<Boolean> animatePlants = new MutableLiveData<>();
    /**
     * A plain int that nothing observes; it starts at 0.
     */
    private int selectedMyGardenTab;

    // Plants tab
    public final ObservableField<RecyclerView.LayoutManager> plantsLayoutManager = new ObservableField<>();
    public final ObservableField<PlantsAdapter> plantsAdapter = new ObservableField<>();
    /**
     * The empty-state flag; the state methods below set it true only in the no-data case.
     */
    public final ObservableField<Boolean> noPlants = new ObservableField<>(false);
    public final ObservableBoolean plantsSearchViewVisibility = new ObservableBoolean(true);
    public final ObservableBoolean plantsLoaderVisibility = new ObservableBoolean(false);
    public final ObservableBoolean plantsRecyclerViewVisibility = new ObservableBoolean(true);
    public final ObservableBoolean plantsLayoutNoDataVisibility = new ObservableBoolean(false);
    public final ObservableBoolean addAreaVisibility = new ObservableBoolean(false);
    /**
     * True selects the one-column list and false the two-column grid when setPlantsLayoutManager
     * builds a new layout manager and adapter.
     */
    public final ObservableBoolean isPlantListClicked = new ObservableBoolean(false);
    /**
     * plants holds the full list from setPlants and filteredPlants the last search result; the
     * adapter shows whichever of the two was set last.
     */
    private final List<Plant> plants = new ArrayList<>();
    private final List<Plant> filteredPlants = new ArrayList<>();

    // Areas tab
    public final ObservableField<RecyclerView.LayoutManager> areasLayoutManager = new ObservableField<>();
    public final ObservableField<AreasAdapter> areasAdapter = new ObservableField<>();
    public final ObservableField<Boolean> noAreas = new ObservableField<>(false);
    public final ObservableBoolean areasSearchViewVisibility = new ObservableBoolean(true);
    public final ObservableBoolean areasLoaderVisibility = new ObservableBoolean(false);
    public final ObservableBoolean areasRecyclerViewVisibility = new ObservableBoolean(true);
    public final ObservableBoolean areasLayoutNoDataVisibility = new ObservableBoolean(false);
    public final ObservableBoolean addEventVisibility = new ObservableBoolean(false);
    public final ObservableBoolean isAreaListClicked = new ObservableBoolean(false);
    /**
     * Read when a new AreasAdapter is built, so it must be set before setAreasLayoutManager for
     * the cards to use it.
     */
    public final ObservableBoolean imperial = new ObservableBoolean(false);
    private final List<Area> areas = new ArrayList<>();
    private final List<Area> filteredAreas = new ArrayList<>();

    // Events tab
    public final ObservableField<EventsParentAdapter> eventsParentAdapter = new ObservableField<>();
    public final ObservableBoolean noEvents = new ObservableBoolean(false);
    public final ObservableBoolean eventsSearchViewVisibility = new ObservableBoolean(true);
    public final ObservableBoolean eventsLoaderVisibility = new ObservableBoolean(false);
    /**
     * Unlike the plant and area lists, the event list starts hidden until showEventsData or
     * searchEventsShowData turns it on.
     */
    public final ObservableBoolean eventsRecyclerViewVisibility = new ObservableBoolean(false);
    public final ObservableBoolean eventsLayoutNoDataVisibility = new ObservableBoolean(false);
    /**
     * Day groups: parentEvents accumulates pages from setEventList, and filteredParentEvents
     * accumulates those from setSearchedParentEvents.
     */
    private final List<EventsParentModel> parentEvents = new ArrayList<>();
    private final List<EventsParentModel> filteredParentEvents = new ArrayList<>();

    /**
     * Null on the activity instance, which is why every forwarding method checks it.
     */
    private MyGardenClickListener listener;

    /**
     * The activity-scoped instance, which holds no adapters.
     */
    public CommonDataMyGardenViewModel() {
    }

    /**
     * A tab's instance: the lists start as two-column grids, and clicks go to the listener.
     */
    public CommonDataMyGardenViewModel(Context context, MyGardenClickListener listener) {
        // Each adapter gets this object as its click listener, so taps come back through the
        // overrides below and are passed on to listener.
        this.listener = listener;
        plantsLayoutManager.set(new GridLayoutManager(context, 2));
        // Plant cards start in grid mode to match the two-column layout set just above.
        plantsAdapter.set(new PlantsAdapter(false));
        plantsAdapter.get().setOnPlantClickListener(this);
        areasLayoutManager.set(new GridLayoutManager(context, 2));
        // Area cards start in grid mode with imperial off, whatever imperial later becomes, until
        // setAreasLayoutManager builds a new adapter.
        areasAdapter.set(new AreasAdapter(false, false));
        areasAdapter.get().setOnAreaClickListener(this);
        eventsParentAdapter.set(new EventsParentAdapter());
        eventsParentAdapter.get().setOnEventClickListener(this);
    }

    // region shared state

    public LiveData<Integer> getPlantCount() {
        return plantCount;
    }

    public void setPlantCount(int count) {
        plantCount.setValue(count);
    }

    public LiveData<Integer> getAreaCount() {
        return areaCount;
    }

    public void setAreaCount(int count) {
        areaCount.setValue(count);
    }

    public LiveData<Integer> getEventCount() {
        return eventCount;
    }

    public void setEventCount(int count) {
        eventCount.setValue(count);
    }

    public LiveData<Boolean> doAnimatePlants() {
        return animatePlants;
    }

    /**
     * Shows the home screen tab of the given menu id.
     */
    public void setHomeTab(int menuId) {
        homeTab.setValue(menuId);
    }

    /**
     * Selects a tab of the garden screen: 0 plants, 1 areas, 2 events.
     */
    public void setTab(int tab) {
        // setValue notifies active observers even when the same tab is already selected.
        selectedTab.setValue(tab);
    }

    public LiveData<Integer> getSelectedTab() {
        return selectedTab;
    }

    /**
     * Records the garden tab the user is on, which the sorting sheet works on.
     */
    public void setMyGardenTab(int tab) {
        selectedMyGardenTab = tab;
    }

    public int getSelectedMyGardenTab() {
        return selectedMyGardenTab;
    }

    /**
     * Publishes the events list as given; unlike setPlants, no copy is made.
     */
    public void setEvents(List<Event> events) {
        eventList.setValue(events);
    }

    public void setPlantsSorting(SortingItem item) {
        plantsSortingLD.setValue(item);
    }

    public void setAreasSorting(SortingItem item) {
        areasSortingLD.setValue(item);
    }

    public void setEventsSorting(SortingItem item) {
        eventsSortingLD.setValue(item);
    }

    /**
     * The sorting applied last, or else the one saved for plants.
     */
    public SortingItem getPlantsSorting() {
        return plantsSortingLD.getValue() != null ? plantsSortingLD.getValue() : savedSorting(0, "plantSortingSelected");
    }

    public SortingItem getAreasSorting() {
        return areasSortingLD.getValue() != null ? areasSortingLD.getValue() : savedSorting(1, "areaSortingSelected");
    }

    public SortingItem getEventsSorting() {
        return eventsSortingLD.getValue() != null ? eventsSortingLD.getValue() : savedSorting(2, "eventSortingSelected");
    }

    public SortingItem.SortingOption getPlantsSortingOption() {
        return getPlantsSorting().getSortingOption();
    }

    public SortingItem.SortingOption getAreasSortingOption() {
        return getAreasSorting().getSortingOption();
    }

    public SortingItem.SortingOption getEventsSortingOption() {
        return getEventsSorting().getSortingOption();
    }

    /**
     * The option saved under the key, or the first option when none is saved.
     */
    private SortingItem savedSorting(int tab, String key) {
        ArrayList<SortingItem> options = ValuesUtils.getSortingOptions(tab);
        // Example: with a saved id of 3 and options with ids 1, 3 and 5, the option with id 3 is
        // returned. A saved id that matches none yields the first option, and an empty option list
        // would make get(0) throw.
        int id = SharedPreferencesUtils.getPrefInt(key, GardenizeApplication.getContext());
        for (SortingItem option : options) {
            if (option.getId() == id) return option;
        }
        return options.get(0);
    }

    /**
     * The filter in force: the first plant status while statuses filter the garden, else the
     * single garden filter, which may be null.
     */
    public FilterItem retrieveSelectedFilter() {
        List<FilterItem> statuses = plantStatusFilterList.getValue();
        // Example: with the preference on and statuses [A, B], A is returned; with the preference
        // on but the list null or empty, the garden filter is returned instead.
        if (SharedPreferencesUtils.getPrefBoolean("GARDEN_PLANT_STATUS_FILTER") && statuses != null && !statuses.isEmpty()) {
            return statuses.get(0);
        }
        return myGardenFilterLD.getValue();
    }

    /**
     * The plant status ids while statuses filter the garden, else an empty string.
     */
    public String retrieveSelectedFilterIds() {
        // The ids are read from Utils.getPlantStatusFilterIds, not from plantStatusFilterList.
        return SharedPreferencesUtils.getPrefBoolean("GARDEN_PLANT_STATUS_FILTER") ? Utils.getPlantStatusFilterIds() : "";
    }

    // endregion

    // region plants tab

    public List<Plant> getPlants() {
        return plants;
    }

    public List<Plant> getFilteredPlants() {
        return filteredPlants;
    }

    public void setPlants(List<Plant> plants) {
        // The argument must not be the list that getPlants returns, since clearing first would
        // empty it before the copy.
        this.plants.clear();
        this.plants.addAll(plants);
        // The activity instance has no adapter, so there the list is only stored and published.
        if (plantsAdapter.get() != null) plantsAdapter.get().setItems(plants);
        myPlantsLD.setValue(new ArrayList<>(plants));
    }

    public void setSearchedPlants(List<Plant> plants) {
        filteredPlants.clear();
        filteredPlants.addAll(plants);
        // Unlike setPlants, this has no adapter check, so it is only for a tab's instance.
        plantsAdapter.get().setItems(plants);
    }

    /**
     * A fresh adapter starts empty, so the items must be set again after switching layouts.
     */
    public void setPlantsLayoutManager(Context context) {
        // Example: with isPlantListClicked true, the list gets a LinearLayoutManager and
        // PlantsAdapter(true); with false, it gets a two-column grid and PlantsAdapter(false).
        plantsLayoutManager.set(isPlantListClicked.get() ? new LinearLayoutManager(context) : new GridLayoutManager(context, 2));
        plantsAdapter.set(new PlantsAdapter(isPlantListClicked.get()));
        // The new adapter must be wired to this object again, or plant taps stop reaching the
        // listener.
        plantsAdapter.get().setOnPlantClickListener(this);
        plantsAdapter.notifyChange();
    }

    /**
     * Loading hides the list and both empty layouts but leaves the search field as it was.
     */
    public void showPlantsLoading() {
        noPlants.set(false);
        plantsLoaderVisibility.set(true);
        plantsRecyclerViewVisibility.set(false);
        plantsLayoutNoDataVisibility.set(false);
    }

    /**
     * Nothing to show at all: the search field goes too.
     */
    public void noPlantsData() {
        noPlants.set(true);
        plantsLoaderVisibility.set(false);
        plantsRecyclerViewVisibility.set(false);
        plantsLayoutNoDataVisibility.set(false);
        plantsSearchViewVisibility.set(false);
    }

    /**
     * Brings back the search field that noPlantsData hid.
     */
    public void showPlantsData() {
        noPlants.set(false);
        plantsLoaderVisibility.set(false);
        plantsRecyclerViewVisibility.set(true);
        plantsLayoutNoDataVisibility.set(false);
        plantsSearchViewVisibility.set(true);
    }

    /**
     * Search states keep the search field, so the query can be edited.
     */
    public void searchNoPlantsData() {
        noPlants.set(false);
        plantsLoaderVisibility.set(false);
        plantsRecyclerViewVisibility.set(false);
        plantsLayoutNoDataVisibility.set(true);
    }

    public void searchPlantsShowData() {
        noPlants.set(false);
        plantsLoaderVisibility.set(false);
        plantsRecyclerViewVisibility.set(true);
        plantsLayoutNoDataVisibility.set(false);
    }

    public void showAddArea() {
        addAreaVisibility.set(true);
    }

    public void hideAddArea() {
        addAreaVisibility.set(false);
    }

    @Override
    public void onPlantClicked(PlantsAdapter adapter, int index, Plant plant) {
        // The adapter argument is dropped, and the listener gets the plant before its index.
        if (listener != null) listener.onPlantClicked(plant, index);
    }

    // endregion

    // region areas tab

    public List<Area> getAreas() {
        return areas;
    }

    public List<Area> getFilteredAreas() {
        return filteredAreas;
    }

    /**
     * Same contract as setPlants: the adapter is updated only on a tab instance, and observers get
     * a copy.
     */
    public void setAreas(List<Area> areas) {
        this.areas.clear();
        this.areas.addAll(areas);
        if (areasAdapter.get() != null) areasAdapter.get().setItems(areas);
        myAresLD.setValue(new ArrayList<>(areas));
    }

    public void setSearchedAreas(List<Area> areas) {
        filteredAreas.clear();
        filteredAreas.addAll(areas);
        // Needs a tab instance, since the adapter is used without a null check.
        areasAdapter.get().setItems(areas);
    }

    /**
     * Imperial is only ever switched on here, as on the area and plant screens.
     */
    public void setUserSettings(UserSettings settings) {
        // Matching ignores case, so "Imperial" turns the flag on; any other unit, or null
        // settings, leaves it as it was.
        if (settings != null && settings.getMeasuringUnit() != null
                && settings.getMeasuringUnit().equalsIgnoreCase("imperial")) {
            imperial.set(true);
        }
    }

    /**
     * A fresh adapter starts empty, so the items must be set again after switching layouts.
     */
    public void setAreasLayoutManager(Context context) {
        areasLayoutManager.set(isAreaListClicked.get() ? new LinearLayoutManager(context) : new GridLayoutManager(context, 2));
        // The new adapter takes the current imperial value, so a change to imperial reaches the
        // cards only through a rebuild here.
        areasAdapter.set(new AreasAdapter(isAreaListClicked.get(), imperial.get()));
        areasAdapter.get().setOnAreaClickListener(this);
        areasAdapter.notifyChange();
    }

    public void showAreasLoading() {
        noAreas.set(false);
        areasLoaderVisibility.set(true);
        areasRecyclerViewVisibility.set(false);
        areasLayoutNoDataVisibility.set(false);
    }

    /**
     * As on the plants tab, the search field hides only when there is no data at all.
     */
    public void noAreasData() {
        noAreas.set(true);
        areasLoaderVisibility.set(false);
        areasSearchViewVisibility.set(false);
        areasRecyclerViewVisibility.set(false);
        areasLayoutNoDataVisibility.set(false);
    }

    /**
     * Shows the search field again after noAreasData hid it.
     */
    public void showAreasData() {
        noAreas.set(false);
        areasLoaderVisibility.set(false);
        areasSearchViewVisibility.set(true);
        areasRecyclerViewVisibility.set(true);
        areasLayoutNoDataVisibility.set(false);
    }

    public void searchAreasNoData() {
        noAreas.set(false);
        areasLoaderVisibility.set(false);
        areasRecyclerViewVisibility.set(false);
        areasLayoutNoDataVisibility.set(true);
    }

    public void searchAreasShowData() {
        noAreas.set(false);
        areasLoaderVisibility.set(false);
        areasRecyclerViewVisibility.set(true);
        areasLayoutNoDataVisibility.set(false);
    }

    public void showAddEvent() {
        addEventVisibility.set(true);
    }

    public void hideAddEvent() {
        addEventVisibility.set(false);
    }

    public void addAreaClick() {
        if (listener != null) listener.onAddAreaClick();
    }

    @Override
    public void onAreaClicked(AreasAdapter adapter, int index, Area area) {
        if (listener != null) listener.onAreaClicked(area, index);
    }

    // endregion

    // region events tab

    public List<EventsParentModel> getParentEvents() {
        return parentEvents;
    }

    public List<EventsParentModel> getFilteredParentEvents() {
        return filteredParentEvents;
    }

    /**
     * The first page replaces the days shown; later pages are appended.
     */
    public void setEventList(ArrayList<EventsParentModel> days, boolean replace) {
        // Example: a first page of 3 days with replace true leaves 3 in parentEvents and in the
        // adapter; a next page of 2 with replace false makes 5 in both, so the two stay in step.
        if (replace) {
            parentEvents.clear();
            parentEvents.addAll(days);
            eventsParentAdapter.get().setItems(days);
        } else {
            parentEvents.addAll(days);
            eventsParentAdapter.get().addAll(days);
        }
    }

    public void setSearchedParentEvents(ArrayList<EventsParentModel> days, boolean replace) {
        // Same paging as setEventList, kept apart from parentEvents so search pages never mix into
        // the full list.
        if (replace) {
            filteredParentEvents.clear();
            filteredParentEvents.addAll(days);
            eventsParentAdapter.get().setItems(days);
        } else {
            filteredParentEvents.addAll(days);
            eventsParentAdapter.get().addAll(days);
        }
    }

    /**
     * The events list chooses between its list and grid rows itself.
     */
    public void setLayoutManager(boolean isListMode) {
        // The adapter is called without a null check, so this is only for a tab's instance.
        eventsParentAdapter.get().setLayoutManager(isListMode);
    }

    public void showEventsLoading() {
        noEvents.set(false);
        eventsLoaderVisibility.set(true);
        eventsRecyclerViewVisibility.set(false);
        eventsLayoutNoDataVisibility.set(false);
    }

    /**
     * Hides the search field too, which the two search states leave as it is.
     */
    public void noEventsData() {
        noEvents.set(true);
        eventsLoaderVisibility.set(false);
        eventsSearchViewVisibility.set(false);
        eventsRecyclerViewVisibility.set(false);
        eventsLayoutNoDataVisibility.set(false);
    }

    /**
     * Restores the search field that noEventsData hides.
     */
    public void showEventsData() {
        noEvents.set(false);
        eventsLoaderVisibility.set(false);
        eventsSearchViewVisibility.set(true);
        eventsRecyclerViewVisibility.set(true);
        eventsLayoutNoDataVisibility.set(false);
    }

    public void searchEventsNoData() {
        noEvents.set(false);
        eventsLoaderVisibility.set(false);
        eventsRecyclerViewVisibility.set(false);
        eventsLayoutNoDataVisibility.set(true);
    }

    public void searchEventsShowData() {
        noEvents.set(false);
        eventsLoaderVisibility.set(false);
        eventsRecyclerViewVisibility.set(true);
        eventsLayoutNoDataVisibility.set(false);
    }

    public void onAddEvent() {
        if (listener != null) listener.onAddEventClick();
    }

    @Override
    public void OnEventParentClickListener(int position, Event event) {
        // The row position is dropped; only the event goes to the listener.
        if (listener != null) listener.OnEventParentClickListener(event);
    }

    @Override
    public void onMarkEvent(Event event, boolean isMarked) {
        if (listener != null) listener.onMarkEvent(event, isMarked);
    }

    @Override
    public void onViewHelpPage(String url, boolean internal) {
        if (listener != null) listener.onViewHelpPage(url, internal);
    }

    // endregion
}
