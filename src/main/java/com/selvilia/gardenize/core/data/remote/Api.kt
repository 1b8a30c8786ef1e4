/*
 * Declares the backend's Retrofit endpoints as suspend functions that return ApiResult, so a
 * caller branches on success, HTTP error or thrown exception instead of catching. Relative paths
 * resolve against the base URL that ApiClient gives Retrofit. getLocationFromIp and identifyPlant
 * take a full @Url that replaces it; because identifyPlant's @Url has a default, callers pass its
 * body by name. Every other endpoint takes the Authorization header value from the caller. The
 * ApiResult return type works only on a Retrofit built with ApiResultCallAdapterFactory, as
 * ApiClient does.
 */
package com.selvilia.gardenize.core.data.remote

import com.selvilia.gardenize.core.data.remote.apiresult.ApiResult
import com.selvilia.gardenize.core.domain.model.params.UpdateNotificationStatusRequest
import com.selvilia.gardenize.data.models.SubmitProfilingAnswersResponse
import com.selvilia.gardenize.data.models.UserProfile
import com.selvilia.gardenize.feature_package.data.model.AssignPackageResponse
import com.selvilia.gardenize.feature_package.data.model.PackageResponse
import com.selvilia.gardenize.feature_planner.data.model.GrowthAreaTipResponse
import com.selvilia.gardenize.feature_planner.data.model.LocationFromIpResponse
import com.selvilia.gardenize.feature_planner.data.model.MyPackagesResponse
import com.selvilia.gardenize.feature_planner.data.model.NotificationResponse
import com.selvilia.gardenize.feature_planner.data.model.PlannerEventsResponse
import com.selvilia.gardenize.feature_planner.data.model.TipReactionResponse
import com.selvilia.gardenize.feature_planner.domain.model.params.GrowthAreaTipRequest
import com.selvilia.gardenize.feature_planner.domain.model.params.MarkPlannerEventsRequest
import com.selvilia.gardenize.feature_planner.domain.model.params.PlannerEventsRequest
import com.selvilia.gardenize.feature_planner.domain.model.params.TipReactionRequest
import com.selvilia.gardenize.feature_plant_identification.data.model.PlantIdentificationResponse
import com.selvilia.gardenize.feature_plant_identification.data.model.SearchGlobalPlantsResponse
import com.selvilia.gardenize.feature_plant_identification.domain.model.params.PlantIdentificationRequest
import com.selvilia.gardenize.feature_plant_identification.domain.model.params.SearchGlobalPlantsRequest
import com.selvilia.gardenize.networking.api_calls.Constants
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit builds the implementation from these annotations in ApiClient.provideApi, so editing a
 * path or HTTP method here changes the request that is sent.
 */
interface Api {

    //region LocationApi
    @GET
    suspend fun getLocationFromIp(
        @Url url: String,
        @Query("key") path: String
    ): ApiResult<LocationFromIpResponse>
    //endregion

    //region PlantIdentificationApi
    @POST
    suspend fun identifyPlant(
        @Url url: String = Constants.urlSetting(
            Constants.PLANT_ID_URL_SETTING,
            Constants.PLANT_ID_BASE_URL + Constants.IDENTIFY_PLANT
        ),
        @Body plantIdentificationRequest: PlantIdentificationRequest
    ): ApiResult<PlantIdentificationResponse>

    /**
     * Each QueryMap entry becomes a query parameter with its Int written as text, so key k mapped
     * to 2 adds k=2, in HashMap iteration order; the filters travel in the JSON body.
     */
    @POST("gdb/search")
    suspend fun searchGlobalPlants(
        @Header("Authorization") accessToken: String,
        @QueryMap map: HashMap<String, Int>,
        @Body params: SearchGlobalPlantsRequest
    ): ApiResult<SearchGlobalPlantsResponse>
    //endregion

    //region ProfileApi
    @POST("profiling/answers")
    suspend fun submitProfilingAnswers(
        @Header("Authorization") accessToken: String,
        @Body map: HashMap<String, Any>
    ): ApiResult<SubmitProfilingAnswersResponse>
    //endregion

    //region PackageApi
    @GET("package/details/{package_id}")
    suspend fun getPackageById(
        @Header("Authorization") accessToken: String,
        @Path("package_id") packageId: Int
    ): ApiResult<PackageResponse>

    /**
     * Assignment is requested with GET, so no body is sent; the path id and the token are all the
     * server receives.
     */
    @GET("package/assign/{package_id}")
    suspend fun assignPackageById(
        @Header("Authorization") accessToken: String,
        @Path("package_id") packageId: Int
    ): ApiResult<AssignPackageResponse>
    //endregion

    //region PlannerApi
    @GET("planner/my-packages")
    suspend fun getMyPackages(
        @Header("Authorization") accessToken: String
    ): ApiResult<MyPackagesResponse>

    /**
     * tipId is written into the path as decimal text, so 42 gives planner/reaction-to-tip/42; the
     * reaction itself goes in the JSON body.
     */
    @POST("planner/reaction-to-tip/{tip_id}")
    suspend fun reactToTip(
        @Header("Authorization") accessToken: String,
        @Path("tip_id") tipId: Long,
        @Body params: TipReactionRequest
    ): ApiResult<TipReactionResponse>

    /**
     * POST lets GrowthAreaTipRequest travel as a JSON body; no query parameters are added.
     */
    @POST("planner/details")
    suspend fun getGrowthAreaTip(
        @Header("Authorization") accessToken: String,
        @Body params: GrowthAreaTipRequest
    ): ApiResult<GrowthAreaTipResponse>

    @POST("event/calendar-events")
    suspend fun getPlannerEvents(
        @Header("Authorization") accessToken: String,
        @Body params: PlannerEventsRequest
    ): ApiResult<PlannerEventsResponse>

    /**
     * Returns the same PlannerEventsResponse type as getPlannerEvents; the event id goes in the
     * path and MarkPlannerEventsRequest in the body.
     */
    @POST("event/mark-completed/{id}")
    suspend fun markPlannerEvent(
        @Header("Authorization") accessToken: String,
        @Path("id") id: Long,
        @Body params: MarkPlannerEventsRequest
    ): ApiResult<PlannerEventsResponse>
    //endregion

    //region UserApi
    @POST("profile/{id}/follow")
    suspend fun followUser(
        @Header("Authorization") accessToken: String,
        @Path("id") userId: Long
    ): ApiResult<UserProfile>

    @POST("profile/{id}/unfollow")
    suspend fun unfollowUser(
        @Header("Authorization") accessToken: String,
        @Path("id") userId: Long
    ): ApiResult<UserProfile>

    /**
     * Uses DELETE on the same profile/{id} prefix as follow and unfollow, and like them expects a
     * UserProfile back.
     */
    @DELETE("profile/{id}/withdraw")
    suspend fun withdrawFollowRequest(
        @Header("Authorization") accessToken: String,
        @Path("id") userId: Long
    ): ApiResult<UserProfile>

    /**
     * A 204 or 205 reply reaches ApiResultCall with a null body and so surfaces as ApiError; other
     * 2xx replies give ApiSuccess holding Unit.
     */
    @PUT("user/update-notification-status")
    suspend fun updateNotificationStatus(
        @Header("Authorization") accessToken: String,
        @Body params: UpdateNotificationStatusRequest
    ): ApiResult<Unit>
    
    //endregion

    //region NotificationsApi
    @GET("notifications")
    suspend fun getNotifications(
        @Header("Authorization") accessToken: String,
        @QueryMap map: HashMap<String, Int>
    ): ApiResult<NotificationResponse>
    //endregion

}
