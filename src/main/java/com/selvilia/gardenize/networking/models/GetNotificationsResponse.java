/*
 * Models a notifications reply parsed by Gson: three counters, the pending follow requests as
 * UserProfile entries, a list of NotificationItem entries and page metadata. All fields are
 * nullable and have plain getters and setters.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selvilia.gardenize.data.models.UserProfile;

import java.util.List;

public class GetNotificationsResponse {

    /**
     * The counters are Integer, so a missing key yields null; unboxing into an int without a null
     * check throws NullPointerException.
     */
    @Expose
    @SerializedName("unread_notifications_count")
    private Integer unreadNotificationsCount;
    @Expose
    @SerializedName("unreceived_notifications_count")
    private Integer unreceivedNotificationsCount;
    /**
     * followRequestsCount and followRequests arrive as separate keys; nothing here keeps the count
     * equal to the list size.
     */
    @Expose
    @SerializedName("follow_requests_count")
    private Integer followRequestsCount;
    @Expose
    @SerializedName("follow_requests")
    private List<UserProfile> followRequests;
    /**
     * The explicit null matches the default, so a reply without items leaves getItems returning
     * null, not an empty list.
     */
    @Expose
    @SerializedName("items")
    private List<NotificationItem> items = null;
    /**
     * Uses the same _meta key as the generic page wrapper and reads it into PageMeta.
     */
    @Expose
    @SerializedName("_meta")
    private PageMeta meta;

    public Integer getUnreadNotificationsCount() {
        return unreadNotificationsCount;
    }

    public Integer getUnreceivedNotificationsCount() {
        return unreceivedNotificationsCount;
    }

    public Integer getFollowRequestsCount() {
        return followRequestsCount;
    }

    public List<UserProfile> getFollowRequests() {
        return followRequests;
    }

    public List<NotificationItem> getItems() {
        return items;
    }

    public PageMeta getMeta() {
        return meta;
    }

    public void setUnreadNotificationsCount(Integer unreadNotificationsCount) {
        this.unreadNotificationsCount = unreadNotificationsCount;
    }

    public void setUnreceivedNotificationsCount(Integer unreceivedNotificationsCount) {
        this.unreceivedNotificationsCount = unreceivedNotificationsCount;
    }

    public void setFollowRequestsCount(Integer followRequestsCount) {
        this.followRequestsCount = followRequestsCount;
    }

    public void setFollowRequests(List<UserProfile> followRequests) {
        this.followRequests = followRequests;
    }

    public void setItems(List<NotificationItem> items) {
        this.items = items;
    }

    public void setMeta(PageMeta meta) {
        this.meta = meta;
    }
}
