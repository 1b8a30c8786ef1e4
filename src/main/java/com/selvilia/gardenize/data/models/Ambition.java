/*
 * Gson fills the read-only fields from JSON, and only selected can change afterwards. Because
 * selected carries @Expose, it is also written out on serialisation; when its key is missing it
 * starts false.
 */
package com.selvilia.gardenize.data.models;

import com.google.gson.annotations.Expose;

/**
 * Ambition level offered by the goal questionnaire (profiling/questions).
 */
public class Ambition {

    @Expose
    private long id;

    @Expose
    private String title;

    @Expose
    private String imageUrl;

    @Expose
    private String type;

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

    public String getImageUrl() {
        return imageUrl;
    }

    public String getType() {
        return type;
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
     * Only assigns the value: the class is not observable, so a bound view shows the change only
     * when it is refreshed.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
