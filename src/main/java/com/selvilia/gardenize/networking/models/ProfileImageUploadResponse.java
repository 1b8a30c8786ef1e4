/*
 * Gson answer with result and media read from keys of the same names. Setters also allow building
 * one by hand. media is null when the server omits it, so check it before reading its url.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.selvilia.gardenize.data.models.UserImage;

/**
 * Answer of the profile and cover image uploads: a result string plus the stored image, whose url
 * and thumb the profile then keeps.
 */
public class ProfileImageUploadResponse {
    @Expose
    private String result;
    @Expose
    private UserImage media;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public UserImage getMedia() {
        return media;
    }

    public void setMedia(UserImage media) {
        this.media = media;
    }
}
