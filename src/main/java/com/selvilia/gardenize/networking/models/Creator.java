/*
 * Read-only Gson model holding a username and a Media for the profile image; each is null when its
 * key is absent.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user who published a feed item or caused a notification: name and profile image.
 */
public class Creator {

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("media")
    private Media media;

    public String getUsername() {
        return username;
    }

    public Media getMedia() {
        return media;
    }
}
