/*
 * Holds one snapshot of planner data: event lists, calendar markers, notifications, packages, an
 * optional tip and growth area, plus error and unauthorized flags for the same snapshot. Nested
 * data classes compare by value, but the two var fields (PlannerEvent.isSelected and
 * GrowthArea.url) can change after construction.
 */
package com.selvilia.gardenize.feature_planner.domain.model

import android.graphics.drawable.Drawable

data class Planner(
    val plannerEvents: List<PlannerEvent>,
    val calendarEvents: List<CalendarEvent>,
    val totalEvents: Int,
    val totalCompletedEventsInPercentage: Int,
    val notifications: List<Notification>,
    val tryPackages: List<TryPackage>,
    val myPackages: List<MyPackage>,
    val tip: Tip?,
    val growthArea: GrowthArea?,
    val isHideCompleteProfile: Boolean,
    val errorMessage: String?,
    val isUnauthorized: Boolean
) {

    /**
     * isSelected is a var and, as a constructor property, is part of equals and hashCode, so
     * changing it alters equality and breaks lookups if the event sits in a hash-based set or map.
     */
    data class PlannerEvent(
        val id: Long,
        val eventGlobalId: Long,
        val date: Long,
        val originalDate: Long,
        val media: String,
        val name: String,
        val plants: String?,
        val areas: String?,
        val helpPageLink: String?,
        val deepLinkSlug: String?,
        val isAvailableForFreeUser: Boolean,
        val isCompleted: Boolean,
        val isReminderEnable: Boolean,
        var isSelected: Boolean
    )

    data class CalendarEvent(
        val type: CalenderEventType,
        val date: Long,
        val isCompleted: Boolean
    ) {
        /**
         * Constants keep declaration order (PAST = 0, PRESET = 1, FUTURE = 2), so reordering them
         * changes ordinal and compareTo results.
         */
        enum class CalenderEventType { PAST, PRESET, FUTURE }
    }

    /**
     * Drawable does not override equals, so two Notifications with equal fields but different icon
     * instances are not equal.
     */
    data class Notification(
        val id: Long,
        val eventId: String?,
        val category: String?,
        val title: String,
        val description: String,
        val type: String?,
        val inspirationFeedLink: String?,
        val icon: Drawable?,
        val isRead: Boolean,
        val isLoadImageFromUrl: Boolean,
        val isEventCompleted: Boolean,
        val isFollow: Boolean,
        val isFollowRequested: Boolean,
        val isFollowing: Boolean,
        val isFollowingYou: Boolean,
        val isRequestedToFollowYou: Boolean,
        val isExpired: Boolean,
        val notificationReceivedTime: Long,
        val validUntilInMillis: Long,
        val creatorMedia: String,
        val referencedProfileUserId: Long,
        val referencedProfileMedia: String
    )

    data class TryPackage(
        val id: Long,
        val name: String,
        val description: String,
        val url: String?,
        val media: String?
    )

    /**
     * Same fields as TryPackage, but data class equality also checks the type, so a MyPackage
     * never equals a TryPackage.
     */
    data class MyPackage(
        val id: Long,
        val name: String,
        val description: String,
        val url: String?,
        val media: String?
    )

    data class Tip(
        val id: Long,
        val name: String,
        val description: String,
        val link: String?,
        val linkText: String?,
        val linkType: Int?,
        val isLiked: Boolean,
        val media: String,
        val shouldShowLink: Boolean,
        val eventName: String
    )

    /**
     * url is the only var here; mutating it changes equals and hashCode.
     */
    data class GrowthArea(
        val id: Long,
        val name: String,
        var url: String,
        val eventName: String
    )
}
