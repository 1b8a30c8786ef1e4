/*
 * Holds one media item for binding and shows its local path or, if that is empty, its remote URL.
 * Taps go to the listener when the media qualifies, as the constructor flag decides.
 */
package com.selvilia.gardenize.viewmodels;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvilia.gardenize.data.models.Media;

public class ImageViewModel implements IViewModel {

    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableBoolean centerImage = new ObservableBoolean(false);

    private Listener listener;
    private Media media;
    private boolean clickIfPathIsNull;

    public ImageViewModel(Listener listener, boolean clickIfPathIsNull) {
        this.listener = listener;
        this.clickIfPathIsNull = clickIfPathIsNull;
    }

    public void onImageClick() {

        // With the flag set, media that has neither a path nor a URL still reaches the listener.
        // Without it, media needs a non-empty path or URL.
        if (clickIfPathIsNull) {
            if (media != null && listener != null) {
                listener.onImageClick(media);
            }
        } else if (media != null && ((media.getPath() != null && !media.getPath().isEmpty()) || (media.getUrl() != null && !media.getUrl().isEmpty())) && listener != null) {
            listener.onImageClick(media);
        }
    }

    public void setImage(Media url) {
        media = url;
        // A non-empty local path wins. A null or empty path falls back to the URL, which may
        // itself be null and then clears the bound image.
        if (media.getPath() != null && !media.getPath().isEmpty()) {
            imageUrl.set(url.getPath());
        } else {
            imageUrl.set(url.getUrl());
        }
    }

    public interface Listener {
        void onImageClick(Media media);
    }
}
