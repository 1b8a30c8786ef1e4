/*
 * Gets a notification icon for a type through the fragment; the type and the result may both be
 * null.
 */
package com.selvilia.gardenize.feature_planner.presentation

import android.graphics.drawable.Drawable

internal class NotificationIconGetter(
    private val fragment: PlannerFragment,
) : (String?) -> Drawable? {
    override fun invoke(type: String?): Drawable? {
        return fragment.getNotificationIcon(type)
    }
}
