package com.selvilia.gardenize.feature_planner.data.model

import com.selvilia.gardenize.data.models.LocationData

/**
 * The location service's answer, read by the planner; the same JSON as [LocationData].
 */
typealias LocationFromIpResponse = LocationData
