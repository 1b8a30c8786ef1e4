/*
 * Handles a successful follow-request withdrawal by logging the returned profile, then storing it
 * in the view model's mWithdrawFollowRequest.
 */
package com.selvilia.gardenize.feature_planner.presentation.viewmodel

import android.util.Log
import com.selvilia.gardenize.data.models.UserProfile

internal fun PlannerViewModel.withdrawFollowRequestOnSuccess(profile: UserProfile) {
    Log.d(PlannerViewModel.TAG, "withdrawFollowRequest: onSuccess - $profile")
    this.mWithdrawFollowRequest.value = profile
}
