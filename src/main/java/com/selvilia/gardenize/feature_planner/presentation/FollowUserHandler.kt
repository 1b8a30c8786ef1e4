/*
 * Function-type wrapper that passes a notification to the fragment's onFollowUser method, usable
 * wherever a callback is expected.
 */
package com.selvilia.gardenize.feature_planner.presentation

import com.selvilia.gardenize.feature_planner.domain.model.Planner

internal class FollowUserHandler(
    private val fragment: PlannerFragment,
) : (Planner.Notification) -> Unit {
    override fun invoke(notification: Planner.Notification) {
        fragment.onFollowUser(notification)
    }
}
