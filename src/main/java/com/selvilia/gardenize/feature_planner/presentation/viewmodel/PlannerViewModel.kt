/*
 * Holds the planner screen's state as LiveData and fills it from PlannerRepository and
 * CoreRepository calls launched in viewModelScope. getPlanner debounces a load, folds the applied
 * PlannerFilter into the request, and hands the returned Planner to populatePlannerEvents, which
 * sets the event, notification, package, tip and growth-area data along with their empty flags.
 * filterPlannerEventByDate then narrows the in-memory copy mPlannerEvents by date, filter names
 * and completion, and populatePlannerEvents runs it again after each load while a date is
 * selected. Filter edits go through setSelectedPlannerEvents, setHideCompletedEvents and
 * setPlannerFilter, which all write the shared mFilterCount. Most other members are plain setters
 * or one-shot requests whose results land in their own LiveData.
 */
package com.selvilia.gardenize.feature_planner.presentation.viewmodel

import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.selvilia.gardenize.core.data.remote.Api
import com.selvilia.gardenize.core.data.remote.apiresult.onError
import com.selvilia.gardenize.core.data.remote.apiresult.onException
import com.selvilia.gardenize.core.data.remote.apiresult.onSuccess
import com.selvilia.gardenize.core.domain.model.params.UpdateNotificationStatusRequest
import com.selvilia.gardenize.core.domain.repository.CoreRepository
import com.selvilia.gardenize.core.utils.ApiErrorUtil
import com.selvilia.gardenize.data.models.Event
import com.selvilia.gardenize.data.models.SubscriptionTier
import com.selvilia.gardenize.data.models.TierType
import com.selvilia.gardenize.data.models.UserProfile
import com.selvilia.gardenize.feature_planner.domain.model.Planner
import com.selvilia.gardenize.feature_planner.domain.model.PlannerFilter
import com.selvilia.gardenize.feature_planner.domain.model.params.GrowthAreaTipRequest
import com.selvilia.gardenize.feature_planner.domain.model.params.MarkPlannerEventsRequest
import com.selvilia.gardenize.feature_planner.domain.model.params.PlannerEventsRequest
import com.selvilia.gardenize.feature_planner.domain.model.params.TipReactionRequest
import com.selvilia.gardenize.feature_planner.domain.repository.PlannerRepository
import com.selvilia.gardenize.feature_planner.presentation.viewmodel.components.PlannerViewModelComponents
import com.selvilia.gardenize.feature_planner.presentation.viewmodel.components.impl.PlannerViewModelComponentsImpl
import com.selvilia.gardenize.util.calendar.extensions.utcMillisToLocalDate
import com.selvilia.gardenize.viewmodels.BaseViewModel

import java.time.LocalDate

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Components default to PlannerViewModelComponentsImpl; passing another PlannerViewModelComponents
 * swaps the Api, ApiErrorUtil and repositories built below.
 */
