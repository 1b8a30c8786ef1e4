/*
 * Holds one event from a package's details, read from JSON and carrying its own list of media
 * entries.
 */
package com.selvilia.gardenize.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName maps a snake_case JSON key onto the matching camelCase property.
 */
data class PackageDetailsEvent(
        @Expose @SerializedName("activity_name") val activityName: String,
        @Expose @SerializedName("how_to_text_url") val howToTextUrl: String,
        @Expose @SerializedName("id") val id: Int,
        @Expose @SerializedName("media") val media: List<PackageDetailsMedia>,
        @Expose @SerializedName("plants_name") val plantsName: String
)
