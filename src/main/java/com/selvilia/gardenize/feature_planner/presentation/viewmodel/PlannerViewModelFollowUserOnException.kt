/*
 * Logs a throwable raised while following a user, at error level, changing no state.
 */
package com.selvilia.gardenize.feature_planner.presentation.viewmodel

import android.util.Log

internal fun PlannerViewModel.onFollowUserException(throwable: Throwable) {
    Log.e(PlannerViewModel.TAG, "followUser: onException - $throwable")
}
