/*
 * Declares the remote API for gardens, plants, areas, events, user profiles, follows, media,
 * payments and the plant database as a Retrofit service interface. Retrofit generates the
 * implementation, turning each annotated method into a request whose relative path is resolved
 * against the base URL of the Retrofit instance that creates it. Calls are lazy: nothing is sent
 * until the returned Observable or Single is subscribed, and with the RxJava call adapter each
 * emits one result or an error. Almost every method takes the Authorization header value as its
 * first argument and sends it unchanged, so callers must pass the full header text. The methods
 * share no state with each other.
 */
package com.selvilia.gardenize.networking.retrofit;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.selvilia.gardenize.data.models.ActivityType;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.AreaType;
import com.selvilia.gardenize.data.models.CreateGlobalPlantsResponse;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.GlobalConfig;
import com.selvilia.gardenize.data.models.GoalQuestions;
import com.selvilia.gardenize.data.models.LocationData;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.PackageDetailsResponse;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.PlantType;
import com.selvilia.gardenize.data.models.RecommendedPackageResponse;
import com.selvilia.gardenize.data.models.SubmitProfilingAnswersResponse;
import com.selvilia.gardenize.data.models.User;
import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.data.models.request.ActivityTypeRequest;
import com.selvilia.gardenize.networking.models.AdMobSettings;
import com.selvilia.gardenize.networking.models.Authorization;
import com.selvilia.gardenize.networking.models.AuthorizationSocialNetwork;
import com.selvilia.gardenize.networking.models.BuyGlobalPlant;
import com.selvilia.gardenize.networking.models.ChangePasswordRequest;
import com.selvilia.gardenize.networking.models.ChatUser;
import com.selvilia.gardenize.networking.models.CreateGlobalPlantsRequest;
import com.selvilia.gardenize.networking.models.CreatePaymentResponse;
import com.selvilia.gardenize.networking.models.DataExportRequest;
import com.selvilia.gardenize.networking.models.DataPage;
import com.selvilia.gardenize.networking.models.FeedOpened;
import com.selvilia.gardenize.networking.models.FeedbackRequest;
import com.selvilia.gardenize.networking.models.FirebaseToken;
import com.selvilia.gardenize.networking.models.FollowRequestActionsResponse;
import com.selvilia.gardenize.networking.models.ForgotPasswordRequest;
import com.selvilia.gardenize.networking.models.ForgotPasswordResponse;
import com.selvilia.gardenize.networking.models.Garden;
import com.selvilia.gardenize.networking.models.GardenItem;
import com.selvilia.gardenize.networking.models.GetNotificationsResponse;
import com.selvilia.gardenize.networking.models.GlobalPlantsPage;
import com.selvilia.gardenize.networking.models.HardinessZonesResponse;
import com.selvilia.gardenize.networking.models.InspirationFeed;
import com.selvilia.gardenize.networking.models.InspirationFeedSearchRequest;
import com.selvilia.gardenize.networking.models.LogInWithEmail;
import com.selvilia.gardenize.networking.models.MediaFavoriteUpdateRequest;
import com.selvilia.gardenize.networking.models.MediaUploadRequest;
import com.selvilia.gardenize.networking.models.MediaUploadResponse;
import com.selvilia.gardenize.networking.models.ProfileImageUploadRequest;
import com.selvilia.gardenize.networking.models.ProfileImageUploadResponse;
import com.selvilia.gardenize.networking.models.ResponseLogout;
import com.selvilia.gardenize.networking.models.ResponseMessage;
import com.selvilia.gardenize.networking.models.SignUpWithEmail;
import com.selvilia.gardenize.networking.models.SocialLogIn;
import com.selvilia.gardenize.networking.models.SupplierLink;
import com.selvilia.gardenize.networking.models.SyncLog;
import com.selvilia.gardenize.networking.models.UpdateNotificationStatusRequest;
import com.selvilia.gardenize.networking.models.UpdateUserProfileRequest;
import com.selvilia.gardenize.networking.models.UserDataRequest;
import com.selvilia.gardenize.networking.models.UserListResponse;
import com.selvilia.gardenize.networking.models.UserSyncRequest;
import com.selvilia.gardenize.networking.models.UserSyncResponse;
import com.selvilia.gardenize.networking.models.plant.GlobalPlant;
import com.selvilia.gardenize.networking.models.plant.SearchPlant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;
import rx.Single;

