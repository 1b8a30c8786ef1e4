/*
 * Logs a successful notification-status update at debug level, where the Unit response carries no
 * data.
 */
package com.selvilia.gardenize.feature_planner.presentation.viewmodel

import android.util.Log

internal fun PlannerViewModel.onUpdateNotificationStatusSuccess(response: Unit) {
    Log.d(PlannerViewModel.TAG, "updateNotificationStatus: onSuccess - $response")
}
