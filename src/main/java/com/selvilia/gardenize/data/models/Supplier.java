/*
 * Holds a supplier's JSON fields on top of the MediaDataModel ones, plus logoId, a local link to
 * the logo's Media row that Gson neither reads nor writes. The whole object crosses a Parcel: the
 * parent part goes first through super, then its five fields follow in one order that both
 * directions share.
 */
package com.selvilia.gardenize.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Supplier of a plant, embedded in the plant JSON; its logo is the first item of media. Fields
 * follow the Supplier table, whose id is the server id.
 */
public class Supplier extends MediaDataModel {

    @Expose
    private String name;

    @Expose
    private String note;

    @Expose
    private String country;

    /**
     * Local row id of the logo Media.
     */
    @Expose(serialize = false, deserialize = false)
    private long logoId;

    @Expose
    private String link;

    /**
     * Gson uses this constructor; logoId starts at 0 and stays 0 until a caller sets it.
     */
    public Supplier() {
    }

    protected Supplier(Parcel in) {
        super(in);
        name = in.readString();
        note = in.readString();
        country = in.readString();
        // logoId sits between country and link in both directions. It is parcelled even though
        // JSON skips it, so a logo id that has been set survives being passed on.
        logoId = in.readLong();
        link = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(note);
        dest.writeString(country);
        dest.writeLong(logoId);
        dest.writeString(link);
    }

    public static final Parcelable.Creator<Supplier> CREATOR = new Parcelable.Creator<Supplier>() {
        @Override
        public Supplier createFromParcel(Parcel source) {
            return new Supplier(source);
        }

        @Override
        public Supplier[] newArray(int size) {
            return new Supplier[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public long getLogoId() {
        return logoId;
    }

    /**
     * Only assigns the value; nothing here checks that a Media row with that id exists.
     */
    public void setLogoId(long logoId) {
        this.logoId = logoId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
