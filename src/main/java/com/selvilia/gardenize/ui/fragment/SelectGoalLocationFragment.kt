/*
 * Shows the user's location on a map that cannot be panned or zoomed by touch, and passes any tap
 * to the shared goal view model. The map is requested asynchronously when the view is created and
 * again on every resume. onMapReady keeps it, disables gestures, places the marker and sends both
 * map and marker clicks to onLocationClick. When updateLocation emits true the marker is redrawn;
 * until the map is ready, the null map makes these calls do nothing.
 */
package com.selvilia.gardenize.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MarkerOptions
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.FragmentSelectLocationBinding
import com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel

class SelectGoalLocationFragment :
    BaseBindingFragment<FragmentSelectLocationBinding, CommonGoalScreenViewModel>(),
    OnMapReadyCallback {

    private val goalViewModel by activityViewModels<CommonGoalScreenViewModel>()
    override fun provideLayoutId() = R.layout.fragment_select_location
    private var map: GoogleMap? = null

    private fun addLocationMarker() {
        val location = goalViewModel.getUserLatLng(requireActivity())
        // Clearing first keeps at most one marker on the map when the location is redrawn.
        map?.clear()
        map?.addMarker(MarkerOptions().position(location))
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 14f))
    }

    private fun initMap() {
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap.apply {
            uiSettings.setAllGesturesEnabled(false)
        }
        addLocationMarker()
        map?.setOnMapClickListener {
            goalViewModel.onLocationClick()
        }
        map?.setOnMarkerClickListener {
            goalViewModel.onLocationClick()
            // Returning true consumes the click, so the map's default marker behaviour does not
            // run.
            true
        }
    }

    override fun onResume() {
        super.onResume()
        initMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.goalViewModel = goalViewModel
        initMap()
        goalViewModel.updateLocation.observe(viewLifecycleOwner) {
            if (it) {
                addLocationMarker()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
