/*
 * Adapts Event items to MediaModelSelectableAdapter by supplying the placeholder image, a title
 * taken from the activity type, and a subtitle holding the event date. The date is printed with
 * the pattern the application's settings return. The selection mode is passed straight to the base
 * class.
 */
package com.selvilia.gardenize.ui.adapter;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.util.GardenizeApplication;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class EventSelectableAdapter extends MediaModelSelectableAdapter<Event> {

    public EventSelectableAdapter(@SelectionMode int selectionMode) {
        super(selectionMode);
    }

    @Override
    protected int getPlaceholderResId() {
        return R.drawable.ic_add_image_placeholder;
    }

    @Override
    protected String getTitle(Event event) {
        return event.getActivityType();
    }

    @Override
    protected String getSubtitle(Event event) {
        String date;
        if (event.getDate() != null) {
            DateTimeFormatter dateFormatter = DateTimeFormat.forPattern(GardenizeApplication.getDateFormat(GardenizeApplication.getContext()));
            date = dateFormatter.print(event.getDate());
        } else {
            date = "";
        }
        return date;
    }
}
