/*
 * Suspending wrapper that obtains a Geocoder from the fragment's getGeocoder method.
 */
package com.selvilia.gardenize.feature_planner.presentation

import android.location.Geocoder

internal class GeocoderProvider(
    private val fragment: PlannerFragment,
) {
    suspend operator fun invoke(): Geocoder {
        return fragment.getGeocoder()
    }
}
