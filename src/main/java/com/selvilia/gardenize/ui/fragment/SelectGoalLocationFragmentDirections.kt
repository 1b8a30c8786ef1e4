/*
 * Gives the navigation action from the goal location screen to the ambition screen as
 * argument-free directions, reached only through its companion.
 */
package com.selvilia.gardenize.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvilia.gardenize.R

class SelectGoalLocationFragmentDirections private constructor() {
  companion object {
    public fun actionFragmentLocationToFragmentAmbition(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_location_to_fragment_ambition)
  }
}
