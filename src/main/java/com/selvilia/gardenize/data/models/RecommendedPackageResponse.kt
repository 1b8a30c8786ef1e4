/*
 * Maps a recommended package reply to an id, a presentation URL and a numeric type, each read by
 * Gson under its JSON key.
 */
package com.selvilia.gardenize.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RecommendedPackageResponse(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("presentation_url")
    val presentationUrl: String,
    @Expose
    @SerializedName("type")
    val type: Int
)
