/*
 * Shows one row per day, each with a date heading and a nested list of that day's events, drawn
 * either as a two-column grid or as a single column. Every bind builds fresh grid and list child
 * adapters with their layout managers, then attaches the pair chosen by the shared isListClicked
 * flag, so setLayoutManager switches every row at once by rebinding. Parent-click, mark and help
 * callbacks raised inside a child adapter go to the one listener set with setOnEventClickListener,
 * and parent clicks carry the parent row's position.
 */
package com.selvilia.gardenize.ui.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.EventsParentModel;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.util.ArrayList;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class EventsParentAdapter extends RecyclerViewArrayAdapter<EventsParentModel, EventsParentAdapter.ViewHolder> {

    /**
     * These hold the child adapters and layout managers from the most recent bind only, because
     * each bind overwrites them, so they don't belong to any particular row.
     */
    private EventGridChildAdapter eventGridAdapter;
    private RecyclerView.LayoutManager eventGridChildLayoutManager; // Layout Manager
    private RecyclerView.LayoutManager eventListChildLayoutManager;
    private EventListChildAdapter eventListAdapter;
    private MyGardenClickListener onEventClickListener;
    private boolean isListClicked = false;
    /**
     * Passed to each child adapter when it is built, so a change made through setIsMyProfile shows
     * only on rows bound afterwards.
     */
    private boolean isMyProfile = false;

    //daily view
    private void bindDailyView(DailyViewHolder holder, int position) {
        EventsParentModel eventsParentModel = getItem(position);
        ArrayList<Event> events = eventsParentModel.getEvents();
        DateTimeFormatter dtf = DateTimeFormat.forPattern("EEEE, dd MMMM YYYY");
        holder.day.setText(dtf.print(eventsParentModel.getDate()));
        // New layout managers are made on each bind because a LayoutManager can be attached to
        // only one RecyclerView, and recycled rows would otherwise share one.
        eventGridChildLayoutManager = new GridLayoutManager(GardenizeApplication.getContext().getApplicationContext(), 2);
        eventListChildLayoutManager = new LinearLayoutManager(GardenizeApplication.getContext().getApplicationContext());

        // Only the parent click, mark and help callbacks are forwarded; the rest keep the interface defaults
        eventGridAdapter = new EventGridChildAdapter(events, isMyProfile, new MyGardenClickListener() {
            @Override
            public void OnEventParentClickListener(int parentPosition, Event event) {
                // The interface's one-argument default runs first. The event then goes to the
                // outer listener with the parent position read at click time, which is
                // RecyclerView.NO_POSITION if the row is no longer bound.
                MyGardenClickListener.super.OnEventParentClickListener(event);
                EventsParentAdapter.this.onEventClickListener.OnEventParentClickListener(holder.getAdapterPosition(), event);
            }

            @Override
            public void onMarkEvent(Event event, boolean isByUser) {
                MyGardenClickListener.super.onMarkEvent(event, isByUser);
                EventsParentAdapter.this.onEventClickListener.onMarkEvent(event, isByUser);
            }

            @Override
            public void onViewHelpPage(String helpName, boolean isOpenedByUser) {
                MyGardenClickListener.super.onViewHelpPage(helpName, isOpenedByUser);
                EventsParentAdapter.this.onEventClickListener.onViewHelpPage(helpName, isOpenedByUser);

            }

        });

        // setOnEventClickListener must be called before any of these callbacks fire, since each
        // one dereferences onEventClickListener directly.
        eventListAdapter = new EventListChildAdapter(events, isMyProfile, new MyGardenClickListener() {
            @Override
            public void OnEventParentClickListener(int parentPosition, Event event) {
                MyGardenClickListener.super.OnEventParentClickListener(event);
                EventsParentAdapter.this.onEventClickListener.OnEventParentClickListener(holder.getAdapterPosition(), event);
            }

            @Override
            public void onMarkEvent(Event event, boolean isByUser) {
                MyGardenClickListener.super.onMarkEvent(event, isByUser);
                EventsParentAdapter.this.onEventClickListener.onMarkEvent(event, isByUser);
            }

            @Override
            public void onViewHelpPage(String helpName, boolean isOpenedByUser) {
                MyGardenClickListener.super.onViewHelpPage(helpName, isOpenedByUser);
                EventsParentAdapter.this.onEventClickListener.onViewHelpPage(helpName, isOpenedByUser);
            }

        });

        // Both child adapters are built on every bind, but only the one matching the current mode
        // is attached.
        if (isListClicked) {
            holder.recyclerview.setLayoutManager(eventListChildLayoutManager);
            holder.recyclerview.setAdapter(eventListAdapter);
        } else {
            holder.recyclerview.setLayoutManager(eventGridChildLayoutManager);
            holder.recyclerview.setAdapter(eventGridAdapter);
        }

    }

    /**
     * The event name is the three parts joined with no separator, so ("Globalplant", "Click",
     * "Tab1") gives "GlobalplantClickTab1". The parts are also sent as separate parameters.
     */
    public void sendStatistic(String category, String action, String label) {
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("action", action);
        bundle.putString("label", label);

        FirebaseAnalytics fa = FirebaseAnalytics.getInstance(GardenizeApplication.getContext());
        fa.logEvent(category + action + label, bundle);
    }


    /**
     * It only stores the mode. notifyDataSetChanged then rebinds every row, and each bind picks
     * the grid or list layout from the flag.
     */
    public void setLayoutManager(boolean isListClicked) {
        this.isListClicked = isListClicked;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DailyViewHolder instances.
        bindDailyView((DailyViewHolder) holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DailyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_grid_parent_redesign, parent, false));
    }

    public void setIsMyProfile(boolean b) {
        this.isMyProfile = b;
    }

    public void setOnEventClickListener(MyGardenClickListener l) {
        onEventClickListener = l;
    }


    //region ViewHolders
    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * This is the only concrete holder, and it looks up the day heading and the nested child list
     * once, when the row view is inflated.
     */
    public class DailyViewHolder extends ViewHolder {
        private TextView day;
        private RecyclerView recyclerview;

        public DailyViewHolder(View itemView) {
            super(itemView);
            day = (TextView) itemView.findViewById(R.id.title_day);
            recyclerview = (RecyclerView) itemView.findViewById(R.id.recycler_view_event_child);
        }
    }


    //endregion
}
