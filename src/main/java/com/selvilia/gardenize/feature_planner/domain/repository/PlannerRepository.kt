/*
 * Declares the planner data contract. The two setters take functions rather than objects: one maps
 * a nullable string to a nullable Drawable, the other is a suspend factory for a Geocoder. The
 * suspend methods load, react to, mark or search planner data for a user. The non-suspend methods
 * work only on an event list the caller passes in, bounded by optional dates.
 */
package com.selvilia.gardenize.feature_planner.domain.repository

import android.graphics.drawable.Drawable
import android.location.Geocoder

import com.selvilia.gardenize.data.models.Event
import com.selvilia.gardenize.feature_planner.domain.model.Planner
import com.selvilia.gardenize.feature_planner.domain.model.params.GrowthAreaTipRequest
import com.selvilia.gardenize.feature_planner.domain.model.params.MarkPlannerEventsRequest
import com.selvilia.gardenize.feature_planner.domain.model.params.PlannerEventsRequest
import com.selvilia.gardenize.feature_planner.domain.model.params.TipReactionRequest

interface PlannerRepository {
    fun setNotificationIconGenerator(notificationIconGenerator: (String?) -> Drawable?)
    /**
     * Because the factory is suspend, a Geocoder can only be obtained from within a coroutine.
     */
    fun setGeocoder(geocoder: suspend () -> Geocoder)
    suspend fun getPlanner(
        plannerEventsRequest: PlannerEventsRequest,
        growthTipRequest: GrowthAreaTipRequest,
        userId: Long
    ): Planner

    /**
     * The tip and the growth area may each be null, so callers must handle a missing one.
     */
    suspend fun getGrowthAreaTip(request: GrowthAreaTipRequest): Pair<Planner.Tip?, Planner.GrowthArea?>

    suspend fun reactToTip(tipId: Long, request: TipReactionRequest): Boolean

    /**
     * The result is a nullable String, so callers must handle null.
     */
    suspend fun markPlannerEvent(markPlannerEventsRequest: MarkPlannerEventsRequest): String?

    suspend fun getPlannerEventsFromDatabase(userId: Long): List<Planner.PlannerEvent>

    /**
     * Both date bounds are nullable, so implementations must accept a missing bound.
     */
    fun getTotalPlannerEvents(
        fromDateInMillis: Long?,
        toDateInMillis: Long?,
        events: List<Planner.PlannerEvent>
    ): Int

    /**
     * The result is an Int, so any fractional percentage cannot be returned as such.
     */
    fun getTotalCompletedPlannerEventsInPercentage(
        fromDateInMillis: Long?,
        toDateInMillis: Long?,
        events: List<Planner.PlannerEvent>
    ): Int

    /**
     * Takes the same optional bounds and caller-supplied list as the two counting methods.
     */
    fun getCalendarEventsByPlannerEvents(
        fromDateInMillis: Long?,
        toDateInMillis: Long?,
        events: List<Planner.PlannerEvent>
    ): List<Planner.CalendarEvent>

    /**
     * Looks the event up by its server id among this user's events.
     */
    suspend fun getEventFromDatabaseByEventId(
        eventId: Long,
        userId: Long
    ): Event

    /**
     * Filters by both user id and the given search text.
     */
    suspend fun searchPlannerEventsInDatabase(
        userId: Long,
        searchText: String
    ): List<Planner.PlannerEvent>
}
