/*
 * Request body listing global plant ids, written by Gson under the key globalPlantIds and, with
 * default settings, omitted when left null.
 */
package com.selvilia.gardenize.networking.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateGlobalPlantsRequest(
        @Expose
        @SerializedName("globalPlantIds")
    var globalPlantIds: MutableList<Int>? = null

) : Serializable
