/*
 * Gson turns a JSON reply listing packages into these nested data classes by reflection, matching
 * each JSON key to the field named in its @SerializedName annotation. Data runs from
 * MyPackagesResponse to a list of Package entries, each of which may carry one Media record.
 * Because Gson does not run Kotlin's null checks, a key missing from the JSON can leave null even
 * in a field typed as non-null.
 */
package com.selvilia.gardenize.feature_planner.data.model

import com.google.gson.annotations.SerializedName

data class MyPackagesResponse(
    @SerializedName("packages")
    val packages: List<Package>?
) {
    /**
     * Holds one entry from the packages array; media and presentationUrl are declared nullable, so
     * a package without an image or a presentation link still parses.
     */
    data class Package(
        @SerializedName("id")
        val id: Int,
        @SerializedName("media")
        val media: Media?,
        @SerializedName("name")
        val name: String,
        @SerializedName("presentation_url")
        val presentationUrl: String?,
        @SerializedName("short_description")
        val shortDescription: String
    ) {
        /**
         * Fields typed Any? get whatever JSON shape arrives: Gson reads numbers as Double, objects
         * as maps and arrays as lists, so callers must check and cast before use.
         */
        data class Media(
            @SerializedName("created_at")
            val createdAt: Int,
            @SerializedName("created_at_mobile")
            val createdAtMobile: Any?,
            @SerializedName("date")
            val date: Any?,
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
            val noteBlack: Any?,
            @SerializedName("note_blue")
            val noteBlue: Any?,
            @SerializedName("note_green")
            val noteGreen: Any?,
            @SerializedName("note_orange")
            val noteOrange: Any?,
            @SerializedName("note_pink")
            val notePink: Any?,
            @SerializedName("note_red")
            val noteRed: Any?,
            @SerializedName("note_white")
            val noteWhite: Any?,
            @SerializedName("note_yellow")
            val noteYellow: Any?,
            @SerializedName("photo_note")
            val photoNote: Any?,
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
            val updatedAtMobile: Any?,
            @SerializedName("url")
            val url: String
        )
    }
}
