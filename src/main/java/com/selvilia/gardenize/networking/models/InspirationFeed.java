/*
 * Models one inspiration feed entry as Gson reads it: text content, link, type, language,
 * timestamps, counters, the creator and a nested ContentImage. Three state flags (read, saved,
 * pinned) arrive as nullable Integers. Boolean getters and setters convert them to and from 1 and
 * 0, while the other fields have plain accessors.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InspirationFeed {

    /**
     * Long, unlike the other numeric ids here, which are Integer.
     */
    @Expose
    @SerializedName("feed_id")
    private Long feedId;
    @Expose
    @SerializedName("content_title")
    private String contentTitle;
    @Expose
    @SerializedName("content_description")
    private String contentDescription;
    /**
     * Id of the image, sent alongside the nested contentImage object; the class does not check
     * that the two agree.
     */
    @Expose
    @SerializedName("content_image_id")
    private Integer contentImageId;
    @Expose
    @SerializedName("content_link")
    private String contentLink;
    @Expose
    @SerializedName("content_type")
    private String contentType;
    @Expose
    @SerializedName("language")
    private String language;
    /**
     * Integer timestamps as sent; no unit is stated here.
     */
    @Expose
    @SerializedName("created_at")
    private Integer createdAt;
    @Expose
    @SerializedName("updated_at")
    private Integer updatedAt;
    @Expose
    @SerializedName("is_read")
    private Integer isFeedRead;
    @Expose
    @SerializedName("is_saved")
    private Integer isSaved;
    @Expose
    @SerializedName("open_counter")
    private Integer openCounter;
    @Expose
    @SerializedName("is_pinned")
    private Integer isFeedPinned;
    @Expose
    @SerializedName("creator_id")
    private Integer creatorId;
    @Expose
    @SerializedName("creator")
    private Creator creator;
    /**
     * This key is camelCase, unlike the snake_case keys above, so any rename must match the JSON
     * exactly.
     */
    @Expose
    @SerializedName("contentImage")
    private ContentImage contentImage;

    public String getContentDescription() {
        return contentDescription;
    }

    public ContentImage getContentImage() {
        return contentImage;
    }

    public Integer getContentImageId() {
        return contentImageId;
    }

    public String getContentLink() {
        return contentLink;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentType() {
        return contentType;
    }

    public Integer getCreatedAt() {
        return createdAt;
    }

    public Creator getCreator() {
        return creator;
    }

    public Integer getCreatorId() {
        return creatorId;
    }

    public Long getFeedId() {
        return feedId;
    }

    public String getLanguage() {
        return language;
    }

    public Integer getOpenCounter() {
        return openCounter;
    }

    public Integer getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Null counts as not pinned; any positive value, for example 2, counts as pinned.
     */
    public boolean isFeedPinned() {
        return isFeedPinned != null && isFeedPinned > 0;
    }

    public boolean isFeedRead() {
        // Stricter than the pinned and saved checks: only exactly 1 counts as read, so a value of
        // 2 reads as unread while it would read as pinned or saved.
        return isFeedRead != null && isFeedRead == 1;
    }

    public boolean isSaved() {
        // Null or 0 means not saved.
        return isSaved != null && isSaved > 0;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public void setContentImage(ContentImage contentImage) {
        this.contentImage = contentImage;
    }

    public void setContentImageId(Integer contentImageId) {
        this.contentImageId = contentImageId;
    }

    public void setContentLink(String contentLink) {
        this.contentLink = contentLink;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreator(Creator creator) {
        this.creator = creator;
    }

    public void setCreatorId(Integer creatorId) {
        this.creatorId = creatorId;
    }

    public void setFeedId(Long feedId) {
        this.feedId = feedId;
    }

    /**
     * Writes 1 or 0, which isFeedRead maps back to true or false; this setter's name does not
     * follow the setIsFeedPinned and setIsSaved pattern.
     */
    public void setFeedRead(boolean read) {
        isFeedRead = read ? 1 : 0;
    }

    public void setIsFeedPinned(boolean feedPinned) {
        isFeedPinned = feedPinned ? 1 : 0;
    }

    public void setIsSaved(boolean saved) {
        isSaved = saved ? 1 : 0;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Stored as given; the class never increments the counter itself.
     */
    public void setOpenCounter(Integer openCounter) {
        this.openCounter = openCounter;
    }

    public void setUpdatedAt(Integer updatedAt) {
        this.updatedAt = updatedAt;
    }

}
