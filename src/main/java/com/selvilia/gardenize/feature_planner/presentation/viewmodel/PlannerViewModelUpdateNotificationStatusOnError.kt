/*
 * Logs a failed notification-status update's message at error level, changing no other state.
 */
package com.selvilia.gardenize.feature_planner.presentation.viewmodel

import android.util.Log

internal fun PlannerViewModel.onUpdateNotificationStatusError(code: Int, message: String?) {
    Log.e(PlannerViewModel.TAG, "updateNotificationStatus: onError - $message")
}
