/*
 * Models one chat conversation as stored in Firebase Realtime Database: the participating user
 * keys, the last message and a last_checked map of per-user timestamps. chatUser, id and
 * timestampWithId carry @Exclude, so they are never read from or written to the database and are
 * filled in locally. Equality and hashing use only the id, and sorting orders conversations newest
 * last message first.
 */
package com.selvilia.gardenize.data.models.chat;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;
import com.selvilia.gardenize.networking.models.ChatUser;

import java.util.HashMap;
import java.util.Objects;

public class Conversation implements Comparable<Conversation> {

    private HashMap<String, Boolean>     users;
    private Message                      lastMessage;
    private HashMap<String, Long>        lastChecked;
    @Exclude
    private ChatUser chatUser;
    @Exclude
    private String   id;
    @Exclude
    private String   timestampWithId;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Conversation)) {
            return false;
        }

        Conversation conversation = (Conversation)obj;

        // Equality is decided by id alone, so getId() on this instance must not return null.
        return getId().equals(conversation.getId());
    }

    /**
     * An equal id gives 0. When both sides have a last message, the newer one sorts first: if this
     * is dated 200 and the other 100, time is -100 and the result is -1. If only this side has a
     * message, the result is 1. Otherwise the result is -1.
     */
    @Override
    public int compareTo(Conversation conversation) {
        if (this.id.equals(conversation.getId())) {
            return 0;
        }

        if (this.lastMessage != null && conversation.lastMessage != null) {
            long time = conversation.lastMessage.getDateLong() - this.lastMessage.getDateLong();

            if (time > 0) {
                return 1;
            } else if (time < 0) {
                return -1;
            } else {
                return 0;
            }
        }
        if (this.lastMessage != null) {
            return 1;
        }

        return -1;
    }

    public ChatUser getChatUser() {
        return chatUser;
    }

    @Exclude
    public String getId() {
        return id;
    }

    /**
     * Exposed in the database under the key last_checked through both this getter and its setter.
     */
    @PropertyName("last_checked")
    public HashMap<String, Long> getLastChecked() {
        return lastChecked;
    }

    @PropertyName("last_message")
    public Message getLastMessage() {
        return lastMessage;
    }

    public String getTimestampWithId() {
        return timestampWithId;
    }

    public HashMap<String, Boolean> getUsers() {
        return users;
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, which keeps it consistent with equals.
        return Objects.hash(getId());
    }

    public void setChatUser(ChatUser chatUser) {
        this.chatUser = chatUser;
    }

    @Exclude
    public void setId(String id) {
        this.id = id;
    }

    @PropertyName("last_checked")
    public void setLastChecked(HashMap<String, Long> lastChecked) {
        this.lastChecked = lastChecked;
    }

    @PropertyName("last_message")
    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setTimestampWithId(String timestampWithId) {
        this.timestampWithId = timestampWithId;
    }

    public void setUsers(HashMap<String, Boolean> users) {
        this.users = users;
    }


}
