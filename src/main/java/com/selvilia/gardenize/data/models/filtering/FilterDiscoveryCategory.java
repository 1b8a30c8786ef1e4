/*
 * Groups a list of FilterDiscoveryItem choices under one FilterType and carries them between
 * Android components through a Parcel. The nested FilterType puts its API property string into the
 * Parcel rather than its ordinal. The outer writeToParcel and the Parcel constructor must keep the
 * same field order: type first, then the item list.
 */
package com.selvilia.gardenize.data.models.filtering;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class FilterDiscoveryCategory implements Parcelable {

    /**
     * Each constant carries the string that writeToParcel puts in the Parcel and that
     * getApiPropertyName hands out.
     */
    public enum FilterType implements Parcelable {
        COUNTRY("country"),
        GLOBAL_HARDINESS_ZONE("global_hardiness_zone"),
        LOCAL_HARDINESS_ZONE("local_hardiness_zone");

        public static final Parcelable.Creator<FilterType> CREATOR = new Creator<FilterType>() {
            @Override
            public FilterType createFromParcel(Parcel parcel) {
                // The read string is compared with the first two keys only, and anything else
                // falls through to LOCAL_HARDINESS_ZONE. So both "local_hardiness_zone" and an
                // unknown string such as "xyz" restore as LOCAL_HARDINESS_ZONE.
                String name = parcel.readString();
                return name.equals(COUNTRY.apiPropertyName) ? COUNTRY :
                        (name.equals(GLOBAL_HARDINESS_ZONE.apiPropertyName) ? GLOBAL_HARDINESS_ZONE : LOCAL_HARDINESS_ZONE);
            }

            @Override
            public FilterType[] newArray(int i) {
                return new FilterType[i];
            }
        };
        private String apiPropertyName;

        FilterType(String key) {
            apiPropertyName = key;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(apiPropertyName);
        }

        public String getApiPropertyName() {
            return apiPropertyName;
        }
    }

    public static final Parcelable.Creator<FilterDiscoveryCategory> CREATOR = new Parcelable.Creator<FilterDiscoveryCategory>() {
        @Override
        public FilterDiscoveryCategory createFromParcel(Parcel in) {
            return new FilterDiscoveryCategory(in);
        }

        @Override
        public FilterDiscoveryCategory[] newArray(int size) {
            return new FilterDiscoveryCategory[size];
        }
    };
    @Expose
    private ArrayList<FilterDiscoveryItem> items;

    @Expose
    private FilterType filterType;

    public FilterDiscoveryCategory(FilterType filterType, ArrayList<FilterDiscoveryItem> items) {
        this.filterType = filterType;
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before calling FilterType.writeToParcel, which is
        // why the constructor reads it back with readParcelable and a class loader.
        dest.writeParcelable(this.filterType, flags);
        // A null list is written as a -1 count, so createTypedArrayList hands back null rather
        // than an empty list.
        dest.writeTypedList(this.items);
    }

    protected FilterDiscoveryCategory(Parcel in) {
        this.filterType = in.readParcelable(FilterType.class.getClassLoader());
        this.items = in.createTypedArrayList(FilterDiscoveryItem.CREATOR);
    }

    public FilterType getFilterType() {
        return filterType;
    }

    public ArrayList<FilterDiscoveryItem> getItems() {
        return items;
    }

    public void setFilterType(FilterType filterType) {
        this.filterType = filterType;
    }

    public void setItems(ArrayList<FilterDiscoveryItem> items) {
        this.items = items;
    }
}
