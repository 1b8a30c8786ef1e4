/*
 * Adapts a fragment method to a function type, passing each clicked expired notification to the
 * fragment's onExpiredNotificationClick method.
 */
package com.selvilia.gardenize.feature_planner.presentation

import com.selvilia.gardenize.feature_planner.domain.model.Planner

internal class ExpiredNotificationClickHandler(
    private val fragment: PlannerFragment,
) : (Planner.Notification) -> Unit {
    override fun invoke(notification: Planner.Notification) {
        fragment.onExpiredNotificationClick(notification)
    }
}
