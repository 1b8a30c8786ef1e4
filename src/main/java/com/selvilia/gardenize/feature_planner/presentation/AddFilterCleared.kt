/*
 * Clears the planner filter by setting the view model's filter to null, then reloads the planner.
 */
package com.selvilia.gardenize.feature_planner.presentation

import android.util.Log

internal class AddFilterCleared(
    private val fragment: PlannerFragment,
) : () -> Unit {
    override fun invoke() {
        Log.d(PlannerFragment.TAG, "Planner Filter Cleared")
        fragment.mPlannerViewModel.setPlannerFilter(null)
        fragment.getPlanner()
    }
}
