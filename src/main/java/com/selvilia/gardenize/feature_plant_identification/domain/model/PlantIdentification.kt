/*
 * Wraps a nullable, mutable list of candidate plants, each with images and an integer accuracy.
 */
package com.selvilia.gardenize.feature_plant_identification.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

data class PlantIdentification(
    val possiblePlants : MutableList<PossiblePlant>?


) {



    @Parcelize
    data class PossiblePlant(
        val id : Long,
        val image : String,
        val images : MutableList<String>,
        val name : String,
        val latinName : String,
        val accuracy : Int,
        val description : String,
        var isSelected: Boolean
    ) : Parcelable
}
