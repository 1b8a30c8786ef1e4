/*
 * Describes the JSON body of a planner events response so Gson can fill it by the SerializedName
 * keys. Those keys must match the server's field names exactly, while the Kotlin property names
 * are free to differ. The top level carries flags, paging metadata, a list of date-grouped items
 * and an optional list of packages. Each item groups event records under one date timestamp, and
 * each record may carry its own media attachments. Package media uses a separate class whose field
 * types differ from event media, so the two cannot be swapped. No step here validates or converts
 * values.
 */
package com.selvilia.gardenize.feature_planner.data.model

import com.google.gson.annotations.SerializedName

/**
 * items and packages are nullable, so a reader must handle a missing or null JSON array separately
 * from an empty one. currentDatetime is an Int while the nested timestamps are Long, so values
 * from this class and from Data may need widening before they are compared.
 */
data class PlannerEventsResponse(
    @SerializedName("current_datetime") val currentDatetime: Int,
    @SerializedName("force_delete_all") val forceDeleteAll: Boolean,
    @SerializedName("items") val items: List<Item>?,
    @SerializedName("_meta") val meta: Meta,
    @SerializedName("onboarding_status") val onboardingStatus: Int,
    @SerializedName("hide_complete_profile") val hideCompleteProfile: Boolean,
    @SerializedName("packages") val packages: List<Package>?
) {
    /**
     * Groups event records under one dateTimestamp, but each Data also carries its own
     * dateTimestamp, and nothing here ensures the two agree.
     */
    data class Item(
        @SerializedName("data") val `data`: List<Data>,
        @SerializedName("date_timestamp") val dateTimestamp: Long
    ) {
        /**
         * Fields typed Any? (area_id, created_at_mobile, first_area_name, note) hold whatever Gson
         * builds for the raw JSON value: a JSON number 5 arrives as the Double 5.0 and a JSON
         * object as a map, so callers must check the type before use. The single ids area_id and
         * plant_id sit beside list forms, areaIds and plantIds, which hold ids as strings and use
         * camelCase keys.
         */
        data class Data(
            @SerializedName("activity_id") val activityId: Int,
            @SerializedName("activity_name") val activityName: String,
            @SerializedName("area_id") val areaId: Any?,
            @SerializedName("areaIds") val areaIds: List<String>?,
            @SerializedName("cost") val cost: String?,
            @SerializedName("created_at") val createdAt: Int,
            @SerializedName("created_at_mobile") val createdAtMobile: Any?,
            @SerializedName("date_timestamp") val dateTimestamp: Long,
            @SerializedName("deeplink_slug") val deeplinkSlug: String?,
            @SerializedName("first_area_name") val firstAreaName: Any?,
            @SerializedName("first_plant_name") val firstPlantName: String?,
            @SerializedName("for_free_user") val forFreeUser: Boolean,
            @SerializedName("future_event") val futureEvent: Int,
            @SerializedName("global_activity_type_id") val globalActivityTypeId: Int,
            @SerializedName("global_event_id") val globalEventId: Int?,
            @SerializedName("help_page_link") val helpPageLink: String,
            @SerializedName("id") val id: Long,
            @SerializedName("is_available_for_admin") val isAvailableForAdmin: Boolean,
            @SerializedName("is_completed") val isCompleted: Boolean,
            @SerializedName("is_recurring_reminder_enable") val isRecurringReminderEnable: Boolean,
            @SerializedName("media") val media: List<Media>?,
            @SerializedName("note") val note: Any?,
            @SerializedName("original_timestamp") val originalTimestamp: Long,
            @SerializedName("package_id") val packageId: Int,
            @SerializedName("plant_id") val plantId: Int?,
            @SerializedName("plantIds") val plantIds: List<String>?,
            @SerializedName("quantity") val quantity: String?,
            @SerializedName("recurring_reminder_end_timestamp") val recurringReminderEndTimestamp: Long?,
            @SerializedName("recurring_reminder_frequency") val recurringReminderFrequency: String?,
            @SerializedName("reminder_timestamp") val reminderTimestamp: Long?,
            @SerializedName("time_used") val timeUsed: String?,
            @SerializedName("updated_at") val updatedAt: Int,
            @SerializedName("updated_at_mobile") val updatedAtMobile: Long,
            @SerializedName("user_id") val userId: Int,
            @SerializedName("weight") val weight: String?
        ) {
            // Timestamps here are Long except date, which is Int. The note_ fields and photo_note
            // are Any? and follow the same Gson typing as the Any? fields in Data.
            data class Media(
                @SerializedName("created_at") val createdAt: Long,
                @SerializedName("created_at_mobile") val createdAtMobile: Long,
                @SerializedName("date") val date: Int,
                @SerializedName("drawn") val drawn: Int,
                @SerializedName("favorite") val favorite: Int,
                @SerializedName("id") val id: Int,
                @SerializedName("large_thumb") val largeThumb: String,
                @SerializedName("medium_thumb") val mediumThumb: String,
                @SerializedName("name") val name: String,
                @SerializedName("note_black") val noteBlack: Any?,
                @SerializedName("note_blue") val noteBlue: Any?,
                @SerializedName("note_green") val noteGreen: Any?,
                @SerializedName("note_orange") val noteOrange: Any?,
                @SerializedName("note_pink") val notePink: Any?,
                @SerializedName("note_red") val noteRed: Any?,
                @SerializedName("note_white") val noteWhite: Any?,
                @SerializedName("note_yellow") val noteYellow: Any?,
                @SerializedName("photo_note") val photoNote: Any?,
                @SerializedName("size") val size: Int,
                @SerializedName("small_thumb") val smallThumb: String,
                @SerializedName("thumb") val thumb: String,
                @SerializedName("type") val type: String,
                @SerializedName("updated_at") val updatedAt: Long,
                @SerializedName("updated_at_mobile") val updatedAtMobile: Long,
                @SerializedName("url") val url: String
            )
        }
    }

    /**
     * These keys are camelCase, unlike the snake_case keys elsewhere, so one shared naming policy
     * could not replace the explicit SerializedName values. Paging values are kept as sent:
     * pageCount, for example, is not derived from totalCount and perPage.
     */
    data class Meta(
        @SerializedName("currentPage") val currentPage: Int,
        @SerializedName("pageCount") val pageCount: Int,
        @SerializedName("perPage") val perPage: Int,
        @SerializedName("totalCount") val totalCount: Int
    )

    /**
     * media and presentationUrl are nullable, so a package may come without a picture or a
     * presentation link, while name and shortDescription are non-null types.
     */
    data class Package(
        @SerializedName("id") val id: Int,
        @SerializedName("media") val media: Media?,
        @SerializedName("name") val name: String,
        @SerializedName("presentation_url") val presentationUrl: String?,
        @SerializedName("short_description") val shortDescription: String
    ) {
        /**
         * Unlike event Media, createdAt and updatedAt are Int here, and date and createdAtMobile
         * and updatedAtMobile are Any?. A Long timestamp beyond Int range therefore cannot be held
         * in these fields.
         */
        data class Media(
            @SerializedName("created_at") val createdAt: Int,
            @SerializedName("created_at_mobile") val createdAtMobile: Any?,
            @SerializedName("date") val date: Any?,
            @SerializedName("drawn") val drawn: Int,
            @SerializedName("favorite") val favorite: Int,
            @SerializedName("id") val id: Int,
            @SerializedName("large_thumb") val largeThumb: String,
            @SerializedName("medium_thumb") val mediumThumb: String,
            @SerializedName("name") val name: String,
            @SerializedName("note_black") val noteBlack: Any?,
            @SerializedName("note_blue") val noteBlue: Any?,
            @SerializedName("note_green") val noteGreen: Any?,
            @SerializedName("note_orange") val noteOrange: Any?,
            @SerializedName("note_pink") val notePink: Any?,
            @SerializedName("note_red") val noteRed: Any?,
            @SerializedName("note_white") val noteWhite: Any?,
            @SerializedName("note_yellow") val noteYellow: Any?,
            @SerializedName("photo_note") val photoNote: Any?,
            @SerializedName("size") val size: Int,
            @SerializedName("small_thumb") val smallThumb: String,
            @SerializedName("thumb") val thumb: String,
            @SerializedName("type") val type: String,
            @SerializedName("updated_at") val updatedAt: Int,
            @SerializedName("updated_at_mobile") val updatedAtMobile: Any?,
            @SerializedName("url") val url: String
        )
    }
}
