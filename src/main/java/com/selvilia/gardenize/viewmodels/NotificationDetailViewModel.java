/*
 * Prepares a single notification for display: title, body, a formatted receive time, and either a
 * bundled icon or a remote image URL chosen from the category. User actions come back through
 * onCheckClick and onReminderClick. These pass link, category and extra data to a Listener
 * implemented by the screen. The constructor derives the icon and the time text once; the
 * remaining fields are stored for the screen to read through getters.
 */
package com.selvilia.gardenize.viewmodels;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.util.DateTimeUtils;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class NotificationDetailViewModel implements IViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> body = new ObservableField<>();
    public final ObservableField<String> receivedAgo = new ObservableField<>();
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<Drawable> imageDrawable = new ObservableField<>();
    public final ObservableBoolean isLocalImage = new ObservableBoolean(true);
    private List<String> links;
    private String category;
    private String inspirationFeedLink;
    private Listener listener;
    private String singleLink;
    private String eventId;

    /**
     * Callbacks the hosting screen supplies; each maps to one category branch in onCheckClick,
     * plus clickOnReminder for reminder taps.
     */
    public interface Listener {
        void checkForStoragePermission(String link, String category);

        void clickOnStandardCategory(String link, String category, String extra);

        void openCategoryLink(String link);

        void triggerSync();

        void clickOnReminder(Long eventId);
    }

    public NotificationDetailViewModel(Listener listener, String title, String body, String category, String singleLink, List<String> links, int receivedTime, String imageUrl, String eventId, String inspirationFeedLink) {
        this.title.set(title);
        this.body.set(body);
        this.links = links;
        this.singleLink = singleLink;
        this.category = category;
        this.listener = listener;
        this.imageUrl.set(imageUrl);
        this.eventId = eventId;
        this.inspirationFeedLink = inspirationFeedLink;
        setNotificationIcon(category);
        setReceivedAgo(receivedTime);
    }

    /**
     * Five categories map to a bundled drawable and set isLocalImage true. Any other category, or
     * null, sets it false and leaves imageDrawable unset, so only imageUrl remains as an image
     * source.
     */
    private void setNotificationIcon(String category) {
        if (category != null) {
            switch (category) {
                case "file_pdf":
                    isLocalImage.set(true);
                    imageDrawable.set(ContextCompat.getDrawable(GardenizeApplication.getContext(), R.drawable.ic_garden_book_redesign));
                    break;
                case "file_zip":
                    isLocalImage.set(true);
                    imageDrawable.set(ContextCompat.getDrawable(GardenizeApplication.getContext(), R.drawable.ic_photo_gallery_redesign));
                    break;
                case "reminder":
                    isLocalImage.set(true);
                    imageDrawable.set(ContextCompat.getDrawable(GardenizeApplication.getContext(), R.drawable.ic_notification_recurring_reminder));
                    break;
                case "weather_alert":
                    isLocalImage.set(true);
                    imageDrawable.set(ContextCompat.getDrawable(GardenizeApplication.getContext(), R.drawable.ic_frost));
                    break;
                case "file_excel":
                    isLocalImage.set(true);
                    imageDrawable.set(ContextCompat.getDrawable(GardenizeApplication.getContext(), R.drawable.ic_spread_sheet_redesign));
                    break;
                default:
                    isLocalImage.set(false);
                    break;
            }
        } else {
            isLocalImage.set(false);
        }
    }

    /**
     * When DateTimeUtils gives no DateTime, receivedAgo keeps its previous value, which is still
     * unset in the constructor.
     */
    private void setReceivedAgo(int receivedAgo) {
        DateTime receivedAgoDateTime = DateTimeUtils.getDateTimeForLocalZone(receivedAgo);
        if (receivedAgoDateTime == null) return;
        // Joda style pair: first letter is the date style (M, medium), second the time style (S,
        // short), printed in the device's default locale.
        String mediumDateShortTimeStyle = "MS";
        String result = DateTimeFormat.forStyle(mediumDateShortTimeStyle).withLocale(Locale.getDefault()).print(receivedAgoDateTime);
        this.receivedAgo.set(result);
    }


    /**
     * File categories go through a storage-permission check first. Standard and weather alerts
     * receive the extra value, plain links only the link, and sync triggers no arguments. A null
     * or unknown category, including reminder, does nothing here.
     */
    public void onCheckClick(String link, String category, String extra) {
        if (category != null) {
            switch (category) {
                case "file_pdf":
                case "file_excel":
                case "file_zip":
                    if (listener != null) listener.checkForStoragePermission(link, category);
                    break;
                case "standard":
                case "weather_alert":
                    if (listener != null) listener.clickOnStandardCategory(link, category, extra);
                    break;
                case "link":
                    if (listener != null) listener.openCategoryLink(link);
                    break;
                case "sync_trigger":
                    if (listener != null) listener.triggerSync();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only requires that some category was set, not that it is reminder, before passing the id on.
     */
    public void onReminderClick(Long eventId) {
        if (category != null) if (listener != null) listener.clickOnReminder(eventId);
    }

    /**
     * A null links list comes back as a fresh empty list, so callers can iterate without a null
     * check. Anything added to that empty list is not kept.
     */
    public List<String> getLinks() {
        return (links == null) ? new ArrayList<>() : links;
    }

    public String getSingleLink() {
        return singleLink;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Parsed on every call. A null or non-numeric eventId makes Long.parseLong throw
     * NumberFormatException, so call this only for notifications that carry a numeric id.
     */
    public Long getEventId() {
        return Long.parseLong(eventId);
    }

    public String getInspirationFeedLink() {
        return inspirationFeedLink;
    }

}
