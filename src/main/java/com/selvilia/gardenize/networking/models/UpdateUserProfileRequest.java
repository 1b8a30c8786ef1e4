/*
 * Extends the UserProfile data model with an extra exposed name field, so that a profile update
 * can be sent with it. It stays parcelable by appending name after everything the parent writes.
 * fromUserProfile relies on that same layout to convert an existing profile.
 */
package com.selvilia.gardenize.networking.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.selvilia.gardenize.data.models.UserProfile;

/**
 * Subclasses UserProfile and adds the name parameter.
 */
public class UpdateUserProfileRequest extends UserProfile {

    public static final Parcelable.Creator<UpdateUserProfileRequest> CREATOR
            = new Parcelable.Creator<UpdateUserProfileRequest>() {
        @Override
        public UpdateUserProfileRequest createFromParcel(Parcel in) {
            return new UpdateUserProfileRequest(in);
        }

        @Override
        public UpdateUserProfileRequest[] newArray(int size) {
            return new UpdateUserProfileRequest[size];
        }
    };

    /**
     * Copies the profile through a parcel, appending its first name as the name.
     */
    public static UpdateUserProfileRequest fromUserProfile(UserProfile userProfile) {
        String firstName = userProfile.getFirstName();
        // Writes the parent's fields into a pooled parcel, then the first name into the slot a
        // request reads as its name. Reading that parcel back through CREATOR yields a request
        // whose name equals the first name.
        Parcel parcel = Parcel.obtain();
        userProfile.writeToParcel(parcel, 0);
        parcel.writeString(firstName);
        // Rewinds to the start, because otherwise reading would begin after the written data.
        parcel.setDataPosition(0);
        UpdateUserProfileRequest request = UpdateUserProfileRequest.CREATOR.createFromParcel(parcel);
        // Returns the parcel to the pool once the request has been read out of it.
        parcel.recycle();
        return request;
    }

    @Expose
    private String name;

    public UpdateUserProfileRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
    }

    /**
     * The parent reads its fields first, so name must be read last to match writeToParcel.
     */
    protected UpdateUserProfileRequest(Parcel in) {
        super(in);
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
