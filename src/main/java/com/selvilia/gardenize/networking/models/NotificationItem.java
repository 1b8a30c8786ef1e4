/*
 * Gson model pairing a notification payload with its "read" and "received" values, both kept as
 * boxed Integers.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationItem {

    @Expose
    @SerializedName("notification")
    private NotificationData notification;

    @Expose
    @SerializedName("read")
    private Integer read;

    @Expose
    @SerializedName("received")
    private Integer received;


    /**
     * Marks a locally built item as unread by setting read to 0; received is not set and stays
     * null.
     */
    public NotificationItem(NotificationData notification) {
        this.notification = notification;
        read = 0;
    }

    public NotificationData getNotification() {
        return notification;
    }

    /**
     * Returns null only for items parsed from JSON that have no "read" key.
     */
    public Integer getRead() {
        return read;
    }

    public Integer getReceived() {
        return received;
    }

    public void setNotification(NotificationData notification) {
        this.notification = notification;
    }

    public void setRead(Integer read) {
        this.read = read;
    }

    public void setReceived(Integer received) {
        this.received = received;
    }


}
