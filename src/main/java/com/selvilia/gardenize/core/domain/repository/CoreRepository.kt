/*
 * Declares suspend operations for looking up a dynamic-link event, following or unfollowing users,
 * withdrawing follow requests, and updating a notification's status.
 */
package com.selvilia.gardenize.core.domain.repository

import com.selvilia.gardenize.core.data.remote.apiresult.ApiResult
import com.selvilia.gardenize.core.domain.model.params.UpdateNotificationStatusRequest
import com.selvilia.gardenize.data.models.Event
import com.selvilia.gardenize.data.models.UserProfile

interface CoreRepository {

    suspend fun getEventOfDynamicLinkTableFromDatabase(eventId: Long): Event?

    suspend fun followUser(id: Long): ApiResult<UserProfile>?

    suspend fun unFollowUser(id: Long): ApiResult<UserProfile>?

    suspend fun withdrawFollowRequest(id: Long): ApiResult<UserProfile>?

    suspend fun updateNotificationStatus(updateNotificationStatusRequest: UpdateNotificationStatusRequest): ApiResult<Unit>?

}
