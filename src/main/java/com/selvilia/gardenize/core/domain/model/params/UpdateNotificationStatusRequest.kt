/*
 * Request body pairing a notification id with an action string, serialized by Gson under
 * snake_case keys.
 */
package com.selvilia.gardenize.core.domain.model.params

import com.google.gson.annotations.SerializedName

data class UpdateNotificationStatusRequest(@SerializedName("notification_id") val notificationId: Long ,
                                           @SerializedName("notification_action") val notificationAction: String)
