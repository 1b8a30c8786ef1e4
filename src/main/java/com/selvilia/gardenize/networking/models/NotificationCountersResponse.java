/*
 * Gson model for the notification counters reply: a message plus seven counts for feeds,
 * notifications and follow requests. Every count is a boxed Integer, so a key missing from the
 * JSON leaves its field null rather than 0. The constructor sets only the three unfetched counts,
 * leaving the rest and the message null.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationCountersResponse {

    @Expose
    private String message;

    /**
     * Integer rather than int so a missing key stays null; unboxing a null count into an int
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("unread_feeds_count")
    private Integer unreadFeedsCount;

    @Expose
    @SerializedName("total_follow_requests")
    private Integer totalFollowRequests;

    @Expose
    @SerializedName("unreceived_notifications_count")
    private Integer unreceivedNotificationsCount;


    @Expose
    @SerializedName("unread_notifications_count")
    private Integer unreadNotificationsCount;


    @Expose
    @SerializedName("unfetched_feeds_count")
    private Integer unfetchFeedsCount;

    @Expose
    @SerializedName("unfetched_follow_requests")
    private Integer unfetchedFollowRequests;

    /**
     * Likewise mapped to "unfetched_notifications_count" despite the field's spelling.
     */
    @Expose
    @SerializedName("unfetched_notifications_count")
    private Integer unfetchedNotificatinsCount;

    /**
     * Argument order is feeds, notifications, then follow requests, which is not the field order;
     * new NotificationCountersResponse(3, 5, 1) gives unfetchFeedsCount 3,
     * unfetchedNotificatinsCount 5 and unfetchedFollowRequests 1. The ints are autoboxed, and all
     * other fields stay null.
     */
    public NotificationCountersResponse(int unfetchFeedsCount, int unfetchedNotificatinsCount, int unfetchedFollowRequests) {
        this.unfetchFeedsCount = unfetchFeedsCount;
        this.unfetchedNotificatinsCount = unfetchedNotificatinsCount;
        this.unfetchedFollowRequests = unfetchedFollowRequests;
    }


    public String getMessage() {
        return message;
    }

    /**
     * Can return null whenever the reply lacks the key, so check before unboxing.
     */
    public Integer getTotalFollowRequests() {
        return totalFollowRequests;
    }

    public Integer getUnfetchFeedsCount() {
        return unfetchFeedsCount;
    }

    public Integer getUnfetchedFollowRequests() {
        return unfetchedFollowRequests;
    }

    public Integer getUnfetchedNotificatinsCount() {
        return unfetchedNotificatinsCount;
    }

    public Integer getUnreadFeedsCount() {
        return unreadFeedsCount;
    }

    public Integer getUnreadNotificationsCount() {
        return unreadNotificationsCount;
    }

    public Integer getUnreceivedNotificationsCount() {
        return unreceivedNotificationsCount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotalFollowRequests(Integer totalFollowRequests) {
        this.totalFollowRequests = totalFollowRequests;
    }

    public void setUnfetchFeedsCount(Integer unfetchFeedsCount) {
        this.unfetchFeedsCount = unfetchFeedsCount;
    }

    public void setUnfetchedFollowRequests(Integer unfetchedFollowRequests) {
        this.unfetchedFollowRequests = unfetchedFollowRequests;
    }

    public void setUnfetchedNotificatinsCount(Integer unfetchedNotificatinsCount) {
        this.unfetchedNotificatinsCount = unfetchedNotificatinsCount;
    }

    public void setUnreadFeedsCount(Integer unreadFeedsCount) {
        this.unreadFeedsCount = unreadFeedsCount;
    }

    public void setUnreadNotificationsCount(Integer unreadNotificationsCount) {
        this.unreadNotificationsCount = unreadNotificationsCount;
    }

    public void setUnreceivedNotificationsCount(Integer unreceivedNotificationsCount) {
        this.unreceivedNotificationsCount = unreceivedNotificationsCount;
    }
}
