/*
 * Gson request body that sends the reaction as an integer, not a boolean, under "is_liked".
 */
package com.selvilia.gardenize.feature_planner.domain.model.params

import com.google.gson.annotations.SerializedName

data class TipReactionRequest(
    @SerializedName("is_liked") val isLiked: Int
)
