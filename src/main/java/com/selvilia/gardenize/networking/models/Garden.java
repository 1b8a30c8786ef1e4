/*
 * Read-only Gson answer for another user's garden. A screen should take totals from the count
 * fields, because the lists may be shorter. Absent counts read as 0, since they are primitive
 * ints, and absent lists read as null.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Plant;

import java.util.List;

/**
 * Answer of garden/{id}: the first items of another user's garden and the full counts.
 */
public class Garden {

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
     * The count keys here put count first (count_plants), unlike GardenItem's plants_count.
     */
    @Expose
    @SerializedName("count_plants")
    private int countPlants;
    @Expose
    @SerializedName("count_areas")
    private int countAreas;
    @Expose
    @SerializedName("count_events")
    private int countEvents;

    public List<Plant> getPlants() {
        return plants;
    }

    public List<Area> getAreas() {
        return areas;
    }

    public List<Event> getEvents() {
        return events;
    }

    public int getCountPlants() {
        return countPlants;
    }

    public int getCountAreas() {
        return countAreas;
    }

    public int getCountEvents() {
        return countEvents;
    }
}
