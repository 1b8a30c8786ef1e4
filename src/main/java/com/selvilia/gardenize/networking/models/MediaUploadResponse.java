/*
 * Gson model for the server's reply to a media upload: a result string plus the media record it
 * returns.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;

public class MediaUploadResponse {
    @Expose
    private String result;
    /**
     * Uses the data-layer Media type, not the Media class in this package.
     */
    @Expose
    private com.selvilia.gardenize.data.models.Media media;

    public com.selvilia.gardenize.data.models.Media getMedia() {
        return media;
    }

    public void setMedia(com.selvilia.gardenize.data.models.Media media) {
        this.media = media;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
