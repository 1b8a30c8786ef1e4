package com.selvilia.gardenize.ui.listeners;

import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.networking.models.NotificationData;

/**
 * Callbacks for taps inside notification rows; which method fires depends on the kind of row that
 * was tapped. Each does nothing by default, so a listener overrides only the taps it handles.
 */
public interface NotificationClickListener {
    default void onClick() { }

    default void onExpiredNotificationClick() { }

    /**
     * filterByNotifications asks the receiver to narrow the event view to notification-related
     * items.
     */
    default void onEventClick(String eventId, boolean filterByNotifications) { }

    default void onEventClick() { }

    default void onUserClick(long id) { }

    /**
     * confirm true accepts the request with this id, false deletes it.
     */
    default void onConfirmOrDeleteClick(boolean confirm, long id) { }

    default void onSeeMoreClick() { }

    default void onWeatherAlertClick() { }

    default void onNotificationClick(NotificationData data, String type) { }

    default void onFollowClick(UserProfile userProfile) { }
}
