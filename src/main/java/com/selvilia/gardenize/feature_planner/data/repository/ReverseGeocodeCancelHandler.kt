package com.selvilia.gardenize.feature_planner.data.repository

/**
 * Prazan handler otkazivanja za nastavak kontinuiteta u reverse geocoding-u
 */
private object ReverseGeocodeCancelHandler : (Throwable) -> Unit {
    /**
     * Intentionally does nothing: a cancelled resume needs no cleanup here.
     */
    override fun invoke(cause: Throwable) {}
}
