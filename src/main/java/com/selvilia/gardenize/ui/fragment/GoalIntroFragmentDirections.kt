/*
 * Provides the argument-free navigation from the intro fragment to the interest fragment, by
 * action id, through a companion factory.
 */
package com.selvilia.gardenize.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvilia.gardenize.R

class GoalIntroFragmentDirections private constructor() {
  companion object {
    fun actionFragmentIntroToFragmentInterest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_intro_to_fragment_interest)
  }
}