/**
 * Methods to interface with the API
 */
public  interface ApiMethods {

    /**
     * Takes no Authorization header, so it can be sent without a token; the same SocialLogIn body
     * is posted to three endpoints here, differing only in path (login-sso, register-sso,
     * login-sso-new).
     */
    @POST("user/login-sso")
    Observable<AuthorizationSocialNetwork> authenticateWithSocialNetwork(@Body SocialLogIn socialLogIn);

    /**
     * Email signup is sent without an Authorization header, unlike the email login call below,
     * which carries one.
     */
    @POST("user/signup")
    Observable<Authorization> signUp(@Body SignUpWithEmail signUpWithEmail);

    /**
     * Unlike signUp, login carries an Authorization header; with Retrofit a null header value is
     * left out of the request rather than sent empty.
     */
    @POST("user/login")
    Observable<Authorization> logInWithEmail(@Header("Authorization") String auth, @Body LogInWithEmail longInWithEmail);

    /**
     * Returns the raw Response, so with the RxJava adapter a 4xx or 5xx reply arrives as a normal
     * item rather than an error, and callers must check isSuccessful themselves. The same holds
     * for every Response<Void> method in this interface.
     */
    @POST("user/share-counter")
    public Single<Response<Void>> shareCounter(@Header("Authorization") String auth);

    @POST("user/register-sso")
    Observable<AuthorizationSocialNetwork> registerWithSocialNetwork(@Body SocialLogIn socialLogIn);

    @POST("user/login-sso-new")
    Observable<AuthorizationSocialNetwork> logInWithSocialNetwork(@Body SocialLogIn socialLogIn);

    /**
     * The token comes back as the whole response body typed as String, so how it is read depends
     * on the converter registered on the Retrofit instance.
     */
    @POST("user/firebase-generate-custom-token")
    Single<String> getFirebaseToken(@Header("Authorization") String auth);

    /**
     * Sends the lookup as a UserDataRequest body rather than as query parameters, and emits the
     * matching chat users as one list.
     */
    @POST("chat/users-data")
    Single<List<ChatUser>> getChatUsers(@Header("Authorization") String auth, @Body UserDataRequest userId);

    /**
     * The map is serialized as the request body by the configured converter; its key names must
     * match what the endpoint expects, since nothing here checks them.
     */
    @POST("user/set-email")
    Single<User> setUserEmail(@Header("Authorization") String auth, @Body HashMap<String, String> email);

