/*
 * Holds one media record as it travels as JSON to and from the server and as a Parcel between
 * Android components. Gson fills each field from the JSON key named in its @SerializedName, and
 * every field carries @Expose, so it is kept even when Gson only handles exposed fields.
 * writeToParcel and the Parcel constructor move the same 25 values in the same order, and CREATOR
 * rebuilds an instance from that stream. Any field added or removed must change both methods at
 * the same position, or every later value is read into the wrong field.
 */
package com.selvilia.gardenize.networking.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Media implements Parcelable {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * Byte size from the "size" key, kept as an int, so values above Integer.MAX_VALUE cannot be
     * held.
     */
    @Expose
    @SerializedName("size")
    private int size;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("created_at_mobile")
    private String createdAtMobile;
    @Expose
    @SerializedName("updated_at_mobile")
    private String updatedAtMobile;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("thumb")
    private String thumb;
    @Expose
    @SerializedName("small_thumb")
    private String smallThumb;
    @Expose
    @SerializedName("medium_thumb")
    private String mediumThumb;
    @Expose
    @SerializedName("large_thumb")
    private String largeThumb;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("photo_note")
    private String photoNote;
    /**
     * The "drawn" key arrives as a number and is kept as a raw int flag; getIsDrawn returns it
     * unchanged.
     */
    @Expose
    @SerializedName("drawn")
    private int isDrawn;
    /**
     * The eight colour notes start as null, so a JSON reply without a given colour key leaves that
     * note null; Parcel.writeString and readString carry the null through a parcel round trip.
     */
    @Expose
    @SerializedName("note_red")
    private String noteRed = null;
    @Expose
    @SerializedName("note_yellow")
    private String noteYellow = null;
    @Expose
    @SerializedName("note_blue")
    private String noteBlue = null;
    @Expose
    @SerializedName("note_black")
    private String noteBlack = null;
    @Expose
    @SerializedName("note_white")
    private String noteWhite = null;
    @Expose
    @SerializedName("note_green")
    private String noteGreen = null;
    @Expose
    @SerializedName("note_orange")
    private String noteOrange = null;
    @Expose
    @SerializedName("note_pink")
    private String notePink = null;
    /**
     * Stored as an int from the "favorite" key; 0 means not a favourite, and isFavPhoto treats any
     * other value as a favourite.
     */
    @Expose
    @SerializedName("favorite")
    private int favPhoto = 0;

    /**
     * Stores the raw value with no check; setFavPhoto(2) makes isFavPhoto return true while
     * getFavPhoto still returns 2.
     */
    public void setFavPhoto(int favPhoto) {
        this.favPhoto = favPhoto;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild Media objects from a Parcel,
     * and newArray to build typed arrays of them.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    /**
     * Leaves every field at its default (0, null, or the initialisers above), so Gson or a caller
     * using setters can fill it in.
     */
    public Media() {
    }

    /**
     * Writes ints and strings in a fixed sequence that Media(Parcel) reads back one for one; the
     * flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(type);
        parcel.writeInt(size);
        parcel.writeString(createdAt);
        parcel.writeString(updatedAt);
        parcel.writeString(createdAtMobile);
        parcel.writeString(updatedAtMobile);
        parcel.writeString(url);
        parcel.writeString(thumb);
        parcel.writeString(smallThumb);
        parcel.writeString(mediumThumb);
        parcel.writeString(largeThumb);
        parcel.writeString(date);
        parcel.writeString(photoNote);
        // The drawn flag sits between photoNote and the colour notes in the stream; the reader
        // takes an int at the same point.
        parcel.writeInt(isDrawn);
        parcel.writeString(noteRed);
        parcel.writeString(noteYellow);
        parcel.writeString(noteBlue);
        parcel.writeString(noteBlack);
        parcel.writeString(noteWhite);
        parcel.writeString(noteGreen);
        parcel.writeString(noteOrange);
        parcel.writeString(notePink);
        parcel.writeInt(favPhoto);
    }

    /**
     * Convert from boolean to integer
     */
    public void setFavPhoto(boolean isFav) {
        this.favPhoto = isFav ? 1 : 0;
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same order; reading out of order would
     * shift the string and int values into the wrong fields.
     */
    protected Media(Parcel in) {
        id = in.readInt();
        name = in.readString();
        type = in.readString();
        size = in.readInt();
        createdAt = in.readString();
        updatedAt = in.readString();
        createdAtMobile = in.readString();
        updatedAtMobile = in.readString();
        url = in.readString();
        thumb = in.readString();
        smallThumb = in.readString();
        mediumThumb = in.readString();
        largeThumb = in.readString();
        date = in.readString();
        photoNote = in.readString();
        isDrawn = in.readInt();
        noteRed = in.readString();
        noteYellow = in.readString();
        noteBlue = in.readString();
        noteBlack = in.readString();
        noteWhite = in.readString();
        noteGreen = in.readString();
        noteOrange = in.readString();
        notePink = in.readString();
        favPhoto = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedAtMobile() {
        return createdAtMobile;
    }

    public String getDate() {
        return date;
    }

    public int getFavPhoto() {
        return favPhoto;
    }

    public int getId() {
        return id;
    }

    public int getIsDrawn() {
        return isDrawn;
    }

    public String getLargeThumb() {
        return largeThumb;
    }

    public String getMediumThumb() {
        return mediumThumb;
    }

    public String getName() {
        return name;
    }

    public String getNoteBlack() {
        return noteBlack;
    }

    public String getNoteBlue() {
        return noteBlue;
    }

    public String getNoteGreen() {
        return noteGreen;
    }

    public String getNoteOrange() {
        return noteOrange;
    }

    public String getNotePink() {
        return notePink;
    }

    public String getNoteRed() {
        return noteRed;
    }

    public String getNoteWhite() {
        return noteWhite;
    }

    public String getNoteYellow() {
        return noteYellow;
    }

    public String getPhotoNote() {
        return photoNote;
    }

    public int getSize() {
        return size;
    }

    public String getSmallThumb() {
        return smallThumb;
    }

    public String getThumb() {
        return thumb;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedAtMobile() {
        return updatedAtMobile;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Any nonzero value counts as a favourite, matching the 1 written by setFavPhoto(boolean).
     */
    public boolean isFavPhoto() {
        return favPhoto != 0;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedAtMobile(String createdAtMobile) {
        this.createdAtMobile = createdAtMobile;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDrawn(int isDrawn) {
        this.isDrawn = isDrawn;
    }

    public void setLargeThumb(String largeThumb) {
        this.largeThumb = largeThumb;
    }

    public void setMediumThumb(String mediumThumb) {
        this.mediumThumb = mediumThumb;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoteBlack(String noteBlack) {
        this.noteBlack = noteBlack;
    }

    public void setNoteBlue(String noteBlue) {
        this.noteBlue = noteBlue;
    }

    public void setNoteGreen(String noteGreen) {
        this.noteGreen = noteGreen;
    }

    public void setNoteOrange(String noteOrange) {
        this.noteOrange = noteOrange;
    }

    public void setNotePink(String notePink) {
        this.notePink = notePink;
    }

    public void setNoteRed(String noteRed) {
        this.noteRed = noteRed;
    }

    public void setNoteWhite(String noteWhite) {
        this.noteWhite = noteWhite;
    }

    public void setNoteYellow(String noteYellow) {
        this.noteYellow = noteYellow;
    }

    public void setPhotoNote(String photoNote) {
        this.photoNote = photoNote;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSmallThumb(String smallThumb) {
        this.smallThumb = smallThumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedAtMobile(String updatedAtMobile) {
        this.updatedAtMobile = updatedAtMobile;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
