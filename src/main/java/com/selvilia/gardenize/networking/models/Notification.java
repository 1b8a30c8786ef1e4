/*
 * Wraps one entry of a notification list, which holds either a notification item or a
 * follow-request profile. Each constructor sets only its own field and leaves the other null, so
 * callers can tell the kind by which getter returns a non-null value.
 */
package com.selvilia.gardenize.networking.models;

import com.selvilia.gardenize.data.models.UserProfile;

public class Notification {

    private NotificationItem notification;

    /* If the notification is a follow request */
    private UserProfile followRequest;

    public Notification(NotificationItem notification) {
        this.notification = notification;
    }

    public Notification(UserProfile followRequest) {
        this.followRequest = followRequest;
    }

    public UserProfile getFollowRequest() {
        return followRequest;
    }

    public NotificationItem getNotification() {
        return notification;
    }

    public void setFollowRequest(UserProfile followRequest) {
        this.followRequest = followRequest;
    }

    public void setNotification(NotificationItem notification) {
        this.notification = notification;
    }

}
