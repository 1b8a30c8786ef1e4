/*
 * Describes a package reply as Gson binds it from JSON: a status flag and a message string, plus
 * an optional items object that groups optional lists of plants, areas and events. Each of these
 * entries may carry its own list of media records. The classes only hold data.
 */
package com.selvilia.gardenize.feature_package.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so non-null Kotlin types such as messages are not enforced, and
 * a missing key leaves null behind.
 */
data class PackageResponse(
    @SerializedName("items") val item: PackageItems?,
    @SerializedName("messages") val messages: String,
    @SerializedName("status") val status: Boolean

)  {
    /**
     * Each of the three lists is null when its key is absent, which is not the same as an empty
     * list sent as [].
     */
    data class PackageItems(
        @SerializedName("plants") val plants : List<PackagePlants>?,
        @SerializedName("areas") val areas : List<PackageAreas>?,
        @SerializedName("events") val events : List<PackageEvents>?
    ) {
        data class PackagePlants(
            @SerializedName("id") val id: Long,
            @SerializedName("name") val name: String,
            @SerializedName("plant_type_name") val type : String?,
            @SerializedName("variety") val variety: String?,
            @SerializedName("media") val media: List<PackageMedia>?
        )

        data class PackageAreas(
            @SerializedName("id") val id: Long,
            @SerializedName("name") val name: String,
            @SerializedName("area_type_name") val type : String?,
            @SerializedName("size") val size: String?,
            @SerializedName("media") val media: List<PackageMedia>?
        )

        data class PackageEvents(
            @SerializedName("id") val id: Long,
            @SerializedName("activity_name") val name: String,
            @SerializedName("plants_name") val plantsName: String?,
            @SerializedName("media") val media: List<PackageMedia>?
        )

        data class PackageMedia(
            @Expose @SerializedName("created_at") val createdAt: Int,
            @Expose @SerializedName("created_at_mobile") val createdAtMobile: Any,
            @Expose @SerializedName("date") val date: Any,
            @Expose @SerializedName("drawn") val drawn: Int,
            @Expose @SerializedName("favorite") val favorite: Int,
            @Expose @SerializedName("id") val id: Int,
            @Expose @SerializedName("large_thumb") val largeThumb: String,
            @Expose @SerializedName("medium_thumb") val mediumThumb: String,
            @Expose @SerializedName("name") val name: String,
            @Expose @SerializedName("note_black") val noteBlack: Any,
            @Expose @SerializedName("note_blue") val noteBlue: Any,
            @Expose @SerializedName("note_green") val noteGreen: Any,
            @Expose @SerializedName("note_orange") val noteOrange: Any,
            @Expose @SerializedName("note_pink") val notePink: Any,
            @Expose @SerializedName("note_red") val noteRed: Any,
            @Expose @SerializedName("note_white") val noteWhite: Any,
            @Expose @SerializedName("note_yellow") val noteYellow: Any,
            @Expose @SerializedName("photo_note") val photoNote: Any,
            @Expose @SerializedName("size") val size: Int,
            @Expose @SerializedName("small_thumb") val smallThumb: String,
            @Expose @SerializedName("thumb") val thumb: String,
            @Expose @SerializedName("type") val type: String,
            @Expose @SerializedName("updated_at") val updatedAt: Int,
            @Expose @SerializedName("updated_at_mobile") val updatedAtMobile: Any,
            @Expose @SerializedName("url") val url: String
        )

    }
}
