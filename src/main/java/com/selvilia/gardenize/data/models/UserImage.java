/*
 * Describes one user image as Gson reads it from JSON, plus a file path used only on the device.
 * getPhotoUri chooses what to show: the local path first, then the url, and otherwise null. All
 * eight fields, path included, cross a Parcel in one fixed order that the Parcel constructor and
 * writeToParcel share.
 */
package com.selvilia.gardenize.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile or cover image of a user; fields follow the ProfileImage and CoverImage tables.
 */
public class UserImage implements Parcelable {

    @Expose
    private String name;

    @Expose
    private String type;

    /**
     * A primitive int; together with the two longs below, a missing key leaves the value at 0.
     */
    @Expose
    private int size;

    @Expose
    @SerializedName("created_at")
    private long createdAt;

    @Expose
    @SerializedName("updated_at")
    private long updatedAt;

    @Expose
    private String url;

    @Expose
    private String thumb;

    /**
     * Local file of an image not uploaded yet; never sent.
     */
    @Expose(serialize = false, deserialize = false)
    private String path;

    /**
     * Gson uses this constructor, and so does getEmptyUserImage, so an empty image is an object
     * with every field null or 0 rather than a null reference.
     */
    public UserImage() {
    }

    /**
     * An image with no data, stored when a user has no profile or cover image.
     */
    public static UserImage getEmptyUserImage() {
        // Returns a new object on every call, so changing one empty image never changes another.
        return new UserImage();
    }

    /**
     * The local file when there is one, else the url; null for no image.
     */
    public static String getPhotoUri(UserImage image) {
        // A null image means no photo, the same result as an image with nothing set.
        if (image == null) {
            return null;
        }
        // Empty strings count as absent: with path "" and a url set, the url is returned.
        if (image.getPath() != null && !image.getPath().isEmpty()) {
            return image.getPath();
        }
        // At this point path is null or empty, and a null or empty url also gives null, so callers
        // only ever need to test for null.
        return image.getUrl() != null && !image.getUrl().isEmpty() ? image.getUrl() : null;
    }

    protected UserImage(Parcel in) {
        name = in.readString();
        type = in.readString();
        size = in.readInt();
        createdAt = in.readLong();
        updatedAt = in.readLong();
        url = in.readString();
        thumb = in.readString();
        // path is parcelled although Gson never sends it, so an image waiting for upload keeps its
        // local file when the object is passed on.
        path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(type);
        dest.writeInt(size);
        dest.writeLong(createdAt);
        dest.writeLong(updatedAt);
        dest.writeString(url);
        dest.writeString(thumb);
        // Same order as the Parcel constructor; a change to one needs the same change to the
        // other.
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserImage> CREATOR = new Creator<UserImage>() {
        @Override
        public UserImage createFromParcel(Parcel in) {
            return new UserImage(in);
        }

        @Override
        public UserImage[] newArray(int size) {
            return new UserImage[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
