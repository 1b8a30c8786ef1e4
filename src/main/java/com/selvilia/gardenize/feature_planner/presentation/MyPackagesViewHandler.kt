/*
 * Forwards an id, type and name to the fragment's onViewMyPackage method as a three-argument
 * callback.
 */
package com.selvilia.gardenize.feature_planner.presentation

internal class MyPackagesViewHandler(
    private val fragment: PlannerFragment,
) : (Long, String, String) -> Unit {
    override fun invoke(id: Long, type: String, name: String) {
        fragment.onViewMyPackage(id, type, name)
    }
}
