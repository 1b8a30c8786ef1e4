/*
 * Turns one InspirationFeed into bindable card fields: images, title, type icon, description,
 * publisher, open count and badge flags. The constructor copies these values once, so later
 * changes to the feed object are not shown. onFeedClick changes only the local count and the new
 * badge before passing the feed to the listener. Pin taps forward the feed unchanged.
 */
package com.selvilia.gardenize.viewmodels;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.networking.models.InspirationFeed;
import com.selvilia.gardenize.util.GardenizeApplication;

public class InspirationFlowViewModel implements IViewModel {

    public final ObservableField<String> imageFeedPhoto = new ObservableField<>();
    public final ObservableField<String> imagePublisherPhoto = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Drawable> iconType = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> publisherName = new ObservableField<>();
    public final ObservableField<String> publisherImage = new ObservableField<>();
    public final ObservableField<String> count = new ObservableField<>();
    public final ObservableBoolean newIndicator = new ObservableBoolean(false);
    public final ObservableBoolean sponsored = new ObservableBoolean(false);
    public final ObservableBoolean saved = new ObservableBoolean(false);

    private Listener listener;
    private InspirationFeed feed;

    public InspirationFlowViewModel(InspirationFeed feed, Listener listener) {
        this.listener = listener;
        // With a null feed every field keeps its initial value (null text, false flags). The feed
        // field stays null, so click callbacks then pass null to the listener.
        if (feed == null) return;
        this.feed = feed;
        // Each nested object is checked before it is dereferenced, so a missing content image or
        // creator leaves only that field null.
        if (feed.getContentImage() != null) {
            imageFeedPhoto.set(feed.getContentImage().getUrl());
        }
        if (feed.getCreator() != null && feed.getCreator().getMedia() != null) {
            imagePublisherPhoto.set(feed.getCreator().getMedia().getUrl());
        }
        title.set(feed.getContentTitle());
        // The icon is looked up only for a non-null type, because switching on a null String would
        // throw.
        if (feed.getContentType() != null) {
            iconType.set(getTypeIconForInspiration(feed.getContentType()));
        }
        content.set(feed.getContentDescription());
        if (feed.getCreator() != null) {
            publisherName.set(feed.getCreator().getUsername());

            if (feed.getCreator().getMedia() != null) {
                publisherImage.set(feed.getCreator().getMedia().getUrl());
            }
        }
        // The counter is kept as text so the layout can bind it directly. onFeedClick parses it
        // back to a number.
        count.set(String.valueOf(feed.getOpenCounter()));
        // An unread feed shows the new badge. A pinned feed is flagged as sponsored. The saved
        // flag mirrors the feed's own saved state.
        newIndicator.set(!feed.isFeedRead());
        sponsored.set(feed.isFeedPinned());
        saved.set(feed.isSaved());
    }

    /**
     * Maps the content type string to an icon drawable: "link" gives the article icon, "sound" the
     * headphone icon and "video" the video icon. Any other value returns null, so no icon is
     * shown.
     */
    private Drawable getTypeIconForInspiration(String contentType) {
        switch (contentType) {
            case "link":
                return ContextCompat.getDrawable(GardenizeApplication.getContext(), R.drawable.icon_article_new);
            case "sound":
                return ContextCompat.getDrawable(GardenizeApplication.getContext(), R.drawable.icon_headphone_new);
            case "video":
                return ContextCompat.getDrawable(GardenizeApplication.getContext(), R.drawable.icon_video_new);
            default:
                return null;
        }
    }

    public void onFeedClick() {
        // Opening a feed bumps the shown count by one, so "7" becomes "8". The count is changed
        // only locally, and the new badge is hidden before the listener is told.
        if (count.get() != null) {
            setCount(Integer.valueOf(count.get()) + 1);
        }
        setNewIndicator(false);
        if (listener != null) {
            listener.onFeedItemClick(feed);
        }
    }

    public void onPinClick() {
        if (listener != null) {
            listener.onPinClick(feed);
        }
    }

    private void setCount(int number) {
        count.set(String.valueOf(number));
    }

    private void setNewIndicator(Boolean isVisible) {
        newIndicator.set(isVisible);
    }

    public interface Listener {
        void onFeedItemClick(InspirationFeed feed);

        void onPinClick(InspirationFeed feed);
    }
}
