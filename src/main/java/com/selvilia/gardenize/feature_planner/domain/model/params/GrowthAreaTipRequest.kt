/*
 * Gson request body whose two skip strings default to empty but can be set to null.
 */
package com.selvilia.gardenize.feature_planner.domain.model.params

import com.google.gson.annotations.SerializedName

data class GrowthAreaTipRequest(
    @SerializedName("skip_for_growth_areas") val skipForGrowthAreas: String? = "",
    @SerializedName("skip_for_tips") val skipForTips: String? = ""
)
