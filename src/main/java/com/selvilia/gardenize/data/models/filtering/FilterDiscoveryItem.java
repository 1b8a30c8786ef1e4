/*
 * Models one selectable filter option as a key plus the text shown for it. Gson reads it through
 * its exposed fields, and it passes between components as a Parcelable.
 */
package com.selvilia.gardenize.data.models.filtering;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class FilterDiscoveryItem implements Parcelable {

    public static final Parcelable.Creator<FilterDiscoveryItem> CREATOR = new Parcelable.Creator<FilterDiscoveryItem>() {
        @Override
        public FilterDiscoveryItem createFromParcel(Parcel in) {
            return new FilterDiscoveryItem(in);
        }

        @Override
        public FilterDiscoveryItem[] newArray(int size) {
            return new FilterDiscoveryItem[size];
        }
    };

    @Expose
    private String key;

    @Expose
    private String displayName;

    public FilterDiscoveryItem() {
    }

    public FilterDiscoveryItem(String displayName, String key) {
        this.displayName = displayName;
        this.key = key;
    }

    /**
     * Uses each string as both display name and key, so ["Sweden"] gives one item whose key and
     * display name are both "Sweden". An empty list gives an empty result, and the list itself
     * must not be null.
     */
    public static ArrayList<FilterDiscoveryItem> fromStringList(List<String> list) {
        ArrayList<FilterDiscoveryItem> arrayList = new ArrayList<>();
        for (String item : list) {
            arrayList.add(new FilterDiscoveryItem(item, item));
        }
        return arrayList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Display name goes first and key second, and the Parcel constructor reads them in that
        // order; swapping one side alone would swap the two values.
        dest.writeString(this.displayName);
        dest.writeString(this.key);
    }

    protected FilterDiscoveryItem(Parcel in) {
        this.displayName = in.readString();
        this.key = in.readString();
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getKey() {
        return key;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
