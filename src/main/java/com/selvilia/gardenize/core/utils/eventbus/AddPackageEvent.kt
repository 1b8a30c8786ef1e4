/*
 * Immutable message holding a single boolean flag, compared by value.
 */
package com.selvilia.gardenize.core.utils.eventbus

data class AddPackageEvent(val shouldShowPurchasePopUp: Boolean)
