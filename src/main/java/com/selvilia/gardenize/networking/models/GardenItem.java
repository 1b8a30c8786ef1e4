/*
 * Read-only Gson answer for one garden item: the owner's user id, three single-item fields, three
 * related lists and their totals. Of the single-item fields, only the one matching the request is
 * filled and the other two stay null, so callers test for null to see what they received.
 * Primitive fields read as 0 when their key is absent.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Plant;

import java.util.List;

/**
 * Answer of garden/{id}/plants|areas|events/{itemId}: one item of another user's garden (only the
 * one asked for is set), the first items linked to it and their full counts.
 */
public class GardenItem {

    @Expose
    @SerializedName("user_id")
    private long userId;
    /**
     * At most one of plant, area and event is non-null; check each before use.
     */
    @Expose
    @SerializedName("plant")
    private Plant plant;
    @Expose
    @SerializedName("area")
    private Area area;
    @Expose
    @SerializedName("event")
    private Event event;
    @Expose
    @SerializedName("plants")
    private List<Plant> plants;
    @Expose
    @SerializedName("areas")
    private List<Area> areas;
    @Expose
    @SerializedName("events")
    private List<Event> events;
    /**
     * The counts use keys of the form plants_count, not Garden's count_plants; the related lists
     * may be shorter than these totals.
     */
    @Expose
    @SerializedName("plants_count")
    private int plantsCount;
    @Expose
    @SerializedName("areas_count")
    private int areasCount;
    @Expose
    @SerializedName("events_count")
    private int eventsCount;

    public long getUserId() {
        return userId;
    }

    public Plant getPlant() {
        return plant;
    }

    public Area getArea() {
        return area;
    }

    public Event getEvent() {
        return event;
    }

    public List<Plant> getPlants() {
        return plants;
    }

    public List<Area> getAreas() {
        return areas;
    }

    public List<Event> getEvents() {
        return events;
    }

    public int getPlantsCount() {
        return plantsCount;
    }

    public int getAreasCount() {
        return areasCount;
    }

    public int getEventsCount() {
        return eventsCount;
    }
}
