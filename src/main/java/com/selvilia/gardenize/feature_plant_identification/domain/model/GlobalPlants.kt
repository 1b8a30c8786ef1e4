/*
 * Holds at most one plant record, since plant may be null, with its image, common and Latin names,
 * description and supplier note.
 */
package com.selvilia.gardenize.feature_plant_identification.domain.model

data class GlobalPlants (
    val plant: Plant?
){
    data class Plant (
        val id : Long,
        val image : String,
        val name : String,
        val latinName : String,
        val description : String,
        val supplierNote : String
    )
}
