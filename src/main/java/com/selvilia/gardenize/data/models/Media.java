/*
 * Holds one media item's metadata on top of DataModel's shared fields: name, type, size, date, a
 * path and a URL, several thumbnail URLs, per-colour note strings, a photo note and two 0/1 flags.
 * Gson fills and writes the @Expose fields under their JSON keys. The Parcelable half writes
 * DataModel's fields first and then these fields in one fixed order, and the Parcel constructor
 * reads them back in that same order. getPathOrUrl picks path over url, and getBindDate gives data
 * binding the date scaled by 1000.
 */
package com.selvilia.gardenize.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Media extends DataModel {

    @Expose
    private String name;
    @Expose
    private String type;
    @Expose
    private int size;
    @Expose
    private long date;
    @Expose(serialize = false, deserialize = false)
    private String path;
    @Expose
    private String url;
    @Expose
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
    @SerializedName("note_red")
    private String noteRed;
    @Expose
    @SerializedName("note_blue")
    private String noteBlue;
    @Expose
    @SerializedName("note_black")
    private String noteBlack;
    @Expose
    @SerializedName("note_yellow")
    private String noteYellow;
    @Expose
    @SerializedName("note_orange")
    private String noteOrange;
    @Expose
    @SerializedName("note_white")
    private String noteWhite;
    @Expose
    @SerializedName("note_green")
    private String noteGreen;
    @Expose
    @SerializedName("note_pink")
    private String notePink;
    @Expose
    @SerializedName("photo_note")
    private String photoNote;
    /**
     * drawn and favorite are shorts that hold 0 or 1 when set through setDrawn and setFavorite.
     * isDrawn and isFavorite treat any nonzero value, such as a 2 read from JSON, as true.
     */
    @Expose
    private short drawn;
    @Expose
    private short favorite;

    /**
     * Returns path when it is non-null and non-empty, otherwise url, which may itself be null; for
     * example, a null path falls back to url.
     */
    public String getPathOrUrl() {
        return path != null && !path.isEmpty() ? path : url;
    }

    /**
     * super writes DataModel's block first, then this class writes its own fields. The Parcel
     * constructor must read them in exactly this order and with matching types, or every later
     * value is shifted. RelationMedia appends its own fields after this block.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeInt(this.size);
        dest.writeLong(this.date);
        dest.writeString(this.path);
        dest.writeString(this.url);
        dest.writeString(this.thumb);
        dest.writeString(this.smallThumb);
        dest.writeString(this.mediumThumb);
        dest.writeString(this.largeThumb);
        dest.writeString(this.noteRed);
        dest.writeString(this.noteBlue);
        dest.writeString(this.noteBlack);
        dest.writeString(this.noteYellow);
        dest.writeString(this.noteOrange);
        dest.writeString(this.noteWhite);
        dest.writeString(this.noteGreen);
        dest.writeString(this.notePink);
        dest.writeString(this.photoNote);
        // The short flags go out as ints, and the constructor casts them back to short, which
        // loses nothing for the 0 and 1 the setters store.
        dest.writeInt(this.drawn);
        dest.writeInt(this.favorite);
    }

    public Media() {
    }

    /**
     * Mirrors writeToParcel: super(in) consumes DataModel's block first, then each field is read
     * in the order it was written.
     */
    protected Media(Parcel in) {
        super(in);
        this.name = in.readString();
        this.type = in.readString();
        this.size = in.readInt();
        this.date = in.readLong();
        this.path = in.readString();
        this.url = in.readString();
        this.thumb = in.readString();
        this.smallThumb = in.readString();
        this.mediumThumb = in.readString();
        this.largeThumb = in.readString();
        this.noteRed = in.readString();
        this.noteBlue = in.readString();
        this.noteBlack = in.readString();
        this.noteYellow = in.readString();
        this.noteOrange = in.readString();
        this.noteWhite = in.readString();
        this.noteGreen = in.readString();
        this.notePink = in.readString();
        this.photoNote = in.readString();
        this.drawn = (short) in.readInt();
        this.favorite = (short) in.readInt();
    }

    public static final Parcelable.Creator<Media> CREATOR = new Parcelable.Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel source) {
            return new Media(source);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Multiplies the stored date by 1000 in long arithmetic and boxes the result for data binding;
     * for example, a date of 1,600 gives 1,600,000.
     */
    @Bindable
    public Long getBindDate() {
        return getDate() * 1000;
    }

    public long getDate() {
        return this.date;
    }

    public String getLargeThumb() {
        return this.largeThumb;
    }

    public String getMediumThumb() {
        return this.mediumThumb;
    }

    public String getName() {
        return this.name;
    }

    public String getNoteBlack() {
        return this.noteBlack;
    }

    public String getNoteBlue() {
        return this.noteBlue;
    }

    public String getNoteGreen() {
        return this.noteGreen;
    }

    public String getNoteOrange() {
        return this.noteOrange;
    }

    public String getNotePink() {
        return this.notePink;
    }

    public String getNoteRed() {
        return this.noteRed;
    }

    public String getNoteWhite() {
        return this.noteWhite;
    }

    public String getNoteYellow() {
        return this.noteYellow;
    }

    public String getPath() {
        return this.path;
    }

    public String getPhotoNote() {
        return this.photoNote;
    }

    public int getSize() {
        return this.size;
    }

    public String getSmallThumb() {
        return this.smallThumb;
    }

    public String getThumb() {
        return this.thumb;
    }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isDrawn() {
        return this.drawn != 0;
    }

    public boolean isFavorite() {
        return favorite != 0;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDrawn(boolean drawn) {
        this.drawn = (short) (drawn ? 1 : 0);
    }

    public void setFavorite(boolean favorite) {
        this.favorite = (short) (favorite ? 1 : 0);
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

    public void setPath(String path) {
        this.path = path;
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

    public void setUrl(String url) {
        this.url = url;
    }
}
