/*
 * Handles a successful unfollow-user result by logging the profile at debug level and then storing
 * it as mUnFollowUser's value.
 */
package com.selvilia.gardenize.feature_planner.presentation.viewmodel

import android.util.Log
import com.selvilia.gardenize.data.models.UserProfile

internal fun PlannerViewModel.onUnfollowUserSuccess(profile: UserProfile) {
    Log.d(PlannerViewModel.TAG, "unfollowUser: onSuccess - $profile")
    mUnFollowUser.value = profile
}
