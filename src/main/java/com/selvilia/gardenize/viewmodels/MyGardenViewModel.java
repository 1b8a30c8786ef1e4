/*
 * Binds the garden overview screen's three two-column grids (plants, areas, events) and the
 * data-binding fields the layout reads. The constructor builds each adapter and registers this
 * object as the click listener for all three. A click then reaches the outer listener with only
 * the clicked item. Each setter loads its adapter and derives its section's has-flag, empty-state
 * visibility and count from the adapter's reported item count. A saved garden filter decides
 * whether an empty section shows its placeholder (VISIBLE) or only blanks it while keeping its
 * space (INVISIBLE).
 */
package com.selvilia.gardenize.viewmodels;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.filtering.FilterItem;
import com.selvilia.gardenize.ui.adapter.AreasAdapter;
import com.selvilia.gardenize.ui.adapter.EventsAdapter;
import com.selvilia.gardenize.ui.adapter.PlantsAdapter;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.SharedPreferencesUtils;

import java.util.List;

public class MyGardenViewModel implements IViewModel, MyGardenClickListener {
    //Plants
    public final ObservableField<Boolean> hasPlants = new ObservableField<>(false);
    public final ObservableInt noPlantsVisibility = new ObservableInt(View.VISIBLE);
    public final ObservableField<RecyclerView.LayoutManager> plantsLayoutManager = new ObservableField<>();
    public final ObservableField<PlantsAdapter> plantsAdapter = new ObservableField<>();
    public final ObservableInt plantsCount = new ObservableInt();
    //Areas
    public final ObservableField<Boolean> hasAreas = new ObservableField<>(false);
    public final ObservableInt noAreasVisibility = new ObservableInt(View.VISIBLE);
    public final ObservableField<RecyclerView.LayoutManager> areasLayoutManager = new ObservableField<>();
    public final ObservableField<AreasAdapter> areasAdapter = new ObservableField<>();
    public final ObservableInt areasCount = new ObservableInt();
    //Events
    public final ObservableField<Boolean> hasEvents = new ObservableField<>(false);
    public final ObservableInt noEventsVisibility = new ObservableInt(View.VISIBLE);
    public final ObservableField<RecyclerView.LayoutManager> eventsLayoutManager = new ObservableField<>();
    public final ObservableField<EventsAdapter> eventsAdapter = new ObservableField<>();
    public final ObservableInt eventsCount = new ObservableInt();

    //FABMenu
    public final ObservableField<FABMenuViewModel> fabMenuViewModel = new ObservableField<>();

    public final ObservableField<String> bannerPremiumText = new ObservableField<>();

    public final ObservableBoolean showTutorialItem1 = new ObservableBoolean(false);
    public final ObservableBoolean showTutorialItem2 = new ObservableBoolean(false);

    /**
     * Outer screen callback that receives forwarded item clicks, the premium banner click and,
     * through the FAB menu view model, that menu's actions.
     */
    private MyGardenClickListener listener;

    public MyGardenViewModel(MyGardenClickListener listener) {
        this.listener = listener;
        GardenizeApplication context = GardenizeApplication.getContext();
        plantsLayoutManager.set(new GridLayoutManager(context, 2));
        areasLayoutManager.set(new GridLayoutManager(context, 2));
        eventsLayoutManager.set(new GridLayoutManager(context, 2));

        // The adapters report clicks to this object rather than to the outer listener, so the
        // adapter and position arguments are dropped before forwarding.
        plantsAdapter.set(new PlantsAdapter(false));
        areasAdapter.set(new AreasAdapter(false, false));
        eventsAdapter.set(new EventsAdapter(EventsAdapter.Mode.SMALL));

        plantsAdapter.get().setOnPlantClickListener(this);
        areasAdapter.get().setOnAreaClickListener(this);
        eventsAdapter.get().setOnEventClickListener(this);

        // The FAB menu gets the outer listener directly, not this object, so its actions skip the
        // forwarding methods below.
        fabMenuViewModel.set(new FABMenuViewModel(this.listener));
    }

    /**
     * Counts come from the adapter after setItems, not from the passed list, so the flags and
     * count reflect whatever the adapter actually holds.
     */
    public void setPlants(List<Plant> plants) {
        plantsAdapter.get().setItems(plants);
        hasPlants.set(plantsAdapter.get().getItemCount() > 0);
        // With zero plants and a saved filter that parses to an object, this yields INVISIBLE;
        // with zero plants and no parsed filter, VISIBLE; any plants give GONE.
        noPlantsVisibility.set(hasPlants.get() ? View.GONE : (isGardenFilterEmpty() ? View.VISIBLE : View.INVISIBLE));
        plantsCount.set(plantsAdapter.get().getItemCount());
    }


    public void setAreas(List<Area> areas) {
        areasAdapter.get().setItems(areas);
        hasAreas.set(areasAdapter.get().getItemCount() > 0);
        noAreasVisibility.set(hasAreas.get() ? View.GONE : (isGardenFilterEmpty() ? View.VISIBLE : View.INVISIBLE));
        areasCount.set(areasAdapter.get().getItemCount());
    }


    public void setEvents(List<Event> events) {
        eventsAdapter.get().setItems(events);
        hasEvents.set(eventsAdapter.get().getItemCount() > 0);
        noEventsVisibility.set(hasEvents.get() ? View.GONE : (isGardenFilterEmpty() ? View.VISIBLE : View.INVISIBLE));
        eventsCount.set(eventsAdapter.get().getItemCount());
    }

    public void onPremiumBannerClicked(View view) {
        listener.openPremiumView();
    }

    /**
     * Reads the stored GARDEN_FILTER JSON on every call and parses it with the application's Gson.
     * The garden counts as unfiltered only when parsing gives null.
     */
    private boolean isGardenFilterEmpty() {
        String myGardenFilterString = SharedPreferencesUtils.getPrefString("GARDEN_FILTER", GardenizeApplication.getContext());
        FilterItem gardenFilter = GardenizeApplication.getContext().getGson().fromJson(myGardenFilterString, FilterItem.class);
        return gardenFilter == null;
    }

    /**
     * Forwards a plant click with just the plant; nothing happens when no listener was given.
     */
    @Override
    public void onPlantClicked(PlantsAdapter adapter, int position, Plant plant) {
        if (listener != null) listener.onPlantClicked(plant);
    }

    @Override
    public void onAreaClicked(AreasAdapter adapter, int position, Area area) {
        if (listener != null) listener.onAreaClicked(area);
    }

    @Override
    public void onEventClick(EventsAdapter adapter, int position, Event event) {
        if (listener != null) listener.onEventClick(event);
    }
}
