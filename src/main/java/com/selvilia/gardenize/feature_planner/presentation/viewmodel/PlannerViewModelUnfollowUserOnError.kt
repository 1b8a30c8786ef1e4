/*
 * Logs a failed unfollow-user response's message at error level, changing no state.
 */
package com.selvilia.gardenize.feature_planner.presentation.viewmodel

import android.util.Log

internal fun PlannerViewModel.onUnfollowUserError(code: Int, message: String?) {
    Log.e(PlannerViewModel.TAG, "unfollowUser: onError - $message")
}
