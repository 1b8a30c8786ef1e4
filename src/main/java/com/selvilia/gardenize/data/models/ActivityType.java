/*
 * Holds an activity type's JSON fields plus a local used flag, and passes the whole object between
 * components as a Parcel. The Parcel constructor and writeToParcel must read and write the same
 * fields in the same order, starting with the MediaDataModel part through super; otherwise later
 * fields are misread. Each boolean travels as a single byte, 1 for true and 0 for false.
 */
package com.selvilia.gardenize.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Activity type of an event (watering, seeding, ...); fields follow the ActivityType table.
 */
public class ActivityType extends MediaDataModel {

    @Expose
    private String name;

    @Expose
    @SerializedName("photo_name")
    private String photoName;

    /**
     * This is a primitive long, so a missing JSON key leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("global_activity_type_id")
    private long globalActivityTypeId;

    @Expose
    @SerializedName("help_page_link")
    private String helpPageLink;

    /**
     * Primitive booleans stay false when their key is absent.
     */
    @Expose
    @SerializedName("for_free_user")
    private boolean forFreeUser;

    @Expose
    @SerializedName("is_available_for_admin")
    private boolean availableForAdmin;

    /**
     * Whether any event uses this type; read from the query, not from JSON.
     */
    private boolean used;

    public ActivityType() {
    }

    protected ActivityType(Parcel in) {
        super(in);
        name = in.readString();
        photoName = in.readString();
        globalActivityTypeId = in.readLong();
        helpPageLink = in.readString();
        // Any nonzero byte reads as true, and writeToParcel only ever writes 0 or 1.
        forFreeUser = in.readByte() != 0;
        availableForAdmin = in.readByte() != 0;
        // used goes through the Parcel even though JSON never carries it, so its value survives a
        // Parcel round trip.
        used = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(photoName);
        dest.writeLong(globalActivityTypeId);
        dest.writeString(helpPageLink);
        dest.writeByte((byte) (forFreeUser ? 1 : 0));
        dest.writeByte((byte) (availableForAdmin ? 1 : 0));
        dest.writeByte((byte) (used ? 1 : 0));
    }

    /**
     * readParcelable finds this field by the name CREATOR, so it must stay public static and keep
     * that name.
     */
    public static final Parcelable.Creator<ActivityType> CREATOR = new Parcelable.Creator<ActivityType>() {
        @Override
        public ActivityType createFromParcel(Parcel source) {
            return new ActivityType(source);
        }

        @Override
        public ActivityType[] newArray(int size) {
            return new ActivityType[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public long getGlobalActivityTypeId() {
        return globalActivityTypeId;
    }

    public void setGlobalActivityTypeId(long globalActivityTypeId) {
        this.globalActivityTypeId = globalActivityTypeId;
    }

    public String getHelpPageLink() {
        return helpPageLink;
    }

    public void setHelpPageLink(String helpPageLink) {
        this.helpPageLink = helpPageLink;
    }

    public boolean isForFreeUser() {
        return forFreeUser;
    }

    public void setForFreeUser(boolean forFreeUser) {
        this.forFreeUser = forFreeUser;
    }

    public boolean isAvailableForAdmin() {
        return availableForAdmin;
    }

    public void setAvailableForAdmin(boolean availableForAdmin) {
        this.availableForAdmin = availableForAdmin;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }
}
