/*
 * Wraps a producer so each invocation calls it again and returns its ViewModelStoreOwner.
 */
package com.selvilia.gardenize.feature_planner.presentation

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
