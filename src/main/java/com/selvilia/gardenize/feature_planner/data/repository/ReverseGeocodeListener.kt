package com.selvilia.gardenize.feature_planner.data.repository

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi
import com.selvilia.gardenize.feature_planner.domain.model.LocationFromIp
import kotlinx.coroutines.CancellableContinuation

/**
 * Implementacija @see Geocoder.GeocodeListener za prevođenje koordinata u naziv zemlje
 *
 * @property continuation - kontinuitet korutine sa kojim se nastavlja izvršavanje korutine u funkciji
 * @property impl - instanca @see PlannerRepositoryImpl
 * @property latitude - deo koordinata preko koje se prevođe naziv zemlje
 * @property longitude - deo koordinata preko koje se prevođe naziv zemlje
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
private class ReverseGeocodeListener constructor(
    private val continuation: CancellableContinuation<LocationFromIp>,
    private val impl: PlannerRepositoryImpl,
    private val latitude: Double,
    private val longitude: Double
) : Geocoder.GeocodeListener {
    /**
     * Called by Geocoder on API 33+ with the reverse geocoding result; the country name may be
     * null.
     */
    override fun onGeocode(addresses: MutableList<Address>) {
        // Resumes the waiting coroutine with the extracted name; if it was already cancelled, the
        // empty handler discards the value.
        continuation.resume(
            impl.extractCountryName(latitude, longitude, addresses),
            ReverseGeocodeListenerCancelHandler
        )
    }

    /**
     * Called by Geocoder when reverse geocoding fails; resumes the waiting coroutine with no
     * addresses so that the country name is left unresolved.
     */
    override fun onError(errorMessage: String?) {
        continuation.resume(
            impl.extractCountryName(latitude, longitude, mutableListOf()),
            ReverseGeocodeListenerCancelHandler
        )
    }
}
