/*
 * Wraps a fragment as a function that always returns that instance.
 */
package com.selvilia.gardenize.feature_planner.presentation

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
