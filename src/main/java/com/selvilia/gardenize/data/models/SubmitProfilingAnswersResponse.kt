/*
 * Gson model for the profiling-answers reply; items is nullable, so a reply whose package key is
 * absent or null still parses.
 */
package com.selvilia.gardenize.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubmitProfilingAnswersResponse (
    @Expose
    @SerializedName("package")
    val items: RecommendedPackageResponse?,
    @Expose
    @SerializedName("messages")
    val messages: String,
    @Expose
    @SerializedName("status")
    val status: Boolean
)
