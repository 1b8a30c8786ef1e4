/*
 * Immutable response holding a non-null text message and an integer status.
 */
package com.selvilia.gardenize.data.models

data class CreateGlobalPlantsResponse(
    val message: String,
    val status: Int
)