    @POST("user/request-password-reset")
    Observable<ForgotPasswordResponse> forgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest);

    @POST("user/logout")
    Single<ResponseLogout> userLogout(@Header("Authorization") String auth);

    /**
     * Carries no user id, so the only variable input of this request is the Authorization header.
     */
    @GET("user/me")
    Observable<User> getMe(@Header("Authorization") String auth);

    @POST("user/update")
    Single<User> updateUser(@Header("Authorization") String auth, @Body UpdateUserProfileRequest updateUserProfileRequest);

    /**
     * Settings use one path for all three verbs: GET reads, POST creates and PUT updates, and the
     * POST and PUT calls both send the full UserSettings object as the body.
     */
    @GET("user-settings")
    Observable<UserSettings> getUserSettings(@Header("Authorization") String auth);

    @POST("user-settings")
    Single<UserSettings> createUserSettings(@Header("Authorization") String auth, @Body UserSettings userSettings);

    @PUT("user-settings")
    Single<UserSettings> updateUserSettings(@Header("Authorization") String auth, @Body UserSettings userSettings);

    @GET("global-config")
    Observable<GlobalConfig> getGlobalConfig(@Header("Authorization") String auth);

    /**
     * Sends a raw Gson JsonObject body, so the caller builds its fields by hand and they pass
     * through without any model mapping.
     */
    @POST("payments/verify-google-payment")
    Single<CreatePaymentResponse> create_google_payment(@Header("Authorization") String auth, @Body JsonObject userSettings);

    /**
     * Type lists are paged with page and per_page; both are plain ints, so swapping them still
     * compiles and silently asks for the wrong page. Example: page 2, perPage 50 gives
     * area-type?page=2&per_page=50.
     */
    @GET("area-type")
    Observable<DataPage<AreaType>> getAreaTypes(@Header("Authorization") String auth, @Query("page") int page, @Query("per_page") int perPage);

    @GET("plant-type")
    Observable<DataPage<PlantType>> getPlantTypes(@Header("Authorization") String auth, @Query("page") int page, @Query("per_page") int perPage);

    @GET("activity-type")
    Observable<DataPage<ActivityType>> getActivityTypes(@Header("Authorization") String auth, @Query("page") int page, @Query("per_page") int perPage);

    /**
     * date_from is optional: Retrofit leaves a null query value out of the URL, so null sends no
     * date filter, while a Long is sent as its decimal text. The top-level getPlants and getAreas
     * below follow the same rule.
     */
    @GET("event")
    Observable<DataPage<Event>> getEvents(@Header("Authorization") String auth, @Query("page") int page, @Query("per_page") int perPage, @Query("date_from") @Nullable Long date_from);

    @GET("plant")
    Observable<DataPage<Plant>> getPlants(@Header("Authorization") String auth, @Query("page") int page, @Query("per_page") int perPage, @Query("date_from") @Nullable Long date_from);

    @GET("area")
    Observable<DataPage<Area>> getAreas(@Header("Authorization") String auth, @Query("page") int page, @Query("per_page") int perPage, @Query("date_from") @Nullable Long date_from);

    /**
     * The garden/{id} family takes the garden owner's user id in the path; the long is written as
     * decimal text, so id 42 gives garden/42.
     */
    @GET("garden/{id}")
    Observable<Garden> getUserGarden(@Header("Authorization") String auth, @Path("id") long userId);

    /**
     * Garden-scoped lists put per_page before page, the opposite order from the top-level lists
     * above, so check argument order when switching between the two forms.
     */
    @GET("garden/{id}/areas")
    Observable<DataPage<Area>> getAreas(@Header("Authorization") String auth, @Path("id") long userId, @Query("per_page") int perPage, @Query("page") int page);

    /**
     * Overload of the call above with an added name filter on the same path; a null query is
     * dropped by Retrofit, which makes it send the same request as the shorter overload.
     */
    @GET("garden/{id}/areas")
    Observable<DataPage<Area>> getAreas(@Header("Authorization") String auth, @Path("id") long userId, @Query("per_page") int perPage, @Query("page") int page, @Query("name") String query);

    /**
     * Related-item lists nest a second id in the path: the first long is the garden owner and the
     * second the area. Both are longs and can be swapped without a compile error.
     */
    @GET("garden/{id}/areas/{areaId}/plants")
    Observable<DataPage<Plant>> getAreaPlants(@Header("Authorization") String auth, @Path("id") long userId, @Path("areaId") long areaId, @Query("per_page") int perPage, @Query("page") int page);

    @GET("garden/{id}/areas/{areaId}/events")
    Observable<DataPage<Event>> getAreaEvents(@Header("Authorization") String auth, @Path("id") long userId, @Path("areaId") long areaId, @Query("per_page") int perPage, @Query("page") int page);

    @GET("garden/{id}/plants")
    Observable<DataPage<Plant>> getPlants(@Header("Authorization") String auth, @Path("id") long userId, @Query("per_page") int perPage, @Query("page") int page, @Query("name") String query);

    @GET("garden/{id}/plants")
    Observable<DataPage<Plant>> getPlants(@Header("Authorization") String auth, @Path("id") long userId, @Query("per_page") int perPage, @Query("page") int page);

    @GET("garden/{id}/plants/{plantId}/areas")
    Observable<DataPage<Area>> getPlantAreas(@Header("Authorization") String auth, @Path("id") long userId, @Path("plantId") long plantId, @Query("per_page") int perPage, @Query("page") int page);

    @GET("garden/{id}/plants/{plantId}/events")
    Observable<DataPage<Event>> getPlantEvents(@Header("Authorization") String auth, @Path("id") long userId, @Path("plantId") long plantId, @Query("per_page") int perPage, @Query("page") int page);

    @GET("garden/{id}/events")
    Observable<DataPage<Event>> getEvents(@Header("Authorization") String auth, @Path("id") long userId, @Query("per_page") int perPage, @Query("page") int page, @Query("name") String query);

    @GET("garden/{id}/events")
    Observable<DataPage<Event>> getEvents(@Header("Authorization") String auth, @Path("id") long userId, @Query("per_page") int perPage, @Query("page") int page);

    @GET("garden/{id}/events/{eventId}/plants")
    Observable<DataPage<Plant>> getEventPlants(@Header("Authorization") String auth, @Path("id") long userId, @Path("eventId") long eventId, @Query("per_page") int perPage, @Query("page") int page);

    @GET("garden/{id}/events/{eventId}/areas")
    Observable<DataPage<Area>> getEventAreas(@Header("Authorization") String auth, @Path("id") long userId, @Path("eventId") long eventId, @Query("per_page") int perPage, @Query("page") int page);

    /**
     * Create calls post the whole model as the body and emit the object parsed from the reply,
     * which may carry fields the sent object lacked.
     */
    @POST("area")
    Single<Area> createArea(@Header("Authorization") String auth, @Body Area area);

    @POST("event")
    Single<Event> createEvent(@Header("Authorization") String auth, @Body Event event);

    @POST("plant")
    Single<Plant> createPlant(@Header("Authorization") String auth, @Body Plant plant);

    @POST("plant-type")
    Single<PlantType> createPlantType(@Header("Authorization") String auth, @Body PlantType plantType);

    @POST("area-type")
    Single<AreaType> createAreaType(@Header("Authorization") String auth, @Body AreaType plantType);

    /**
     * Activity types are written through ActivityTypeRequest while reads return ActivityType, so
     * create and update use a different shape from the list call.
     */
    @POST("activity-type")
    Single<ActivityType> createActivityType(@Header("Authorization") String auth, @Body ActivityTypeRequest activityTypeRequest);

    /**
     * Update calls address the record by id in the path and also send the full model as the body;
     * the path id decides which record the request targets.
     */
    @PUT("area/{id}")
    Single<Area> updateArea(@Header("Authorization") String auth, @Path("id") long id, @Body Area area);

    @PUT("plant-type/{id}")
    Single<PlantType> updatePlantType(@Header("Authorization") String auth, @Path("id") long id, @Body PlantType plantType);

    @PUT("area-type/{id}")
    Single<AreaType> updateAreaType(@Header("Authorization") String auth, @Path("id") long id, @Body AreaType areaType);

    @PUT("activity-type/{id}")
    Single<ActivityType> updateActivityType(@Header("Authorization") String auth, @Path("id") long id, @Body ActivityTypeRequest activityTypeRequest);

    @PUT("plant/{id}")
    Single<Plant> updatePlant(@Header("Authorization") String auth, @Path("id") long id, @Body Plant plant);

    @PUT("event/{id}")
    Single<Event> updateEvent(@Header("Authorization") String auth, @Path("id") long id, @Body Event event);

    /**
     * Deletes emit the raw Response, so a missing or refused id does not fail the stream; check
     * the status code.
     */
    @DELETE("area/{id}")
    Single<Response<Void>> deleteArea(@Header("Authorization") String auth, @Path("id") long id);

    @DELETE("event/{id}")
    Single<Response<Void>> deleteEvent(@Header("Authorization") String auth, @Path("id") long id);

    @DELETE("plant/{id}")
    Single<Response<Void>> deletePlant(@Header("Authorization") String auth, @Path("id") long id);

    /**
     * The {path} segment names the owning item kind, so type "x" with id 7 gives x/remove-image/7;
     * Retrofit percent-encodes the value, so a slash inside type does not add a path segment.
     */
    @DELETE("{path}/remove-image/{id}")
    Single<Response<Void>> deleteMedia(@Header("Authorization") String auth, @Path("path") String type, @Path("id") long id);

    /**
     * Same {path} pattern as deleteMedia; the image travels inside the MediaUploadRequest body,
     * since the method is not multipart.
     */
    @POST("{path}/upload-image/{id}")
    Single<MediaUploadResponse> uploadMedia(@Header("Authorization") String auth, @Path("path") String type, @Path("id") long id, @Body MediaUploadRequest request);

    /**
     * Posts to a fixed media path with no owning item id, unlike uploadMedia, and emits a Media
     * rather than a MediaUploadResponse.
     */
    @POST("media/upload-image")
    Observable<Media> uploadGeneralMedia(@Header("Authorization") String auth, @Body MediaUploadRequest request);

    @PUT("{path}/update-image/{id}")
    Single<MediaUploadResponse> updateMedia(@Header("Authorization") String auth, @Path("path") String type, @Path("id") long id, @Body MediaUploadRequest request);

    /**
     * Hits the same URL and verb as updateMedia; only the body type differs, so the two requests
     * are told apart by their body fields alone.
     */
    @PUT("{path}/update-image/{id}")
    Single<MediaUploadResponse> updateMediaFavorite(@Header("Authorization") String auth, @Path("path") String type, @Path("id") long id, @Body MediaFavoriteUpdateRequest request);

    /**
     * Copies a plant through the garden path with two ids, while clonePlant further down posts to
     * plant/{plant_id}/clone with one; the two are separate endpoints.
     */
    @POST("garden/{id}/plants/{plantId}/copy")
    public Single<Plant> copyPlant(@Header("Authorization") String auth, @Path("id") long id, @Path("plantId") long plantId);

    @DELETE("area-type/{id}")
    Single<Response<Void>> deleteAreaType(@Header("Authorization") String auth, @Path("id") long id);

    @DELETE("activity-type/{id}")
    Single<Response<Void>> deleteActivityType(@Header("Authorization") String auth, @Path("id") long id);

    @DELETE("plant-type/{id}")
    Single<Response<Void>> deletePlantType(@Header("Authorization") String auth, @Path("id") long id);

    /**
     * Single-item reads emit a GardenItem wrapper rather than a bare Plant, Area or Event, for all
     * three kinds.
     */
    @GET("garden/{id}/plants/{plantId}")
    Observable<GardenItem> getPlant(@Header("Authorization") String auth, @Path("id") long userId, @Path("plantId") long plantId);

    @GET("garden/{id}/areas/{areaId}")
    Observable<GardenItem> getArea(@Header("Authorization") String auth, @Path("id") long userId, @Path("areaId") long areaId);

    @GET("garden/{id}/events/{eventId}")
    Observable<GardenItem> getEvent(@Header("Authorization") String auth, @Path("id") long userId, @Path("eventId") long eventId);

    @GET("settings/admob")
    Single<AdMobSettings> getAdMobSettings(@Header("Authorization") String auth);

    /**
     * Takes the package id as an int, unlike the long ids elsewhere, so only values in int range
     * can be requested.
     */
    @GET("package/details/{package_id}")
    Observable<PackageDetailsResponse> getPackageDetailsById(@Header("Authorization") String auth, @Path("package_id") int id);

    @GET("profile/{id}")
    Observable<UserProfile> getUserProfileById(@Header("Authorization") String auth, @Path("id") long id);

    /**
     * name is optional: a null name is dropped from the URL, so the same method serves both the
     * full list and a filtered one; getFollowings works the same way.
     */
    @GET("profile/{id}/followers")
    Single<UserListResponse> getFollowers(@Header("Authorization") String auth, @Path("id") long id, @Query("per_page") int perPage, @Query("page") int page, @Query("name") String name);

    @GET("profile/{id}/following")
    Single<UserListResponse> getFollowings(@Header("Authorization") String auth, @Path("id") long id, @Query("per_page") int perPage, @Query("page") int page, @Query("name") String name);

    /**
     * Follow actions emit either UserProfile or FollowRequestActionsResponse depending on the
     * endpoint; withdraw and decline use DELETE, the others POST.
     */
    @DELETE("profile/{id}/withdraw")
    Observable<UserProfile> withdrawFollowRequest(@Header("Authorization") String auth, @Path("id") long id);

    @GET("profile")
    Single<UserListResponse> discoverOtherUsers(@Header("Authorization") String auth, @Query("per_page") int perPage, @Query("page") int page);

    /**
     * Sends filter lists in the body alongside name and paging query parameters; a null name is
     * dropped from the URL while the body map is still sent.
     */
    @POST("profile/search")
    Single<UserListResponse> searchOtherUsers(@Header("Authorization") String auth, @Query("per_page") int perPage, @Query("page") int page, @Query("name") String name, @Body HashMap<String, ArrayList<String>> filters);

    @POST("profile/{id}/follow")
    Observable<UserProfile> followUser(@Header("Authorization") String auth, @Path("id") long id);

    /**
     * Profile and cover uploads share the ProfileImageUploadRequest body and response type and
     * differ only in path.
     */
    @POST("user/upload-profile-image")
    Single<ProfileImageUploadResponse> uploadProfileImage(@Header("Authorization") String auth, @Body ProfileImageUploadRequest request);

    @POST("user/upload-cover-image")
    Single<ProfileImageUploadResponse> uploadCoverImage(@Header("Authorization") String auth, @Body ProfileImageUploadRequest request);

    /**
     * Single<Void> carries no usable body; with the RxJava adapter a non-2xx reply becomes an
     * error, which is how callers learn of a failure. The two remove calls below behave the same
     * way.
     */
    @POST("user/change-password")
    public Single<Void> changePassword(@Header("Authorization") String auth, @Body ChangePasswordRequest request);

    @POST("user/remove-photo")
    public Single<Void> removeProfileImage(@Header("Authorization") String auth);

    @POST("user/remove-cover-photo")
    public Single<Void> removeCoverImage(@Header("Authorization") String auth);

    /**
     * The details map forms the whole report body, and its keys are not checked here.
     */
    @POST("profile/{id}/report")
    Single<UserProfile> reportUser(@Header("Authorization") String auth, @Path("id") long id, @Body HashMap<String, String> details);

    @POST("profile/{id}/remove-follower")
    Single<UserProfile> removeFollower(@Header("Authorization") String auth, @Path("id") long id);

    @DELETE("profile/{id}/decline")
    Observable<FollowRequestActionsResponse> declineFollowRequest(@Header("Authorization") String auth, @Path("id") long id);

    @POST("profile/{id}/unfollow")
    Observable<UserProfile> unfollowUser(@Header("Authorization") String auth, @Path("id") long id);

    @POST("profile/{id}/approve")
    Observable<FollowRequestActionsResponse> approveFollowRequest(@Header("Authorization") String auth, @Path("id") long id);

    @GET("profile/follow-requests")
    Single<UserListResponse> getFollowRequests(@Header("Authorization") String auth, @Query("per_page") int perPage, @Query("page") int page);

    /**
     * All filters are query values; a null type or name is left out of the URL, while perPage and
     * page, being ints, are always sent.
     */
    @GET("hardiness-zones")
    Single<HardinessZonesResponse> getHardinessZones(@Header("Authorization") String auth, @Query("type") String type, @Query("per_page") int perPage, @Query("page") int page, @Query("name") String name);

    /**
     * Takes no paging arguments, unlike getFollowRequests, yet emits the same UserListResponse
     * type.
     */
    @GET("profile/follow-requests-set-all-seen")
    Single<UserListResponse> getFollowRequestsSetAllSeen(@Header("Authorization") String auth);

    /**
     * The event id is an int here while updateEvent and deleteEvent take a long; the Boolean map
     * forms the body.
     */
    @POST("event/mark-completed/{event_id}")
    Observable<Event> completeEvent(@Header("Authorization") String auth, @Path("event_id") int id, @Body HashMap<String, Boolean> details);

    @GET
    Observable<LocationData> getLocationFromIP(@Url String url, @Query("key") String api_key);

    @POST("plant/{plant_id}/clone")
    Single<Plant> clonePlant(@Header("Authorization") String auth, @Path("plant_id") long id);

    @POST("feedback")
    Single<ResponseMessage> postFeedback(@Header("Authorization") String auth, @Body FeedbackRequest request);

    @GET("notifications")
    Observable<GetNotificationsResponse> getNotifications(@Header("Authorization") String auth, @Query("per_page") int perPage, @Query("page") int page);

    /**
     * Sends every parameter on each call, with the ints always present, and no Authorization
     * header; a null country or language is dropped from the URL.
     */
    @GET("recommend/package?")
    Observable<RecommendedPackageResponse> getRecommendedPackage(@Query("ambition_id") int ambition_id, @Query("country") String country, @Query("garden_area_id") int garden_area_id, @Query("goal_id") int goal_id, @Query("language") String language);

    /**
     * Map form of the call above lets the caller choose which parameters to send; Retrofit rejects
     * a null key or value in a QueryMap with an exception rather than skipping it.
     */
    @GET("recommend/package?")
    Observable<RecommendedPackageResponse> getRecommendedPackage(@QueryMap HashMap<String, String> param);

    @PUT("user/update-notification-status")
    Single<Void> updateNotificationStatus(@Header("Authorization") String auth, @Body UpdateNotificationStatusRequest request);

    /**
     * Needs no Authorization header, so the questions can be fetched without a token; the answers
     * go back through submitProfilingAnswers, which does carry one.
     */
    @GET("profiling/questions")
    Observable<GoalQuestions> getProfilingQuestions(@Query("language") String language);

    @POST("profiling/answers")
    Observable<SubmitProfilingAnswersResponse> submitProfilingAnswers(@Header("Authorization") String auth, @Body HashMap<String, String> answers);

    /**
     * Uses the same header as the other calls although the parameter is named accessToken; type
     * goes in the query while the request details go in the body.
     */
    @POST("export")
    Single<ResponseMessage> postExport(@Header("Authorization") String accessToken, @Query("type") String type, @Body DataExportRequest exportRequest);

    /**
     * Reads the sync log with a GET and no body, while userSync below posts a UserSyncRequest and
     * emits a UserSyncResponse.
     */
    @GET("user/sync-log")
    Observable<SyncLog> syncLog(@Header("Authorization") String auth);

    @POST("user/sync")
    Observable<UserSyncResponse> userSync(@Header("Authorization") String auth, @Body UserSyncRequest userSyncRequest);

    /**
     * The unfiltered list emits DataPage while the search below emits GlobalPlantsPage, so paging
     * code must handle both wrapper types.
     */
    @GET("gdb")
    Single<DataPage<GlobalPlant>> getGlobalPlants(@Header("Authorization") String auth, @Query("page") int page, @Query("per_page") int perPage);

    @POST("gdb/search")
    Single<GlobalPlantsPage<GlobalPlant>> getSearchResults(@Header("Authorization") String auth, @Query("page") int page, @Query("per_page") int perPage, @Body SearchPlant queryParam);

    /**
     * Creates several plants in one request from a CreateGlobalPlantsRequest and emits one
     * combined CreateGlobalPlantsResponse rather than a Plant per item.
     */
    @POST("plant/create-multiple")
    Single<CreateGlobalPlantsResponse> createGlobalPlants(@Header("Authorization") String auth, @Body CreateGlobalPlantsRequest request);

    /**
     * The fully qualified return type is the same Plant model imported above.
     */
    @POST("gdb/buy")
    Single<com.selvilia.gardenize.data.models.Plant> buyGlobalPlant(@Header("Authorization") String auth, @Body BuyGlobalPlant request);

    @GET("gdb/{id}/supplier-link")
    Single<SupplierLink> getSupplierLink(@Header("Authorization") String auth, @Path("id") long id);

    @GET("inspiration-feed")
    Single<DataPage<InspirationFeed>> getInspirationFeed(@Header("Authorization") String auth, @Query("page") int page, @Query("per_page") int perPage);

    /**
     * Search posts its filters as a body with paging in the query, yet emits the same DataPage
     * type as the plain feed.
     */
    @POST("inspiration-feed/search")
    Single<DataPage<InspirationFeed>> getInspirationFeedForQuery(@Header("Authorization") String auth, @Query("page") int page, @Query("per_page") int perPage, @Body InspirationFeedSearchRequest queryParam);

    @GET("inspiration-feed/{id}")
    Single<InspirationFeed> getInspirationById(@Header("Authorization") String auth, @Path("id") long id);

    @POST("inspiration-feed/feed-read")
    Single<ResponseMessage> markFeedAsRead(@Header("Authorization") String auth, @Body FeedOpened feedOpened);

    /**
     * Sends no body; the id in the path alone selects the feed entry.
     */
    @POST("inspiration-feed/{id}/toggle-saved")
    Single<ResponseMessage> inspirationFeedPin(@Header("Authorization") String auth, @Path("id") long id);

    /**
     * Uses PUT with a FirebaseToken body, unlike getFirebaseToken, which posts with no body and
     * reads a token back.
     */
    @PUT("user/update-firebase-token")
    Single<ResponseMessage> updateFireBaseToken(@Header("Authorization") String auth, @Body FirebaseToken firebaseToken);
}
