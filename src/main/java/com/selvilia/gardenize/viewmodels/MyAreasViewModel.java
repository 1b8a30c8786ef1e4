/*
 * Holds the data-bound state for a screen that lists garden areas. A layout binds to its
 * observable layout manager, adapter and visibility flags, and it also keeps the full list and the
 * filtered list of areas. Area clicks from the adapter come back here and are passed on to the
 * listener given at construction, without the adapter or index; add-area taps go the same way.
 * Callers load data with setAreas or setSearchedAreas, then call one of the four state methods to
 * choose which views show.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.ui.adapter.AreasAdapter;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyAreasViewModel implements IViewModel, MyGardenClickListener {
    public final ObservableField<RecyclerView.LayoutManager> areasLayoutManager = new ObservableField<>();
    public final ObservableField<AreasAdapter> areasAdapter = new ObservableField<>();
    public final ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>();
    public final ObservableField<Boolean> noAreas = new ObservableField<>(false);
    public final ObservableBoolean searchViewVisibility = new ObservableBoolean(true);
    public final ObservableBoolean loaderVisibility = new ObservableBoolean(false);
    public final ObservableBoolean recyclerViewVisibility = new ObservableBoolean(true);
    public final ObservableBoolean layoutNoDataVisibility = new ObservableBoolean(false);
    public final ObservableBoolean isMyProfile = new ObservableBoolean(false);
    /**
     * Each setter replaces one of these lists wholesale and never merges: areas gets the full list
     * from setAreas, filteredAreas gets the search result from setSearchedAreas.
     */
    public final List<Area> areas = new ArrayList<>();
    public final List<Area> filteredAreas = new ArrayList<>();

    /**
     * This listener may be null, and each forwarding method checks it first, so with no listener
     * the clicks are simply dropped.
     */
    private MyGardenClickListener listener = null;

    public List<Area> getAreas() {
        return areas;
    }

    public List<Area> getFilteredAreas() {
        return filteredAreas;
    }

    public MyAreasViewModel(Context context, MyGardenClickListener listener) {
        this.listener = listener;
        // The screen starts as a two-column grid, the same layout that setLayoutManager(false)
        // builds.
        areasLayoutManager.set(new GridLayoutManager(context, 2));
        areasAdapter.set(new AreasAdapter(2));
        areasAdapter.get().setOnAreaClickListener(this);
    }

    @Override
    public void onAreaClicked(AreasAdapter adapter, int index, Area area) {
        if (listener != null) {
            listener.onAreaClicked(area);
        }
    }

    public void addAreaClick() {
        if (listener != null)
            listener.onAddAreaClick();
    }

    /**
     * Only filteredAreas and the adapter rows change; areas keeps the full list, so passing
     * getAreas() to setAreas brings the unfiltered rows back.
     */
    public void setSearchedAreas(List<Area> area) {
        filteredAreas.clear();
        filteredAreas.addAll(area);
        areasAdapter.get().setItems(area);
    }

    public void setAreas(List<Area> areas) {
        this.areas.clear();
        this.areas.addAll(areas);
        areasAdapter.get().setItems(areas);
    }

    /**
     * This is the state for a search that matched nothing. The list is hidden and the no-data
     * layout shown, but searchViewVisibility is left alone so the user can still edit the query;
     * noAreas stays false to set it apart from noData.
     */
    public void searchNoData(){
        noAreas.set(false);
        loaderVisibility.set(false);
        recyclerViewVisibility.set(false);
        layoutNoDataVisibility.set(true);
    }

    public void searchShowData(){
        noAreas.set(false);
        loaderVisibility.set(false);
        recyclerViewVisibility.set(true);
        layoutNoDataVisibility.set(false);
    }

    /**
     * This is the state for having no areas at all. noAreas is raised and the search view is
     * hidden as well, while the search no-data layout stays off.
     */
    public void noData() {
        noAreas.set(true);
        loaderVisibility.set(false);
        searchViewVisibility.set(false);
        recyclerViewVisibility.set(false);
        layoutNoDataVisibility.set(false);

    }

    public void showData() {
        noAreas.set(false);
        loaderVisibility.set(false);
        searchViewVisibility.set(true);
        recyclerViewVisibility.set(true);
        layoutNoDataVisibility.set(false);

    }

    public void setLayoutManager(boolean isListMode, Context context) {
        // If isListMode is true the list becomes a single column; if false it becomes a 2-span
        // grid.
        areasLayoutManager.set(isListMode ? new LinearLayoutManager(context) : new GridLayoutManager(context, 2));
        // The adapter is swapped for a new one, so it must be registered again with this view
        // model as its click listener. notifyChange then tells the bound views to read the adapter
        // field again.
        areasAdapter.set(new AreasAdapter(2));
        areasAdapter.get().setOnAreaClickListener(this);
        areasAdapter.notifyChange();

    }
}
