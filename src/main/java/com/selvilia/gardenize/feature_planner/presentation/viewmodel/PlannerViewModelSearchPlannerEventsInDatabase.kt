/*
 * Waits a fixed delay and then loads a user's planner events, searched by query when one is given,
 * before handing them to populatePlannerEventsFromDatabase.
 */
package com.selvilia.gardenize.feature_planner.presentation.viewmodel

import kotlinx.coroutines.delay

internal suspend fun PlannerViewModel.searchPlannerEventsInDatabase(query: String, userId: Long) {
    // The delay can be cancelled, so a cancelled caller never reaches the repository.
    delay(PlannerViewModel.SEARCH_PLANNER_EVENTS_DELAY_IN_MILLIS)
    // An empty query loads all events instead of searching
    val plannerEventsDatabase = if (query.isEmpty()) {
        mPlannerRepository.getPlannerEventsFromDatabase(userId)
    } else {
        mPlannerRepository.searchPlannerEventsInDatabase(userId, query)
    }
    populatePlannerEventsFromDatabase(plannerEventsDatabase)
}
