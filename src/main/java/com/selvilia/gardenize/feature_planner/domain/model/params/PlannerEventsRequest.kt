/*
 * Gson request body for planner events: an optional millisecond date range, filter flags and an
 * optional location.
 */
package com.selvilia.gardenize.feature_planner.domain.model.params

import com.google.gson.annotations.SerializedName

/**
 * Coordinates default to 0.0 and place names to empty strings, so an unset location is still sent
 * as values; an explicit null keeps a name or date bound null.
 */
data class PlannerEventsRequest(
    @SerializedName("date_from") val fromDateInMillis: Long?,
    @SerializedName("date_to") val toDateInMillis: Long?,
    @SerializedName("hide_completed") val shouldHideCompleted: Boolean = false,
    @SerializedName("activity_type") val activityType: String = "",
    @SerializedName("latitude") val latitude: Double = 0.0,
    @SerializedName("longitude") val longitude: Double = 0.0,
    @SerializedName("country") val country: String? = "",
    @SerializedName("state") val state: String? = "",
    @SerializedName("city") val city: String? = ""
)
