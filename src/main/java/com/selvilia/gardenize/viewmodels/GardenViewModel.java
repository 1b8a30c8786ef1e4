/*
 * Extends MyGardenViewModel with a loading flag and paging for the garden overview. setData fills
 * the three lists and their totals from one Garden and ends loading. The "more" handlers forward
 * to the listener only when it also implements this class's Listener. The host then appends each
 * returned page through addPlants, addAreas or addEvents.
 */
package com.selvilia.gardenize.viewmodels;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.networking.models.Garden;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;

import java.util.List;

public class GardenViewModel extends MyGardenViewModel {

    public final ObservableInt colorScheme = new ObservableInt(R.color.colorAccent);
    public final ObservableBoolean isLoading = new ObservableBoolean(true);

    /**
     * The same object passed to super; the more handlers test it against Listener at each call.
     */
    private final MyGardenClickListener listener;

    public GardenViewModel(MyGardenClickListener listener) {
        super(listener);
        this.listener = listener;
    }

    /**
     * A host that pages the overview's lists: each "more" button asks it for the next page of its
     * list, which comes back through addPlants, addAreas or addEvents.
     */
    public interface Listener {
        void onMorePlants();

        void onMoreAreas();

        void onMoreEvents();
    }

    public void onMorePlants() {
        // A listener that does not implement Listener makes the click a no-op rather than a
        // ClassCastException.
        if (listener instanceof Listener) ((Listener) listener).onMorePlants();
    }

    public void onMoreAreas() {
        if (listener instanceof Listener) ((Listener) listener).onMoreAreas();
    }

    public void onMoreEvents() {
        if (listener instanceof Listener) ((Listener) listener).onMoreEvents();
    }

    public void setData(Garden garden) {
        setIsLoading(false);
        setPlants(garden.getPlants());
        plantsCount.set(garden.getCountPlants());

        setAreas(garden.getAreas());
        areasCount.set(garden.getCountAreas());

        setEvents(garden.getEvents());
        eventsCount.set(garden.getCountEvents());
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading.set(isLoading);
        // set skips notification when the value is unchanged; notifyChange makes bound views
        // refresh anyway.
        this.isLoading.notifyChange();
    }

    public void addAreas(List<Area> data){
        // Appends to the adapter already held in areasAdapter; if that field holds null, get()
        // returns null and this throws NullPointerException.
        areasAdapter.get().addAll(data);
    }

    public void addEvents(List<Event> data){
        eventsAdapter.get().addAll(data);
    }

    public void addPlants(List<Plant> data){
        plantsAdapter.get().addAll(data);
    }
}
