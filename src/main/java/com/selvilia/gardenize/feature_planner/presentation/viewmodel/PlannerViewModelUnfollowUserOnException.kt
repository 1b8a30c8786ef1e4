/*
 * Logs a throwable raised while unfollowing a user, at error level, changing no state.
 */
package com.selvilia.gardenize.feature_planner.presentation.viewmodel

import android.util.Log

internal fun PlannerViewModel.onUnfollowUserException(throwable: Throwable) {
    Log.e(PlannerViewModel.TAG, "unfollowUser: onException - $throwable")
}
