/*
 * Gson model holding only a nullable status string from package assignment.
 */
package com.selvilia.gardenize.feature_package.data.model

import com.google.gson.annotations.SerializedName

data class AssignPackageResponse(
    @SerializedName("status") val status: String?
)
