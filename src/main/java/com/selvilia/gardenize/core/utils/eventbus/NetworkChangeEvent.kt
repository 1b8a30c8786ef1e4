/*
 * Immutable message holding one boolean flag, with data-class equality and copy.
 */
package com.selvilia.gardenize.core.utils.eventbus

data class NetworkChangeEvent(val isConnected: Boolean)
