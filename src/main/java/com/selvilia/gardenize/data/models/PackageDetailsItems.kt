/*
 * Groups a package's areas, events and plants as read from JSON.
 */
package com.selvilia.gardenize.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PackageDetailsItems(
        @Expose @SerializedName("areas") val areas: List<Any>,
        @Expose @SerializedName("events") val events: List<PackageDetailsEvent>,
        @Expose @SerializedName("plants") val plants: List<Any>
)
