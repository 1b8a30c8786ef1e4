package com.selvilia.gardenize.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.ui.adapter.PlantsAdapter;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the state for a searchable plant list: a layout manager that can switch between a
 * two-column grid and a single column, a plant adapter, and four visibility presets for the
 * full-data, empty-collection and search-result cases. Plants are copied into an internal list
 * that getPlants exposes. Item clicks and the add-plant action are forwarded to the outer listener
 * when it is set.
 */
public class MyPlantsViewModel implements IViewModel, MyGardenClickListener {
    public final ObservableField<RecyclerView.LayoutManager> plantsLayoutManager = new ObservableField<>();
    public final ObservableField<PlantsAdapter> plantsAdapter = new ObservableField<>();
    public final ObservableField<Boolean> noPlants = new ObservableField<>(false);
    public final ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>();
    public final ObservableBoolean searchViewVisibility = new ObservableBoolean(true);
    public final ObservableBoolean recyclerViewVisibility = new ObservableBoolean(true);
    public final ObservableBoolean layoutNoDataVisibility = new ObservableBoolean(false);
    public final ObservableBoolean loaderVisibility = new ObservableBoolean(false);
    /**
     * Live copy of the last plant list passed to setPlants; getPlants returns this same instance,
     * not a snapshot.
     */
    public final List<Plant> plants = new ArrayList<>();
    public final ObservableBoolean isMyProfile = new ObservableBoolean(false);

    private MyGardenClickListener listener;


    public MyPlantsViewModel(Context context, MyGardenClickListener listener) {
        this.listener = listener;

        plantsLayoutManager.set(new GridLayoutManager(context, 2));
        plantsAdapter.set(new PlantsAdapter(2));
        plantsAdapter.get().setOnPlantClickListener(this);
    }

    /**
     * Both a new layout manager and a new adapter are installed. notifyChange on the adapter field
     * makes bound views pick up the new adapter instance.
     */
    public void setLayoutManager(boolean useLinearLayout, Context context) {
        plantsLayoutManager.set(useLinearLayout ? new LinearLayoutManager(context) : new GridLayoutManager(context, 2));
        plantsAdapter.set(new PlantsAdapter(2));
        plantsAdapter.get().setOnPlantClickListener(this);
        plantsAdapter.notifyChange();
    }

    @Override
    public void onPlantClicked(PlantsAdapter adapter, int position, Plant plant) {
        if (listener != null)
            listener.onPlantClicked(plant);
    }

    public void setPlants(List<Plant> plants) {
        // Skipping the copy when the caller passes this same list is required: clear() would empty
        // it before addAll could read from it.
        if (plants != this.plants) {
            this.plants.clear();
            this.plants.addAll(plants);
        }
        // The adapter receives the caller's list, not the internal copy.
        plantsAdapter.get().setItems(plants);
    }

    public List<Plant> getPlants() {
        return plants;
    }

    public void addPlantClick() {
        if(listener != null)
            listener.onAddPlantManually();
    }

    /**
     * State for a collection with no plants at all. The search view hides too, and the no-data
     * layout is off because that layout is reserved for empty search results.
     */
    public void noData(){
        noPlants.set(true);
        loaderVisibility.set(false);
        recyclerViewVisibility.set(false);
        layoutNoDataVisibility.set(false);
        searchViewVisibility.set(false);
    }

    public void showData(){
        noPlants.set(false);
        loaderVisibility.set(false);
        recyclerViewVisibility.set(true);
        layoutNoDataVisibility.set(false);
        searchViewVisibility.set(true);
    }

    /**
     * Unlike noData, the search variants leave searchViewVisibility untouched so the user can keep
     * editing the query.
     */
    public void searchNoData(){
        noPlants.set(false);
        loaderVisibility.set(false);
        recyclerViewVisibility.set(false);
        layoutNoDataVisibility.set(true);
    }

    public void searchShowData(){
        noPlants.set(false);
        loaderVisibility.set(false);
        recyclerViewVisibility.set(true);
        layoutNoDataVisibility.set(false);
    }
}
