/*
 * Maps a user's three profiling answers, ambition, garden area and goal, to and from JSON with
 * Gson. Every field is exposed in both directions under the snake_case key given by
 * @SerializedName.
 */
package com.selvilia.gardenize.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfilingAnswer {

    @Expose
    @SerializedName("ambition")
    private Ambition     ambition;
    /**
     * Bound to the garden_area key. It stays null when the key is missing.
     */
    @Expose
    @SerializedName("garden_area")
    private GardenArea         gardenArea;
    @Expose
    @SerializedName("goal")
    private Goal         goal;

    public Ambition getAmbition() {
        return ambition;
    }

    public GardenArea getGardenArea() {
        return gardenArea;
    }

    public Goal getGoal() {
        return goal;
    }

    public void setAmbition(Ambition ambition) {
        this.ambition = ambition;
    }

    public void setGardenArea(GardenArea gardenArea) {
        this.gardenArea = gardenArea;
    }

    public void setGoal(Goal goal) {
        this.goal = goal;
    }
}
