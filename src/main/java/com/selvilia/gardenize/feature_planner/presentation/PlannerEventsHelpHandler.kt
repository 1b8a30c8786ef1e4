/*
 * Forwards an event id, an optional type and a custom flag to the fragment's onViewHelpPage
 * method.
 */
package com.selvilia.gardenize.feature_planner.presentation

internal class PlannerEventsHelpHandler(
    private val fragment: PlannerFragment,
) : (String, String?, Boolean) -> Unit {
    override fun invoke(eventId: String, type: String?, isCustom: Boolean) {
        fragment.onViewHelpPage(eventId, type, isCustom)
    }
}
