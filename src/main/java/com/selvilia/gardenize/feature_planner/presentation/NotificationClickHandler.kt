/*
 * Callback that hands each clicked notification to the fragment's onNotificationClick method,
 * usable wherever a function is expected.
 */
package com.selvilia.gardenize.feature_planner.presentation

import com.selvilia.gardenize.feature_planner.domain.model.Planner

internal class NotificationClickHandler(
    private val fragment: PlannerFragment,
) : (Planner.Notification) -> Unit {
    override fun invoke(notification: Planner.Notification) {
        fragment.onNotificationClick(notification)
    }
}
