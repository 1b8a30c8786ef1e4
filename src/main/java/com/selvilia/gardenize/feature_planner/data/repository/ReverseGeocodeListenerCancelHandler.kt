package com.selvilia.gardenize.feature_planner.data.repository

/**
 * Prazan handler otkazivanja koji se prosleđuje uz resume kontinuiteta u @see ReverseGeocodeListener
 */
internal object ReverseGeocodeListenerCancelHandler : (Throwable) -> Unit {
    /**
     * Intentionally does nothing: a cancelled resume needs no cleanup here.
     */
    override fun invoke(cause: Throwable) {}
}
