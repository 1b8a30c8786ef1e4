/*
 * Identifies a single filter selection as a filter kind plus the id of the chosen record. It is
 * exposed to Gson and passed through a Parcel.
 */
package com.selvilia.gardenize.data.models.filtering;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class FilterItem implements Parcelable {

    @Expose
    private FilterType filterType;

    @Expose
    private long itemId;

    /**
     * This enum is separate from FilterDiscoveryCategory.FilterType and is not Parcelable, so
     * writeToParcel stores it by name.
     */
    public enum FilterType {
        PLANT,
        PLANT_STATUS,
        AREA,
        ACTIVITY_TYPE
    }

    public FilterItem(FilterType filterName, long id) {
        this.filterType = filterName;
        this.itemId = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constant's name is written, or null when no type is set. The constructor calls
        // valueOf only for a non-null string, so a null type reads back as null instead of
        // failing. valueOf needs the string to match a constant name exactly.
        dest.writeString(this.filterType != null ? this.filterType.toString() : null);
        dest.writeLong(this.itemId);
    }

    protected FilterItem(Parcel in) {
        String tmpFilterType = in.readString();
        if (tmpFilterType != null)
            this.filterType = FilterType.valueOf(tmpFilterType);
        this.itemId = in.readLong();
    }

    public static final Parcelable.Creator<FilterItem> CREATOR = new Parcelable.Creator<FilterItem>() {
        @Override
        public FilterItem createFromParcel(Parcel source) {
            return new FilterItem(source);
        }

        @Override
        public FilterItem[] newArray(int size) {
            return new FilterItem[size];
        }
    };

    public FilterType getFilterType() {
        return filterType;
    }

    public long getItemId() {
        return itemId;
    }

    public void setFilterType(FilterType filterType) {
        this.filterType = filterType;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

}
