/*
 * Holds a premium record: export and inspiration-feed counts, expiry time, a payment-source
 * string, a purchase token, a package and an active flag. Boxed and nullable types let a missing
 * JSON key stay null. Gson maps the fields through their @SerializedName keys, and the Parcelable
 * pair writes and reads them in one fixed order, with a leading marker byte for each nullable Long
 * and for the Boolean. SubscriptionTier consumes this object to derive the effective tier.
 */
package com.selvilia.gardenize.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Premium extends BaseObservable implements Parcelable {

    public static final Creator<Premium> CREATOR = new Creator<Premium>() {
        @Override
        public Premium createFromParcel(Parcel in) {
            return new Premium(in);
        }

        @Override
        public Premium[] newArray(int size) {
            return new Premium[size];
        }
    };

    @Expose
    @SerializedName("number_of_exports")
    private Long numberOfExports;
    @Expose
    @SerializedName("number_of_inspiration_feeds")
    private Long numberOfInspirationFeeds;
    @Expose
    @SerializedName("expiry_time")
    private Long expiryTime;
    @Expose
    @SerializedName("subscription_source")
    @Nullable
    private String subscriptionSource;
    @Expose
    @SerializedName("googlePurchaseToken")
    @Nullable
    private String googlePurchaseToken;
    @Expose
    @SerializedName("package")
    @Nullable
    private Package subscriptionPackage;
    /**
     * Boxed so that JSON without an active key leaves it null, which SubscriptionTier treats the
     * same as inactive.
     */
    @Expose
    private Boolean active;

    public Premium() {
    }

    /**
     * Each nullable Long is written as a marker byte, 0 for null, or 1 followed by the long. This
     * lets null survive the round trip: a null expiryTime writes just 0, and an expiryTime of 5
     * writes 1 then 5.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (numberOfExports == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(numberOfExports);
        }
        if (numberOfInspirationFeeds == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(numberOfInspirationFeeds);
        }
        if (expiryTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(expiryTime);
        }
        dest.writeString(this.subscriptionSource);
        dest.writeString(this.googlePurchaseToken);
        // writeParcelable records the object's class name alongside it, so the reader must supply
        // a class loader that can find Package, as the constructor does.
        dest.writeParcelable(this.subscriptionPackage, flags);
        // Encodes active in three states: 0 for null, 1 for true, 2 for false. The constructor
        // maps 0 back to null and any other byte to whether it equals 1.
        dest.writeByte((byte) (active == null ? 0 : active ? 1 : 2));
    }

    /**
     * Must consume bytes in the same order and with the same markers as writeToParcel; reordering
     * either side shifts every later field.
     */
    protected Premium(Parcel in) {
        if (in.readByte() == 0) {
            numberOfExports = null;
        } else {
            numberOfExports = in.readLong();
        }
        if (in.readByte() == 0) {
            numberOfInspirationFeeds = null;
        } else {
            numberOfInspirationFeeds = in.readLong();
        }
        if (in.readByte() == 0) {
            expiryTime = null;
        } else {
            expiryTime = in.readLong();
        }
        this.subscriptionSource = in.readString();
        this.googlePurchaseToken = in.readString();
        this.subscriptionPackage = in.readParcelable(Package.class.getClassLoader());
        byte tmpActive = in.readByte();
        this.active = tmpActive == 0 ? null : tmpActive == 1;
    }

    public int describeContents() {
        return 0;
    }

    public Boolean getActive() {
        return this.active;
    }

    public Long getExpiryTime() {
        return this.expiryTime;
    }

    @Nullable
    public String getGooglePurchaseToken() {
        return this.googlePurchaseToken;
    }

    public Long getNumberOfExports() {
        return this.numberOfExports;
    }

    public Long getNumberOfInspirationFeeds() {
        return this.numberOfInspirationFeeds;
    }

    @Nullable
    public Package getSubscriptionPackage() {
        return this.subscriptionPackage;
    }

    @Nullable
    public String getSubscriptionSource() {
        return this.subscriptionSource;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setExpiryTime(Long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setGooglePurchaseToken(@Nullable String googlePurchaseToken) {
        this.googlePurchaseToken = googlePurchaseToken;
    }

    public void setNumberOfExports(Long numberOfExports) {
        this.numberOfExports = numberOfExports;
    }

    public void setNumberOfInspirationFeeds(Long numberOfInspirationFeeds) {
        this.numberOfInspirationFeeds = numberOfInspirationFeeds;
    }

    public void setSubscriptionPackage(Package subscriptionPackage) {
        this.subscriptionPackage = subscriptionPackage;
    }

    public void setSubscriptionSource(String subscriptionSource) {
        this.subscriptionSource = subscriptionSource;
    }
}
