/*
 * Gson model that is also Parcelable, so it can travel in a Bundle or an Intent. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order: id as a long, then name as
 * a string. Adding a field means changing both.
 */
package com.selvilia.gardenize.networking.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The plant type of a plant of the plant database.
 */
public class GlobalType implements Parcelable {

    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("name")
    private String name;

    protected GlobalType(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    public static final Parcelable.Creator<GlobalType> CREATOR = new Parcelable.Creator<GlobalType>() {
        @Override
        public GlobalType createFromParcel(Parcel in) {
            return new GlobalType(in);
        }

        @Override
        public GlobalType[] newArray(int size) {
            return new GlobalType[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    public String getName() {
        return name;
    }
}
