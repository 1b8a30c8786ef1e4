/*
 * Builds the bindable state for one row of a notifications list, either a follow-request row from
 * a user profile or a notification row from a NotificationItem. The notification constructor
 * stores the item, its data and its category, then setNotificationImage picks a bundled icon or a
 * remote thumbnail by category and fills the time line through setSendTime or validUntil. Those
 * helpers read notificationData and category, so both must be assigned before they run. Follow
 * styling is derived from the profile's RelationshipStatus, and each click handler forwards to the
 * NotificationClickListener and does nothing when it is null.
 */
package com.selvilia.gardenize.viewmodels;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.networking.models.NotificationData;
import com.selvilia.gardenize.networking.models.NotificationItem;
import com.selvilia.gardenize.networking.models.RelationshipStatus;
import com.selvilia.gardenize.ui.listeners.NotificationClickListener;
import com.selvilia.gardenize.util.DateTimeUtils;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public class NotificationViewModel implements IViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> body = new ObservableField<>();
    public final ObservableField<String> valid = new ObservableField<>();
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<Drawable> imageDrawable = new ObservableField<>();
    public final ObservableField<Drawable> notificationDrawable = new ObservableField<>();
    public final ObservableInt textTimeColor = new ObservableInt();
    public final ObservableBoolean isNew = new ObservableBoolean(true);
    public final ObservableBoolean isLocalImage = new ObservableBoolean(true);
    public final ObservableBoolean eventImageVisible = new ObservableBoolean(false);
    public final ObservableField<UserProfile> user = new ObservableField<>();
    public final ObservableField<String> country = new ObservableField<>();
    public final ObservableField<String> headerTitle = new ObservableField<>();
    public final ObservableBoolean seeMoreVisibility = new ObservableBoolean();
    public final ObservableInt alignView = new ObservableInt(R.id.txt_follow);
    public final ObservableInt followBackground = new ObservableInt(R.drawable.green_round_fill);
    public final ObservableInt followTextColor = new ObservableInt(R.color.white);
    public final ObservableField<String> followStatus = new ObservableField<>();

    //for follow requests
    public final ObservableBoolean followBtnVisibility = new ObservableBoolean();
    public final ObservableInt followBtnBackground = new ObservableInt(R.drawable.green_round_fill);
    public final ObservableInt followBtnTextColor = new ObservableInt(R.color.white);
    public final ObservableField<String> followBtnStatus = new ObservableField<>();

    private NotificationData notificationData;
    private NotificationItem notificationItem;
    private NotificationClickListener listener;
    private String category;

    /**
     * Builds a follow-request row; userProfile and its relationship status must be non-null. The
     * three button properties share one mapping: following gives R.string.remove with a soil
     * border and soil text, a pending request gives R.string.requested with the same soil styling,
     * and neither gives R.string.follow on a green fill with white text. The button is hidden when
     * the profile has requested to follow the current user.
     */
    public NotificationViewModel(UserProfile userProfile, boolean followRequestTitle, boolean seeMore, NotificationClickListener listener) {
        followBtnVisibility.set(!userProfile.getRelationshipStatus().getRequestToFollowYou());
        followBtnStatus.set($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), userProfile.getRelationshipStatus().getFollowing() ? R.string.remove :
                userProfile.getRelationshipStatus().getFollowRequested() ? R.string.requested : R.string.follow));
        followBtnBackground.set(!userProfile.getRelationshipStatus().getFollowing() && !userProfile.getRelationshipStatus().getFollowRequested() ?
                R.drawable.green_less_round_fill : R.drawable.soil_less_round_border);
        followBtnTextColor.set(ContextCompat.getColor(GardenizeApplication.getContext(), userProfile.getRelationshipStatus().getFollowing()
                || userProfile.getRelationshipStatus().getFollowRequested() ? R.color.soil : R.color.white));
        this.listener = listener;
        this.user.set(userProfile);
        // A null country or the placeholder "-" is shown as an empty string.
        this.country.set(userProfile.getCountry() != null && !userProfile.getCountry().equals("-") ? userProfile.getCountry() : "");
        // headerTitle stays empty unless this row opens the follow-request section.
        headerTitle.set(followRequestTitle ? $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(),R.string.follow_requests) : "");
        seeMoreVisibility.set(seeMore);
    }

    public void setListener(NotificationClickListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a row for a received notification; category is assigned before setNotificationImage
     * because the image and time helpers switch on it and read notificationData.
     */
    public NotificationViewModel(NotificationItem item, boolean otherNotificationsTitleVisibility, NotificationClickListener listener) {
        this.listener = listener;
        notificationItem = item;
        notificationData = item.getNotification();
        category = notificationData.getCategory();
        headerTitle.set(otherNotificationsTitleVisibility ? $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(),R.string.other_notifications) : "");

        title.set(notificationData.getTitle());
        body.set(notificationData.getBodyText());
        user.set(notificationData.getReferencedProfile());
        setNotificationImage(item);


        // A null read value counts as already read; only an explicit 0 marks the row new.
        isNew.set(item.getRead() != null && item.getRead() == 0);

        // Reminder rows reuse the follow button as an action button with a green fill and white
        // text, and followStatus is left unset.
        if ("reminder".equals(category)){
            followBackground.set(R.drawable.green_less_round_fill);
            followTextColor.set(ContextCompat.getColor(GardenizeApplication.getContext(), R.color.white));

        }else if (user.get() != null) {
            RelationshipStatus status = user.get().getRelationshipStatus();
            followBackground.set(status.getFollowing() || status.getFollowRequested() ? R.drawable.soil_less_round_border
                    : R.drawable.green_less_round_fill);
            followTextColor.set(ContextCompat.getColor(GardenizeApplication.getContext(), status.getFollowing()
                    || status.getFollowRequested() ? R.color.soil : R.color.white));
            followStatus.set($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), status.getFollowing() ? R.string.remove
                    : status.getFollowRequested() ? R.string.requested : R.string.follow));
        }

    }

    /**
     * weather_alert and reminder get a bundled drawable and the send time; file_pdf, file_zip and
     * file_excel get a bundled drawable and the expiry text from validUntil; any other category,
     * or none, falls back to setImageUrl.
     */
    private void setNotificationImage(NotificationItem item) {

        if (category != null) {
            // Reset here so that only reminder rows show the completion badge.
            eventImageVisible.set(false);

            switch (category) {
                case "weather_alert":
                    isLocalImage.set(true);
                    imageDrawable.set(ContextCompat.getDrawable(GardenizeApplication.getContext(), R.drawable.ic_frost));
                    setSendTime(item);
                    break;

                case "reminder":
                    eventImageVisible.set(true);
                    isLocalImage.set(true);
                    // The badge follows whether the reminder's event is completed.
                    notificationDrawable.set(ContextCompat.getDrawable(GardenizeApplication.getContext(), item.getNotification().isCompleted() ?
                            R.drawable.ic_complete_event : R.drawable.ic_incomplete_event));
                    imageDrawable.set(ContextCompat.getDrawable(GardenizeApplication.getContext(), R.drawable.ic_events_deselect_redesign));
                    setSendTime(item);
                    break;

                case "file_pdf":
                    isLocalImage.set(true);
                    imageDrawable.set(ContextCompat.getDrawable(GardenizeApplication.getContext(), R.drawable.ic_garden_book_redesign));
                    validUntil(item);
                    break;

                case "file_zip":
                    isLocalImage.set(true);
                    imageDrawable.set(ContextCompat.getDrawable(GardenizeApplication.getContext(), R.drawable.ic_photo_gallery_redesign));
                    validUntil(item);
                    break;

                case "file_excel":
                    isLocalImage.set(true);
                    imageDrawable.set(ContextCompat.getDrawable(GardenizeApplication.getContext(), R.drawable.ic_spread_sheet_redesign));
                    validUntil(item);
                    break;

                default:
                    setImageUrl(item);
            }
        }else {
            setImageUrl(item);
        }
    }

    /**
     * The referenced profile's image takes priority over the creator's media; imageUrl carries the
     * thumbnail while imageDrawable holds a placeholder, and isLocalImage is cleared. With neither
     * source present, no image field changes and isLocalImage keeps its earlier value. The send
     * time is shown in every case.
     */
    private void setImageUrl(NotificationItem item) {

        if (notificationData.getReferencedProfile() != null) {

            if (notificationData.getReferencedProfile().getProfileImage() != null) {
                imageUrl.set(notificationData.getReferencedProfile().getProfileImage().getThumb());
            }
            imageDrawable.set(ContextCompat.getDrawable(GardenizeApplication.getContext(), R.drawable.icon_profile_image_place_holder));
            isLocalImage.set(false);

        } else if (notificationData.getCreator() != null) {

            if (notificationData.getCreator().getMedia() != null) {

                imageUrl.set(notificationData.getCreator().getMedia().getSmallThumb());
            }
            imageDrawable.set(ContextCompat.getDrawable(GardenizeApplication.getContext(), R.drawable.icon_gardenize_image_place_jolder_new));
            isLocalImage.set(false);

        }
        setSendTime(item);
    }

    private void setSendTime(NotificationItem item) {
        // The received time is narrowed to int before conversion; a null result leaves valid and
        // textTimeColor untouched.
        DateTime dayTime = DateTimeUtils.getDateTimeForLocalZone(notificationData.getNotificationReceivedTime().intValue());
        if (dayTime == null) {
            return;
        }
        // Joda style "MS" prints a medium-length date and a short time in the device locale.
        String sendTime = DateTimeFormat.forStyle("MS").withLocale(Locale.getDefault()).print(dayTime);
        valid.set(sendTime);
        textTimeColor.set(ContextCompat.getColor(GardenizeApplication.getContext(), R.color.soil));
    }

    /**
     * Shows how long a file notification stays valid, in premium_gold text; returns without
     * changing valid when validUntil is missing or cannot be converted.
     */
    private void validUntil(NotificationItem item) {

        if (notificationData.getValidUntil() == null) {
            return;
        }
        // "Now" is taken in a fixed-offset zone made from the default zone's raw offset plus its
        // DST saving.
        DateTime dateTimeForDeviceTimeZone = DateTime.now(DateTimeZone.forOffsetMillis(TimeZone.getDefault().getRawOffset() + TimeZone.getDefault().getDSTSavings()));
        DateTime dt = DateTimeUtils.getDateTimeForLocalZone(notificationData.getValidUntil().intValue());
        if (dt == null) {
            return;
        }
        // With yearMonthDayTime, getDays gives the day field left after years and months are split
        // off; e.g. a target 5 days and 3 hours ahead gives 5.
        Period period = new Period(dateTimeForDeviceTimeZone, dt, PeriodType.yearMonthDayTime());
        textTimeColor.set(ContextCompat.getColor(GardenizeApplication.getContext(), R.color.premium_gold));
        // A day field of 0 or less, which includes any past validUntil, shows the expired text.
        if (period.getDays() > 0) {
            if (period.getDays() == 1) {
                valid.set($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.expires_today));
            } else {
                String expirationIn = $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.time_days);
                // Prints the day count, a space and the time_days string, so 5 days becomes "5 "
                // plus that string, then prefixed by the expires_in string and ": ".
                PeriodFormatter days = new PeriodFormatterBuilder()
                        .appendDays()
                        .appendSuffix(" " + expirationIn)
                        .toFormatter();
                String formatted = days.print(period);
                valid.set($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.expires_in) + ": " + formatted);
            }

        } else {
            valid.set($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.time_expired));
        }
    }



    /**
     * The new marker is cleared only when a listener takes the click.
     */
    public void onClick() {
        if (listener != null) {
            isNew.set(false);
            listener.onClick();
        }
    }

    public void onConfirmOrDeleteClick(boolean confirmFollow) {
        if (listener != null) {
            // Marks the profile busy and notifies the user field so bound views refresh before the
            // listener runs; user must be non-null.
            user.get().setInAction(true);
            user.notifyChange();
            listener.onConfirmOrDeleteClick(confirmFollow, user.get().getUserId());
        }
    }

    public void onUserClick(){
        if (listener != null){
            listener.onUserClick(user.get().getUserId());
        }
    }

    public void onSeeMoreClick() {
        if (listener != null) {
            listener.onSeeMoreClick();
        }
    }

    /**
     * Weather alerts and reminders go to their own callbacks and everything else goes to
     * onFollowClick with the current user; rows built from a profile have no notificationItem, so
     * they always take the follow path.
     */
    public void onFollowClick() {
        if (listener != null) {
            if (notificationItem != null && "weather_alert".equals(category)) {
                listener.onWeatherAlertClick();
            } else if (notificationItem != null && "reminder".equals(notificationItem.getNotification().getCategory())) {
                listener.onEventClick();
            } else {
                listener.onFollowClick(user.get());
            }
        }
    }
}
