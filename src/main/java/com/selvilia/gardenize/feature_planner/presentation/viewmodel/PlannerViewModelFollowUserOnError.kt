/*
 * Logs a failed follow-user response's message at error level, changing no state.
 */
package com.selvilia.gardenize.feature_planner.presentation.viewmodel

import android.util.Log

internal fun PlannerViewModel.onFollowUserError(code: Int, message: String?) {
    Log.e(PlannerViewModel.TAG, "followUser: onError - $message")
}
