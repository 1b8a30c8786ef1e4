/*
 * Backs an event picker screen: a selectable event adapter, two complementary visibility flags for
 * the list and the empty state, and a scroll position for binding. setEvents loads the events and
 * restores an earlier selection by id, recording where the highlighted event sits.
 * getSelectedItemsId copies the adapter's current selection out as a long array.
 */
package com.selvilia.gardenize.viewmodels;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.ui.adapter.EventSelectableAdapter;

import java.util.List;

public class EventPickerViewModel implements IViewModel {
    public final ObservableField<EventSelectableAdapter> eventsAdapter = new ObservableField<>();
    public final ObservableInt scrollIndex = new ObservableInt();
    public final ObservableBoolean recyclerViewVisibility = new ObservableBoolean(true);
    public final ObservableBoolean layoutNoDataVisibility = new ObservableBoolean(false);

    private Listener listener;

    public interface Listener {
        void onAddNewClick();
    }

    /**
     * Sets both flags together so exactly one of the list and the empty layout is visible;
     * showData reverses this.
     */
    public void noData() {
        recyclerViewVisibility.set(false);
        layoutNoDataVisibility.set(true);
    }

    public void showData() {
        recyclerViewVisibility.set(true);
        layoutNoDataVisibility.set(false);
    }

    public void onAddNew() {
        if (listener != null) {
            listener.onAddNewClick();
        }
    }

    /**
     * Copies the ids in the order the adapter returns them; an empty selection gives an empty
     * array.
     */
    public long[] getSelectedItemsId() {
        long[] items = new long[eventsAdapter.get().getSelectedItemsId().size()];
        for (int i = 0; i < eventsAdapter.get().getSelectedItemsId().size(); i++) {
            items[i] = eventsAdapter.get().getSelectedItemsId().get(i);
        }
        return items;
    }

    public EventPickerViewModel(@Nullable EventPickerViewModel.Listener listener) {
        this.listener = listener;
        eventsAdapter.set(new EventSelectableAdapter(3));
    }

    public void setEvents(List<Event> events, long[] selectedEventsIds, long selectedEventId) {
        eventsAdapter.get().setItems(events);
        int eventIndex = -1;
        // Clears any previous selection so ids missing from the new array do not stay selected.
        eventsAdapter.get().clearSelection();
        if (selectedEventsIds != null) {
            for (int i = 0; i < selectedEventsIds.length; i++) {
                eventIndex = eventsAdapter.get().setSelectionById(selectedEventsIds[i]);
                // A negative index means the id is not in the new list and is skipped. For
                // example, ids {5, 9} with selectedEventId 9 found at position 2 set scrollIndex
                // to 2. If the highlighted id is not found, scrollIndex keeps its previous value.
                if (eventIndex >= 0) {
                    if (selectedEventsIds[i] == selectedEventId) {
                        scrollIndex.set(eventIndex);
                    }
                }
            }
        }
    }
}
