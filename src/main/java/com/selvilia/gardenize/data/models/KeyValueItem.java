/*
 * Holds a fixed key and its display text in final fields, and crosses a Parcel as two strings, key
 * first and then value. Parcel strings may be null, so the none item's null key comes back as null
 * rather than empty.
 */
package com.selvilia.gardenize.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A key (stored value, may be null for "none") and the text shown for it in pickers.
 */
public class KeyValueItem implements Parcelable {

    private final String key;
    private final String value;

    public KeyValueItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    protected KeyValueItem(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    public static final Creator<KeyValueItem> CREATOR = new Creator<KeyValueItem>() {
        @Override
        public KeyValueItem createFromParcel(Parcel in) {
            return new KeyValueItem(in);
        }

        @Override
        public KeyValueItem[] newArray(int size) {
            return new KeyValueItem[size];
        }
    };

    public String getKey() {
        return key;
    }

    /**
     * The key, or an empty string for the "none" item, so keys can be compared safely.
     */
    public String getNonNullKey() {
        return key != null ? key : "";
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads them; swapping the two writes would swap key
        // and text after the round trip.
        dest.writeString(key);
        dest.writeString(value);
    }
}
