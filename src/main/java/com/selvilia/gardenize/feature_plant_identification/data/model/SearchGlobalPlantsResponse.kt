/*
 * Describes the JSON body of a plant search so that Gson can turn it into nested Kotlin objects.
 * The root holds paging data under "_meta", the query string and a list of plant records. Each
 * record nests its media, its plant type and its supplier, and the supplier's own media list uses
 * a separate class. Every property carries @SerializedName, so a Kotlin name can change freely,
 * but the annotation string must match the JSON key exactly, including the mix of snake_case and
 * camelCase keys such as "blooming_time" beside "bloomingTimeArray". The classes hold no logic or
 * shared state: Gson fills them from the JSON, and they are then only read.
 */
package com.selvilia.gardenize.feature_plant_identification.data.model

import com.google.gson.annotations.SerializedName

/**
 * Root object of the response. queryResults is the only nullable property here, so callers must
 * handle a null list apart from an empty one. meta and query are declared non-null, but Gson fills
 * Kotlin classes without running the constructor's null checks, so a missing key still leaves them
 * null at runtime.
 */
data class SearchGlobalPlantsResponse(
    @SerializedName("_meta")
    val meta: Meta,
    @SerializedName("query")
    val query: String,
    @SerializedName("query_results")
    val queryResults: List<GlobalPlants>?
) {
    /**
     * Paging counters read from the "_meta" key, all typed Int. A JSON value with a fractional
     * part, such as 2.5, or one outside the Int range makes Gson fail the whole parse, not just
     * this object.
     */
    data class Meta(
        @SerializedName("currentPage")
        val currentPage: Int,
        @SerializedName("pageCount")
        val pageCount: Int,
        @SerializedName("perPage")
        val perPage: Int,
        @SerializedName("totalCount")
        val totalCount: Int
    )

    /**
     * One plant record. Properties such as "height_from", "width_from" and "ph" are kept as
     * String, so any numeric use needs parsing first. Of the lists, only bloomingTimeArray is
     * nullable, and widthFrom and widthTo are the only nullable strings. Because price is Any? and
     * trimmingTimeArray is List<Any>, Gson picks their runtime types from the JSON itself: a
     * number becomes a Double, a string a String and an object a map. For example, a price of 5
     * arrives as 5.0.
     */
    data class GlobalPlants(
        @SerializedName("active")
        val active: Int,
        @SerializedName("amount_of_water")
        val amountOfWater: String,
        @SerializedName("blooming_time")
        val bloomingTime: String,
        @SerializedName("bloomingTimeArray")
        val bloomingTimeArray: List<String>?,
        @SerializedName("color")
        val color: String,
        @SerializedName("created_at")
        val createdAt: Int,
        @SerializedName("global_plant_type_id")
        val globalPlantTypeId: Long,
        @SerializedName("harvest_time")
        val harvestTime: String,
        @SerializedName("harvestTimeArray")
        val harvestTimeArray: List<String>,
        @SerializedName("height")
        val height: String,
        @SerializedName("height_from")
        val heightFrom: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("latin_name")
        val latinName: String,
        @SerializedName("lifetime")
        val lifetime: String,
        @SerializedName("light")
        val light: String,
        @SerializedName("media")
        val media: List<Media>,
        @SerializedName("name")
        val name: String,
        @SerializedName("ph")
        val ph: String,
        @SerializedName("plant_category")
        val plantCategory: String,
        @SerializedName("plant_sort")
        val plantSort: String,
        @SerializedName("plantType")
        val plantType: PlantType,
        @SerializedName("price")
        val price: Any?,
        @SerializedName("producer")
        val producer: String,
        @SerializedName("rating")
        val rating: String,
        @SerializedName("scent")
        val scent: Int,
        @SerializedName("seeding_depth")
        val seedingDepth: String,
        @SerializedName("seeding_distance")
        val seedingDistance: String,
        @SerializedName("seeding_time")
        val seedingTime: String,
        @SerializedName("seedingTimeArray")
        val seedingTimeArray: List<String>,
        @SerializedName("soil")
        val soil: String,
        @SerializedName("supplier")
        val supplier: Supplier,
        @SerializedName("supplier_id")
        val supplierId: Int,
        @SerializedName("supplier_note")
        val supplierNote: String,
        @SerializedName("supplier_product_id")
        val supplierProductId: String,
        @SerializedName("times_bought")
        val timesBought: Int,
        @SerializedName("trimming_time")
        val trimmingTime: String,
        @SerializedName("trimmingTimeArray")
        val trimmingTimeArray: List<Any>,
        @SerializedName("updated_at")
        val updatedAt: Int,
        @SerializedName("user_notes")
        val userNotes: String,
        @SerializedName("way_of_seeding")
        val wayOfSeeding: String,
        @SerializedName("width_from")
        val widthFrom: String?,
        @SerializedName("width_to")
        val widthTo: String?
    ) {
        // Media attached to a plant record. created_at and updated_at are Int here, while
        // created_at_mobile, updated_at_mobile and date are Long. The supplier's Media class below
        // differs only in using Long for created_at and updated_at, so the two classes are not
        // interchangeable even though their keys match. The eight note_ colour fields and
        // photo_note are nullable, and the rest are not.
        data class Media(
            @SerializedName("created_at")
            val createdAt: Int,
            @SerializedName("created_at_mobile")
            val createdAtMobile: Long,
            @SerializedName("date")
            val date: Long,
            @SerializedName("drawn")
            val drawn: Int,
            @SerializedName("favorite")
            val favorite: Int,
            @SerializedName("id")
            val id: Int,
            @SerializedName("large_thumb")
            val largeThumb: String,
            @SerializedName("medium_thumb")
            val mediumThumb: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("note_black")
            val noteBlack: String?,
            @SerializedName("note_blue")
            val noteBlue: String?,
            @SerializedName("note_green")
            val noteGreen: String?,
            @SerializedName("note_orange")
            val noteOrange: String?,
            @SerializedName("note_pink")
            val notePink: String?,
            @SerializedName("note_red")
            val noteRed: String?,
            @SerializedName("note_white")
            val noteWhite: String?,
            @SerializedName("note_yellow")
            val noteYellow: String?,
            @SerializedName("photo_note")
            val photoNote: String?,
            @SerializedName("size")
            val size: Int,
            @SerializedName("small_thumb")
            val smallThumb: String,
            @SerializedName("thumb")
            val thumb: String,
            @SerializedName("type")
            val type: String,
            @SerializedName("updated_at")
            val updatedAt: Int,
            @SerializedName("updated_at_mobile")
            val updatedAtMobile: Long,
            @SerializedName("url")
            val url: String
        )

        // Plant type read from the "plantType" key, with every field non-null. Its id is Int,
        // while globalPlantTypeId on the plant record is Long, so comparing the two needs a
        // conversion.
        data class PlantType(
            @SerializedName("created_at")
            val createdAt: Int,
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("note")
            val note: String,
            @SerializedName("updated_at")
            val updatedAt: Int
        )

        // Supplier of a plant record. Its id, supplier_logo_id, created_at and updated_at are
        // Long, unlike the Int supplier_id on the plant record. Inside this class the name Media
        // resolves to the nested Supplier.Media rather than GlobalPlants.Media, because Kotlin
        // picks the innermost nested class first. So the media property here expects Long
        // created_at and updated_at values.
        data class Supplier(
            @SerializedName("country")
            val country: String,
            @SerializedName("created_at")
            val createdAt: Long,
            @SerializedName("id")
            val id: Long,
            @SerializedName("link")
            val link: String,
            @SerializedName("media")
            val media: List<Media>,
            @SerializedName("name")
            val name: String,
            @SerializedName("note")
            val note: String,
            @SerializedName("supplier_logo_id")
            val supplierLogoId: Long,
            @SerializedName("updated_at")
            val updatedAt: Long
        ) {
            // Supplier-side copy of the media shape, with Long created_at and updated_at. Renaming
            // or moving this class would make Supplier.media resolve to GlobalPlants.Media
            // instead, and values beyond the Int range would then fail to parse.
            data class Media(
                @SerializedName("created_at")
                val createdAt: Long,
                @SerializedName("created_at_mobile")
                val createdAtMobile: Long,
                @SerializedName("date")
                val date: Long,
                @SerializedName("drawn")
                val drawn: Int,
                @SerializedName("favorite")
                val favorite: Int,
                @SerializedName("id")
                val id: Int,
                @SerializedName("large_thumb")
                val largeThumb: String,
                @SerializedName("medium_thumb")
                val mediumThumb: String,
                @SerializedName("name")
                val name: String,
                @SerializedName("note_black")
                val noteBlack: String?,
                @SerializedName("note_blue")
                val noteBlue: String?,
                @SerializedName("note_green")
                val noteGreen: String?,
                @SerializedName("note_orange")
                val noteOrange: String?,
                @SerializedName("note_pink")
                val notePink: String?,
                @SerializedName("note_red")
                val noteRed: String?,
                @SerializedName("note_white")
                val noteWhite: String?,
                @SerializedName("note_yellow")
                val noteYellow: String?,
                @SerializedName("photo_note")
                val photoNote: String?,
                @SerializedName("size")
                val size: Int,
                @SerializedName("small_thumb")
                val smallThumb: String,
                @SerializedName("thumb")
                val thumb: String,
                @SerializedName("type")
                val type: String,
                @SerializedName("updated_at")
                val updatedAt: Long,
                @SerializedName("updated_at_mobile")
                val updatedAtMobile: Long,
                @SerializedName("url")
                val url: String
            )
        }
    }
}
