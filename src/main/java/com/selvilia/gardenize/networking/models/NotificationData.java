/*
 * Gson model for the payload of one notification: its category, event id, title and body text,
 * links, time values, creator and referenced profile. Most keys are snake_case, with two
 * exceptions: createdBy and referencedProfile. Because the class has only the implicit no-argument
 * constructor, Gson can create instances through it, which lets the initialisers for links and
 * isCompleted apply before the JSON values overwrite them.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selvilia.gardenize.data.models.UserProfile;

import java.util.List;

public class NotificationData {

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("event_id")
    private String eventID;

    /**
     * Stays null when the JSON has no "links" key, so callers must check for null before
     * iterating.
     */
    @Expose
    @SerializedName("links")
    private List<String> links = null;

    /**
     * Defaults to false when "is_completed" is absent from the JSON.
     */
    @Expose
    @SerializedName("is_completed")
    private boolean isCompleted = false;

    /**
     * Time values here are boxed Integers, so a missing key leaves them null; values above
     * Integer.MAX_VALUE cannot be held.
     */
    @Expose
    @SerializedName("created_at")
    private Integer createdAt;

    @Expose
    @SerializedName("valid_until")
    private Integer validUntil;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("body_text")
    private String bodyText;

    /**
     * Read from the camelCase key "createdBy", unlike the snake_case keys around it.
     */
    @Expose
    @SerializedName("createdBy")
    private Creator creator;

    @Expose
    @SerializedName("single_link")
    private String singleLink;

    @Expose
    @SerializedName("inspiration_feed_link")
    private String inspirationFeedLink;

    @Expose
    @SerializedName("notification_id")
    private Integer notificationId;

    @Expose
    private UserProfile referencedProfile;

    @Expose
    @SerializedName("notification_received_time")
    private Integer notificationReceivedTime;

    public String getBodyText() {
        return bodyText;
    }

    public String getCategory() {
        return category;
    }

    public Integer getCreatedAt() {
        return createdAt;
    }

    public Creator getCreator() {
        return creator;
    }

    public String getEventID() {
        return eventID;
    }

    public String getInspirationFeedLink() {
        return inspirationFeedLink;
    }

    public List<String> getLinks() {
        return links;
    }

    public Integer getNotificationId() {
        return notificationId;
    }

    public Integer getNotificationReceivedTime() {
        return notificationReceivedTime;
    }

    public UserProfile getReferencedProfile() {
        return referencedProfile;
    }

    public String getSingleLink() {
        return singleLink;
    }

    public String getTitle() {
        return title;
    }

    public Integer getValidUntil() {
        return validUntil;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Sets the same flag that is read from "is_completed" and returned by isCompleted.
     */
    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreator(Creator creator) {
        this.creator = creator;
    }

    public void setEventID(String eventID) {
        this.eventID = eventID;
    }

    public void setInspirationFeedLink(String inspirationFeedLink) {
        this.inspirationFeedLink = inspirationFeedLink;
    }

    public void setLinks(List<String> links) {
        this.links = links;
    }

    public void setNotificationId(Integer notificationId) {
        this.notificationId = notificationId;
    }

    public void setNotificationReceivedTime(Integer notificationReceivedTime) {
        this.notificationReceivedTime = notificationReceivedTime;
    }

    public void setReferencedProfile(UserProfile referencedProfile) {
        this.referencedProfile = referencedProfile;
    }

    public void setSingleLink(String singleLink) {
        this.singleLink = singleLink;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValidUntil(Integer validUntil) {
        this.validUntil = validUntil;
    }

}
