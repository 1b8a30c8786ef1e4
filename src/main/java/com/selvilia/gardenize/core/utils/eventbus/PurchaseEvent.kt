/*
 * Immutable message holding one boolean result flag, with value-based equality.
 */
package com.selvilia.gardenize.core.utils.eventbus

data class PurchaseEvent(val isPurchaseSucceeded: Boolean)
