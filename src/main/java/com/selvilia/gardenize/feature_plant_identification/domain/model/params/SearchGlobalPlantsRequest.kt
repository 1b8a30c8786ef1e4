/*
 * Carries a global plant name search, serialized by Gson as global_name and supplier_filter.
 */
package com.selvilia.gardenize.feature_plant_identification.domain.model.params

import com.google.gson.annotations.SerializedName

data class SearchGlobalPlantsRequest(
        @SerializedName("global_name") val globalName: String,
        @SerializedName("supplier_filter") val isSupplierFilter: Boolean
)
