/*
 * Applies a chosen planner filter by logging it, storing it in the fragment's view model, then
 * reloading the planner, in that order.
 */
package com.selvilia.gardenize.feature_planner.presentation

import android.util.Log
import com.selvilia.gardenize.feature_planner.domain.model.PlannerFilter

internal class AddFilterApplied(
    private val fragment: PlannerFragment,
) : (PlannerFilter) -> Unit {
    override fun invoke(filter: PlannerFilter) {
        Log.d(PlannerFragment.TAG, "Planner Filter Applied: $filter")
        fragment.mPlannerViewModel.setPlannerFilter(filter)
        fragment.getPlanner()
    }
}
