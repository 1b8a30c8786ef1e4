/*
 * Adds a list of Media to DataModel. addMedia and setMedia change the list and then signal the
 * bound media property. The list is parcelled after DataModel's fields and rebuilt with
 * Media.CREATOR.
 */
package com.selvilia.gardenize.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class MediaDataModel extends DataModel {

    @Expose(serialize = false)
    private List<Media> media;

    /**
     * Favourites are inserted at index 0 and other items appended, so a favourite added later ends
     * up ahead of earlier ones. media must not be null when this is called.
     */
    public void addMedia(Media item) {
        if (item.isFavorite()) {
            media.add(0, item);
        } else {
            media.add(item);
        }
        // data binding id of the "media" property
        notifyPropertyChanged(43);
    }

    @Bindable
    public List<Media> getMedia() {
        return media;
    }

    public void setMedia(List<Media> media) {
        this.media = media;
        notifyPropertyChanged(43);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.media);
    }

    public MediaDataModel() {
        this.media = new ArrayList<>();
    }

    protected MediaDataModel(Parcel in) {
        super(in);
        this.media = in.createTypedArrayList(Media.CREATOR);
    }

    public static final Parcelable.Creator<MediaDataModel> CREATOR = new Parcelable.Creator<MediaDataModel>() {
        @Override
        public MediaDataModel createFromParcel(Parcel source) {
            return new MediaDataModel(source);
        }

        @Override
        public MediaDataModel[] newArray(int size) {
            return new MediaDataModel[size];
        }
    };

    public int describeContents() {
        return 0;
    }
}
