/*
 * Adds a name to the MediaDataModel fields. For a Parcel, super writes the parent's part first and
 * the name follows; the Parcel constructor reads them back in the same order.
 */
package com.selvilia.gardenize.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * Area type (bed, greenhouse, ...); fields follow the AreaType table.
 */
public class AreaType extends MediaDataModel {

    @Expose
    private String name;

    public AreaType() {
    }

    protected AreaType(Parcel in) {
        super(in);
        // Must come after super(in), because the parent's fields lead the Parcel.
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
    }

    /**
     * readParcelable looks this up by the name CREATOR, so it must remain public static.
     */
    public static final Parcelable.Creator<AreaType> CREATOR = new Parcelable.Creator<AreaType>() {
        @Override
        public AreaType createFromParcel(Parcel source) {
            return new AreaType(source);
        }

        @Override
        public AreaType[] newArray(int size) {
            return new AreaType[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
