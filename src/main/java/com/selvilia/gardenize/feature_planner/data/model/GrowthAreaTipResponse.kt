/*
 * Describes, for Gson, the JSON body that pairs one growth area with one tip. Each property reads
 * the snake_case key named in its @SerializedName annotation, so a property can be renamed safely
 * but changing an annotation string breaks the mapping. The nesting follows the JSON: a Tip may
 * carry a Media object, which is reached only through its tip.
 */
package com.selvilia.gardenize.feature_planner.data.model

import com.google.gson.annotations.SerializedName

/**
 * Both parts are nullable and default to null, so a body that lacks either key still parses and
 * yields null for that part. Callers must check each part before using it.
 */
data class GrowthAreaTipResponse(
    @SerializedName("growth_area")
    val growthArea: GrowthArea? = null,
    @SerializedName("tip")
    val tip: Tip? = null
) {
    /**
     * Every field here is non-nullable in Kotlin, but Gson sets fields by reflection and does not
     * check Kotlin nullability. A missing key therefore is not rejected when the JSON is parsed.
     */
    data class GrowthArea(
        @SerializedName("id")
        val id: Int,
        @SerializedName("internal_name")
        val internalName: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("webview_url")
        val webviewUrl: String
    )

    /**
     * The link fields and media are nullable, so a tip may arrive without a link or a picture.
     * includeLink and linkType are kept as the raw integers the server sends.
     */
    data class Tip(
        @SerializedName("id")
        val id: Int,
        @SerializedName("include_link")
        val includeLink: Int?,
        @SerializedName("internal_name")
        val internalName: String,
        @SerializedName("is_liked")
        val isLiked: Boolean,
        @SerializedName("link_text")
        val linkText: String?,
        @SerializedName("link_type")
        val linkType: Int?,
        @SerializedName("link_url")
        val linkUrl: String?,
        @SerializedName("media")
        val media: Media?,
        @SerializedName("tip_text")
        val tipText: String,
        @SerializedName("title")
        val title: String
    ) {
        /**
         * Fields typed Any? take whatever JSON value arrives. Gson turns an object into a map, an
         * array into a list, and any number into a Double, so code that reads these fields must
         * cast them at runtime.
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
