/*
 * Immutable message holding one boolean flag, compared by its value alone.
 */
package com.selvilia.gardenize.core.utils.eventbus

data class ProgressVisibilityChangeEvent(val isVisible: Boolean)
