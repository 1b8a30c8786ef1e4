/*
 * Builds the planner data for a user by combining server calls with local database lookups, and
 * derives calendar and progress figures from planner events. getPlanner first resolves the user's
 * location, either from the stored profile coordinates or from an IP lookup that is written back
 * to the profile. It then loads notifications, owned packages and a growth-area tip, and finally
 * requests planner events with that location. Each side request falls back to an empty list or
 * null on failure, so a planner can still be built. Server event groups are flattened into
 * PlannerEvent values, with media, plant and area names filled in from the local database, and one
 * CalendarEvent is produced per day in the requested range that has events. The notification icon
 * generator must be set before notifications are mapped, and every overridden suspend method
 * switches to the injected dispatcher, where database observables are read with blocking calls.
 */
package com.selvilia.gardenize.feature_planner.data.repository

import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.selvilia.gardenize.core.data.remote.Api
import com.selvilia.gardenize.core.data.remote.apiresult.ApiError
import com.selvilia.gardenize.core.data.remote.apiresult.ApiException
import com.selvilia.gardenize.core.data.remote.apiresult.ApiSuccess
import com.selvilia.gardenize.core.utils.ApiErrorUtil
import com.selvilia.gardenize.data.DBManager
import com.selvilia.gardenize.data.models.ActivityType
import com.selvilia.gardenize.data.models.Event
import com.selvilia.gardenize.data.models.User
import com.selvilia.gardenize.data.models.UserProfile
import com.selvilia.gardenize.feature_planner.data.model.GrowthAreaTipResponse
import com.selvilia.gardenize.feature_planner.data.model.MyPackagesResponse
import com.selvilia.gardenize.feature_planner.data.model.NotificationResponse
import com.selvilia.gardenize.feature_planner.data.model.PlannerEventsResponse
import com.selvilia.gardenize.feature_planner.domain.model.LocationFromIp
import com.selvilia.gardenize.feature_planner.domain.model.Planner
import com.selvilia.gardenize.feature_planner.domain.model.params.GrowthAreaTipRequest
import com.selvilia.gardenize.feature_planner.domain.model.params.MarkPlannerEventsRequest
import com.selvilia.gardenize.feature_planner.domain.model.params.PlannerEventsRequest
import com.selvilia.gardenize.feature_planner.domain.model.params.TipReactionRequest
import com.selvilia.gardenize.feature_planner.domain.repository.PlannerRepository
import com.selvilia.gardenize.networking.api_calls.Constants
import com.selvilia.gardenize.networking.essentials.HeaderData
import com.selvilia.gardenize.util.DateTimeUtils
import com.selvilia.gardenize.util.GardenizeApplication
import com.selvilia.gardenize.util.Utils
import com.selvilia.gardenize.util.calendar.extensions.toUtcMillis
import com.selvilia.gardenize.util.calendar.extensions.utcMillisToLocalDate
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.stream.Collectors
import java.util.stream.Stream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType
import rx.schedulers.Schedulers

/**
 * Implements PlannerRepository over the REST Api and DBManager. mApiErrorUtil only decides the
 * unauthorized flag for a failed planner request, and mDispatcherIO defaults to Dispatchers.IO but
 * can be replaced by the caller.
 */
