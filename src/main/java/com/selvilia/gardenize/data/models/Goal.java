/*
 * Gson fills every field from JSON and builds confirmationScreen from a nested object, which stays
 * null when absent. Afterwards only selected can change, through its setter. Because selected
 * carries @Expose, it is also written on serialisation, and a missing key leaves it false.
 */
package com.selvilia.gardenize.data.models;

import com.google.gson.annotations.Expose;

/**
 * Garden interest offered by the goal questionnaire (profiling/questions).
 */
public class Goal {

    @Expose
    private long id;

    @Expose
    private String title;

    @Expose
    private String description;

    @Expose
    private String imageUrl;

    @Expose
    private String type;

    @Expose
    private ConfirmationScreen confirmationScreen;

    /**
     * Whether the option is chosen; toggled on the goal screens.
     */
    @Expose
    private boolean selected;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getType() {
        return type;
    }

    public ConfirmationScreen getConfirmationScreen() {
        return confirmationScreen;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Same as isSelected(), for callers that read the property as "selected".
     */
    public boolean getSelected() {
        return selected;
    }

    /**
     * Only assigns the value: Goal is not observable, so a bound view updates only when it is
     * refreshed.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
