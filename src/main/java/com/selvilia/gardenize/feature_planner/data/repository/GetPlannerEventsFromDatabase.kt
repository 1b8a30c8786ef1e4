/*
 * Reads activity types for an id from the local database and returns each as a planner event.
 */
package com.selvilia.gardenize.feature_planner.data.repository

import com.selvilia.gardenize.data.DBManager
import com.selvilia.gardenize.feature_planner.domain.model.Planner
import rx.schedulers.Schedulers

private suspend fun PlannerRepositoryImpl.getPlannerEventsFromDatabase(id: Long): List<Planner.PlannerEvent> {
    // Blocks until the first list is emitted, then maps its entries in order.
    return DBManager.getInstance()
        .getActivityTypes("filter", id)
        .observeOn(Schedulers.io())
        .toBlocking()
        .first()
        .map { it.asPlannerEvent() }
}
