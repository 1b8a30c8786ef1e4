/*
 * Gathers Rx subscriptions registered by subclasses through addSubscription and unsubscribes all
 * of them at once when the ViewModel is cleared.
 */
package com.selvilia.gardenize.viewmodels

import androidx.lifecycle.ViewModel
import rx.Subscription
import rx.subscriptions.CompositeSubscription

open class BaseViewModel : ViewModel(), IViewModel {

    private val subscriptions = CompositeSubscription()

    override fun onCleared() {
        subscriptions.unsubscribe()
    }

    protected fun addSubscription(subscription: Subscription) {
        subscriptions.add(subscription)
    }
}
