/*
 * Queries notifications by delegating to getNotifications and returning its list unchanged.
 */
package com.selvilia.gardenize.feature_planner.data.repository

import com.selvilia.gardenize.feature_planner.domain.model.Planner

private suspend fun PlannerRepositoryImpl.queryNotification(): List<Planner.Notification> =
    getNotifications()
