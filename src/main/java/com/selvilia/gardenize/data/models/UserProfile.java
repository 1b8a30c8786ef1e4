/*
 * Holds one user's public profile as Gson reads it from JSON, and carries it between Android
 * components as a Parcel. Gson matches each field by its @SerializedName key or by the field name;
 * the unexposed inAction flag is screen state that JSON never fills. The Parcel constructor and
 * writeToParcel walk the same 31 fields in the same order, and the nested images and relationship
 * status are written as Parcelables of their own. Because it extends BaseObservable it can be
 * bound to layouts, but its setters only assign values and notify no one.
 */
package com.selvilia.gardenize.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selvilia.gardenize.networking.models.RelationshipStatus;

/**
 * Public profile of a user, from the "profile" object of the user JSON and the profile
 * endpoints; fields follow the Profile table and the JSON names of the backend.
 */
public class UserProfile extends BaseObservable implements Parcelable {

    /**
     * A primitive long: a missing user_id key leaves 0, and the getter boxes it, so the getter
     * never returns null.
     */
    @Expose
    @SerializedName("user_id")
    private long userId;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    private String email;

    @Expose
    @SerializedName("contact_email")
    private String contactEmail;

    @Expose
    private String country;

    @Expose
    private String state;

    @Expose
    private String city;

    @Expose
    private String language;

    @Expose
    @SerializedName("social_network_image")
    private String socialNetworkImage;

    @Expose
    private String webpage;

    @Expose
    private String description;

    @Expose
    private String address;

    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;

    @Expose
    private String visibility;

    @Expose
    @SerializedName("location_visibility")
    private String locationVisibility;

    /**
     * Primitive doubles: without latitude or longitude in the JSON they stay 0.0, the same value a
     * real point on the equator or prime meridian would have.
     */
    @Expose
    private double latitude;

    @Expose
    private double longitude;

    @Expose
    @SerializedName("local_hardiness_zone")
    private String localHardinessZone;

    @Expose
    @SerializedName("global_hardiness_zone")
    private String globalHardinessZone;

    /**
     * Primitive ints that default to 0; unlike the count_* fields below, they hold numbers.
     */
    @Expose
    @SerializedName("followers_counter")
    private int followersCounter;

    @Expose
    @SerializedName("following_counter")
    private int followingCounter;

    @Expose
    @SerializedName("copy_data_settings")
    private String copyDataSettings;

    /**
     * Kept as strings: Gson's String adapter also accepts a JSON number and keeps its text, so 12
     * becomes "12", and callers must parse it before doing arithmetic.
     */
    @Expose
    @SerializedName("count_plants")
    private String countPlants;

    @Expose
    @SerializedName("count_areas")
    private String countAreas;

    @Expose
    @SerializedName("count_events")
    private String countEvents;

    /**
     * Gson builds each image from its nested JSON object; without the key the field stays null,
     * which UserImage.getPhotoUri maps to no image.
     */
    @Expose
    private UserImage profileImage;

    @Expose
    private UserImage coverImage;

    /**
     * A nested object that the backend sends under relationship_status; null when the key is
     * missing.
     */
    @Expose
    @SerializedName("relationship_status")
    private RelationshipStatus relationshipStatus;

    /**
     * A boxed Boolean with three states: true, false, or null when the key was absent.
     */
    @Expose
    @SerializedName("new_follower")
    private Boolean newFollower;

    /**
     * Whether a follow request of this user is being answered; screen state only.
     */
    private boolean inAction;

