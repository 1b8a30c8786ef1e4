/*
 * Describes, as nested Gson-mapped data classes, one JSON response holding a page of notification
 * entries, paging metadata and two notification counts. Parsing goes top-down:
 * NotificationResponse holds a list of Item wrappers and a Meta, and each Item wraps one
 * Notification with its own integer flags. A Notification may point to a CreatedBy and a
 * ReferencedProfile, each with its own image type. Every property carries a SerializedName, so the
 * JSON keys stay fixed even if the Kotlin names change. The classes hold no logic and share no
 * state; they are plain values produced by deserialization.
 */
package com.selvilia.gardenize.feature_planner.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection rather than through this constructor, so Kotlin's non-null
 * declarations are not checked while parsing, and a key missing from the JSON leaves its field
 * null instead of failing. JSON keys with no matching property are skipped. The underscore key
 * "_meta" is mapped onto the property meta.
 */
data class NotificationResponse(
    @SerializedName("items")
    val items: List<Item>,
    @SerializedName("_meta")
    val meta: Meta,
    @SerializedName("unread_notifications_count")
    val unreadNotificationsCount: Int,
    @SerializedName("unreceived_notifications_count")
    val unreceivedNotificationsCount: Int
) {
    /**
     * fetched, read and received are Int, not Boolean, so the JSON must send numbers for them. A
     * JSON true or false in one of these keys makes Gson throw a JsonSyntaxException for the whole
     * response.
     */
    data class Item(
        @SerializedName("fetched")
        val fetched: Int,
        @SerializedName("notification")
        val notification: Notification,
        @SerializedName("read")
        val read: Int,
        @SerializedName("received")
        val received: Int
    ) {
        /**
         * createdAt is an Int, while notificationReceivedTime and validUntil are Long. A createdAt
         * value above 2147483647 therefore makes parsing fail, whereas the Long fields accept it.
         * validUntil is Long?, so a reader must handle null before comparing it with a time. links
         * holds a list of strings, and singleLink holds one separate string.
         */
        data class Notification(
            @SerializedName("body_text")
            val bodyText: String,
            @SerializedName("category")
            val category: String?,
            @SerializedName("created_at")
            val createdAt: Int,
            @SerializedName("createdBy")
            val createdBy: CreatedBy?,
            @SerializedName("event_id")
            val eventId: String?,
            @SerializedName("is_completed")
            val isCompleted: Boolean,
            @SerializedName("links")
            val links: List<String>,
            @SerializedName("notification_id")
            val notificationId: Long,
            @SerializedName("notification_received_time")
            val notificationReceivedTime: Long,
            @SerializedName("referencedProfile")
            val referencedProfile: ReferencedProfile?,
            @SerializedName("single_link")
            val singleLink: String,
            @SerializedName("inspiration_feed_link")
            val inspirationFeedLink: String?,
            @SerializedName("title")
            val title: String,
            @SerializedName("type")
            val type: String?,
            @SerializedName("valid_until")
            val validUntil: Long?
        ) {
            /**
             * Keys inside this object are snake_case, although the parent reads it from the
             * camelCase key createdBy. media is nullable, so a creator without an image yields
             * null, and callers must check for null before reading any thumbnail.
             */
            data class CreatedBy(
                @SerializedName("first_name")
                val firstName: String,
                @SerializedName("last_name")
                val lastName: String,
                @SerializedName("media")
                val media: Media?,
                @SerializedName("username")
                val username: String
            ) {
                /**
                 * Fields typed Any? take whatever JSON value arrives: Gson builds a String, a
                 * Boolean, a Double for any number, a List, a LinkedTreeMap for an object, or
                 * null. For example, a note_red of 3 arrives as the Double 3.0, so code reading
                 * these fields must check and cast the runtime type. This Media is a different
                 * class from ReferencedProfile.Media, which keeps only thumb.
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

            data class ReferencedProfile(
                @SerializedName("address")
                val address: Any?,
                @SerializedName("contact_email")
                val contactEmail: String,
                @SerializedName("copy_data_settings")
                val copyDataSettings: String,
                @SerializedName("count_areas")
                val countAreas: Int,
                @SerializedName("count_events")
                val countEvents: Int,
                @SerializedName("count_plants")
                val countPlants: Int,
                @SerializedName("country")
                val country: String,
                @SerializedName("coverImage")
                val coverImage: Any?,
                @SerializedName("description")
                val description: Any?,
                @SerializedName("email")
                val email: String,
                @SerializedName("first_name")
                val firstName: String,
                @SerializedName("followers_counter")
                val followersCounter: Int,
                @SerializedName("following_counter")
                val followingCounter: Int,
                @SerializedName("global_hardiness_zone")
                val globalHardinessZone: Any?,
                @SerializedName("language")
                val language: String,
                @SerializedName("last_updated_data")
                val lastUpdatedData: Int,
                @SerializedName("latitude")
                val latitude: String,
                @SerializedName("local_hardiness_zone")
                val localHardinessZone: Any?,
                @SerializedName("location_visibility")
                val locationVisibility: String,
                @SerializedName("longitude")
                val longitude: String,
                @SerializedName("phone_number")
                val phoneNumber: Any?,
                @SerializedName("profileImage")
                val profileImage: Media?,
                @SerializedName("relationship_status")
                val relationshipStatus: RelationshipStatus?,
                @SerializedName("restricted")
                val restricted: Boolean,
                @SerializedName("user_id")
                val userId: Int,
                @SerializedName("visibility")
                val visibility: String,
                @SerializedName("webpage")
                val webpage: Any?
            ) {
                // thumb is nullable, so an image object that lacks this key, or sends null for it,
                // still parses.
                data class Media(
                    @SerializedName("thumb")
                    val thumb: String?
                )
                // These are four independent Booleans, and nothing here ties them together, so a
                // reader checks each flag it needs on its own.
                data class RelationshipStatus(
                    @SerializedName("follow_requested")
                    val followRequested: Boolean,
                    @SerializedName("following")
                    val following: Boolean,
                    @SerializedName("following_you")
                    val followingYou: Boolean,
                    @SerializedName("requested_to_follow_you")
                    val requestedToFollowYou: Boolean
                )
            }
        }
    }

    /**
     * These keys are camelCase, unlike most of the response, so each SerializedName repeats the
     * property name exactly. The values are kept as received; this class does not derive pageCount
     * from totalCount and perPage.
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
}
