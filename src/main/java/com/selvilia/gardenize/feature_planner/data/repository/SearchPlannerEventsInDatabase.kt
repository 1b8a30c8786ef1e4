/*
 * Searches locally stored activity types that match a text query for an id and returns them as
 * planner events.
 */
package com.selvilia.gardenize.feature_planner.data.repository

import com.selvilia.gardenize.data.DBManager
import com.selvilia.gardenize.feature_planner.domain.model.Planner
import rx.schedulers.Schedulers

private suspend fun PlannerRepositoryImpl.searchPlannerEventsInDatabase(
    query: String,
    id: Long
): List<Planner.PlannerEvent> {
    // Blocks until the first result list is emitted, then maps each match in order.
    return DBManager.getInstance()
        .searchForActivityType(query, null, id, false)
        .observeOn(Schedulers.io())
        .toBlocking()
        .first()
        .map { it.asPlannerEvent() }
}
