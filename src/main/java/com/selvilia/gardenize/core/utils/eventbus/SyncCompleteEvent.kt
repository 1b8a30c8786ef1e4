/*
 * Immutable message with an optional string tag, where null is allowed.
 */
package com.selvilia.gardenize.core.utils.eventbus

data class SyncCompleteEvent(val tag: String?)
