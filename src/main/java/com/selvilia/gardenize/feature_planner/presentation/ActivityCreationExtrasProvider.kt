/*
 * Supplies ViewModel creation extras to a fragment, preferring a caller-given function over those
 * of the host activity.
 */
package com.selvilia.gardenize.feature_planner.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is not attached to an activity.
        return function?.invoke()
            ?: fragment.requireActivity()
                .defaultViewModelCreationExtras
    }
}
