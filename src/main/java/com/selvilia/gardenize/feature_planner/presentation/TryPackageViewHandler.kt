/*
 * Forwards an id, type and name to the fragment's onViewTryPackage method as a three-argument
 * callback.
 */
package com.selvilia.gardenize.feature_planner.presentation

internal class TryPackageViewHandler(
    private val fragment: PlannerFragment,
) : (Long, String, String) -> Unit {
    override fun invoke(id: Long, type: String, name: String) {
        fragment.onViewTryPackage(id, type, name)
    }
}
