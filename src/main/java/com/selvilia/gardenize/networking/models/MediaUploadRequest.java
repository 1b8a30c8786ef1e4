/*
 * Builds the upload payload for one media item: every field of a local media record plus its
 * picture as a Base64 string in the exposed image field. fromBitmap encodes a Bitmap, while
 * fromMedia copies the record through the copy constructor and then encodes the file found at its
 * path. If that file cannot be encoded, fromMedia deletes the local record and starts a sync
 * worker, but still returns the request. The parcel form appends the image after everything the
 * parent class writes.
 */
package com.selvilia.gardenize.networking.models;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.syncronization.SyncUtil;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.PictUtil;

public class MediaUploadRequest extends com.selvilia.gardenize.data.models.Media implements Parcelable {
    @Expose
    private String image;

    public MediaUploadRequest() {
    }

    /**
     * A null bitmap gives a request whose image is null; in either case every other field keeps
     * its default.
     */
    public static MediaUploadRequest fromBitmap(Bitmap bitmap) {
        MediaUploadRequest request = new MediaUploadRequest();

        if (bitmap != null) {
            String imageBase64 = PictUtil.convertBitmapToBase64(bitmap);
            request.setImage(imageBase64);
        } else {
            request.setImage(null);
        }

        return request;
    }

    /**
     * media must be non-null, because the copy constructor and getPath both read from it; a null
     * path leaves the image null.
     */
    public static MediaUploadRequest fromMedia(com.selvilia.gardenize.data.models.Media media) {
        MediaUploadRequest request = new MediaUploadRequest(media);

        if (media.getPath() != null) {
            final String base64EncodedImage = PictUtil.convertPathToBytesToBase64(media.getPath());
            request.setImage(base64EncodedImage);
            // The image file could not be read: drop the media locally and resync
            if (base64EncodedImage == null || base64EncodedImage.equals("")) {
                // Deletion uses the local id. The request built above is still returned, holding
                // the null or empty image.
                DBManager.getInstance().deleteMedia(media.getId());
                // The worker is started with this identifier string and the application context
                // taken from GardenizeApplication.
                SyncUtil.INSTANCE.startSyncWorker("com.selvilia.gardenize.syncronization.SyncService#UPLOAD_ONLY",
                        GardenizeApplication.getContext());
            }
        } else {
            request.setImage(null);
        }
        return request;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parent's values go first and the image last; MediaUploadRequest(Parcel) reads in the
        // same order through super(in).
        super.writeToParcel(parcel, i);
        parcel.writeString(image);
    }

    /**
     * Copies each field listed here from the given record; image is not set and stays null until
     * setImage is called.
     */
    public MediaUploadRequest(@NonNull com.selvilia.gardenize.data.models.Media media) {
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

    protected MediaUploadRequest(Parcel in) {
        // super(in) must consume the parent's values before image is read, matching the order in
        // writeToParcel.
        super(in);
        image = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Declared on this class so that unparcelling produces a MediaUploadRequest with its image,
     * not a plain parent object.
     */
    public static final Parcelable.Creator<MediaUploadRequest> CREATOR = new Parcelable.Creator<MediaUploadRequest>() {
        @Override
        public MediaUploadRequest createFromParcel(Parcel parcel) {
            return new MediaUploadRequest(parcel);
        }

        @Override
        public MediaUploadRequest[] newArray(int i) {
            return new MediaUploadRequest[i];
        }
    };
}
