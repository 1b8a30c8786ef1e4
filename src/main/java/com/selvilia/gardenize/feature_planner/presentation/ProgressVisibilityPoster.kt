/*
 * Stateless singleton callback that posts a ProgressVisibilityChangeEvent carrying the visibility
 * flag on the default EventBus.
 */
package com.selvilia.gardenize.feature_planner.presentation

import com.selvilia.gardenize.core.utils.eventbus.ProgressVisibilityChangeEvent
import org.greenrobot.eventbus.EventBus

internal object ProgressVisibilityPoster : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        EventBus.getDefault().post(ProgressVisibilityChangeEvent(isVisible))
    }
}
