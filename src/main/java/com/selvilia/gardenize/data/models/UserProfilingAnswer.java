package com.selvilia.gardenize.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profiling answers sent and received as JSON under the keys "ambition", "garden_area" and "goal".
 */
public class UserProfilingAnswer {

    /**
     * Exposed in both directions, so it is written to and read from JSON.
     */
    @Expose
    @SerializedName("ambition")
    private AmbitionProfile     ambition;
    @Expose
    @SerializedName("garden_area")
    private AreaProfile         gardenArea;
    @Expose
    @SerializedName("goal")
    private GoalProfile         goal;

    public AmbitionProfile getAmbition() {
        return ambition;
    }

    public AreaProfile getGardenArea() {
        return gardenArea;
    }

    public GoalProfile getGoal() {
        return goal;
    }

    public void setAmbition(AmbitionProfile ambition) {
        this.ambition = ambition;
    }

    public void setGardenArea(AreaProfile gardenArea) {
        this.gardenArea = gardenArea;
    }

    public void setGoal(GoalProfile goal) {
        this.goal = goal;
    }
}
