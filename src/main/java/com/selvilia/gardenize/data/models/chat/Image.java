/*
 * Holds a chat picture's url and thumb as two strings, filled either by the two-argument
 * constructor or by Firebase through the empty one, and read back through getters.
 */
package com.selvilia.gardenize.data.models.chat;

/**
 * Picture attached to a chat message.
 */
public class Image {

    private String url;
    private String thumb;

    /**
     * Empty constructor so Firebase can build instances when reading data.
     */
    public Image() {
    }

    public Image(String url, String thumb) {
        this.url = url;
        this.thumb = thumb;
    }

    public String getUrl() {
        return url;
    }

    public String getThumb() {
        return thumb;
    }
}
