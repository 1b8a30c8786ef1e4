/*
 * Holds a latitude/longitude pair together with optional country, state and city names.
 */
package com.selvilia.gardenize.feature_planner.domain.model

data class LocationFromIp(
    val latitude: Double,
    val longitude: Double,
    val country: String?,
    val state: String?,
    val city: String?
)
