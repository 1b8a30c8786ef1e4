/*
 * Gson and Parcelable model for a page's links, which holds one nested Self object carrying an
 * href. PageLinks parcels Self through writeParcelable and readParcelable, so the nested object's
 * own writeToParcel and CREATOR handle its href. Both classes keep the no-argument constructor for
 * Gson and setters.
 */
package com.selvilia.gardenize.networking.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageLinks implements Parcelable{
    @Expose
    @SerializedName("self")
    private Self self;

    protected PageLinks(Parcel in) {
        // Self's class loader lets readParcelable find Self's CREATOR; a null self written by
        // writeParcelable reads back as null.
        self = in.readParcelable(Self.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(self, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PageLinks> CREATOR = new Creator<PageLinks>() {
        @Override
        public PageLinks createFromParcel(Parcel in) {
            return new PageLinks(in);
        }

        @Override
        public PageLinks[] newArray(int size) {
            return new PageLinks[size];
        }
    };

    public PageLinks() {
    }

    public Self getSelf() {
        return self;
    }

    public void setSelf(Self self) {
        this.self = self;
    }

    /**
     * Holds the single href string under the "self" key; parcels it as one string that may be
     * null.
     */
    public static class Self implements Parcelable{
        @Expose
        @SerializedName("href")
        private String href;

        public Self() {
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        protected Self(Parcel in) {
            // Reads the one string that writeToParcel writes.
            href = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(href);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Self> CREATOR = new Creator<Self>() {
            @Override
            public Self createFromParcel(Parcel in) {
                return new Self(in);
            }

            @Override
            public Self[] newArray(int size) {
                return new Self[size];
            }
        };
    }


}
