/*
 * Holds the data-bound state for an events screen: an observable layout manager, a flat events
 * adapter, a grouped parent adapter, visibility flags, and the full, filtered and grouped event
 * lists. Both adapters send their clicks back to this object. It drops the positions and adapter
 * references and passes the event on to the Listener given at construction, and skips the call
 * when that listener is null. Callers load data with setEvents, setSearchedEvents or setEventList,
 * then call noData or showData to choose which views show; setAdapterMode changes how the flat
 * adapter lays out its rows.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.EventsParentModel;
import com.selvilia.gardenize.ui.adapter.EventsAdapter;
import com.selvilia.gardenize.ui.adapter.EventsParentAdapter;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.EventsLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MyEventsViewModel implements IViewModel, MyGardenClickListener {
    public final List<Event> events = new ArrayList<>();
    public final List<Event> filteredEvents = new ArrayList<>();
    public final List<EventsParentModel> eventParentList = new ArrayList<>();

    public final ObservableField<Boolean> isDataSet = new ObservableField<>(false);
    public final ObservableField<Boolean> hasEvents = new ObservableField<>(false);
    public final ObservableField<RecyclerView.LayoutManager> eventsLayoutManager = new ObservableField<>();
    public final ObservableField<EventsAdapter> eventsAdapter = new ObservableField<>();
    public final ObservableField<EventsParentAdapter> eventsParentAdapter = new ObservableField<>();
    public final ObservableBoolean isMyProfile = new ObservableBoolean(false);
    public final ObservableBoolean isSearch = new ObservableBoolean(false);
    public final ObservableBoolean searchViewVisibility = new ObservableBoolean(true);
    public final ObservableBoolean loaderVisibility = new ObservableBoolean(false);
    public final ObservableBoolean recyclerViewVisibility = new ObservableBoolean(false);
    public final ObservableBoolean layoutNoDataVisibility = new ObservableBoolean(false);
    public final ObservableBoolean noEvents = new ObservableBoolean(false);

    private Listener listener;

    /**
     * These are the callbacks the hosting screen implements, and each one is reached only through
     * the matching override in this class.
     */
    public interface Listener {
        void onEventClick(Event event);
        void onAddEventClick();
        void OnEventParentClickListener(Event event);
        void onViewHelpPage(String url, boolean hasBackNavigation);

    }

    public MyEventsViewModel(Context context, @NonNull EventsAdapter.Mode mode, Listener listener) {
        this.listener = listener;
        // The flat adapter always starts in SMALL mode on a two-column grid; only setAdapterMode
        // changes its mode and layout later.
        eventsLayoutManager.set(new GridLayoutManager(context, 2));
        eventsAdapter.set(new EventsAdapter(EventsAdapter.Mode.SMALL));
        eventsParentAdapter.set(new EventsParentAdapter());
        // This object is registered on both adapters, so clicks from either one pass through the
        // overrides below.
        eventsParentAdapter.get().setOnEventClickListener(this);

        eventsAdapter.get().setOnEventClickListener(this);
    }

    public List<Event> getEvents() {
        return events;
    }

    public void setEvents(String query, List<Event> events) {
        // isSearch is true only for a non-null, non-empty query; both null and "" give false.
        isSearch.set(query != null && !query.isEmpty());
        setEvents(events);
    }

    /**
     * Only filteredEvents and the flat adapter rows are replaced; events and hasEvents keep their
     * values.
     */
    public void setSearchedEvents(List<Event> events) {
        filteredEvents.clear();
        filteredEvents.addAll(events);
        eventsAdapter.get().setItems(events);
    }

    public void setAdapterMode(Context context, EventsAdapter.Mode mode) {
        // DAILY gets an EventsLayoutManager with span 2, and any other mode gets a single-column
        // LinearLayoutManager. The adapter's mode is set after the layout manager is chosen.
        if(mode.equals(EventsAdapter.Mode.DAILY)){
            eventsLayoutManager.set(new EventsLayoutManager(context, 2));
        }else{
            eventsLayoutManager.set(new LinearLayoutManager(context));
        }
        eventsAdapter.get().setMode(mode);
    }

    public void setEvents(List<Event> events) {

        this.events.clear();
        this.events.addAll(events);
        // Nothing here sets hasEvents back to false. An empty list keeps its earlier value, so
        // once it is true it stays true across later calls.
        if (!events.isEmpty())
            hasEvents.set(true);

        eventsAdapter.get().setItems(events);
    }

    /**
     * The grouped list feeds only the parent adapter and is kept apart from the flat events list.
     */
    public void setEventList(ArrayList<EventsParentModel> list){
        this.eventParentList.clear();
        this.eventParentList.addAll(list);
        eventsParentAdapter.get().setItems(list);
    }

    public List<EventsParentModel> getParentEvents() {
        return eventParentList;
    }

    @Override
    public void onEventClick(EventsAdapter adapter, int index, Event event) {
        if (listener != null) {
            listener.onEventClick(event);
        }
    }

    public void onAddEvent() {
        if (listener != null) {
            listener.onAddEventClick();
        }
    }

    @Override
    public void OnEventParentClickListener(int position, Event model) {
        if (listener != null){
            listener.OnEventParentClickListener(model);
        }
    }

    /**
     * Unlike showData, this raises noEvents and hides the search view. The no-data layout stays
     * off in both methods.
     */
    public void noData() {
        noEvents.set(true);
        loaderVisibility.set(false);
        searchViewVisibility.set(false);
        recyclerViewVisibility.set(false);
        layoutNoDataVisibility.set(false);

    }

    public void showData() {
        noEvents.set(false);
        loaderVisibility.set(false);
        searchViewVisibility.set(true);
        recyclerViewVisibility.set(true);
        layoutNoDataVisibility.set(false);

    }

    /**
     * The parent adapter handles the list or grid switch itself, and eventsLayoutManager does not
     * change.
     */
    public void setLayoutManager(boolean isListMode){
        eventsParentAdapter.get().setLayoutManager(isListMode);
    }

    @Override
    public void onViewHelpPage(String url, boolean backNavigationOption) {
        if (listener != null){
            listener.onViewHelpPage(url, backNavigationOption);
        }
    }
}
