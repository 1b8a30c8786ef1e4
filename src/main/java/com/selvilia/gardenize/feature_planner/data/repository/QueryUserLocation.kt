/*
 * Queries the location for an id by delegating to getUserLocation unchanged.
 */
package com.selvilia.gardenize.feature_planner.data.repository

import com.selvilia.gardenize.feature_planner.domain.model.LocationFromIp

private suspend fun PlannerRepositoryImpl.queryUserLocation(id: Long): LocationFromIp =
    getUserLocation(id)
