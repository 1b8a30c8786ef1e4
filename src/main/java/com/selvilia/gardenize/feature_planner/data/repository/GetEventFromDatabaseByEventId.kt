/*
 * Loads one locally stored event, with its media, by server event id and extra id.
 */
package com.selvilia.gardenize.feature_planner.data.repository

import com.selvilia.gardenize.data.DBManager
import com.selvilia.gardenize.data.models.Event
import rx.schedulers.Schedulers

/* -----------------------------------------------------------
 * Local database
 * ----------------------------------------------------------- */
private suspend fun getEventFromDatabaseByEventId(serverEventId: Long, extraId: Long): Event {
    // Waits on the calling thread for the first emitted event, and first() throws if nothing is
    // emitted.
    return DBManager.getInstance()
        .getEventWithMediaByServerEventId("view-event", serverEventId, extraId)
        .observeOn(Schedulers.io())
        .toBlocking()
        .first()
}
