/*
 * Opens EventPickerActivity with the ids of already chosen events and passes the returned Event
 * list to an optional listener. setSelectedEvents() supplies the preselection before run();
 * results are matched by REQUEST_GET_EVENTS, the code run() launches with.
 */
package com.selvilia.gardenize.util.features;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.ui.activity.EventPickerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Launches a EventPickerActivity to choose events.
 */
public class PickEventsFeature extends ActivityFeature {
    private static final int REQUEST_GET_EVENTS = 3802;

    /**
     * Interface definition for callback invoked when events are set.
     */
    public interface OnEventsSetListener {
        void onEventsSet(List<Event> events);
    }

    /**
     * Null until setSelectedEvents() is called; while null, no id array is sent.
     */
    private List<Event> selectedEvents;

    private PickEventsFeature.OnEventsSetListener onEventsSetListener;

    /**
     * PickEventFeature ctor.
     *
     * @param activity is activity owning Feature.
     * @param onEventsSetListener is listener for receiving the result of edit.
     */
    public PickEventsFeature(
            @NonNull AppCompatActivity activity,
            @Nullable PickEventsFeature.OnEventsSetListener onEventsSetListener
    ) {
        super(activity);

        this.onEventsSetListener = onEventsSetListener;
    }

    private void processResult(@Nullable Intent data) {
        List<Event> result = null;
        if (data != null) {
            result = data.getParcelableArrayListExtra("EXTRA_EVENTS");
        }

        // Missing data or a missing EXTRA_EVENTS extra is turned into an empty list, so the
        // listener never sees null.
        if (result == null) {
            result = new ArrayList<>();
        }

        if (onEventsSetListener != null) {
            onEventsSetListener.onEventsSet(result);
        }
    }

    @Override
    protected boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes go to the base and count as unhandled.
        if (requestCode != REQUEST_GET_EVENTS) {
            return super.onActivityResult(requestCode, resultCode, data);
        }

        // A non-OK result is consumed silently.
        if (resultCode == Activity.RESULT_OK) {
            processResult(data);
        }

        return true;
    }

    @Override
    protected void run() {
        Intent intent = new Intent(getActivity(), EventPickerActivity.class);

        if (selectedEvents != null) {
            // Each event becomes its id, in list order: events with ids 3 and 9 give [3, 9].
            long[] selectedEventsArray = new long[selectedEvents.size()];
            for(int i = 0; i < selectedEvents.size(); i++) {
                selectedEventsArray[i] = selectedEvents.get(i).getId();
            }
            intent.putExtra("EXTRA_SELECTED_EVENTS_IDS", selectedEventsArray);
        }

        getActivity().startActivityForResult(intent, REQUEST_GET_EVENTS);
    }

    /**
     * Keeps the caller's list itself, so edits made to it before run() are sent.
     */
    public void setSelectedEvents(@NonNull List<Event> selectedEvents) {
        this.selectedEvents = selectedEvents;
    }
}
