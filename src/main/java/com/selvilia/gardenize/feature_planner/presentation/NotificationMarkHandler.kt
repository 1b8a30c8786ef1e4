/*
 * Passes a notification's id, type, expired flag and done flag, in that order, to the fragment's
 * onMarkPlannerEvent method.
 */
package com.selvilia.gardenize.feature_planner.presentation

internal class NotificationMarkHandler(
    private val fragment: PlannerFragment,
) : (Long, String, Boolean, Boolean) -> Unit {
    override fun invoke(
        notificationId: Long,
        type: String,
        isExpired: Boolean,
        isDone: Boolean,
    ) {
        fragment.onMarkPlannerEvent(notificationId, type, isExpired, isDone)
    }
}
