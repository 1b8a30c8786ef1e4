/*
 * Plain data holder for one chat message that Firebase maps to and from its stored fields. The id
 * lives only on the client, and compareTo gives the newest-first order.
 */
package com.selvilia.gardenize.data.models.chat;

import com.google.firebase.database.Exclude;

import java.util.List;

/**
 * Chat message under chat/messages/{conversationId}; messages sort newest first (by date, then by
 * id), as the chat's list, its paging and the message adapter read them.
 */
public class Message implements Comparable<Message> {

    /**
     * The message's key under its conversation; set on the client only.
     */
    @Exclude
    private String id;
    private String text;
    private String author;
    private String fullname;
    private long date;
    private List<Image> images;

    /**
     * Empty constructor so Firebase can build instances when reading data.
     */
    public Message() {
    }

    /**
     * Compares the argument's date against this one's, the reverse of natural order, so a later
     * date sorts earlier. If this message holds 200 and the other holds 100, Long.compare(100,
     * 200) gives -1, so this message comes first.
     */
    @Override
    public int compareTo(Message message) {
        int byDate = Long.compare(message.date, date);
        if (byDate != 0) {
            return byDate;
        }
        // Equal dates fall back to ids in descending order. String.valueOf turns a null id into
        // the text "null", so a message with no id yet still compares without throwing.
        return String.valueOf(message.id).compareTo(String.valueOf(id));
    }

    @Exclude
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    /**
     * Date in milliseconds.
     */
    @Exclude
    public long getDateLong() {
        // Returns the same field as getDate; the Exclude mark keeps it from being written as an
        // extra property.
        return date;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }
}
