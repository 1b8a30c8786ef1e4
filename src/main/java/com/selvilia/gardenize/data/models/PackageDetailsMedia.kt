/*
 * Describes one media entry as Gson reads it from JSON, with each property bound to its snake_case
 * key through @SerializedName. Properties typed Any take whatever JSON value Gson finds. A number
 * then arrives as a Double and an object as a map, so callers must check the type before using
 * one.
 */
package com.selvilia.gardenize.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PackageDetailsMedia(
    @Expose
    @SerializedName("created_at")
    val createdAt: Int,
    @Expose
    @SerializedName("created_at_mobile")
    val createdAtMobile: Any,
    @Expose
    @SerializedName("date")
    val date: Any,
    @Expose
    @SerializedName("drawn")
    val drawn: Int,
    @Expose
    @SerializedName("favorite")
    val favorite: Int,
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("large_thumb")
    val largeThumb: String,
    @Expose
    @SerializedName("medium_thumb")
    val mediumThumb: String,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("note_black")
    val noteBlack: Any,
    @Expose
    @SerializedName("note_blue")
    val noteBlue: Any,
    @Expose
    @SerializedName("note_green")
    val noteGreen: Any,
    @Expose
    @SerializedName("note_orange")
    val noteOrange: Any,
    @Expose
    @SerializedName("note_pink")
    val notePink: Any,
    @Expose
    @SerializedName("note_red")
    val noteRed: Any,
    @Expose
    @SerializedName("note_white")
    val noteWhite: Any,
    @Expose
    @SerializedName("note_yellow")
    val noteYellow: Any,
    @Expose
    @SerializedName("photo_note")
    val photoNote: Any,
    @Expose
    @SerializedName("size")
    val size: Int,
    @Expose
    @SerializedName("small_thumb")
    val smallThumb: String,
    @Expose
    @SerializedName("thumb")
    val thumb: String,
    @Expose
    @SerializedName("type")
    val type: String,
    @Expose
    @SerializedName("updated_at")
    val updatedAt: Int,
    @Expose
    @SerializedName("updated_at_mobile")
    val updatedAtMobile: Any,
    @Expose
    @SerializedName("url")
    val url: String
)
