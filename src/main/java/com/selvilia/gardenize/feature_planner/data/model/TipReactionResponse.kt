/*
 * Gson maps a JSON reply carrying one boolean status field.
 */
package com.selvilia.gardenize.feature_planner.data.model

import com.google.gson.annotations.SerializedName

data class TipReactionResponse(
    @SerializedName("status")
    val status: Boolean
)
