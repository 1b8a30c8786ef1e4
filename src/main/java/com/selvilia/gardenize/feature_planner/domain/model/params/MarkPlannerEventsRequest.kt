/*
 * Gson request body that targets one record by id and carries an optional date range in
 * milliseconds.
 */
package com.selvilia.gardenize.feature_planner.domain.model.params

import com.google.gson.annotations.SerializedName

/**
 * Both date bounds are nullable, while the flags default to false and the activity type defaults
 * to empty.
 */
data class MarkPlannerEventsRequest(
    @SerializedName("id") val id: Long,
    @SerializedName("date_from") val fromDateInMillis: Long?,
    @SerializedName("date_to") val toDateInMillis: Long?,
    @SerializedName("hide_completed") val shouldHideCompleted: Boolean = false,
    @SerializedName("activity_type") val activityType: String = "",
    @SerializedName("is_completed") val isCompleted: Boolean = false
)
