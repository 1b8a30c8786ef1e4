/*
 * Holds a subscription package as Gson reads it from JSON, and passes it between components as a
 * Parcel. id and createdBy are primitive longs that default to 0, while price, count and the two
 * timestamps are boxed and may be null. writeToParcel and the Parcel constructor visit the nine
 * fields in one shared order, using writeValue and readValue for the boxed ones so that null
 * survives.
 */
package com.selvilia.gardenize.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Subscription package of a user's premium (the store product behind it); fields follow the
 * package columns of the Premium table.
 */
public class Package implements Parcelable {

    @Expose
    private long id;

    @Expose
    @SerializedName("android_identifier")
    private String androidIdentifier;

    @Expose
    @SerializedName("ios_identifier")
    private String iosIdentifier;

    @Expose
    @SerializedName("reference_name")
    private String referenceName;

    /**
     * A boxed Double: a missing or null price stays null, so check it before unboxing it for
     * arithmetic.
     */
    @Expose
    private Double price;

    @Expose
    private Long count;

    @Expose
    @SerializedName("created_by")
    private long createdBy;

    /**
     * Boxed Long timestamps: a missing key leaves null, not 0.
     */
    @Expose
    @SerializedName("created_at")
    private Long createdAt;

    @Expose
    @SerializedName("updated_at")
    private Long updatedAt;

    /**
     * Gson builds objects through this constructor, so fields absent from the JSON keep their
     * defaults.
     */
    public Package() {
    }

    protected Package(Parcel in) {
        id = in.readLong();
        androidIdentifier = in.readString();
        iosIdentifier = in.readString();
        referenceName = in.readString();
        // readValue reads the type tag that writeValue wrote and returns null for a written null;
        // the cast must match the type written, here Double.
        price = (Double) in.readValue(Double.class.getClassLoader());
        count = (Long) in.readValue(Long.class.getClassLoader());
        // createdBy is read with readLong between count and createdAt, exactly where writeLong
        // puts it.
        createdBy = in.readLong();
        createdAt = (Long) in.readValue(Long.class.getClassLoader());
        updatedAt = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(androidIdentifier);
        dest.writeString(iosIdentifier);
        dest.writeString(referenceName);
        // Uses writeValue rather than writeDouble, because unboxing a null price would throw
        // NullPointerException.
        dest.writeValue(price);
        dest.writeValue(count);
        dest.writeLong(createdBy);
        dest.writeValue(createdAt);
        dest.writeValue(updatedAt);
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors.
        return 0;
    }

    /**
     * readParcelable looks this up by the name CREATOR, so it must remain public static.
     */
    public static final Creator<Package> CREATOR = new Creator<Package>() {
        @Override
        public Package createFromParcel(Parcel in) {
            return new Package(in);
        }

        @Override
        public Package[] newArray(int size) {
            return new Package[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAndroidIdentifier() {
        return androidIdentifier;
    }

    public void setAndroidIdentifier(String androidIdentifier) {
        this.androidIdentifier = androidIdentifier;
    }

    public String getIosIdentifier() {
        return iosIdentifier;
    }

    public void setIosIdentifier(String iosIdentifier) {
        this.iosIdentifier = iosIdentifier;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public void setReferenceName(String referenceName) {
        this.referenceName = referenceName;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public long getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(long createdBy) {
        this.createdBy = createdBy;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
