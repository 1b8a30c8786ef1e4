/*
 * Forwards an event id, type, author flag and done flag to onMarkPlannerEvent, the same fragment
 * method NotificationMarkHandler calls.
 */
package com.selvilia.gardenize.feature_planner.presentation

internal class PlannerEventsMarkHandler(
    private val fragment: PlannerFragment,
) : (Long, String, Boolean, Boolean) -> Unit {
    override fun invoke(
        eventId: Long,
        type: String,
        authorIsUser: Boolean,
        markedAsDone: Boolean,
    ) {
        fragment.onMarkPlannerEvent(eventId, type, authorIsUser, markedAsDone)
    }
}
