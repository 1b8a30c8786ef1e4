/*
 * Carries the search parameters that Gson serializes for an inspiration feed query: a text
 * criteria, a saved-feeds value and a feed id.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InspirationFeedSearchRequest {

    @Expose
    @SerializedName("criteria")
    public String criteria;
    @Expose
    @SerializedName("saved_feeds")
    public Integer savedFeeds;
    @Expose
    @SerializedName("feed_id")
    public Long feedId;

    /**
     * Any argument may be null; with default Gson settings a null field is left out of the JSON,
     * so callers can send only the filters they need.
     */
    public InspirationFeedSearchRequest(String criteria, Integer savedFeeds, Long feedId) {
        this.criteria = criteria;
        this.savedFeeds = savedFeeds;
        this.feedId = feedId;
    }

    public String getCriteria() {
        return criteria;
    }

    public Long getFeedId() {
        return feedId;
    }

    public Integer getSavedFeeds() {
        return savedFeeds;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public void setFeedId(Long feedId) {
        this.feedId = feedId;
    }

    public void setSavedFeeds(Integer savedFeeds) {
        this.savedFeeds = savedFeeds;
    }
}
