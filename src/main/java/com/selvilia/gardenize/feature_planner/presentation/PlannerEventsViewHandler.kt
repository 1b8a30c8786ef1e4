/*
 * Callback that passes a planner event, along with its isUser flag, to the fragment's
 * onViewPlannerEvent method.
 */
package com.selvilia.gardenize.feature_planner.presentation

import com.selvilia.gardenize.feature_planner.domain.model.Planner

internal class PlannerEventsViewHandler(
    private val fragment: PlannerFragment,
) : (Planner.PlannerEvent, Boolean) -> Unit {
    override fun invoke(event: Planner.PlannerEvent, isUser: Boolean) {
        fragment.onViewPlannerEvent(event, isUser)
    }
}
