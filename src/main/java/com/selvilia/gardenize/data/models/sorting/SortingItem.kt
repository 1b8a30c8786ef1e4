/*
 * Describes one sort choice: its list kind, ordering, display name and id, held in mutable fields
 * and Java-serializable.
 */
package com.selvilia.gardenize.data.models.sorting

import java.io.Serializable

data class SortingItem(
    var sortingType: SortingType,
    var sortingOption: SortingOption,
    var itemName: String,
    var id: Int
) : Serializable {
    enum class SortingType {
        PLANT,
        AREA,
        EVENT
    }

    /**
     * Options belong to a type only by name prefix (LATIN_NAME_ counts as plant); nothing checks
     * an option matches its SortingType.
     */
    enum class SortingOption {
        PLANT_UPDATED_NEWEST,
        PLANT_UPDATED_OLDEST,
        PLANT_NAME_A_TO_Z,
        PLANT_NAME_Z_TO_A,
        LATIN_NAME_A_TO_Z,
        LATIN_NAME_Z_TO_A,

        // area
        AREA_UPDATED_NEWEST,
        AREA_UPDATED_OLDEST,
        AREA_NAME_A_TO_Z,
        AREA_NAME_Z_TO_A,

        // events
        EVENT_UPDATED_NEWEST,
        EVENT_UPDATED_OLDEST,
        EVENT_NAME_A_TO_Z,
        EVENT_NAME_Z_TO_A
    }
}