class PlannerRepositoryImpl(
    private val mApi: Api,
    private val mApiErrorUtil: ApiErrorUtil,
    private val mDispatcherIO: CoroutineDispatcher = Dispatchers.IO
) : PlannerRepository {
    /**
     * Lateinit: asNotification and getNotificationIcon call it, so setNotificationIconGenerator
     * must run before any notification is mapped, or Kotlin throws
     * UninitializedPropertyAccessException. It receives a category or marker string, or null.
     */
    private lateinit var mNotificationIconGenerator: (String?) -> Drawable?
    private lateinit var mGeocoder: suspend () -> Geocoder

    override fun setNotificationIconGenerator(notificationIconGenerator: (String?) -> Drawable?) {
        mNotificationIconGenerator = notificationIconGenerator
    }

    override fun setGeocoder(geocoder: suspend () -> Geocoder) {
        mGeocoder = geocoder
    }

    /**
     * Counts the events whose date, read as a UTC day, falls in the inclusive from–to range; each
     * date is visited once, so an event is counted at most once. Example: a range of 1–3 May with
     * two events on 2 May and one on 5 May gives 2. A null bound gives no dates and so 0.
     */
    override fun getTotalPlannerEvents(
        fromDateInMillis: Long?,
        toDateInMillis: Long?,
        events: List<Planner.PlannerEvent>
    ): Int {
        var total = 0
        getCalendarDates(fromDateInMillis, toDateInMillis).forEach { localDate ->
            if (events.any { localDate.isEqual(it.date.utcMillisToLocalDate()) }) {
                events.forEach {
                    if (localDate.isEqual(it.date.utcMillisToLocalDate())) {
                        total++
                    }
                }
            }
        }
        return total
    }

    /**
     * Uses the same day matching as getTotalPlannerEvents, also counts completed events, and
     * returns completed/total as a truncated percentage. Example: 3 matching events with 2
     * completed gives 66.67, returned as 66. With no matching events, 0.0/0.0 is NaN, and toInt
     * turns that into 0.
     */
    override fun getTotalCompletedPlannerEventsInPercentage(
        fromDateInMillis: Long?,
        toDateInMillis: Long?,
        events: List<Planner.PlannerEvent>
    ): Int {
        var totalCompleted = 0.0
        var total = 0.0
        getCalendarDates(fromDateInMillis, toDateInMillis).forEach { localDate ->
            if (events.any { localDate.isEqual(it.date.utcMillisToLocalDate()) }) {
                events.forEach {
                    if (localDate.isEqual(it.date.utcMillisToLocalDate())) {
                        total++
                        totalCompleted += if (it.isCompleted) 1 else 0
                    }
                }
            }
        }
        return (totalCompleted / total * 100).toInt()
    }

    /**
     * Produces one CalendarEvent per date in the range that has at least one event, in date order;
     * days without events are left out. The type compares the day with today, and isCompleted is
     * true only when every event on that day is completed.
     */
    override fun getCalendarEventsByPlannerEvents(
        fromDateInMillis: Long?,
        toDateInMillis: Long?,
        events: List<Planner.PlannerEvent>
    ): List<Planner.CalendarEvent> {
        val list = ArrayList<Planner.CalendarEvent>()
        getCalendarDates(fromDateInMillis, toDateInMillis).forEach { localDate ->
            if (events.any { localDate.isEqual(it.date.utcMillisToLocalDate()) }) {
                list.add(
                    Planner.CalendarEvent(
                        type = getCalendarEventType(localDate.toUtcMillis()),
                        date = localDate.toUtcMillis(),
                        isCompleted = getCalendarEventCompletionStatus(events, localDate)
                    )
                )
            }
        }
        return list
    }

    /**
     * Reads the user's activity types from the local database under the "filter" tag and maps each
     * to a bare PlannerEvent. toBlocking().first() blocks this IO-dispatcher thread until the
     * first emission, and it throws NoSuchElementException if the observable completes without
     * one.
     */
    override suspend fun getPlannerEventsFromDatabase(userId: Long): List<Planner.PlannerEvent> =
        withContext(mDispatcherIO) {
            DBManager.getInstance()
                .getActivityTypes("filter", userId)
                .observeOn(Schedulers.io())
                .toBlocking()
                .first()
                .map { it.asPlannerEvent() }
        }

    /**
     * Looks the event up by its server event id, not by a local row id, and blocks for the first
     * emission of the "view-event" query.
     */
    override suspend fun getEventFromDatabaseByEventId(eventId: Long, userId: Long): Event =
        withContext(mDispatcherIO) {
            DBManager.getInstance().getEventWithMediaByServerEventId("view-event", userId, eventId).toBlocking().first()
        }

    /**
     * Uses the same mapping as getPlannerEventsFromDatabase, with the rows filtered by searchText
     * inside the database query; the trailing false is passed to searchForActivityType unchanged.
     */
    override suspend fun searchPlannerEventsInDatabase(userId: Long, searchText: String): List<Planner.PlannerEvent> =
        withContext(mDispatcherIO) {
            DBManager.getInstance()
                .searchForActivityType(searchText, "filter", userId, false)
                .observeOn(Schedulers.io())
                .toBlocking()
                .first()
                .map { it.asPlannerEvent() }
        }

    /**
     * Returns the literal "success" when the server accepts the change, and only then updates the
     * local "Event" row's status, so the database follows the server. On an ApiError it returns
     * the server message; otherwise it returns the exception message, which can be null.
     */
    override suspend fun markPlannerEvent(request: MarkPlannerEventsRequest) =
        withContext(mDispatcherIO) {
            val result = mApi.markPlannerEvent(
                HeaderData.getAccessToken(), request.id, request
            )
            if (result is ApiSuccess) {
                DBManager.getInstance()
                    .updateEventStatus("Event", request.id, request.isCompleted, true)
                return@withContext "success"
            } else if (result is ApiError) {
                return@withContext result.message
            } else {
                // The cast assumes the result is one of ApiSuccess, ApiError or ApiException; any
                // other subtype would throw ClassCastException here.
                return@withContext (result as ApiException).exception.message
            }
        }

    /**
     * Returns true only when the server reports status true and the request was a like (isLiked ==
     * 1). A successful unlike, a false status and any failed call all give false.
     */
    override suspend fun reactToTip(tipId: Long, request: TipReactionRequest) =
        withContext(mDispatcherIO) {
            val result = mApi.reactToTip(HeaderData.getAccessToken(), tipId, request)
            if (result is ApiSuccess) {
                return@withContext result.data.status && request.isLiked == 1
            }
            return@withContext false
        }

    /**
     * Builds the whole planner in a fixed order: location, then notifications, packages and
     * growth-area tip, then planner events. The location must come first because its coordinates
     * and place names are copied into the events request.
     */
    override suspend fun getPlanner(
        request: PlannerEventsRequest,
        growthAreaRequest: GrowthAreaTipRequest,
        userId: Long
    ): Planner =
        withContext(mDispatcherIO) {
            // Each async is awaited on the next line, so these four calls run one after another,
            // not in parallel. On a non-success API result they return empty lists, nulls or the
            // default location rather than failing the planner.
            val userLocation = async { getUserLocation(userId) }
            val userLocationResult = userLocation.await()
            val notifications = async { getNotifications() }
            val notificationsPlannerResult = notifications.await()
            val myPackages = async { getMyPackages() }
            val myPackagesResult = myPackages.await()
            val growthAreaTipAndArea = async { getGrowthAreaTip(growthAreaRequest) }
            val growthAreaTipAndAreaResult = growthAreaTipAndArea.await()
            val tip = growthAreaTipAndAreaResult.first
            val growthArea = growthAreaTipAndAreaResult.second
            // Only the location fields are replaced. The date range and other fields of the
            // caller's request are kept, which is why request.fromDateInMillis below still matches
            // the range that was sent.
            val finalRequest = request.copy(
                latitude = userLocationResult.latitude,
                longitude = userLocationResult.longitude,
                country = userLocationResult.country,
                state = userLocationResult.state,
                city = userLocationResult.city
            )
            val result = mApi.getPlannerEvents(HeaderData.getAccessToken(), finalRequest)
            // On success with non-null items, the events, calendar days, totals and try-packages
            // are all derived from the same items. A null items list falls through to
            // getEmptyPlanner but keeps the server's hideCompleteProfile flag.
            if (result is ApiSuccess) {
                val hideCompleteProfile = result.data.hideCompleteProfile
                val data = result.data.items
                data?.let {
                    val plannerEvents = getPlannerEvents(it)
                    val calendarEvents = getCalendarEvents(
                        request.fromDateInMillis,
                        request.toDateInMillis,
                        it
                    )
                    val totalEvents = getTotalEvents(it)
                    val totalCompletedEventsInProcent = getTotalCompletedEventsInPercentage(it)
                    // A missing packages list in the response becomes an empty list.
                    val tryPackages =
                        result.data.packages?.let { tryPackages -> getTryPackages(tryPackages) }
                            ?: emptyList()
                    // The arguments after totalEvents are positional, so they must stay in
                    // Planner's parameter order: percentage, notifications, try packages, my
                    // packages, tip, growth area, hideCompleteProfile, error message and
                    // unauthorized flag.
                    Planner(
                        plannerEvents = plannerEvents,
                        calendarEvents = calendarEvents,
                        totalEvents = totalEvents,
                        totalCompletedEventsInProcent,
                        notificationsPlannerResult,
                        tryPackages,
                        myPackagesResult,
                        tip,
                        growthArea,
                        hideCompleteProfile,
                        null,
                        false
                    )
                } ?: getEmptyPlanner(
                    notificationsPlannerResult,
                    myPackagesResult,
                    tip,
                    growthArea,
                    hideCompleteProfile,
                    null,
                    false
                )
            } else if (result is ApiError) {
                // An API error still returns the side data already loaded. It forces
                // hideCompleteProfile to true, carries the server message, and sets isUnauthorized
                // from the status code via mApiErrorUtil.
                getEmptyPlanner(
                    notificationsPlannerResult,
                    myPackagesResult,
                    tip,
                    growthArea,
                    true,
                    result.message,
                    mApiErrorUtil.isUnauthorized(result.code)
                )
            } else {
                // An exception result is handled like an error but is never flagged unauthorized;
                // its message can be null.
                getEmptyPlanner(
                    notificationsPlannerResult,
                    myPackagesResult,
                    tip,
                    growthArea,
                    true,
                    (result as ApiException).exception.message,
                    false
                )
            }
        }

    /**
     * Strips all whitespace from the event name, so "user location" becomes "userlocation". It
     * then sends the same name to the tracker from GardenizeApplication.getMixPanel(), with the
     * params converted to JSON, and to Firebase Analytics, with the params as the Bundle.
     */
    fun sendStatistic(eventName: String, params: Bundle?) {
        val name = Regex("\\s+").replace(eventName, "")
        GardenizeApplication.getMixPanel().track(name, Utils.getJsonObjectFromBundle(params))
        FirebaseAnalytics.getInstance(GardenizeApplication.getContext()).logEvent(name, params)
    }

    /**
     * Returns the profile's stored location, or an IP-based one when both stored coordinates are
     * 0.0; with no profile it returns getDefaultLocation. The return inside run is a non-local
     * return from getUserLocation, so the IP result skips the LocationFromIp built below.
     */
    internal suspend fun getUserLocation(userId: Long): LocationFromIp {
        val userProfile = getUserProfile(userId)
        return userProfile?.run {
            val latitude = userProfile.profile.latitude
            val longitude = userProfile.profile.longitude
            // Stored coordinates of exactly 0,0 are treated as unset and resolved by the IP
            // lookup.
            if (latitude == 0.0 && longitude == 0.0) {
                return getUserLocationFromIP(userProfile, userId)
            }
            LocationFromIp(
                latitude,
                longitude,
                country = userProfile.profile.country,
                state = userProfile.profile.state,
                city = userProfile.profile.city
            )
        } ?: getDefaultLocation()
    }

    /**
     * Blocks until the first "profile" emission for the user; the result can be null, which
     * getUserLocation handles with ?.run.
     */
    private fun getUserProfile(userId: Long) =
        DBManager.getInstance()
            .getUser("profile", userId)
            .observeOn(Schedulers.io())
            .toBlocking()
            .first()

    private fun updateUserProfile(userId: Long, userProfile: UserProfile) {
        DBManager.getInstance().updateUserProfile(userId, userProfile)
    }

    /**
     * On success it logs the found place as a statistic, saves it into the user's profile and
     * returns it. On failure it returns getDefaultLocation and saves nothing, so the stored
     * coordinates stay 0,0 and the next getUserLocation call repeats the lookup.
     */
    private suspend fun getUserLocationFromIP(
        user: User,
        userId: Long
    ): LocationFromIp {
        val result =
            mApi.getLocationFromIp(Constants.urlSetting(Constants.LOCATION_URL_SETTING, "https://pro.ip-api.com/json/"), "IP_API_KEY_PLACEHOLDER")
        return if (result is ApiSuccess) {
            sendStatistic(
                "user_location_from_ip",
                bundleOf(
                    "latitude" to result.data.lat,
                    "longitude" to result.data.lon,
                    "country" to result.data.country,
                    "state" to result.data.regionName,
                    "city" to result.data.city
                )
            )
            // The IP result is written back into the stored profile, so later calls use it and
            // skip the IP lookup. This only holds while the saved coordinates are not both 0.
            user.profile?.run {
                // Inside run these names are the profile's own properties, so these lines
                // overwrite latitude, longitude, country, state and city on user.profile before it
                // is saved. regionName is stored as the state.
                latitude = result.data.lat
                longitude = result.data.lon
                country = result.data.country
                state = result.data.regionName
                city = result.data.city
                updateUserProfile(userId, user.profile)
            }
            // The returned location is built directly from the response, so it is the same whether
            // or not the profile was present.
            LocationFromIp(
                latitude = result.data.lat,
                longitude = result.data.lon,
                country = result.data.country,
                state = result.data.regionName,
                city = result.data.city
            )
        } else {
            getDefaultLocation()
        }
    }

    /**
     * Returns the user's packages mapped through asMyPackage. A missing packages list or any
     * non-success result gives an empty list instead of an error.
     */
    internal suspend fun getMyPackages() =
        withContext(mDispatcherIO) {
            val result = mApi.getMyPackages(HeaderData.getAccessToken())
            if (result is ApiSuccess) {
                result.data.packages?.map(::asMyPackage) ?: emptyList()
            } else {
                emptyList()
            }
        }

    /**
     * Requests page 1 with per_page 1 and maps the items that come back; any non-success result
     * gives an empty list. Mapping calls mNotificationIconGenerator, so the generator must already
     * be set.
     */
    internal suspend fun getNotifications() =
        withContext(mDispatcherIO) {
            val result = mApi.getNotifications(
                HeaderData.getAccessToken(), hashMapOf(
                    "per_page" to 1,
                    "page" to 1
                )
            )
            if (result is ApiSuccess) {
                result.data.items.map(::asNotification)
            } else {
                emptyList()
            }
        }

    /**
     * The tip and the growth area are mapped independently, so either side of the pair can be null
     * on success; a failed call gives (null, null).
     */
    override suspend fun getGrowthAreaTip(request: GrowthAreaTipRequest): Pair<Planner.Tip?, Planner.GrowthArea?> =
        withContext(mDispatcherIO) {
            val result = mApi.getGrowthAreaTip(HeaderData.getAccessToken(), request)
            if (result is ApiSuccess) {
                val tip =
                    result.data.tip?.run { asTip(this) }
                val growthArea = result.data.growthArea?.run { asGrowthArea(this) }
                Pair(tip, growthArea)
            } else {
                Pair(null, null)
            }
        }

    /**
     * Flattens the response. Each Item groups events under one date, and every event in every
     * group becomes one PlannerEvent, in response order.
     */
    private fun getPlannerEvents(events: List<PlannerEventsResponse.Item>): List<Planner.PlannerEvent> {
        val plannerEvents = ArrayList<Planner.PlannerEvent>()
        events.forEach { item ->
            item.data.forEach { event ->
                val globalEventId = event.globalEventId
                // Uses the first media URL from the response; with no media it falls back to the
                // image stored locally for that server event id.
                val image =
                    if (event.media.isNullOrEmpty()) getPlannerEventMedia(event.id) else event.media[0].url

                // A null global id becomes 0L, and isReminderEnable is true whenever any reminder
                // timestamp is present. Every event starts unselected.
                plannerEvents.add(
                    Planner.PlannerEvent(
                        id = event.id,
                        eventGlobalId = globalEventId?.toLong() ?: 0L,
                        date = event.dateTimestamp,
                        originalDate = event.originalTimestamp,
                        media = image,
                        name = event.activityName,
                        plants = getPlantNames(event),
                        areas = getAreaNames(event),
                        helpPageLink = event.helpPageLink,
                        deepLinkSlug = event.deeplinkSlug,
                        isAvailableForFreeUser = event.forFreeUser,
                        isCompleted = event.isCompleted,
                        isReminderEnable = event.reminderTimestamp != null,
                        isSelected = false
                    )
                )
            }
        }
        return plannerEvents
    }

    private fun getPlannerEventMedia(id: Long): String {
        return DBManager.getInstance().getEventMediaByEventServerId(id)
    }

    /**
     * Builds every calendar day from fromDate to toDate inclusive. Example: 1 May to 3 May gives
     * DAYS.between(1 May, 4 May) = 3, so the stream yields 1, 2 and 3 May. A toDate one day before
     * fromDate gives a limit of 0 and an empty list, while an earlier toDate gives a negative
     * limit, for which Stream.limit throws IllegalArgumentException.
     */
    private fun getCalendarDates(fromDateInMillis: Long?, toDateInMillis: Long?): List<LocalDate> {
        val fromDate = fromDateInMillis?.utcMillisToLocalDate()
        val toDate = toDateInMillis?.utcMillisToLocalDate()
        if (fromDate != null && toDate != null) {
            return Stream
                .iterate(fromDate) { date ->
                    date.plusDays(1)
                }
                .limit(ChronoUnit.DAYS.between(fromDate, toDate.plusDays(1)))
                .collect(Collectors.toList())
        }
        return emptyList()
    }

    /**
     * Server-response counterpart of getCalendarEventsByPlannerEvents. A day is included when some
     * Item's date falls on it, and its completion comes from all events in the matching Items.
     */
    private fun getCalendarEvents(
        fromDateInMillis: Long?,
        toDateInMillis: Long?,
        events: List<PlannerEventsResponse.Item>
    ): List<Planner.CalendarEvent> {
        val list = ArrayList<Planner.CalendarEvent>()
        getCalendarDates(fromDateInMillis, toDateInMillis).forEach { localDate ->
            if (events.any { localDate.isEqual(it.dateTimestamp.utcMillisToLocalDate()) }) {
                list.add(
                    Planner.CalendarEvent(
                        type = getCalendarEventType(localDate.toUtcMillis()),
                        date = localDate.toUtcMillis(),
                        isCompleted = getCalendarEventCompletionStatus(localDate, events)
                    )
                )
            }
        }
        return list
    }

    /**
     * Classifies the day against LocalDate.now() in the device's default zone: earlier days are
     * PAST, later days are FUTURE, and today is PRESET.
     */
    private fun getCalendarEventType(timestamp: Long): Planner.CalendarEvent.CalenderEventType {
        val date = timestamp.utcMillisToLocalDate()
        val today = LocalDate.now()
        return if (date.isBefore(today)) {
            Planner.CalendarEvent.CalenderEventType.PAST
        } else if (date.isAfter(today)) {
            Planner.CalendarEvent.CalenderEventType.FUTURE
        } else {
            Planner.CalendarEvent.CalenderEventType.PRESET
        }
    }

    /**
     * Returns true only when at least one event falls on the day and none of them is incomplete. A
     * matching Item with an empty data list adds nothing, so a day that has only empty groups
     * reports false.
     */
    private fun getCalendarEventCompletionStatus(
        eventTimeStamp: LocalDate,
        events: List<PlannerEventsResponse.Item>
    ): Boolean {
        val isCompletedList = ArrayList<Boolean>()
        events.forEach { item ->
            if (eventTimeStamp.isEqual(item.dateTimestamp.utcMillisToLocalDate())) {
                item.data.forEach { data ->
                    isCompletedList.add(data.isCompleted)
                }
            }
        }
        var isCompleted = false
        if (isCompletedList.isNotEmpty()) {
            isCompleted = !isCompletedList.contains(false)
        }
        return isCompleted
    }

    /**
     * Applies the same all-completed rule to PlannerEvent values. Both list types erase to List on
     * the JVM, so the swapped parameter order is what keeps the two overloads' JVM signatures
     * distinct.
     */
    private fun getCalendarEventCompletionStatus(
        events: List<Planner.PlannerEvent>,
        eventTimeStamp: LocalDate
    ): Boolean {
        val isCompletedList = ArrayList<Boolean>()
        events.forEach {
            if (eventTimeStamp.isEqual(it.date.utcMillisToLocalDate())) {
                isCompletedList.add(it.isCompleted)
            }
        }
        var isCompleted = false
        if (isCompletedList.isNotEmpty()) {
            isCompleted = !isCompletedList.contains(false)
        }
        return isCompleted
    }

    /**
     * Sums the number of events across all Items, whatever their dates.
     */
    private fun getTotalEvents(events: List<PlannerEventsResponse.Item>): Int {
        var total = 0
        events.forEach {
            total += it.data.count()
        }
        return total
    }

    /**
     * fold carries totalCompleted across Items, while total is incremented once per event.
     * Example: Items [[done, open], [done]] give 2 of 3, which is 66.67, returned as 66. With no
     * events, 0.0/0 is NaN, and toInt gives 0.
     */
    private fun getTotalCompletedEventsInPercentage(events: List<PlannerEventsResponse.Item>): Int {
        var totalCompleted = 0
        var total = 0
        events.forEach {
            totalCompleted = it.data.fold(totalCompleted) { totalCompleted, item ->
                total++
                return@fold if (item.isCompleted) totalCompleted + 1 else totalCompleted
            }
        }
        return (totalCompleted.toDouble() / total * 100).toInt()
    }

    /**
     * Looks up each area's name in the local database, sorts the names alphabetically and joins
     * them with commas and no spaces; for example, names Shed and Bed give "Bed,Shed". An area
     * that is not found adds an empty name, and a non-numeric id makes toLong throw
     * NumberFormatException.
     */
    private fun getAreaNames(item: PlannerEventsResponse.Item.Data): String? {
        return if (item.areaIds.isNullOrEmpty()) {
            null
        } else {
            TextUtils.join(",", item.areaIds.map { asAreaName(it, item.userId) }.sorted())
        }
    }

    /**
     * Same lookup, sort and join as getAreaNames, applied to plant ids; null or empty ids give
     * null.
     */
    private fun getPlantNames(item: PlannerEventsResponse.Item.Data): String? {
        return if (item.plantIds.isNullOrEmpty()) {
            null
        } else {
            TextUtils.join(
                ",",
                item.plantIds
                    .map { asPlantName(it, item.userId) }.sorted()
            )
        }
    }

    /**
     * Maps one server notification. The follow flags read the referenced profile's relationship
     * status and default to false, while isFollow only says whether such a status exists. isRead
     * is true only when read equals 1, and missing validUntil and image values become 0 and "".
     */
    private fun asNotification(item: NotificationResponse.Item): Planner.Notification =
        Planner.Notification(
            id = item.notification.notificationId,
            eventId = item.notification.eventId,
            category = item.notification.category,
            title = item.notification.title,
            description = item.notification.bodyText,
            type = item.notification.singleLink,
            inspirationFeedLink = item.notification.inspirationFeedLink,
            icon = getNotificationIcon(item.notification),
            isRead = item.read == 1,
            isLoadImageFromUrl = isLoadImageFromUrl(item.notification),
            isEventCompleted = item.notification.isCompleted,
            isFollow = item.notification.referencedProfile?.relationshipStatus != null,
            isFollowRequested = item.notification.referencedProfile?.relationshipStatus?.followRequested
                ?: false,
            isFollowing = item.notification.referencedProfile?.relationshipStatus?.following
                ?: false,
            isFollowingYou = item.notification.referencedProfile?.relationshipStatus?.followingYou
                ?: false,
            isRequestedToFollowYou = item.notification.referencedProfile?.relationshipStatus?.requestedToFollowYou
                ?: false,
            isExpired = isNotificationExpired(item.notification.validUntil ?: 0),
            notificationReceivedTime = item.notification.notificationReceivedTime,
            validUntilInMillis = item.notification.validUntil ?: 0L,
            creatorMedia = item.notification.createdBy?.media?.smallThumb ?: "",
            referencedProfileUserId = item.notification.referencedProfile?.userId?.toLong() ?: 0L,
            referencedProfileMedia = item.notification.referencedProfile?.profileImage?.thumb ?: ""
        )

    /**
     * Resolves a plant's local name from its server id, blocking for the first emission; a null
     * entity gives "".
     */
    private fun asPlantName(plantServerId: String, userId: Int) =
        DBManager.getInstance()
            .getPlantWithMediaByPlantServerId(
                "view-plant",
                userId.toLong(),
                plantServerId.toLong()
            )
            .observeOn(Schedulers.io())
            .toBlocking()
            .first()
            ?.name ?: ""

    /**
     * Resolves an area's local name from its server id in the same way, giving "" when no entity
     * is found.
     */
    private fun asAreaName(areaServerId: String, userId: Int) =
        DBManager.getInstance()
            .getAreaWithMediaByAreaServerId(
                "view-area",
                userId.toLong(),
                areaServerId.toLong()
            )
            .observeOn(Schedulers.io())
            .toBlocking()
            .first()
            ?.name ?: ""

    /**
     * The listed file, reminder and weather categories use a generated local icon, so they return
     * false. Any other category loads its image from a URL only when it has a referenced profile
     * or a creator.
     */
    private fun isLoadImageFromUrl(notification: NotificationResponse.Item.Notification) =
        when (notification.category) {
            "file_pdf",
            "file_zip",
            "reminder",
            "weather_alert",
            "file_excel" -> false
            else -> {
                notification.referencedProfile != null || notification.createdBy != null
            }
        }

    /**
     * Only the days field of the year/month/day/time period is tested. Example: a validUntil three
     * days ago gives days = -3, so the notification counts as expired; a future validUntil gives
     * non-negative fields.
     */
    private fun isNotificationExpired(validUntil: Long): Boolean {
        val endDate =
            DateTimeUtils.getDateTimeForLocalZone(validUntil)
        val today = DateTime.now()
        return Period(today, endDate, PeriodType.yearMonthDayTime()).days < 0
    }

    /**
     * Passes the category itself for the listed categories. Otherwise it passes the marker
     * "referneced_profile" or "referneced_creator", checked in that order, or null. The generator
     * receives these strings exactly as written.
     */
    private fun getNotificationIcon(notification: NotificationResponse.Item.Notification): Drawable? {
        return when (notification.category) {
            "file_pdf",
            "file_zip",
            "reminder",
            "weather_alert",
            "file_excel" -> mNotificationIconGenerator(notification.category)
            else -> {
                if (notification.referencedProfile != null)
                    mNotificationIconGenerator("referneced_profile")
                else {
                    if (notification.createdBy != null)
                        mNotificationIconGenerator("referneced_creator")
                    else
                        mNotificationIconGenerator(null)
                }

            }
        }
    }

    /**
     * shouldShowLink is true only when includeLink equals 1, and a missing media becomes "".
     */
    private fun asTip(tip: GrowthAreaTipResponse.Tip) =
        Planner.Tip(
            id = tip.id.toLong(),
            name = tip.title,
            description = tip.tipText,
            link = tip.linkUrl,
            linkText = tip.linkText,
            linkType = tip.linkType,
            isLiked = tip.isLiked,
            media = tip.media?.run {
                url
            } ?: "",
            shouldShowLink = tip.includeLink == 1,
            eventName = tip.internalName
        )

    /**
     * Copies the growth area fields, with webviewUrl becoming url and internalName becoming
     * eventName.
     */
    private fun asGrowthArea(growthArea: GrowthAreaTipResponse.GrowthArea) =
        Planner.GrowthArea(
            id = growthArea.id.toLong(),
            name = growthArea.title,
            url = growthArea.webviewUrl,
            eventName = growthArea.internalName
        )

    /**
     * A package without media gets "" as its media value.
     */
    private fun asMyPackage(pkg: MyPackagesResponse.Package) =
        Planner.MyPackage(
            id = pkg.id.toLong(),
            name = pkg.name,
            description = pkg.shortDescription,
            url = pkg.presentationUrl,
            media = pkg.media?.run {
                url
            } ?: ""
        )

    /**
     * Applies the same field mapping as asMyPackage to the try-packages list of the planner events
     * response, keeping the response order.
     */
    private fun getTryPackages(pkg: List<PlannerEventsResponse.Package>): List<Planner.TryPackage> {
        val list = ArrayList<Planner.TryPackage>()
        pkg.forEach {
            list.add(
                Planner.TryPackage(
                    id = it.id.toLong(),
                    name = it.name,
                    description = it.shortDescription,
                    url = it.presentationUrl,
                    media = it.media?.run {
                        url
                    } ?: ""
                )
            )
        }
        return list
    }

    /**
     * Returns coordinates 0,0 with empty names, the same pair that getUserLocation treats as
     * unset.
     */
    private fun getDefaultLocation(): LocationFromIp {
        return LocationFromIp(0.0, 0.0, "", "", "")
    }

    /**
     * Only serverId and name are carried over; dates are 0, flags are false and text fields are
     * empty or null, so these events carry no schedule or completion data.
     */
    internal fun ActivityType.asPlannerEvent(): Planner.PlannerEvent =
        Planner.PlannerEvent(
            id = serverId,
            eventGlobalId = 0L,
            date = 0,
            originalDate = 0,
            media = "",
            name = name,
            plants = null,
            areas = null,
            helpPageLink = null,
            deepLinkSlug = null,
            isAvailableForFreeUser = false,
            isCompleted = false,
            isReminderEnable = false,
            isSelected = false
        )

    /**
     * The error argument becomes isUnauthorized. Events, calendar days, totals and try-packages
     * are always empty, while the side data passed in is kept.
     */
    private fun getEmptyPlanner(
        notifications: List<Planner.Notification>,
        myPackages: List<Planner.MyPackage>,
        tip: Planner.Tip?,
        growthArea: Planner.GrowthArea?,
        hideCompleteProfile: Boolean,
        errorMessage: String?,
        error: Boolean
    ) = Planner(
        plannerEvents = emptyList(),
        calendarEvents = emptyList(),
        totalEvents = 0,
        totalCompletedEventsInPercentage = 0,
        notifications = notifications,
        tryPackages = emptyList(),
        myPackages = myPackages,
        tip = tip,
        growthArea = growthArea,
        isHideCompleteProfile = hideCompleteProfile,
        errorMessage = errorMessage,
        isUnauthorized = error
    )

    /**
     * Suspends until the geocoder answers. On API 33 and later it uses the callback form of
     * getFromLocation and resumes only if the coroutine is still active; older versions call the
     * blocking form on the current thread. An exception from either path resumes with the given
     * coordinates and an empty state and city.
     */
    private suspend fun getUserLocationUsingReverseGeocode(
        geocoder: Geocoder, latitude: Double, longitude: Double
    ): LocationFromIp {
        var userLocation: LocationFromIp
        suspendCancellableCoroutine<LocationFromIp> { continuation ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geocoder.getFromLocation(latitude, longitude, MAX_GEOCODE_RESULTS) {
                        val location = extractCountryName(latitude, longitude, it)
                        if (continuation.isActive) {
                            continuation.resume(location) {}
                        }
                    }
                } else {
                    val location = extractCountryName(
                        latitude, longitude, geocoder.getFromLocation(
                            latitude,
                            longitude,
                            MAX_GEOCODE_RESULTS
                        )
                    )
                    continuation.resume(location) {}
                }
            } catch (exception: java.lang.Exception) {
                // Fall back to Sweden when reverse geocoding fails
                continuation.resume(
                    LocationFromIp(latitude, longitude, SWEDEN_COUNTRY_NAME, "", ""),
                    onCancellation = {})
            }
        }.also { result ->
            userLocation = result
        }
        return userLocation
    }

    /**
     * Uses only the first Address, taking countryName, adminArea and locality as the country,
     * state and city. The coordinates are echoed from the input, not read from the address.
     */
    internal fun extractCountryName(
        latitude: Double,
        longitude: Double,
        resultList: List<Address>?
    ): LocationFromIp {
        return if (resultList.isNullOrEmpty()) {
            // An empty geocoder result gives an empty location
            LocationFromIp(0.0, 0.0, "", "", "")
        } else {
            LocationFromIp(
                latitude,
                longitude,
                resultList.first().countryName,
                resultList.first().adminArea,
                resultList.first().locality
            )
        }
    }

    /**
     * MAX_GEOCODE_RESULTS asks the geocoder for a single address, the only one that
     * extractCountryName reads.
     */
    companion object {
        private const val MAX_GEOCODE_RESULTS = 1
        private const val SWEDEN_LATITUDE = 60.1282
        private const val SWEDEN_LONGITUDE = 18.6435
        private const val SWEDEN_COUNTRY_NAME = "Sweden"
    }
}
