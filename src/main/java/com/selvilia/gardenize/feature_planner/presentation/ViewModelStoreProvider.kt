/*
 * Returns the ViewModelStore of a lazily resolved owner, so the owner is looked up on first call
 * rather than at construction.
 */
package com.selvilia.gardenize.feature_planner.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = owner.value
        return owner.viewModelStore
    }
}
