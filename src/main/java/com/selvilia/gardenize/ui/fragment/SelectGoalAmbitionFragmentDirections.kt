/*
 * Supplies the navigation action from the ambitions screen to the areas screen as a NavDirections
 * value without arguments.
 */
package com.selvilia.gardenize.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvilia.gardenize.R

class SelectGoalAmbitionFragmentDirections private constructor() {
  companion object {
    fun actionFragmentAmbitionsToFragmentAreas(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_ambitions_to_fragment_areas)
  }
}
