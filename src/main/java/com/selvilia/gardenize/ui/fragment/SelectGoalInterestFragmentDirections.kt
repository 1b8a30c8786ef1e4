/*
 * Gives the navigation action from the goal interest screen to the location screen as
 * argument-free directions, reached only through its companion.
 */
package com.selvilia.gardenize.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvilia.gardenize.R

class SelectGoalInterestFragmentDirections private constructor() {
  companion object {
    public fun actionFragmentInterestToFragmentLocation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_interest_to_fragment_location)
  }
}
