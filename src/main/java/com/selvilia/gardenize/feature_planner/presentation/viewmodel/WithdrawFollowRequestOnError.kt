/*
 * Logs a failed follow-request withdrawal at error level, reporting only the message.
 */
package com.selvilia.gardenize.feature_planner.presentation.viewmodel

import android.util.Log

internal fun PlannerViewModel.withdrawFollowRequestOnError(code: Int, message: String?) {
    Log.e(PlannerViewModel.TAG, "withdrawFollowRequest: onError - $message")
}