class PlannerViewModel(
    private val mComponents: PlannerViewModelComponents = PlannerViewModelComponentsImpl()
) : BaseViewModel() {

    companion object {
        /**
         * Log tag used by every Log.d call in this class.
         */
        internal val TAG = PlannerViewModel::class.java.canonicalName
        /**
         * Wait before getPlanner's request; a newer call inside this window cancels the pending
         * one, so a burst of calls issues one request.
         */
        private const val PLANNER_API_CALL_DELAY_IN_MILLIS: Long = 400
        /**
         * Same debounce window, used by searchPlannerEventsInDatabase between successive search
         * calls.
         */
        internal const val SEARCH_PLANNER_EVENTS_DELAY_IN_MILLIS: Long = 400
    }

    /**
     * Lazy, so the components are asked for an Api only when something first needs it.
     */
    private val mApi: Api by lazy { mComponents.provideApi() }
    private val mApiErrorUtil: ApiErrorUtil by lazy { mComponents.provideApiErrorUtil() }
    /**
     * Built on first access from the lazy mApi and mApiErrorUtil, so those two are created at that
     * moment too; internal visibility lets module code reach it.
     */
    internal val mPlannerRepository: PlannerRepository by lazy {
        mComponents.providePlannerRepository(
            mApi,
            mApiErrorUtil
        )
    }
    /**
     * Shares the same lazily created Api instance as mPlannerRepository.
     */
    private val mCoreRepository: CoreRepository by lazy { mComponents.provideCoreRepository(mApi) }

    /**
     * Starts true, so hasInternetConnection reports online until setInternetConnectionStatus says
     * otherwise.
     */
    private val mIsInternetAvailable = MutableLiveData(true)
    /**
     * Emits Unit once per getPlanner response flagged isUnauthorized; it carries only the signal,
     * no data.
     */
    private val mUnauthorized = MutableLiveData<Unit>()
    private val mIsNotificationPermissionGranted = MutableLiveData(false)
    private val mIsLoading = MutableLiveData(false)
    /**
     * Last non-empty plannerEvents from the server; unlike mPlannerEvents it keeps its old value
     * when a response has neither planner nor calendar events.
     */
    private val mPlannerEventsList = MutableLiveData<List<Planner.PlannerEvent>>()
    private val mCalendarEventsList = MutableLiveData<List<Planner.CalendarEvent>>()
    /**
     * Written only by filterPlannerEventByDate.
     */
    private val mFilteredPlannerEventsList = MutableLiveData<List<Planner.PlannerEvent>>()
    private val mIsMonthlyCalendarVisible = MutableLiveData(false)
    /**
     * Written by populatePlannerEvents, filterPlannerEventByDate and getTotalPlannerEvents;
     * whichever runs last decides the shown total.
     */
    private val mTotalEventsList = MutableLiveData<Int>()
    /**
     * Holds a completion percentage: populatePlannerEvents copies the server's value and
     * filterPlannerEventByDate recomputes it from the filtered events.
     */
    private val mTotalCompletedEventsList = MutableLiveData(0)
    private val mIsEventsEmpty = MutableLiveData(true)
    private val mShouldShowCompleteProfile = MutableLiveData(false)
    private val mIsCompleteProfileCollapsed = MutableLiveData(false)
    private val mIsTipCollapsed = MutableLiveData(true)
    /**
     * Triple of event id, the requested completed state and the caller's isCompletedInDatabase
     * flag, posted only when markPlannerEvent gets "success".
     */
    private val mPlannerEventMarked = MutableLiveData<Triple<Long, Boolean, Boolean>>()

    // Database-related event lists
    private val mPlannerEventsListOfDatabase = MutableLiveData<List<Planner.PlannerEvent>>()
    /**
     * Starts true and is refreshed on each populatePlannerEventsFromDatabase call.
     */
    private val mIsPlannerEventsListOfDatabaseEmpty = MutableLiveData(true)
    /**
     * The Boolean is the showLoader argument of getEventFromDatabaseByEventId, returned alongside
     * the event for the observer.
     */
    private val mEventOfDatabase = MutableLiveData<Pair<Event, Boolean>>()
    private val mEventOfDynamicTableFromDatabase = MutableLiveData<Event>()

    // Follow-related live data
    internal val mWithdrawFollowRequest = MutableLiveData<UserProfile>()
    /**
     * Follow, unfollow and withdraw results are posted here only on success.
     */
    internal val mUnFollowUser = MutableLiveData<UserProfile>()
    internal val mFollowUser = MutableLiveData<UserProfile>()

    // Filter-related data
    /*** This variable is used to identify if any filtering option is selected or not * * */
    private val mIsEnableShowResultsButton = MutableLiveData(false)
    /**
     * True exactly when setPlannerFilter received a non-null filter.
     */
    private val mIsFilterActive = MutableLiveData(false)
    /**
     * Count of active filter options: selected planner events plus one when completed events are
     * hidden; changed by setPlannerFilter, setSelectedPlannerEvents and setHideCompletedEvents.
     */
    private val mFilterCount = MutableLiveData(0)

    // Notification and package lists
    private val mPlannerNotificationsList = MutableLiveData<List<Planner.Notification>>()
    private val mPlannerTryPackagesList = MutableLiveData<List<Planner.TryPackage>>()
    private val mPlannerMyPackagesList = MutableLiveData<List<Planner.MyPackage>>()
    /**
     * Each empty flag starts true and is overwritten on every populatePlannerEvents call, while
     * the matching list keeps its previous value when the new one is empty.
     */
    private val mIsNotificationsEmpty = MutableLiveData(true)
    private val mIsTryPackagesEmpty = MutableLiveData(true)
    private val mIsMyPackagesEmpty = MutableLiveData(true)

    private val mIsMyPackage = MutableLiveData<Boolean>()
    /**
     * Only set by setPackageType, and only after setPackageId received a positive id.
     */
    private val mShowPackages = MutableLiveData<Boolean>()

    // Date-related live data
    private val mIsDateSelectionActive = MutableLiveData(false)
    /**
     * True when any loaded event falls on the selected date, regardless of the name and completion
     * filters.
     */
    private val mHasEventOnSelectedDate = MutableLiveData(false)
    /**
     * Null means no date is selected; filterPlannerEventByDate writes it before anything else.
     */
    private val mSelectedDate = MutableLiveData<LocalDate?>()

    private val mTip = MutableLiveData<Planner.Tip>()
    private val mShouldShowTip = MutableLiveData(false)
    /**
     * Holds the Boolean returned by the repository in reactToTip.
     */
    private val mIsReactedToTip = MutableLiveData<Boolean>()

    private val mGrowthArea = MutableLiveData<Planner.GrowthArea>()
    private val mShouldShowGrowthArea = MutableLiveData(false)

    private val mShowErrorMessage = MutableLiveData<String>()
    /**
     * Events picked in the filter UI; they feed the show-results flag and the isSelected marks on
     * database lists, while mPlannerFilter is what requests and local filtering read.
     */
    private val mSelectedPlannerEvents = mutableListOf<Planner.PlannerEvent>()
    /**
     * Full event list of the latest getPlanner response; filterPlannerEventByDate always filters
     * from this copy.
     */
    private val mPlannerEvents = mutableListOf<Planner.PlannerEvent>()
    /**
     * Kept so each getPlanner call can cancel the previous load, whether still delayed or already
     * running.
     */
    private var mPlannerJob: Job? = null
    /**
     * Same cancel-before-launch pattern for database searches.
     */
    private var mSearchPlannerEventsJob: Job? = null
    private var mNotificationCategory: String? = null
    private var mDownloadLink: String? = null
    /**
     * Together with mPackageType this decides mShowPackages; see setPackageId and setPackageType.
     */
    private var mPackageId: Int = 0
    private var mPackageType: Int = 0
    private var mPackageLink: String? = null
    private var mShouldHideCompletedEvents = false
    /**
     * Set by setPackageId when the id is positive; it gates setPackageType.
     */
    private var mShouldShowAddPackages = false

    // User flags
    private var mIsFreeUser = true
    /**
     * The applied filter; null means no filtering.
     */
    private var mPlannerFilter: PlannerFilter? = null
    /**
     * Only stored here and read back through wasNavigatedToSettings.
     */
    private var mWasNavigatedToSettings = false

    /**
     * Joins ids with commas for the activityType field, e.g. events with ids 3 and 7 give "3,7",
     * and an empty list gives an empty string.
     */
    private fun asCommaSeparatedPlannerIds(plannerEvents: List<Planner.PlannerEvent>): String {
        return TextUtils.join(",", plannerEvents.map { it.id })
    }

    /**
     * The show-results button is enabled when completed events are hidden, or otherwise when at
     * least one planner event is selected; with neither it is false.
     */
    private fun checkIfAnyFilterSelected() {
        mIsEnableShowResultsButton.value = if (mShouldHideCompletedEvents) {
            mShouldHideCompletedEvents
        } else {
            mSelectedPlannerEvents.isNotEmpty()
        }
    }

    /**
     * A null growth area keeps the previous mGrowthArea value and only hides it through the show
     * flag.
     */
    private fun populateGrowthArea(growthArea: Planner.GrowthArea?) {
        growthArea?.let { mGrowthArea.value = it }
        mShouldShowGrowthArea.value = growthArea != null
    }

    /**
     * Main sink for getPlanner: copies a Planner response into the LiveData fields, clears loading
     * and, while a date is selected, reapplies the date filter so the filtered list matches the
     * new data.
     */
    private fun populatePlannerEvents(planner: Planner) {
        // Counts as empty only when both planner and calendar events are empty.
        val isEmpty = planner.plannerEvents.isEmpty() && planner.calendarEvents.isEmpty()
        val notificationsEmpty = planner.notifications.isEmpty()
        val tryPackagesEmpty = planner.tryPackages.isEmpty()
        val myPackagesEmpty = planner.myPackages.isEmpty()
        val hideCompleteProfile = planner.isHideCompleteProfile
        val tip = planner.tip
        val growthArea = planner.growthArea

        // Populate LiveData lists
        if (!isEmpty) {
            mPlannerEventsList.value = planner.plannerEvents
            mCalendarEventsList.value = planner.calendarEvents
        }
        // mPlannerEvents is replaced on every response, even an empty one, because local date
        // filtering reads it.
        mPlannerEvents.clear()
        mPlannerEvents.addAll(planner.plannerEvents)
        if (!notificationsEmpty) mPlannerNotificationsList.value = planner.notifications
        if (!tryPackagesEmpty) mPlannerTryPackagesList.value = planner.tryPackages
        if (!myPackagesEmpty) mPlannerMyPackagesList.value = planner.myPackages

        // Set visibility flags
        mTotalEventsList.value = planner.totalEvents
        // Server totals are taken as they are here and are overwritten if the date filter runs
        // below.
        mTotalCompletedEventsList.value = planner.totalCompletedEventsInPercentage
        mIsEventsEmpty.value = isEmpty
        mIsNotificationsEmpty.value = notificationsEmpty
        mIsTryPackagesEmpty.value = tryPackagesEmpty
        mIsMyPackagesEmpty.value = myPackagesEmpty
        mShouldShowCompleteProfile.value = !hideCompleteProfile

        populateTip(tip)
        populateGrowthArea(growthArea)

        // Loading ends here on the normal path; the unauthorized path clears it in getPlanner
        // instead.
        mIsLoading.value = false

        // Runs after mPlannerEvents is refilled so the filter sees fresh data; it overwrites the
        // counts and empty flag set above.
        if (mIsDateSelectionActive.value == true) filterPlannerEventByDate(mSelectedDate.value)
    }

    /**
     * Sets isSelected on each given event by matching ids against mSelectedPlannerEvents, so
     * database lists show the current picks; the passed objects are changed in place before being
     * posted.
     */
    internal fun populatePlannerEventsFromDatabase(plannerEvents: List<Planner.PlannerEvent>) {
        mIsPlannerEventsListOfDatabaseEmpty.value = plannerEvents.isEmpty()

        // Ids are compared rather than objects, so events loaded again still match earlier
        // selections.
        val selectedPlannerEventIds = mSelectedPlannerEvents.map { it.id }
        plannerEvents.forEach { plannerEvent ->
            plannerEvent.isSelected = plannerEvent.id in selectedPlannerEventIds
        }

        mPlannerEventsListOfDatabase.value = plannerEvents
    }

    /**
     * A null tip keeps the previous mTip value and only hides it through the show flag.
     */
    private fun populateTip(tip: Planner.Tip?) {
        tip?.let { mTip.value = it }
        mShouldShowTip.value = tip != null
    }

    /**
     * Rebuilds mFilteredPlannerEventsList from mPlannerEvents. An event passes when it falls on
     * date (any date if null), its name is among the applied filter's event names (any name if
     * there are none), and it is not completed when the filter hides completed events. Totals,
     * percentage and flags are then recomputed from the survivors.
     */
    fun filterPlannerEventByDate(date: LocalDate?) {
        mSelectedDate.value = date

        val filteredEvents = mutableListOf<Planner.PlannerEvent>()
        val names = mutableListOf<String?>()
        // Without an applied filter nothing is hidden and no names restrict the list.
        val shouldHideCompleted = mPlannerFilter?.shouldHideCompleted ?: false
        // Matching is by event name, not id, against the filter's events.
        mPlannerFilter?.plannerEvents?.let { events ->
            for (event in events) names.add(event.name)
        }

        mPlannerEvents.forEach { event ->
            val dateMatch = date != null && date.isEqual(event.date.utcMillisToLocalDate())
            // Event dates are UTC millis converted to local dates before comparing; with a date,
            // events on other days are skipped, and with null every event continues.
            if (date != null && !dateMatch) return@forEach

            if (names.isNotEmpty()) {
                if (names.contains(event.name)) {
                    if (shouldHideCompleted) {
                        if (!event.isCompleted) filteredEvents.add(event)
                    } else {
                        filteredEvents.add(event)
                    }
                }
            } else if (shouldHideCompleted) {
                if (!event.isCompleted) filteredEvents.add(event)
            } else {
                filteredEvents.add(event)
            }
        }

        // Completion figures come from the filtered events only, not from the server totals.
        val completedEventsCount = filteredEvents.count { it.isCompleted }
        val totalCount = filteredEvents.size
        mIsEventsEmpty.value = filteredEvents.isEmpty()
        mFilteredPlannerEventsList.value = filteredEvents
        mTotalEventsList.value = totalCount
        // E.g. 4 matching events with 1 completed gives 25; with no matches 0 / 0.0 is NaN, which
        // toInt turns into 0.
        mTotalCompletedEventsList.value = ((completedEventsCount / totalCount.toDouble()) * 100).toInt()
        mIsDateSelectionActive.value = date != null
        // Uses the unfiltered list, so this can be true while the filtered list is empty.
        mHasEventOnSelectedDate.value = mPlannerEvents.any { date != null && date.isEqual(it.date.utcMillisToLocalDate()) }
    }

    /**
     * Debounced load: cancelling mPlannerJob and then waiting 400 ms means only the last of
     * several quick calls reaches the repository. The applied filter replaces shouldHideCompleted
     * and activityType in the request.
     */
    fun getPlanner(plannerEventsRequest: PlannerEventsRequest, growthTipRequest: GrowthAreaTipRequest, timestamp: Long) {
        mPlannerJob?.cancel()
        mPlannerJob = viewModelScope.launch {
            delay(PLANNER_API_CALL_DELAY_IN_MILLIS)
            // Loading is shown only after the delay, so a call cancelled while waiting never sets
            // it.
            mIsLoading.value = true

            // No filter, or a filter without events, yields an empty activityType.
            val plannerEventIds = mPlannerFilter?.plannerEvents?.let { asCommaSeparatedPlannerIds(it) } ?: ""
            val hideCompletedEvents = mPlannerFilter?.shouldHideCompleted ?: false

            val updatedRequest = plannerEventsRequest.copy(
                shouldHideCompleted = hideCompletedEvents,
                activityType = plannerEventIds
            )

            val planner = mPlannerRepository.getPlanner(updatedRequest, growthTipRequest, timestamp)
            Log.d(TAG, "getPlanner : $planner")
            // Unauthorized responses skip populatePlannerEvents, so the existing data stays as it
            // was.
            if (planner.isUnauthorized) {
                mIsLoading.value = false
                mUnauthorized.value = Unit
            } else {
                populatePlannerEvents(planner)
            }
        }
    }

    // Appends the given tip id to the comma separated list of already closed tip ids.
    fun manageCloseGrowthAreaTip(tipId: Long, closedTipIds: String?): String? {
        val existingTipIds = mutableListOf<String>()
        // A null closedTipIds adds nothing, so the result is just the new id, e.g. 42 gives "42".
        closedTipIds?.let { existingTipIds.addAll(it.split("\\s*,\\s*")) }
        existingTipIds.add(tipId.toString())
        return TextUtils.join(",", existingTipIds)
    }

    /**
     * Debounced like getPlanner: each call cancels the pending search, and results go through
     * populatePlannerEventsFromDatabase so current selections stay marked.
     */
    fun searchPlannerEventsInDatabase(userId: Long, searchText: String) {
        mSearchPlannerEventsJob?.cancel()
        mSearchPlannerEventsJob = viewModelScope.launch {
            delay(SEARCH_PLANNER_EVENTS_DELAY_IN_MILLIS)
            val plannerEvents = mPlannerRepository.searchPlannerEventsInDatabase(userId, searchText)
            populatePlannerEventsFromDatabase(plannerEvents)
        }
    }

    /**
     * Adds one to mFilterCount when hiding and subtracts one when showing, e.g. 2 becomes 3; the
     * flag only feeds checkIfAnyFilterSelected and is separate from mPlannerFilter.
     */
    fun setHideCompletedEvents(shouldHide: Boolean) {
        mShouldHideCompletedEvents = shouldHide
        val currentCount = mFilterCount.value
        mFilterCount.value = if (shouldHide) currentCount?.plus(1) else currentCount?.minus(1)
        checkIfAnyFilterSelected()
    }

    /**
     * Applies a filter by setting the active flag, the stored filter and the count together. E.g.
     * two events with shouldHideCompleted give a count of 3, and null resets the count to 0. It
     * does not reload or refilter anything by itself.
     */
    fun setPlannerFilter(plannerFilter: PlannerFilter?) {
        mIsFilterActive.value = plannerFilter != null
        mPlannerFilter = plannerFilter
        plannerFilter?.let {
            val filterCount = it.plannerEvents.size
            mFilterCount.value = if (it.shouldHideCompleted) filterCount + 1 else filterCount
        } ?: run {
            mFilterCount.value = 0
        }
    }

    /**
     * Selecting appends the event and adds one to the count; deselecting removes every entry with
     * the same id and subtracts one.
     */
    fun setSelectedPlannerEvents(plannerEvent: Planner.PlannerEvent, isSelected: Boolean) {
        if (isSelected) {
            mSelectedPlannerEvents.add(plannerEvent)
            val currentCount = mFilterCount.value
            mFilterCount.value = currentCount?.plus(1)
        } else {
            val plannerEventFilter: (Planner.PlannerEvent) -> Boolean = { it.id == plannerEvent.id }
            mSelectedPlannerEvents.removeIf(plannerEventFilter)
            val currentCount = mFilterCount.value
            mFilterCount.value = currentCount?.minus(1)
        }
        checkIfAnyFilterSelected()
    }

    /**
     * Posts the followed profile on success; error and exception results are ignored, and a null
     * repository result skips all three handlers.
     */
    fun followUser(userId: Long) {
        viewModelScope.launch {
            mCoreRepository.followUser(userId)?.onSuccess { mFollowUser.value = it }
                ?.onError { }?.onException { }
        }
    }

    fun getApiErrorUtil(): ApiErrorUtil = mApiErrorUtil

    /**
     * Recomputes calendar events for the given range and events, overwriting whatever
     * populatePlannerEvents set.
     */
    fun getCalendarEventsByPlannerEvents(
        startDate: Long?,
        endDate: Long?,
        events: List<Planner.PlannerEvent>
    ) {
        viewModelScope.launch {
            val calendarEvents = mPlannerRepository.getCalendarEventsByPlannerEvents(
                startDate,
                endDate,
                events
            )
            mCalendarEventsList.value = calendarEvents
            Log.d(TAG, "getCalendarEventsUponMarkEvent: $calendarEvents")
        }
    }

    fun getCalendarEventsList(): LiveData<List<Planner.CalendarEvent>> = mCalendarEventsList

    fun getDownloadLink(): String? = mDownloadLink

    /**
     * The showLoader flag is not used here; it only travels with the event into mEventOfDatabase.
     */
    fun getEventFromDatabaseByEventId(userId: Long, eventId: Long, showLoader: Boolean) {
        viewModelScope.launch {
            val event = mPlannerRepository.getEventFromDatabaseByEventId(userId, eventId)
            mEventOfDatabase.value = Pair(event, showLoader)
        }
    }

    fun getEventOfDatabase(): LiveData<Pair<Event, Boolean>> = mEventOfDatabase

    /**
     * Reads through CoreRepository, not PlannerRepository.
     */
    fun getEventOfDynamicLinkTableFromDatabase(eventId: Long) {
        viewModelScope.launch {
            mEventOfDynamicTableFromDatabase.value = mCoreRepository.getEventOfDynamicLinkTableFromDatabase(eventId)
        }
    }

    fun getEventOfDynamicTableFromDatabase(): LiveData<Event> = mEventOfDynamicTableFromDatabase

    fun getFilterCount(): LiveData<Int> = mFilterCount

    fun getFilteredPlannerEventsList(): LiveData<List<Planner.PlannerEvent>> =
        mFilteredPlannerEventsList

    fun getFollowUser(): LiveData<UserProfile> = mFollowUser

    fun getGrowthArea(): LiveData<Planner.GrowthArea> = mGrowthArea

    /**
     * Refreshes only the tip and growth area, with the same null handling as a full load, and
     * shows loading around the call.
     */
    fun getGrowthAreaTip(growthAreaTipRequest: GrowthAreaTipRequest) {
        viewModelScope.launch {
            mIsLoading.value = true
            // The repository returns a pair, destructured as tip first and growth area second.
            val (tip, growthArea) = mPlannerRepository.getGrowthAreaTip(growthAreaTipRequest)
            Log.d(TAG, "getGrowthAreaTip: $tip | $growthArea")
            populateTip(tip)
            populateGrowthArea(growthArea)
            mIsLoading.value = false
        }
    }

    fun getHasEventOnSelectedDate(): LiveData<Boolean> = mHasEventOnSelectedDate

    fun getNotificationCategory(): String? = mNotificationCategory

    fun getPackageId(): Int = mPackageId

    fun getPackageLink(): String? = mPackageLink

    fun getPackageType(): Int = mPackageType

    fun getPlannerEventMarked(): LiveData<Triple<Long, Boolean, Boolean>> = mPlannerEventMarked

    /**
     * Loads stored events for the user and marks the selected ones before posting.
     */
    fun getPlannerEventsFromDatabase(userId: Long) {
        viewModelScope.launch {
            val plannerEventsFromDatabase = mPlannerRepository.getPlannerEventsFromDatabase(userId)
            populatePlannerEventsFromDatabase(plannerEventsFromDatabase)
        }
    }

    fun getPlannerEventsList(): LiveData<List<Planner.PlannerEvent>> = mPlannerEventsList
    fun getPlannerEventsListOfDatabase(): LiveData<List<Planner.PlannerEvent>> =
        mPlannerEventsListOfDatabase

    /**
     * Serializes the applied filter; with no filter Gson produces the text "null".
     */
    fun getPlannerFilterAsJsonString(): String? = Gson().toJson(mPlannerFilter)

    fun getPlannerMyPackagesList(): LiveData<List<Planner.MyPackage>> = mPlannerMyPackagesList

    fun getPlannerNotificationsList(): LiveData<List<Planner.Notification>> =
        mPlannerNotificationsList

    fun getPlannerTryPackagesList(): LiveData<List<Planner.TryPackage>> = mPlannerTryPackagesList

    fun getSelectedDate(): LiveData<LocalDate?> = mSelectedDate

    /**
     * Returns the live mutable list typed as read-only, so callers see later selection changes.
     */
    fun getSelectedPlannerEvents(): List<Planner.PlannerEvent> = mSelectedPlannerEvents

    fun getShouldShowCompleteProfile(): LiveData<Boolean> = mShouldShowCompleteProfile

    fun getShouldShowGrowthArea(): LiveData<Boolean> = mShouldShowGrowthArea

    fun getShouldShowTip(): LiveData<Boolean> = mShouldShowTip

    fun getShowErrorMessage(): LiveData<String> = mShowErrorMessage

    fun getShowPackages(): LiveData<Boolean> = mShowPackages

    fun getTip(): LiveData<Planner.Tip> = mTip

    fun getTotalCompletedEventsList(): LiveData<Int> = mTotalCompletedEventsList

    /**
     * Overwrites the percentage with the repository's value for the given range and events.
     */
    fun getTotalCompletedPlannerEventsInPercentage(
        startDate: Long?,
        endDate: Long?,
        events: List<Planner.PlannerEvent>
    ) {
        viewModelScope.launch {
            val totalCompleted =
                mPlannerRepository.getTotalCompletedPlannerEventsInPercentage(
                    startDate,
                    endDate,
                    events
                )
            mTotalCompletedEventsList.value = totalCompleted
            Log.d(TAG, "getTotalCompletedPlannerEventsInPercentage: $totalCompleted")
        }
    }

    fun getTotalEventsList(): LiveData<Int> = mTotalEventsList

    /**
     * Overwrites the total with the repository's count for the given range and events.
     */
    fun getTotalPlannerEvents(startDate: Long?, endDate: Long?, events: List<Planner.PlannerEvent>) {
        viewModelScope.launch {
            val totalEvents =
                mPlannerRepository.getTotalPlannerEvents(startDate, endDate, events)
            mTotalEventsList.value = totalEvents
            Log.d(TAG, "getTotalPlannerEvents: $totalEvents")
        }
    }

    fun getUnFollowUser(): LiveData<UserProfile> = mUnFollowUser

    fun getUnauthorized(): LiveData<Unit> = mUnauthorized

    fun getWithdrawFollowRequest(): LiveData<UserProfile> = mWithdrawFollowRequest

    /**
     * An unset value counts as offline.
     */
    fun hasInternetConnection(): Boolean = mIsInternetAvailable.value ?: false

    fun isCompleteProfileCollapsed(): LiveData<Boolean> = mIsCompleteProfileCollapsed

    fun isDateSelectionActive(): LiveData<Boolean> = mIsDateSelectionActive

    fun isEnableShowResultsButton(): LiveData<Boolean> = mIsEnableShowResultsButton

    fun isEventsEmpty(): LiveData<Boolean> = mIsEventsEmpty
    fun isFilterActive(): LiveData<Boolean> = mIsFilterActive

    fun isFreeUser(): Boolean = mIsFreeUser
    fun isInternetAvailable(): LiveData<Boolean> = mIsInternetAvailable

    fun isLoading(): LiveData<Boolean> = mIsLoading
    fun isMonthlyCalendarVisible(): LiveData<Boolean> = mIsMonthlyCalendarVisible

    fun isMyPackage(): LiveData<Boolean> = mIsMyPackage

    fun isMyPackagesEmpty(): LiveData<Boolean> = mIsMyPackagesEmpty

    fun isNotificationPermissionGranted(): LiveData<Boolean> = mIsNotificationPermissionGranted

    fun isNotificationsEmpty(): LiveData<Boolean> = mIsNotificationsEmpty
    fun isPlannerEventsListOfDatabaseEmpty(): LiveData<Boolean> = mIsPlannerEventsListOfDatabaseEmpty
    fun isReactedToTip(): LiveData<Boolean> = mIsReactedToTip

    fun isTipCollapsed(): LiveData<Boolean> = mIsTipCollapsed

    /**
     * True only when the collapsed flag is exactly false; it starts true.
     */
    fun isTipExpanded(): Boolean = mIsTipCollapsed.value == false

    fun isTryPackagesEmpty(): LiveData<Boolean> = mIsTryPackagesEmpty

    /**
     * Sends a mark request carrying the applied filter's hide flag and ids. A "success" response
     * posts mPlannerEventMarked with the original request's id and completed state, any other
     * string goes to mShowErrorMessage, and null posts neither. Loading is cleared in all three
     * cases.
     */
    fun markPlannerEvent(markPlannerEventRequest: MarkPlannerEventsRequest, isCompletedInDatabase: Boolean) {
        viewModelScope.launch {
            mIsLoading.value = true

            val markPlPlannerEventsRequest = markPlannerEventRequest.copy(
                shouldHideCompleted = mPlannerFilter?.shouldHideCompleted ?: false,
                activityType = mPlannerFilter?.plannerEvents?.let { asCommaSeparatedPlannerIds(it) }
                    .orEmpty()
            )
            val markedPlannerEventResponse = mPlannerRepository.markPlannerEvent(markPlPlannerEventsRequest)

            markedPlannerEventResponse?.let {
                if (it == "success") mPlannerEventMarked.value = Triple(
                    markPlannerEventRequest.id,
                    markPlannerEventRequest.isCompleted,
                    isCompletedInDatabase
                )
                else mShowErrorMessage.value = it
            }

            mIsLoading.value = false
            Log.d(TAG, "markPlannerEvent : $markedPlannerEventResponse")
        }
    }

    /**
     * Sends 1 for a like and 0 otherwise, then posts the repository's Boolean.
     */
    fun reactToTip(likeId: Long, isLiked: Boolean) {
        viewModelScope.launch {
            mIsLoading.value = true
            val isTipLiked = mPlannerRepository.reactToTip(
                likeId,
                TipReactionRequest(if (isLiked) 1 else 0)
            )
            mIsReactedToTip.value = isTipLiked
            Log.d(TAG, "reactToTip: $isTipLiked")
            mIsLoading.value = false
        }
    }

    fun setCalendarViewChange(isVisible: Boolean) {
        mIsMonthlyCalendarVisible.value = isVisible
    }

    fun setDownloadLink(downloadLink: String?) {
        mDownloadLink = downloadLink
    }

    /**
     * Passes the suspend factory on to the repository, which creates mPlannerRepository if it was
     * not created yet.
     */
    fun setGeocoder(geocoder: suspend () -> Geocoder) {
        mPlannerRepository.setGeocoder(geocoder)
    }

    fun setInternetConnectionStatus(isAvailable: Boolean) {
        mIsInternetAvailable.value = isAvailable
    }

    fun setIsFreeUser(currentSubscription: SubscriptionTier) {
        mIsFreeUser = (currentSubscription.tierType == TierType.FREE)
    }

    fun setMyPackage(isMyPackage: Boolean) {
        mIsMyPackage.value = isMyPackage
    }

    fun setNavigatedToSettings(wasNavigatedToSettings: Boolean) {
        mWasNavigatedToSettings = wasNavigatedToSettings
    }

    fun setNotificationCategory(notificationCategory: String?) {
        mNotificationCategory = notificationCategory
    }

    /**
     * Hands the icon factory to the repository, which also creates mPlannerRepository on first
     * use.
     */
    fun setNotificationIconGenerator(notificationIconGenerator: (String?) -> Drawable?) {
        mPlannerRepository.setNotificationIconGenerator(notificationIconGenerator)
    }

    fun setNotificationPermissionStatus(isGranted: Boolean) {
        mIsNotificationPermissionGranted.value = isGranted
    }

    /**
     * Must run before setPackageType: only a positive id lets setPackageType update mShowPackages.
     */
    fun setPackageId(packageId: Int) {
        mPackageId = packageId
        mShouldShowAddPackages = packageId > 0
    }

    fun setPackageLink(packageLink: String?) {
        mPackageLink = packageLink
    }

    /**
     * Type 1 posts true and any other type posts false, but only when the last setPackageId had a
     * positive id; otherwise mShowPackages is left unchanged.
     */
    fun setPackageType(packageType: Int) {
        mPackageType = packageType
        if (mShouldShowAddPackages) {
            mShowPackages.value = packageType == 1
        }
    }

    /**
     * A null or false value becomes true, and true becomes false.
     */
    fun toggleCompleteProfile() {
        mIsCompleteProfileCollapsed.value = mIsCompleteProfileCollapsed.value != true
    }

    fun toggleTip() {
        mIsTipCollapsed.value = mIsTipCollapsed.value != true
    }

    fun wasNavigatedToSettings(): Boolean = mWasNavigatedToSettings

    /**
     * Same pattern as followUser: only a success result posts a profile.
     */
    fun unfollowUser(targetUserId: Long) {
        viewModelScope.launch {
            mCoreRepository.unFollowUser(targetUserId)?.onSuccess {
                mUnFollowUser.value = it
            }?.onError { }?.onException { }
        }
    }

    /**
     * Every outcome is ignored and no LiveData changes.
     */
    fun updateNotificationStatus(updateNotificationStatusRequest: UpdateNotificationStatusRequest) {
        viewModelScope.launch {
            mCoreRepository.updateNotificationStatus(updateNotificationStatusRequest)?.onSuccess { }
                ?.onError { }
                ?.onException { }
        }
    }

    /**
     * Posts the returned profile on success only; errors and exceptions change nothing.
     */
    fun withdrawFollowRequest(targetUserId: Long) {
        viewModelScope.launch {
            mCoreRepository.withdrawFollowRequest(targetUserId)?.onSuccess {
                mWithdrawFollowRequest.value = it
            }?.onError { }?.onException { }
        }
    }
}
