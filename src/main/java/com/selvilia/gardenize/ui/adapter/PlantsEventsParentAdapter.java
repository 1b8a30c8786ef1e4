/*
 * Shows one row per day, each with a formatted date heading and a nested RecyclerView of that
 * day's events, laid out either as a two-column grid or as a vertical list. Every bind builds
 * fresh child adapters and layout managers for the row and attaches one pair, chosen by the
 * isListClicked flag that setLayoutManager changes before rebinding every row. Clicks, mark
 * toggles and help-page requests from the child adapters go to the listener given through
 * setOnEventClickListener, with the click position replaced by the day row's position. The
 * isMyProfile flag is read only while building child adapters, so it reaches rows bound after it
 * is set.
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

public class PlantsEventsParentAdapter extends RecyclerViewArrayAdapter<EventsParentModel, PlantsEventsParentAdapter.ViewHolder> {

    private static final String TAG = "PlantsEventsParentAdapter";
    /**
     * When true, rows get the vertical list child adapter; when false, the two-column grid one.
     */
    private boolean isListClicked = false;
    private boolean isDecorator =  false;
    /**
     * Each bind replaces these four fields with new instances, so they refer to the most recently
     * bound row.
     */
    private PlantsEventGridChildAdapter eventGridAdapter;
    private PlantsEventListChildAdapter eventListAdapter;
    private RecyclerView.LayoutManager eventGridChildLayoutManager;
    private RecyclerView.LayoutManager eventListChildLayoutManager;
    private boolean isMyProfile = false;
    private MyGardenClickListener onEventClickListener;

    /**
     * Row holder for one day: the heading text and the RecyclerView that holds that day's events.
     */
    public class DailyViewHolder extends ViewHolder {

        private TextView day;
        private RecyclerView recyclerview;

        public DailyViewHolder(View itemView) {
            super(itemView);
            day = itemView.findViewById(R.id.title_day);
            recyclerview = itemView.findViewById(R.id.recycler_view_event_child);
        }
    }

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface Listener {

        void onEventClick(Event event);
    }

    /**
     * The formatter prints the full weekday name, a two-digit day, the full month name and the
     * year of the day model's date.
     */
    private void bindDailyView(DailyViewHolder holder, int position) {

        EventsParentModel dailyEvents = getItem(position);
        ArrayList<Event> date = dailyEvents.getEvents();
        DateTimeFormatter formatter = DateTimeFormat.forPattern("EEEE, dd MMMM YYYY");
        holder.day.setText(formatter.print(dailyEvents.getDate()));
        // Each bind needs its own layout managers because a RecyclerView rejects a LayoutManager
        // already attached to another RecyclerView, and recycled rows would otherwise share one.
        eventGridChildLayoutManager = new GridLayoutManager(GardenizeApplication.getContext().getApplicationContext(), 2);
        eventListChildLayoutManager = new LinearLayoutManager(GardenizeApplication.getContext().getApplicationContext());

        // Both child adapters get the same event list and profile flag, so switching layouts shows
        // the same events.
        eventGridAdapter =  new PlantsEventGridChildAdapter(date, isMyProfile, new MyGardenClickListener() {
            @Override
            public void OnEventParentClickListener(int adapterPosition, Event event) {
                MyGardenClickListener.super.OnEventParentClickListener(event);
                // The child's own adapterPosition is dropped; the receiver gets the day row's
                // position read at click time. The listener is called without a null check, so
                // setOnEventClickListener has to run before any child event can be clicked.
                onEventClickListener.OnEventParentClickListener(holder.getAdapterPosition(), event);
            }

            @Override
            public void onMarkEvent(Event event, boolean b) {
                MyGardenClickListener.super.onMarkEvent(event, b);
                onEventClickListener.onMarkEvent(event, b);

            }

            @Override
            public void onViewHelpPage(String page, boolean b) {
                MyGardenClickListener.super.onViewHelpPage(page, b);
                onEventClickListener.onViewHelpPage(page, b);
            }


        });

        // Forwards exactly as the grid adapter does, so the receiver sees the same calls whichever
        // layout is shown.
        eventListAdapter =  new PlantsEventListChildAdapter(date, isMyProfile, new MyGardenClickListener() {
            @Override
            public void OnEventParentClickListener(int adapterPosition, Event event) {
                MyGardenClickListener.super.OnEventParentClickListener(event);
                onEventClickListener.OnEventParentClickListener(holder.getAdapterPosition(), event);
            }

            @Override
            public void onMarkEvent(Event event, boolean b) {
                MyGardenClickListener.super.onMarkEvent(event, b);
                onEventClickListener.onMarkEvent(event, b);

            }

            @Override
            public void onViewHelpPage(String page, boolean b) {
                MyGardenClickListener.super.onViewHelpPage(page, b);
                onEventClickListener.onViewHelpPage(page, b);
            }

        });

        // Only one of the two adapters is attached; the other is dropped when the bind ends.
        if (isListClicked) {
            holder.recyclerview.setLayoutManager(eventListChildLayoutManager);
            holder.recyclerview.setAdapter(eventListAdapter);
        } else {
            holder.recyclerview.setLayoutManager(eventGridChildLayoutManager);
            holder.recyclerview.setAdapter(eventGridAdapter);
        }

    }


    /**
     * Logs one analytics event whose name is the three strings joined with no separator, each also
     * sent as a parameter; for example category "a", action "b" and label "c" log an event named
     * "abc".
     */
    public void sendStatistic(String category, String action, String label) {
        Bundle params = new Bundle();
        params.putString("category", category);
        params.putString("action", action);
        params.putString("label", label);
        FirebaseAnalytics.getInstance(GardenizeApplication.getContext()).logEvent(category + action + label, params);


    }

    /**
     * Rebinding every row is needed because the layout choice is made only in bindDailyView, so
     * rows already shown keep their old layout until rebound.
     */
    public void setLayoutManager(boolean isClicked) {
        this.isListClicked = isClicked;
        this.isDecorator = isDecorator;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates DailyViewHolder instances.
        bindDailyView((DailyViewHolder) holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlantsEventsParentAdapter.DailyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plants_event_parent_redesign, parent, false));
    }

    /**
     * Read only when bindDailyView builds child adapters, so rows already bound keep the old value
     * until they are bound again.
     */
    public void setIsMyProfile(boolean aBoolean) {
        this.isMyProfile = aBoolean;
    }

    public void setOnEventClickListener(MyGardenClickListener onEventParentClickListener) {
        this.onEventClickListener = onEventParentClickListener;
    }
}
