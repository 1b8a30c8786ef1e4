/*
 * Goal-screen callbacks, each with an empty default body to override selectively.
 */
package com.selvilia.gardenize.ui.listeners

interface GoalScreensListener {
    fun onBackPressed() {}
    fun onLocationClick() {}
    fun onSubmitClick() {}
    fun onSkipClick() {}
}
