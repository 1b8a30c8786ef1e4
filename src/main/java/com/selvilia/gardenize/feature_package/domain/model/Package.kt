/*
 * Immutable value that bundles an id, an empty-lists flag, an optional error message and lists of
 * nested plant, area and event records, with value equality and copy from data classes.
 */
package com.selvilia.gardenize.feature_package.domain.model

/**
 * emptyLists is a separate field, so nothing here keeps it in step with the three lists.
 */
data class Package(
    val id: Int,
    val emptyLists : Boolean,
    val errorMessage : String?,
    val plants: List<Plant>,
    val areas: List<Area>,
    val events: List<Event>,
) {

    data class Plant(
        val id: Long,
        val name: String,
        val type: String?,
        val variety: String?,
        val media: String,
    )

    data class Area(
        val id: Long,
        val name: String,
        val type: String?,
        val size: String?,
        val media: String,
    )

    /**
     * Here plants is one nullable String, not a list of Plant records.
     */
    data class Event(
        val id: Long,
        val name: String,
        val plants: String?,
        val media: String,
    )
}