    /**
     * Gson uses this no-argument constructor when it builds an object, so every field starts as
     * null, false or 0 before the JSON fills it.
     */
    public UserProfile() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel data carries no
     * field names, so a single read out of order shifts every later value; for example, swapping
     * email and contactEmail would swap their contents.
     */
    protected UserProfile(Parcel in) {
        userId = in.readLong();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        contactEmail = in.readString();
        country = in.readString();
        state = in.readString();
        city = in.readString();
        language = in.readString();
        socialNetworkImage = in.readString();
        webpage = in.readString();
        description = in.readString();
        address = in.readString();
        phoneNumber = in.readString();
        visibility = in.readString();
        locationVisibility = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        localHardinessZone = in.readString();
        globalHardinessZone = in.readString();
        followersCounter = in.readInt();
        followingCounter = in.readInt();
        copyDataSettings = in.readString();
        countPlants = in.readString();
        countAreas = in.readString();
        countEvents = in.readString();
        // readParcelable reads the class name written by writeParcelable and looks up its CREATOR
        // through the given loader; a null image was written as a null marker and comes back as
        // null.
        profileImage = in.readParcelable(UserImage.class.getClassLoader());
        coverImage = in.readParcelable(UserImage.class.getClassLoader());
        relationshipStatus = in.readParcelable(RelationshipStatus.class.getClassLoader());
        // readValue keeps the null state that writeValue recorded, which a single byte could not.
        newFollower = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // inAction crosses the Parcel as one byte, so a follow request that is being answered
        // stays marked after the object is passed on.
        inAction = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor field for field; a new field has to be added at the
        // same position in both.
        dest.writeLong(userId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(contactEmail);
        dest.writeString(country);
        dest.writeString(state);
        dest.writeString(city);
        dest.writeString(language);
        dest.writeString(socialNetworkImage);
        dest.writeString(webpage);
        dest.writeString(description);
        dest.writeString(address);
        dest.writeString(phoneNumber);
        dest.writeString(visibility);
        dest.writeString(locationVisibility);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(localHardinessZone);
        dest.writeString(globalHardinessZone);
        dest.writeInt(followersCounter);
        dest.writeInt(followingCounter);
        dest.writeString(copyDataSettings);
        dest.writeString(countPlants);
        dest.writeString(countAreas);
        dest.writeString(countEvents);
        // flags are passed on so that the nested Parcelables see the same write context, such as
        // PARCELABLE_WRITE_RETURN_VALUE.
        dest.writeParcelable(profileImage, flags);
        dest.writeParcelable(coverImage, flags);
        dest.writeParcelable(relationshipStatus, flags);
        // writeValue records a type tag, so a null newFollower survives the round trip, whereas a
        // one-byte encoding would need unboxing and would fail on null.
        dest.writeValue(newFollower);
        dest.writeByte((byte) (inAction ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors.
        return 0;
    }

    /**
     * readParcelable finds this field by the name CREATOR, so it must stay public static and keep
     * that name.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    /**
     * Returns a boxed Long built from the primitive field. It is never null, but compare it with
     * equals, because == between two boxed values above 127 may compare different objects.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Like every setter here, this only assigns; bound views pick up the change only when some
     * caller notifies through BaseObservable.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getSocialNetworkImage() {
        return socialNetworkImage;
    }

    public void setSocialNetworkImage(String socialNetworkImage) {
        this.socialNetworkImage = socialNetworkImage;
    }

    public String getWebpage() {
        return webpage;
    }

    public void setWebpage(String webpage) {
        this.webpage = webpage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getLocationVisibility() {
        return locationVisibility;
    }

    public void setLocationVisibility(String locationVisibility) {
        this.locationVisibility = locationVisibility;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getLocalHardinessZone() {
        return localHardinessZone;
    }

    public void setLocalHardinessZone(String localHardinessZone) {
        this.localHardinessZone = localHardinessZone;
    }

    public String getGlobalHardinessZone() {
        return globalHardinessZone;
    }

    public void setGlobalHardinessZone(String globalHardinessZone) {
        this.globalHardinessZone = globalHardinessZone;
    }

    public int getFollowersCounter() {
        return followersCounter;
    }

    public void setFollowersCounter(int followersCounter) {
        this.followersCounter = followersCounter;
    }

    public int getFollowingCounter() {
        return followingCounter;
    }

    public void setFollowingCounter(int followingCounter) {
        this.followingCounter = followingCounter;
    }

    public String getCopyDataSettings() {
        return copyDataSettings;
    }

    public void setCopyDataSettings(String copyDataSettings) {
        this.copyDataSettings = copyDataSettings;
    }

    public String getCountPlants() {
        return countPlants;
    }

    public void setCountPlants(String countPlants) {
        this.countPlants = countPlants;
    }

    public String getCountAreas() {
        return countAreas;
    }

    public void setCountAreas(String countAreas) {
        this.countAreas = countAreas;
    }

    public String getCountEvents() {
        return countEvents;
    }

    public void setCountEvents(String countEvents) {
        this.countEvents = countEvents;
    }

    public UserImage getProfileImage() {
        return profileImage;
    }

    /**
     * Stores the image object itself, so later changes to that object show in this profile too.
     */
    public void setProfileImage(UserImage profileImage) {
        this.profileImage = profileImage;
    }

    public UserImage getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(UserImage coverImage) {
        this.coverImage = coverImage;
    }

    public RelationshipStatus getRelationshipStatus() {
        return relationshipStatus;
    }

    public void setRelationshipStatus(RelationshipStatus relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
    }

    /**
     * May return null; unboxing the result directly in a condition throws NullPointerException
     * when the key was absent.
     */
    public Boolean isNewFollower() {
        return newFollower;
    }

    public void setNewFollower(Boolean newFollower) {
        this.newFollower = newFollower;
    }

    public boolean isInAction() {
        return inAction;
    }

    public void setInAction(boolean inAction) {
        this.inAction = inAction;
    }
}
