package com.selvilia.gardenize.ui.listeners;

import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.networking.models.NotificationData;

/**
 * Callbacks for taps inside notification rows; which method fires depends on the kind of row that
 * was tapped.
 */
public interface NotificationClickListener {
    void onClick();

    void onExpiredNotificationClick();

    /**
     * filterByNotifications asks the receiver to narrow the event view to notification-related
     * items.
     */
    void onEventClick(String eventId, boolean filterByNotifications);

    void onEventClick();

    void onUserClick(long id);

    /**
     * confirm true accepts the request with this id, false deletes it.
     */
    void onConfirmOrDeleteClick(boolean confirm, long id);

    void onSeeMoreClick();

    void onWeatherAlertClick();

    void onNotificationClick(NotificationData data, String type);

    void onFollowClick(UserProfile userProfile);
}
