/*
 * Represents a chat participant that Gson can fill from JSON and Android can pass between
 * components as a Parcel. CREATOR rebuilds a user through the protected Parcel constructor, and
 * compareTo orders users by serverId.
 */
package com.selvilia.gardenize.networking.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatUser implements Parcelable, Comparable<ChatUser> {
    /**
     * Android looks up this static CREATOR by name when unparcelling, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<ChatUser> CREATOR = new Parcelable.Creator<ChatUser>() {
        @Override
        public ChatUser createFromParcel(Parcel source) {
            return new ChatUser(source);
        }

        @Override
        public ChatUser[] newArray(int size) {
            return new ChatUser[size];
        }
    };

    @SerializedName("user_id")
    @Expose
    private String serverId;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    public ChatUser(String serverId, String avatar, String firstName) {
        this.serverId = serverId;
        this.avatar = avatar;
        this.firstName = firstName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order serverId, avatar, firstName, and the Parcel constructor
        // reads them back in that same order; reordering either side swaps the values.
        dest.writeString(this.serverId);
        dest.writeString(this.avatar);
        dest.writeString(this.firstName);
    }

    @Override
    public int compareTo(ChatUser o) {
        // Uses lexicographic String comparison, so "10" sorts before "9"; both users need a
        // non-null serverId.
        return serverId.compareTo(o.serverId);
    }

    protected ChatUser(Parcel in) {
        this.serverId = in.readString();
        this.avatar = in.readString();
        this.firstName = in.readString();
    }

    public ChatUser() {
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getServerId() {
        return serverId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }
}
