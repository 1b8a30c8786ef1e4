/*
 * Supplies the navigation action from the areas screen to the goal confirmation screen as a
 * NavDirections value without arguments.
 */
package com.selvilia.gardenize.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvilia.gardenize.R

class SelectGoalAreasFragmentDirections private constructor() {
  companion object {
    fun actionFragmentAreasToFragmentGoalConfirm(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_areas_to_fragment_goal_confirm)
  }
}
