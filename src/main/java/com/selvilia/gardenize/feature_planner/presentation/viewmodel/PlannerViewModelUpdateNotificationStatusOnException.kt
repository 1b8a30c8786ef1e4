/*
 * Logs a throwable raised while updating notification status, at error level, changing no state.
 */
package com.selvilia.gardenize.feature_planner.presentation.viewmodel

import android.util.Log

internal fun PlannerViewModel.onUpdateNotificationStatusException(throwable: Throwable) {
    Log.e(PlannerViewModel.TAG, "updateNotificationStatus: onException - $throwable")
}
