/*
 * Carries one user's account data between Android components through a Parcel and to and from JSON
 * through Gson. With Gson set to honour @Expose, every field here can be read from JSON, but email
 * is the only one written back out, since the others use serialize = false. writeToParcel and the
 * protected Parcel constructor must handle the fields in exactly the same order, each starting
 * with the DataModel part through super. Profile, settings and premium are nested Parcelables and
 * travel inside the same Parcel.
 */
package com.selvilia.gardenize.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class represents user in the system
 */
public class User extends DataModel {

    /* Username. */
    @Expose(serialize = false)
    private String              username;
    /* Email */
    @Expose
    private String              email;
    /* Logged user social network type */
    @Expose(serialize = false)
    @SerializedName("social_network_type")
    private String              socialNetworkType;
    /**
     * Read from JSON only; it is parcelled as a nested Parcelable and may be null.
     */
    @Expose(serialize = false)
    private UserProfile         profile;
    /**
     * Read from the android_app_version key. It is a primitive, so it is 0 when the key is absent.
     */
    @Expose(serialize = false)
    @SerializedName("android_app_version")
    private int                 appVersion;
    /* Logged user settings */
    @Expose(serialize = false)
    private UserSettings        settings;
    /* Indicates that the user doesn't have an email set on his social network account */
    @Expose(serialize = false)
    @SerializedName("email_not_set_issue")
    private boolean             emailNotSetIssue;
    /* Indicates that user has multiple emails assigned to his social network account */
    @Expose(serialize = false)
    @SerializedName("multiple_emails_issue")
    private boolean             multipleEmailsIssue;
    /* Premium information */
    @Nullable
    @Expose(serialize = false)
    private Premium             premium;

    /**
     * Android rebuilds a User from a Parcel through this public static CREATOR, which hands the
     * Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public User() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first so that the constructor, which calls super(in) before
        // anything else, reads the same byte layout.
        super.writeToParcel(dest, flags);
        dest.writeString(this.username);
        dest.writeString(this.email);
        dest.writeString(this.socialNetworkType);
        dest.writeParcelable(this.profile, flags);
        dest.writeInt(this.appVersion);
        dest.writeParcelable(this.settings, flags);
        // Each flag takes one byte, 1 for true and 0 for false. The constructor turns any non-zero
        // byte back into true.
        dest.writeByte((byte) (this.emailNotSetIssue ? 1 : 0));
        dest.writeByte((byte) (this.multipleEmailsIssue ? 1 : 0));
        // Premium is nullable. writeParcelable records a null, and readParcelable then returns
        // null on the other side.
        dest.writeParcelable(this.premium, flags);
    }

    /**
     * Reads back in the order writeToParcel wrote. Adding or moving a field in one method without
     * the other shifts every later read.
     */
    protected User(Parcel in) {
        super(in);
        this.username = in.readString();
        this.email = in.readString();
        this.socialNetworkType = in.readString();
        // The concrete class's loader is passed so that readParcelable can find that type's
        // CREATOR.
        this.profile = in.readParcelable(UserProfile.class.getClassLoader());
        this.appVersion = in.readInt();
        this.settings = in.readParcelable(UserSettings.class.getClassLoader());
        this.emailNotSetIssue = in.readByte() != 0;
        this.multipleEmailsIssue = in.readByte() != 0;
        this.premium = in.readParcelable(Premium.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the Parcel, so no content flags are set.
        return 0;
    }


    public int getAppVersion() {
        return appVersion;
    }

    public String getEmail() {
        return email;
    }

    public Premium getPremium() {
        return premium;
    }

    public UserProfile getProfile() {
        return profile;
    }

    public UserSettings getSettings() {
        return settings;
    }

    public String getSocialNetworkType() {
        return socialNetworkType;
    }

    public String getUsername() {
        return username;
    }

    public boolean isEmailNotSetIssue() {
        return emailNotSetIssue;
    }

    public boolean isMultipleEmailsIssue() {
        return multipleEmailsIssue;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailNotSetIssue(boolean emailNotSetIssue) {
        this.emailNotSetIssue = emailNotSetIssue;
    }

    public void setMultipleEmailsIssue(boolean multipleEmailsIssue) {
        this.multipleEmailsIssue = multipleEmailsIssue;
    }

    public void setPremium(Premium premium) {
        this.premium = premium;
    }

    public void setProfile(UserProfile profile) {
        this.profile = profile;
    }

    public void setSettings(UserSettings settings) {
        this.settings = settings;
    }

    public void setSocialNetworkType(String socialNetworkType) {
        this.socialNetworkType = socialNetworkType;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
