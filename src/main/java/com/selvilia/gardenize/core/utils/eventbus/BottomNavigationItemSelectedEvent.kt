/*
 * Immutable message holding one integer id; equality and hashing use it.
 */
package com.selvilia.gardenize.core.utils.eventbus

data class BottomNavigationItemSelectedEvent(val itemId: Int)
