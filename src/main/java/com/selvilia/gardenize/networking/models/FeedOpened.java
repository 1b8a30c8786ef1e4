/*
 * Gson body naming one feed item by its boxed Long id under feed_id; only the constructor sets it.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of inspiration-feed/feed-read: the feed item the user opened.
 */
public class FeedOpened {

    @Expose
    @SerializedName("feed_id")
    private Long feedId;

    public FeedOpened(Long feedId) {
        this.feedId = feedId;
    }
}
