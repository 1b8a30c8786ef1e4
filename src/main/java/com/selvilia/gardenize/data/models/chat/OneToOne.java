/*
 * Stores a Firebase entry that links a conversation id to a date, with the id kept under the
 * conversation_id key. The no-argument constructor is there so that Firebase can instantiate the
 * class while reading data.
 */
package com.selvilia.gardenize.data.models.chat;

import com.google.firebase.database.PropertyName;

public class OneToOne implements Comparable<OneToOne> {

    private String conversationId;
    private long   date;

    public OneToOne() {
    }

    public OneToOne(long date, String conversationId) {
        this.date = date;
        this.conversationId = conversationId;
    }

    /**
     * Orders entries by the lexicographic String order of conversationId, not by date. The
     * conversationId on this instance must be non-null.
     */
    @Override
    public int compareTo(OneToOne oneToOne) {
        return conversationId.compareTo(oneToOne.conversationId);
    }

    /**
     * Mapped to the conversation_id key on both reads and writes.
     */
    @PropertyName("conversation_id")
    public String getConversationId() {
        return conversationId;
    }

    public long getDate() {
        return date;
    }

    @PropertyName("conversation_id")
    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
