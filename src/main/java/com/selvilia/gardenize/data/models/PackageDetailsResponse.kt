/*
 * Models the top-level reply of a package details request, which wraps the package items with a
 * message string and a status flag.
 */
package com.selvilia.gardenize.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PackageDetailsResponse(
    @Expose
    @SerializedName("items")
    val items: PackageDetailsItems,
    @Expose
    @SerializedName("messages")
    val messages: String,
    @Expose
    @SerializedName("status")
    val status: Boolean
)
