/*
 * Adds two long owner ids to Media. An instance can be built by copying an existing Media, and it
 * parcels Media's whole block followed by the two ids.
 */
package com.selvilia.gardenize.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class RelationMedia extends Media {

    private long ownerId;
    private long ownerServerId;

    public RelationMedia() {
    }

    /**
     * The two ids are appended after Media's block, and the Parcel constructor reads them back in
     * the same order after super(in).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.ownerId);
        dest.writeLong(this.ownerServerId);
    }

    /**
     * Copies DataModel's id, user, timestamp and deleted fields and each field Media declares, all
     * through setters. Both owner ids stay 0 for the caller to set. A field added to Media must
     * also be added here, or copies will silently drop it.
     */
    public RelationMedia(@NonNull Media media) {
        super();
        setId(media.getId());
        setServerId(media.getServerId());
        setUserId(media.getUserId());
        setCreatedAt(media.getCreatedAt());
        setUpdatedAt(media.getUpdatedAt());
        setCreatedAtMobile(media.getCreatedAtMobile());
        setUpdatedAtMobile(media.getUpdatedAtMobile());
        setDeleted(media.isDeleted());
        setName(media.getName());
        setType(media.getType());
        setSize(media.getSize());
        setDate(media.getDate());
        setPath(media.getPath());
        setUrl(media.getUrl());
        setThumb(media.getThumb());
        setSmallThumb(media.getSmallThumb());
        setMediumThumb(media.getMediumThumb());
        setLargeThumb(media.getLargeThumb());
        setNoteRed(media.getNoteRed());
        setNoteBlue(media.getNoteBlue());
        setNoteBlack(media.getNoteBlack());
        setNoteYellow(media.getNoteYellow());
        setNoteOrange(media.getNoteOrange());
        setNoteWhite(media.getNoteWhite());
        setNoteGreen(media.getNoteGreen());
        setNotePink(media.getNotePink());
        setPhotoNote(media.getPhotoNote());
        setDrawn(media.isDrawn());
        setFavorite(media.isFavorite());
    }

    protected RelationMedia(Parcel in) {
        super(in);
        this.ownerId = in.readLong();
        this.ownerServerId = in.readLong();
    }

    public static final Parcelable.Creator<RelationMedia> CREATOR = new Parcelable.Creator<RelationMedia>() {
        @Override
        public RelationMedia createFromParcel(Parcel source) {
            return new RelationMedia(source);
        }

        @Override
        public RelationMedia[] newArray(int size) {
            return new RelationMedia[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public long getOwnerId() {
        return this.ownerId;
    }

    public long getOwnerServerId() {
        return this.ownerServerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerServerId(long ownerServerId) {
        this.ownerServerId = ownerServerId;
    }
}
