/*
 * Handles a successful follow-user result by logging the profile at debug level and then storing
 * it as mFollowUser's value.
 */
package com.selvilia.gardenize.feature_planner.presentation.viewmodel

import android.util.Log
import com.selvilia.gardenize.data.models.UserProfile

internal fun PlannerViewModel.onFollowUserSuccess(profile: UserProfile) {
    Log.d(PlannerViewModel.TAG, "followUser: onSuccess - $profile")
    mFollowUser.value = profile
}
