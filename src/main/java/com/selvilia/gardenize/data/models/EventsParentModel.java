/*
 * Bundles a day with its events in final fields; getEvents returns the list itself rather than a
 * copy, so changes made through it show in the group.
 */
package com.selvilia.gardenize.data.models;

import java.util.ArrayList;

/**
 * The events of one day, shown as one group in the event lists.
 */
public class EventsParentModel {

    private final long date;
    private final ArrayList<Event> events;

    public EventsParentModel(long date, ArrayList<Event> events) {
        this.date = date;
        this.events = events;
    }

    /**
     * Day of the group in local milliseconds.
     */
    public long getDate() {
        return date;
    }

    public ArrayList<Event> getEvents() {
        return events;
    }
}
