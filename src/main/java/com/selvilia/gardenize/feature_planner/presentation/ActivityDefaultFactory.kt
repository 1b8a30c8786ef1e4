/*
 * Returns the host activity's default ViewModel factory, looked up on each call; requireActivity
 * throws when the fragment has no activity.
 */
package com.selvilia.gardenize.feature_planner.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityDefaultFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
