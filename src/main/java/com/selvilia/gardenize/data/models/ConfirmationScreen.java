/*
 * A read-only holder that Gson fills from JSON; there are no setters, and any key missing from the
 * response leaves its field null.
 */
package com.selvilia.gardenize.data.models;

import com.google.gson.annotations.Expose;

/**
 * Text and image shown to confirm the chosen garden interest.
 */
public class ConfirmationScreen {

    @Expose
    private String title;

    @Expose
    private String description;

    @Expose
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
