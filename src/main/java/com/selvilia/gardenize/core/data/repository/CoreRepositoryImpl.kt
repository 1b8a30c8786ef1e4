/*
 * Runs each core repository operation on an injected coroutine dispatcher. One operation reads a
 * stored event from the local database under the "dynamic-link" key. The others call the remote
 * API with an access token read at call time and rebuild its result for the caller.
 */
package com.selvilia.gardenize.core.data.repository

import com.selvilia.gardenize.core.data.remote.Api
import com.selvilia.gardenize.core.data.remote.apiresult.ApiError
import com.selvilia.gardenize.core.data.remote.apiresult.ApiException
import com.selvilia.gardenize.core.data.remote.apiresult.ApiResult
import com.selvilia.gardenize.core.data.remote.apiresult.ApiSuccess
import com.selvilia.gardenize.core.domain.model.params.UpdateNotificationStatusRequest
import com.selvilia.gardenize.core.domain.repository.CoreRepository
import com.selvilia.gardenize.data.DBManager
import com.selvilia.gardenize.data.models.Event
import com.selvilia.gardenize.data.models.UserProfile
import com.selvilia.gardenize.networking.essentials.HeaderData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rx.schedulers.Schedulers

/**
 * The dispatcher defaults to Dispatchers.IO but can be replaced, for example with a test
 * dispatcher, to control where the blocking and network work runs.
 */
class CoreRepositoryImpl(private val mApi: Api, private val mDispatcherIO: CoroutineDispatcher = Dispatchers.IO) :
    CoreRepository {

    override suspend fun getEventOfDynamicLinkTableFromDatabase(eventId: Long): Event =
        withContext(mDispatcherIO) {
            // toBlocking().first() blocks the dispatcher thread until the database observable
            // emits, and throws if the observable completes without an event for this id.
            DBManager.getInstance()
                .getEvent("dynamic-link", eventId)
                .observeOn(Schedulers.io())
                .toBlocking()
                .first()
        }

    override suspend fun followUser(otherUserId: Long): ApiResult<UserProfile> =
        withContext(mDispatcherIO) {
            // The when covers success, error and exception, copying the data, the code and
            // message, or the exception into a new result of the same kind.
            when (val result = mApi.followUser(HeaderData.getAccessToken(), otherUserId)) {
                is ApiSuccess -> ApiSuccess(result.data)
                is ApiError -> ApiError(result.code, result.message)
                is ApiException -> ApiException(result.exception)
            }
        }

    override suspend fun unFollowUser(otherUserId: Long): ApiResult<UserProfile> =
        withContext(mDispatcherIO) {
            // Same mapping as followUser; only the endpoint differs.
            when (val result = mApi.unfollowUser(HeaderData.getAccessToken(), otherUserId)) {
                is ApiSuccess -> ApiSuccess(result.data)
                is ApiError -> ApiError(result.code, result.message)
                is ApiException -> ApiException(result.exception)
            }
        }

    override suspend fun updateNotificationStatus(statusRequest: UpdateNotificationStatusRequest): ApiResult<Unit> =
        withContext(mDispatcherIO) {
            // Any success payload is dropped and replaced by Unit, so callers learn only that the
            // update succeeded.
            when (val result =
                mApi.updateNotificationStatus(HeaderData.getAccessToken(), statusRequest)) {
                is ApiSuccess -> ApiSuccess(Unit)
                is ApiError -> ApiError(result.code, result.message)
                is ApiException -> ApiException(result.exception)
            }
        }

    override suspend fun withdrawFollowRequest(otherUserId: Long): ApiResult<UserProfile> =
        withContext(mDispatcherIO) {
            // Same mapping as followUser, carrying the returned profile on success.
            when (val result =
                mApi.withdrawFollowRequest(HeaderData.getAccessToken(), otherUserId)) {
                is ApiSuccess -> ApiSuccess(result.data)
                is ApiError -> ApiError(result.code, result.message)
                is ApiException -> ApiException(result.exception)
            }
        }
}
