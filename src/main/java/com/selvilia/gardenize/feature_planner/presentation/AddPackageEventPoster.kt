/*
 * After a one-second suspending delay, posts an AddPackageEvent on the default EventBus.
 */
package com.selvilia.gardenize.feature_planner.presentation

import com.selvilia.gardenize.core.utils.eventbus.AddPackageEvent
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

internal class AddPackageEventPoster(
    private val fragment: PlannerFragment,
) {
    suspend operator fun invoke() {
        delay(1_000)
        // The event's flag is true only when the view model's package type is 0.
        EventBus.getDefault().post(AddPackageEvent(fragment.mPlannerViewModel.getPackageType() == 0))
    }
}
