/*
 * Adds a name to the DataModel fields and parcels it after the parent's part, which super writes
 * and reads first.
 */
package com.selvilia.gardenize.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * Plant type (vegetable, herb, ...); fields follow the PlantType table.
 */
public class PlantType extends DataModel {

    @Expose
    private String name;

    public PlantType() {
    }

    protected PlantType(Parcel in) {
        super(in);
        // Must follow super(in), because the parent's fields lead the Parcel.
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
    }

    /**
     * readParcelable finds this by the name CREATOR, so it must stay public static.
     */
    public static final Parcelable.Creator<PlantType> CREATOR = new Parcelable.Creator<PlantType>() {
        @Override
        public PlantType createFromParcel(Parcel source) {
            return new PlantType(source);
        }

        @Override
        public PlantType[] newArray(int size) {
            return new PlantType[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
