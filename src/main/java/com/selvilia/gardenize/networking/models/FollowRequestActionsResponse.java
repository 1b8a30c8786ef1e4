/*
 * Read-only Gson answer holding one NotificationData under notification; getNotification returns
 * null when the server omits it.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of approving or declining a follow request; the old planner reads the notification it
 * carries.
 */
public class FollowRequestActionsResponse {

    @Expose
    @SerializedName("notification")
    private NotificationData notification;

    public NotificationData getNotification() {
        return notification;
    }
}
