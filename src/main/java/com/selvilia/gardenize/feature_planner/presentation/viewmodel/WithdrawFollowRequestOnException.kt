/*
 * Logs an exception thrown while withdrawing a follow request, at error level.
 */
package com.selvilia.gardenize.feature_planner.presentation.viewmodel

import android.util.Log

internal fun PlannerViewModel.withdrawFollowRequestOnException(throwable: Throwable) {
    Log.e(PlannerViewModel.TAG, "withdrawFollowRequest: onException - $throwable")
}
