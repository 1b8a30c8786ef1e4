/*
 * Runs the planner screen: a calendar strip, a to-do list of planner events, notifications,
 * package lists, a coach tip and a growth area, all fed by LiveData from the fragment-scoped
 * PlannerViewModel. Loads are keyed on the calendar's first and last visible dates, which
 * getPlanner sends to the view model; the observers then push the results into the calendar and
 * the four adapters. Taps from the adapters come back through handler objects into the internal
 * on* methods, which either call the view model or start activities whose result launchers usually
 * reload the planner. onViewCreated must assign the binding before initViews wires observers,
 * defaults, tip, growth area and calendar in that order. EventBus subscriptions are live only
 * between onStart and onStop.
 */
package com.selvilia.gardenize.feature_planner.presentation

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.Settings
import android.util.Log
import android.view.View
import android.webkit.URLUtil

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.sydalio.android.`$InternalALPlugin`.getStringNoDefaultValue
import com.selvilia.gardenize.R
import com.selvilia.gardenize.core.domain.model.params.UpdateNotificationStatusRequest
import com.selvilia.gardenize.core.utils.DialogManager
import com.selvilia.gardenize.core.utils.RateAppManager
import com.selvilia.gardenize.core.utils.Redirections
import com.selvilia.gardenize.core.utils.Utility
import com.selvilia.gardenize.core.utils.eventbus.BottomNavigationItemSelectedEvent
import com.selvilia.gardenize.core.utils.eventbus.NetworkChangeEvent
import com.selvilia.gardenize.core.utils.eventbus.ProgressVisibilityChangeEvent
import com.selvilia.gardenize.core.utils.eventbus.PurchaseEvent
import com.selvilia.gardenize.data.models.Event
import com.selvilia.gardenize.data.models.UserProfile
import com.selvilia.gardenize.databinding.FragmentPlannerBinding
import com.selvilia.gardenize.feature_package.presentation.PackageActivity
import com.selvilia.gardenize.feature_planner.domain.model.Planner
import com.selvilia.gardenize.feature_planner.domain.model.params.GrowthAreaTipRequest
import com.selvilia.gardenize.feature_planner.domain.model.params.MarkPlannerEventsRequest
import com.selvilia.gardenize.feature_planner.domain.model.params.PlannerEventsRequest
import com.selvilia.gardenize.feature_planner.presentation.adapter.PlannerEventsAdapter
import com.selvilia.gardenize.feature_planner.presentation.adapter.PlannerMyPackagesAdapter
import com.selvilia.gardenize.feature_planner.presentation.adapter.PlannerNotificationsAdapter
import com.selvilia.gardenize.feature_planner.presentation.adapter.PlannerTryPackagesAdapter
import com.selvilia.gardenize.feature_planner.presentation.dialog.EventMarkedToCompleteDialog
import com.selvilia.gardenize.feature_planner.presentation.dialog.filter.PlannerFilterBottomSheetDialog
import com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel
import com.selvilia.gardenize.feature_planner.presentation.web.PackageWebViewActivity
import com.selvilia.gardenize.syncronization.SyncUtil
import com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel
import com.selvilia.gardenize.ui.activity.EditAreaActivity
import com.selvilia.gardenize.ui.activity.EditEventActivity
import com.selvilia.gardenize.ui.activity.EditPlantActivity
import com.selvilia.gardenize.ui.activity.HomeActivityNew
import com.selvilia.gardenize.ui.activity.NotificationsActivity
import com.selvilia.gardenize.ui.activity.ProfileActivity
import com.selvilia.gardenize.ui.activity.SelectGoalActivity
import com.selvilia.gardenize.ui.activity.ViewEventActivity
import com.selvilia.gardenize.ui.activity.WebViewActivity
import com.selvilia.gardenize.ui.dialog.InfoDialog
import com.selvilia.gardenize.ui.dialog.PromptDialog
import com.selvilia.gardenize.ui.fragment.BaseRefreshFragment
import com.selvilia.gardenize.ui.fragment.PremiumFragment
import com.selvilia.gardenize.util.Constants
import com.selvilia.gardenize.util.GardenizeApplication
import com.selvilia.gardenize.util.SharedPreferencesUtils
import com.selvilia.gardenize.util.Utils
import com.selvilia.gardenize.util.calendar.extensions.localMillisToUTCMillis

import java.util.Locale

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlannerFragment :
    BaseRefreshFragment<FragmentPlannerBinding, PlannerViewModel>() {

    /**
     * Assigned in onViewCreated from the base class's binding; any access before that throws, so
     * every method touching the calendar or lists must run after the view exists.
     */
    private lateinit var mBinding: FragmentPlannerBinding
    /**
     * Set only when showPlannerEventMarkedToCompleteDialog runs, which is why onStop checks
     * isInitialized before touching it.
     */
    private lateinit var mEventMarkedToCompleteDialog: EventMarkedToCompleteDialog

    companion object {
        /**
         * The double-bang assumes the class has a canonical name; it is used as the log tag in
         * viewLink.
         */
        val TAG: String = PlannerFragment::class.java.canonicalName!!
        fun newInstance(): PlannerFragment {
            return PlannerFragment()
        }
    }

    /**
     * Scoped to this fragment, so its state survives configuration changes but is not shared with
     * sibling screens.
     */
    internal val mPlannerViewModel: PlannerViewModel by viewModels()
    /**
     * Activity-scoped and shared with other fragments of the host; here it is only handed to the
     * pre-populated event redirections.
     */
    private val mCommonViewModel: CommonDataMyGardenViewModel by activityViewModels()

    /**
     * Both managers call requireContext, so the first use must happen while the fragment is
     * attached or it throws.
     */
    private val mRateAppManager by lazy { RateAppManager(requireContext(), requireActivity()) }
    private val mDialogManager by lazy { DialogManager(requireContext()) }

    /**
     * Each handler receives this fragment and calls back into onMarkPlannerEvent, onViewHelpPage
     * or onViewPlannerEvent; the adapter is built on first use from an observer.
     */
    private val mPlannerEventsAdapter: PlannerEventsAdapter by lazy {
        PlannerEventsAdapter(
            PlannerEventsMarkHandler(this),
            PlannerEventsHelpHandler(this),
            PlannerEventsViewHandler(this)
        )
    }

    /**
     * Six handler objects route notification taps, expired taps, marking, withdraw, unfollow and
     * follow back into the matching internal methods of this fragment.
     */
    private val mPlannerNotificationsAdapter: PlannerNotificationsAdapter by lazy {
        PlannerNotificationsAdapter(
            NotificationClickHandler(this),
            ExpiredNotificationClickHandler(this),
            NotificationMarkHandler(this),
            WithdrawFollowHandler(this),
            UnfollowUserHandler(this),
            FollowUserHandler(this))
    }

    /**
     * The lambda forwards the package id, name and URL unchanged; my-packages below differ only in
     * the extra IS_MY_PACKAGE flag.
     */
    private val mPlannerTryPackagesAdapter: PlannerTryPackagesAdapter by lazy {
        PlannerTryPackagesAdapter { id, name, url ->
            onViewTryPackage(
                id, name, url
            )
        }
    }

    private val mPlannerMyPackagesAdapter: PlannerMyPackagesAdapter by lazy {
        PlannerMyPackagesAdapter { id, name, url ->
            onViewMyPackage(
                id, name, url
            )
        }
    }

    /**
     * Launchers are registered as property initializers because registration has to happen before
     * the fragment reaches CREATED; launching later uses these pre-registered slots.
     */
    private val registerNotificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        mPlannerViewModel.setNotificationPermissionStatus(isGranted)
    }

    /**
     * Only an OK result does anything; a cancelled add-event screen leaves the planner untouched.
     */
    private val registerAddNewEventResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // For paid users the planner reloads or the calendar scrolls to the new event, as
                // below. Free users get a full reload instead.
                if (mPlannerViewModel.isFreeUser().not()) {
                    it.data?.let { data ->
                        val event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            data.getParcelableExtra("EXTRA_EVENT", Event::class.java)
                        else
                            data.getParcelableExtra<Parcelable>("EXTRA_EVENT") as? Event
                        event?.apply {
                            // An event inside the visible range reloads the planner in place. A
                            // future event outside it scrolls the calendar to its date.
                            if (date.localMillisToUTCMillis() in (mBinding.calendarView.getFirstVisibleDateInMillis() ?: 0L)..(mBinding.calendarView.getLastVisibleDateInMillis() ?: -1L))
                                getPlanner()
                            else if (date > System.currentTimeMillis())
                                mBinding.calendarView.moveCalendarTo(date)
                        }
                    }
                } else {
                    getPlanner()
                }
            }
        }

    /**
     * An OK result from editing may first show the rate popup, then always reloads the planner.
     */
    private val registerEditEventResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // The rate popup decision is taken from the returned activity result before the
                // reload starts.
                if (Utility.canShowRatePopUp(it))
                    mRateAppManager.showRatePopupIfAvailbale()
                getPlanner()
            }
        }

    private val registerViewEventResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK)
                getPlanner()
        }

    /**
     * Runs on any result, since the settings screen does not return OK; connectivity is re-read
     * from the system before the reload, and getPlanner still skips when offline.
     */
    private val registerTurnOnMobileDataResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mPlannerViewModel.setInternetConnectionStatus(
                Utils.haveNetworkConnection(requireActivity())
            )
            getPlanner()
        }

    /**
     * The link and category read here were parked in the view model by viewFile before the
     * permission prompt; a denial only shows a toast.
     */
    private val registerStoragePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted)
            downloadFile(mPlannerViewModel.getDownloadLink(), mPlannerViewModel.getNotificationCategory())
        else
            Utils.showToast(
                requireActivity(),
                getStringNoDefaultValue(
                    requireActivity(),
                    R.string.toast_permission_denied
                )
            )
    }

    /**
     * After a package is added, the user package list is refreshed in a coroutine while the goal
     * package id is re-read from preferences and the planner reloaded.
     */
    private val registerAddPackageResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // launch returns at once, so getPlanner below does not wait for the package
                // refresh to finish.
                lifecycleScope.launch {
                    GardenizeApplication.initAndGetUserPackages()
                }
                // Keeps the view model's package id in step with the goal_package_id preference,
                // which onPurchaseEvent later checks for a positive value.
                mPlannerViewModel.setPackageId(
                    SharedPreferencesUtils.getPrefInt(
                        "goal_package_id",
                        requireActivity()
                    )
                )
                getPlanner()
            }
        }

    /**
     * Queues a system download into the public Downloads folder and reports the outcome by toast;
     * a null or empty URL does nothing at all, not even a toast.
     */
    private fun downloadFile(url: String?, category: String?) {
        // Categories map to MIME types, e.g. file_pdf gives application/pdf; any other category
        // gives an empty type, which is passed to both the request and the file-name guess.
        val mimetype = when (category) {
            "file_pdf" -> "application/pdf"
            "file_zip" -> "application/zip"
            "file_excel" -> "application/vnd.ms-excel"
            else -> ""
        }
        // Offline users get the no-internet toast and no download is queued.
        url?.takeIf { it.isNotEmpty() }?.let { validUrl ->
            if (mPlannerViewModel.hasInternetConnection()) {
                try {
                    val manager =
                        requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

                    val request = DownloadManager.Request(Uri.parse(validUrl))
                    request.setMimeType(mimetype)
                    request.allowScanningByMediaScanner()
                    request.setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                    )
                    // The file name is derived by URLUtil.guessFileName from the URL and the MIME
                    // type chosen above.
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(
                            validUrl, "", mimetype
                        )
                    )
                    manager.enqueue(request)

                    Utils.showToast(requireActivity(), getStringNoDefaultValue(this, R.string.download_started))
                } catch (e: Exception) {
                    e.printStackTrace()
                    Utils.showToast(requireContext(), getStringNoDefaultValue(this, R.string.something_went_wrong))
                }
            } else {
                Utils.showToast(requireContext(), getStringNoDefaultValue(this, R.string.toast_no_internet))
            }
        }
    }

    /**
     * The view model loads the event for the current user and emits it with isEventForView through
     * getEventOfDatabase, whose observer opens the view or edit screen.
     */
    private fun getEventFromDatabaseByEventId(eventId: Long, isEventForView: Boolean) {
        mPlannerViewModel.getEventFromDatabaseByEventId(
            eventId,
            GardenizeApplication.getUserIdNew(requireContext()),
            isEventForView
        )
    }

    /**
     * Passed to the view model as its notification icon generator; unknown or null categories
     * yield null, so the caller decides what to show without an icon.
     */
    internal fun getNotificationIcon(category: String?): Drawable? {
        return when (category) {
            "file_pdf" -> ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_garden_book_redesign
            )

            "reminder" -> ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_events_deselect_redesign
            )

            "weather_alert" -> ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_frost
            )

            "file_zip" -> ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_photo_gallery_redesign
            )

            "file_excel" -> ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_spread_sheet_redesign
            )

            "referneced_profile" -> ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.icon_profile_image_place_holder
            )

            "referneced_creator" -> ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.icon_gardenize_image_place_jolder_new
            )

            else -> null
        }
    }

    /**
     * Central reload used by launchers, listeners, broadcasts and EventBus handlers; it does
     * nothing offline, and the visible dates may be null, as the add-event launcher guards them.
     */
    internal fun getPlanner() {
        if (mPlannerViewModel.hasInternetConnection()) {
            val startDate = mBinding.calendarView.getFirstVisibleDateInMillis()
            val endDate = mBinding.calendarView.getLastVisibleDateInMillis()
            mPlannerViewModel.getPlanner(
                PlannerEventsRequest(startDate, endDate),
                growthTipRequest(),
                GardenizeApplication.getUserIdNew(requireActivity())
            )
        }
    }


    /**
     * Both ids are read as raw preference strings and passed through unchanged; the same request
     * is rebuilt each time a tip or growth area is closed.
     */
    private fun growthTipRequest(): GrowthAreaTipRequest {
        val tipIds =
            SharedPreferencesUtils.getPrefString("tip_ids", requireContext())
        val growthIds =
            SharedPreferencesUtils.getPrefString("growth_ids", requireContext())
        return GrowthAreaTipRequest(growthIds, tipIds)
    }

    /**
     * Wires calendar gestures to statistics, date filtering, reloads and premium prompts; it runs
     * last in initViews, after defaults such as connection status are set.
     */
    private fun initCalendar() {
        mBinding.calendarView.apply {
            setDateSelectionEnabled(true)

            setDateSelectedListener {
                sendStatistic("planner_calendar_clickdate", bundleOf())
                mPlannerViewModel.filterPlannerEventByDate(it)
            }

            setDateDeselectedListener {
                mPlannerViewModel.filterPlannerEventByDate(null)
            }

            // Switching between weekly and monthly view tells the view model which is visible and
            // reloads, since the visible date range has changed.
            setCalendarViewChangedListener { _, _ ->
                mPlannerViewModel.setCalendarViewChange(mBinding.calendarView.isMonthlyCalendarVisible())
                getPlanner()
            }

            // Stepping clears any date filter; free users also get the premium screen, alongside
            // setCanCalendarGoNext being disabled for them in the subscription observer.
            setCalendarGoToNextSelectedListener {
                sendStatistic("planner_calendar_step", bundleOf())
                mPlannerViewModel.filterPlannerEventByDate(null)
                if (mPlannerViewModel.isFreeUser()) {
                    openPremiumView(PremiumFragment.Mode.UPGRADE_FOR_TO_DO_LIST)
                }
            }

            setCalendarGoToPreviousSelectedListener {
                sendStatistic("planner_calendar_step", bundleOf())
                mPlannerViewModel.filterPlannerEventByDate(null)
            }

            // Expanding the calendar is not blocked here; free users are sent to the premium
            // screen, while the subscription observer disables the change-view control for them.
            setCalendarChangeViewSelectedListener {
                sendStatistic("planner_calendar_expand", bundleOf())
                if (mPlannerViewModel.isFreeUser()) {
                    openPremiumView(PremiumFragment.Mode.UPGRADE_FOR_TO_DO_LIST)
                }
            }
        }
    }

    /**
     * Seeds the view model with notification permission, connectivity, goal package id and type,
     * plus the geocoder and icon factories it calls back into.
     */
    private fun initDefaultValues() {

        sendStatistic("screen_view", bundleOf(Pair("screen_name", "planner")))

        mPlannerViewModel.apply {
            setNotificationPermissionStatus(
                Utils.checkNotificationsStatus(
                    requireContext()
                )
            )
            setInternetConnectionStatus(
                Utils.haveNetworkConnection(
                    requireActivity()
                )
            )
            setPackageId(
                SharedPreferencesUtils.getPrefInt(
                    "goal_package_id",
                    requireContext()
                )
            )
            setPackageType(
                SharedPreferencesUtils.getPrefInt(
                    "goal_package_type",
                    requireContext()
                )
            )
            // Function references let the view model create a Geocoder and notification drawables
            // without holding the fragment's context itself.
            setGeocoder(this@PlannerFragment::getGeocoder)
            setNotificationIconGenerator(this@PlannerFragment::getNotificationIcon)
        }
    }

    /**
     * Closing the growth area requests the next tip and growth area; links go through the
     * deep-link slug router with an empty feed link, and null links or event names are ignored.
     */
    private fun initGrowthArea() {
        mBinding.growthAreaView.apply {
            setLifecycleOwner(this@PlannerFragment)

            setGrowthAreaClosedListener {
                mPlannerViewModel.getGrowthAreaTip(growthTipRequest())
            }

            setGrowthAreaLinkRedirectionListener {
                it?.apply {
                    manageDeepLinkSlugRedirections(it, "")
                }
            }

            setGrowthAreaEventTrackListener {
                it?.apply {
                    sendStatistic(it, Bundle())
                }
            }
        }
    }

    /**
     * Every LiveData is observed with viewLifecycleOwner, so updates stop when the view is
     * destroyed and re-attach when it is recreated.
     */
    private fun initObservers() {
        // setIsFreeUser must run before the two isFreeUser reads below, so the calendar controls
        // reflect the new tier.
        GardenizeApplication.getContext().subscriptionTierObservable.observe(
            viewLifecycleOwner
        ) { currentSubscription ->
            mPlannerViewModel.setIsFreeUser(currentSubscription)
            mBinding.calendarView.apply {
                setChangeCalendarViewEnabled(!mPlannerViewModel.isFreeUser())
                setCanCalendarGoNext(!mPlannerViewModel.isFreeUser())
            }
        }

        // Loading state is broadcast over EventBus rather than shown here; onPause posts false so
        // the indicator does not linger.
        mPlannerViewModel.isLoading().observe(viewLifecycleOwner) {
            EventBus.getDefault().post(ProgressVisibilityChangeEvent(it))
        }

        mPlannerViewModel.getCalendarEventsList().observe(
            viewLifecycleOwner
        ) { calendarEvents ->
            mBinding.calendarView.addEvents(calendarEvents)
        }

        // The adapter is attached to the list on each full emission; the filtered observer below
        // only replaces items and relies on this attachment already having happened.
        mPlannerViewModel.getPlannerEventsList().observe(
            viewLifecycleOwner
        ) { plannerEvents ->
            mBinding.recyclerViewToDo.apply {
                adapter = mPlannerEventsAdapter
                mPlannerEventsAdapter.addItems(plannerEvents)
            }
        }

        // Date filtering swaps the adapter contents without touching the calendar markers.
        mPlannerViewModel.getFilteredPlannerEventsList().observe(
            viewLifecycleOwner
        ) { plannerFilteredEvents ->
            mPlannerEventsAdapter.addItems(plannerFilteredEvents)
        }

        // Only true clears the calendar markers; false leaves them to the calendar events
        // observer.
        mPlannerViewModel.isEventsEmpty().observe(
            viewLifecycleOwner
        ) { isPlannerEventsEmpty ->
            if (isPlannerEventsEmpty)
                mBinding.calendarView.removeAllEvents()
        }

        // The triple carries the event id, its new completed state and a flag; the adapter's
        // updated list is the single source used to recompute markers, totals and percentage for
        // the visible range.
        mPlannerViewModel.getPlannerEventMarked().observe(viewLifecycleOwner) {

            val plannerEventId = it.first
            val isCompleted = it.second
            val showEventCompletionDialog = it.third

            val startDate = mBinding.calendarView.getFirstVisibleDateInMillis()
            val endDate = mBinding.calendarView.getLastVisibleDateInMillis()

            //Update events by planner events
            val updatedPlannerEvents =
                mPlannerEventsAdapter.updateEventCompletionStatus(
                    plannerEventId,
                    isCompleted
                )

            // Markers, totals and percentage are recomputed locally from the updated list instead
            // of reloading from the server.
            mPlannerViewModel.getCalendarEventsByPlannerEvents(
                startDate,
                endDate,
                updatedPlannerEvents
            )

            mPlannerNotificationsAdapter.updateEventCompletionStatus(
                plannerEventId,
                isCompleted
            )

            mPlannerViewModel.getTotalPlannerEvents(
                startDate,
                endDate,
                updatedPlannerEvents
            )

            mPlannerViewModel.getTotalCompletedPlannerEventsInPercentage(
                startDate,
                endDate,
                updatedPlannerEvents
            )

            // The completion dialog appears only when the event became completed and the third
            // value is false; unmarking never shows it.
            if (isCompleted && !showEventCompletionDialog)
                showPlannerEventMarkedToCompleteDialog(plannerEventId)
        }

        // The pair's second value chooses the screen: true opens the viewer by id, false opens the
        // editor with the whole event parcel; both report back through launchers that reload on
        // OK.
        mPlannerViewModel.getEventOfDatabase().observe(viewLifecycleOwner) {
            val event = it.first
            val isEventForView = it.second
            if (isEventForView) {
                sendStatistic(
                    "events_click_details",
                    bundleOf(
                        Pair("screen_name", "planner"),
                        Pair("global_activity_type", event.activityType)
                    )
                )
                registerViewEventResultLauncher.launch(
                    Intent(
                        requireActivity(),
                        ViewEventActivity::class.java
                    ).putExtra("EXTRA_EVENT_ID", event.id)
                        .putExtra("EXTRA_IS_PLANNER", true)
                )
            } else {
                registerEditEventResultLauncher.launch(
                    Intent(
                        requireActivity(),
                        EditEventActivity::class.java
                    ).putExtra("EXTRA_EVENT", event)
                        .putExtra("EXTRA_IS_PLANNER", true)
                )
            }
        }

        mPlannerViewModel.getPlannerNotificationsList().observe(
            viewLifecycleOwner
        ) { notifications ->
            mBinding.recyclerViewNotifications.apply {
                adapter = mPlannerNotificationsAdapter
                mPlannerNotificationsAdapter.addItems(notifications)
            }
        }

        mPlannerViewModel.getPlannerTryPackagesList().observe(
            viewLifecycleOwner
        ) { tryPackages ->
            mBinding.recyclerViewTryPackage.apply {
                adapter = mPlannerTryPackagesAdapter
                mPlannerTryPackagesAdapter.addItems(tryPackages)
            }
        }

        mPlannerViewModel.getPlannerMyPackagesList().observe(
            viewLifecycleOwner
        ) { myPackages ->
            mBinding.recyclerViewMyPackage.apply {
                adapter = mPlannerMyPackagesAdapter
                mPlannerMyPackagesAdapter.addItems(myPackages)
            }
        }

        // Events found through the dynamic link table, such as reminders from notifications,
        // always open in the viewer with the current user id.
        mPlannerViewModel.getEventOfDynamicTableFromDatabase().observe(viewLifecycleOwner) {
            registerViewEventResultLauncher.launch(
                Intent(
                    requireActivity(),
                    ViewEventActivity::class.java
                ).putExtra("EXTRA_EVENT_ID", it.id)
                    .putExtra(
                        "EXTRA_USER_ID",
                        GardenizeApplication.getUserIdNew(requireContext())
                    ).putExtra("EXTRA_IS_PLANNER", true)
            )
        }

        // Withdraw, unfollow and follow results all broadcast the updated profile and reload, so
        // follow-related notifications refresh.
        mPlannerViewModel.getWithdrawFollowRequest().observe(viewLifecycleOwner) {
            sendBroadCastAndReload(it)
        }
        mPlannerViewModel.getUnFollowUser().observe(viewLifecycleOwner) {
            sendBroadCastAndReload(it)
        }
        mPlannerViewModel.getFollowUser().observe(viewLifecycleOwner) {
            sendBroadCastAndReload(it)
        }

        // Paid packages send the user to the premium screen; otherwise the package screen opens
        // with the stored package id and type and its OK result refreshes packages.
        mPlannerViewModel.getShowPackages().observe(viewLifecycleOwner) { isPaidPackage ->
            if (isPaidPackage) {
                openPremiumView(PremiumFragment.Mode.UPGRADE_FOR_UPDATE_PACKAGE)
            } else {
                registerAddPackageResultLauncher.launch(
                    Intent(
                        requireActivity(),
                        PackageActivity::class.java
                    ).putExtra("PACKAGE_ID", mPlannerViewModel.getPackageId())
                        .putExtra("PACKAGE_TYPE", mPlannerViewModel.getPackageType())
                        .putExtra("IS_FROM_ON_BOARDING", true)
                )
            }
        }

        mPlannerViewModel.getTip().observe(viewLifecycleOwner) {
            mBinding.tipView.setTip(it)
        }

        mPlannerViewModel.getGrowthArea().observe(viewLifecycleOwner) {
            mBinding.growthAreaView.setGrowthArea(it)
        }

        mPlannerViewModel.isReactedToTip().observe(viewLifecycleOwner) {
            mBinding.tipView.setTipReaction(it)
        }

        mPlannerViewModel.getShowErrorMessage().observe(viewLifecycleOwner) {
            showMessage(it)
        }

        // The payload is ignored; any emission shows the unauthorized dialog on the host activity.
        mPlannerViewModel.getUnauthorized().observe(viewLifecycleOwner) {
            mPlannerViewModel.getApiErrorUtil().showUnauthorizedDialog(requireActivity())
        }
    }

    /**
     * Tip interactions are reported as statistics; closing a tip fetches the next tip and growth
     * area, and links open either in the web view or through the slug router.
     */
    private fun initTip() {
        mBinding.tipView.apply {
            setLifecycleOwner(this@PlannerFragment)

            setTipLinkRedirectionListener {
                // linkType 0 marks a web link; every other value is treated as a deep-link slug.
                val isWebLink = it.linkType == 0
                sendStatistic(
                    "planner_tipfromcoach_link",
                    bundleOf(
                        Pair("tip_name", it.eventName),
                        Pair("tip_id", it.id),
                        Pair("link_type", if (isWebLink) "web_link" else "deep_link")
                    )
                )

                // Deep links with a null link are dropped silently; web links open even when the
                // URL is null.
                if (isWebLink) {
                    startActivity(
                        Intent(
                            requireActivity(), WebViewActivity::class.java
                        ).putExtra("url", it.link)
                    )
                } else
                    it.link?.apply { manageDeepLinkSlugRedirections(this, "") }
            }

            setTipClosedListener {
                sendStatistic(
                    "planner_tipfromcoach_close",
                    bundleOf(Pair("tip_name", it.eventName), Pair("tip_id", it.id))
                )

                mPlannerViewModel.getGrowthAreaTip(growthTipRequest())
            }

            setTipToggledListener { isExpanded, tip ->
                if (isExpanded)
                    sendStatistic(
                        "planner_tipfromcoach_expand",
                        bundleOf(Pair("tip_name", tip.eventName), Pair("tip_id", tip.id))
                    )
            }

            setTipLikeUnlikeListener { isLiked, tip ->
                sendStatistic(
                    "planner_tipfromcoach_like",
                    bundleOf(
                        Pair("tip_name", tip.eventName),
                        Pair("tip_id", tip.id),
                        Pair("liked", isLiked)
                    )
                )
            }
        }
    }

    /**
     * Observers attach first so later setters and listeners find them in place; defaults come
     * before initCalendar so connectivity is known before its listeners can call getPlanner.
     */
    private fun initViews() {
        initObservers()
        initDefaultValues()
        initTip()
        initGrowthArea()
        initCalendar()
    }

    /**
     * Slugs in the first group are delegated to the host's openScreen along with the feed link;
     * three slugs start editor activities, and any other slug does nothing.
     */
    private fun manageDeepLinkSlugRedirections(
        deepLinkSlug: String,
        inspirationFeedLink: String?
    ) {
        // The cast requires the fragment to be hosted by HomeActivityNew; any other host throws
        // ClassCastException for the first group of slugs.
        when (deepLinkSlug) {
            "profile", "my_areas",
            "plant_database", "discover_gardenizers",
            "inspiration_feed", "gardenizers",
            "plantid", "my_garden",
            "my_diary", "my_event",
            "upgrade_page", "exports",
            "set_location" -> {
                (lifecycleActivity as HomeActivityNew).openScreen(
                    deepLinkSlug, inspirationFeedLink
                )
            }

            "new_event" ->
                startActivity(
                    Intent(
                        requireActivity(),
                        EditEventActivity::class.java
                    )
                )

            "new_plant" ->
                startActivity(
                    Intent(
                        requireActivity(),
                        EditPlantActivity::class.java
                    )
                )

            "new_area" -> startActivity(
                Intent(
                    requireActivity(),
                    EditAreaActivity::class.java
                )
            )
        }
    }

    private fun navigateToHelpPage(helpPageUrl: String?) {
        startActivity(
            Intent(
                requireActivity(),
                WebViewActivity::class.java
            ).putExtra("url", helpPageUrl)
        )
    }

    /**
     * The notification is marked read before the dialog appears; the dialog has no title and its
     * only action dismisses it.
     */
    internal fun onExpiredNotificationClick(notification: Planner.Notification) {
        updateNotificationStatus(notification.id)
        sendStatistic("Notifications", "Click", "ExpiredNotification")
        val infoDialog = InfoDialog.newInstance(
            "",
            getStringNoDefaultValue(this, R.string.notification_expired)
        ) { dialog, _ ->
            dialog.dismiss()
        }
        // Not cancelable, so the user must press the button; back or outside taps do not close it.
        infoDialog.isCancelable = false
        infoDialog.show(childFragmentManager, "Notification expired")
    }

    /**
     * Offline, only a message is shown and the notification stays unread; online, the result
     * arrives through getFollowUser and triggers broadcast plus reload.
     */
    internal fun onFollowUser(notification: Planner.Notification) {
        if (mPlannerViewModel.hasInternetConnection()) {
            updateNotificationStatus(notification.id)
            sendStatistic("Notifications", "Click", "Follow")
            mPlannerViewModel.followUser(notification.referencedProfileUserId)
        } else
            showMessage(R.string.toast_no_internet)
    }

    /**
     * The visible date range travels with the mark request; the view model answers through
     * getPlannerEventMarked, whose observer updates lists, markers and totals.
     */
    internal fun onMarkPlannerEvent(
        id: Long,
        name: String?,
        isPrePopulatedEvent: Boolean,
        isCompleted: Boolean
    ) {
        sendStatistic(
            "events_markdone",
            bundleOf(
                "screen_name" to "planner",
                "global_activity_type" to name
            )
        )
        val startDate = mBinding.calendarView.getFirstVisibleDateInMillis()
        val endDate = mBinding.calendarView.getLastVisibleDateInMillis()
        // isPrePopulatedEvent is passed beside the request rather than inside it, letting the view
        // model handle such events separately.
        mPlannerViewModel.markPlannerEvent(
            MarkPlannerEventsRequest(
                id,
                startDate,
                endDate,
                isCompleted = isCompleted
            ),
            isPrePopulatedEvent
        )
    }

    /**
     * Each category is marked read and logged before dispatch; categories not listed below end
     * there with no navigation.
     */
    internal fun onNotificationClick(notification: Planner.Notification) {
        sendStatistic("Notifications", "Click", notification.category)
        updateNotificationStatus(notification.id)
        when (notification.category) {
            "social_approved_follow_request", "social_started_following" -> {
                sendStatistic("Notifications", "Click", Constants.USER)
                startActivity(ProfileActivity.getIntent(notification.referencedProfileUserId))
            }

            "recurring_reminder", "reminder" -> {
                // A null or non-numeric event id becomes 0, e.g. "42" gives 42 and "abc" gives 0;
                // the found event opens through the dynamic table observer.
                mPlannerViewModel.getEventOfDynamicLinkTableFromDatabase(
                    notification.eventId?.toLongOrNull() ?: 0
                )
            }

            "file_pdf", "file_zip", "file_excel" -> viewFile(notification)
            "link" -> viewLink(notification)
            "standard", "weather_alert" -> {
                viewNotification(notification)
            }

            "sync_trigger" -> {
                // Starts the sync worker with this action string instead of opening any screen.
                SyncUtil.startSyncWorker("com.selvilia.gardenize.syncronization.SyncService#START", requireContext())
            }

            "social_requested_to_follow_you" -> startActivity(
                NotificationsActivity.getIntent(true)
            )
        }
    }

    /**
     * The notification is marked read before the user confirms; Cancel runs an empty lambda, so
     * only Remove logs and unfollows.
     */
    internal fun onUnfollowUser(notification: Planner.Notification) {
        if (mPlannerViewModel.hasInternetConnection()) {
            updateNotificationStatus(notification.id)
            PromptDialog.newInstance(
                null,
                getStringNoDefaultValue(this, R.string.unfollow_description),
                getStringNoDefaultValue(this, R.string.remove),
                getStringNoDefaultValue(this, R.string.cancel),
                {
                    sendStatistic("Notifications", "Click", "Unfollow")
                    mPlannerViewModel.unfollowUser(notification.referencedProfileUserId)
                },
                {}).show(childFragmentManager, "Profile prompt dialog")
        } else
            showMessage(R.string.toast_no_internet)
    }

    /**
     * Free users reach the help page only when the event allows it and otherwise see the
     * detailed-instruction upgrade; paid users always open it.
     */
    internal fun onViewHelpPage(
        eventName: String?,
        helpPageUrl: String?,
        isAvailableForFreeUser: Boolean
    ) {
        sendStatistic(
            "events_click_howto",
            bundleOf(
                "screen_name" to "planner",
                "global_activity_type" to eventName
            )
        )
        if (mPlannerViewModel.isFreeUser()) {
            if (isAvailableForFreeUser)
                navigateToHelpPage(helpPageUrl)
            else
                openPremiumView((PremiumFragment.Mode.UPGRADE_FOR_DETAILED_INSTRUCTION))
        } else
            navigateToHelpPage(helpPageUrl)
    }

    /**
     * The id is narrowed to Int only for the statistic; values beyond Int range wrap, while the
     * intent keeps the full Long.
     */
    internal fun onViewMyPackage(id: Long, name: String, url: String?) {
        sendStatistic(
            "planner_my_package_click", bundleOf(
                "package_name" to name,
                "package_id" to id.toInt()
            )
        )
        startActivity(
            Intent(
                requireActivity(),
                PackageWebViewActivity::class.java
            ).putExtra("url", url)
                .putExtra("PACKAGE_ID", id)
                .putExtra("IS_MY_PACKAGE", true)
        )
    }

    /**
     * Clickable events with a non-empty slug other than none follow the pre-populated redirection;
     * none opens the help page; a null or empty slug opens the viewer. Non-clickable events open
     * the editor.
     */
    internal fun onViewPlannerEvent(plannerEvent: Planner.PlannerEvent, isClickableEvent: Boolean) {
        if (isClickableEvent) {
            val deepLinkSlug = plannerEvent.deepLinkSlug
            // The double-bang below is covered by this null-or-empty check.
            if (deepLinkSlug.isNullOrEmpty().not()) {
                if (deepLinkSlug != "none")
                    Redirections.managePrePopulatedEventsRedirections(
                        requireContext(),
                        deepLinkSlug!!,
                        mCommonViewModel
                    )
                else
                    onViewHelpPage(
                        plannerEvent.name,
                        plannerEvent.helpPageLink,
                        plannerEvent.isAvailableForFreeUser
                    )
            } else
                getEventFromDatabaseByEventId(plannerEvent.id, true)
        } else {
            getEventFromDatabaseByEventId(plannerEvent.id, false)
        }
    }

    /**
     * Same as onViewMyPackage, but without the IS_MY_PACKAGE flag, so the web view treats it as a
     * package to try.
     */
    internal fun onViewTryPackage(id: Long, name: String, url: String?) {
        sendStatistic(
            "planner_try_package_click", bundleOf(
                "package_name" to name,
                "package_id" to id.toInt()
            )
        )
        startActivity(
            Intent(
                requireActivity(),
                PackageWebViewActivity::class.java
            ).putExtra("url", url)
                .putExtra("PACKAGE_ID", id)
        )
    }

    internal fun onWithdrawFollowRequest(notification: Planner.Notification) {
        if (mPlannerViewModel.hasInternetConnection()) {
            updateNotificationStatus(notification.id)
            sendStatistic("Notifications", "Click", "Withdraw")
            mPlannerViewModel.withdrawFollowRequest(notification.referencedProfileUserId)
        } else
            showMessage(R.string.toast_no_internet)
    }

    /**
     * Broadcasts the updated profile first so other screens update, then reloads this planner.
     */
    private fun sendBroadCastAndReload(userProfile: UserProfile) {
        sendLocalBroadcast(userProfile)
        getPlanner()
    }

    /**
     * The first callback offers the rate popup; the second looks up the event in the adapter and
     * opens it in the editor, doing nothing if it is no longer listed.
     */
    private fun showPlannerEventMarkedToCompleteDialog(plannerEventId: Long) {
        // The returned dialog is kept so onStop can dismiss it while showing.
        mEventMarkedToCompleteDialog = mDialogManager.showEventMarkedToCompleteDialog({
            mRateAppManager.showRatePopupIfAvailbale()
        }, {
            val clickedEvent = mPlannerEventsAdapter.getItemById(plannerEventId)
            clickedEvent?.apply {
                onViewPlannerEvent(clickedEvent, false)
            }
        })
    }

    /**
     * Every notification action marks the item read through this one request with the status read.
     */
    private fun updateNotificationStatus(id: Long) {
        mPlannerViewModel.updateNotificationStatus(UpdateNotificationStatusRequest(id, "read"))
    }

    private fun viewFile(notification: Planner.Notification) {
        // From API 29, or when the storage permission is already granted, the download starts
        // straight away, and the request launcher runs only in the other case. The link and
        // category are parked in the view model first because the permission result arrives in a
        // separate callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        )
            // The notification's type field carries the download URL.
            downloadFile(notification.type, notification.category)
        else {
            mPlannerViewModel.setDownloadLink(notification.type)
            mPlannerViewModel.setNotificationCategory(notification.category)
            registerStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * The notification's type field is the URL; a null type does nothing, and failure to start the
     * web view is only logged.
     */
    private fun viewLink(notification: Planner.Notification) {
        if (mPlannerViewModel.hasInternetConnection()) {
            notification.type?.apply {
                sendStatistic("NotificationDetail", "Open", "Notificationopened")
                try {
                    startActivity(
                        Intent(
                            requireActivity(),
                            WebViewActivity::class.java
                        ).putExtra("url", this)
                    )
                } catch (e: Exception) {
                    Log.e(TAG, e.message, e)
                }
            }
        } else
            Utils.showToast(
                requireContext(),
                getStringNoDefaultValue(this, R.string.toast_no_internet)
            )
    }

    /**
     * The type field is treated as a deep-link slug here; a null or empty type logs only the first
     * statistic and navigates nowhere.
     */
    private fun viewNotification(notification: Planner.Notification) {
        sendStatistic(
            "planner_notifications_click_latest",
            bundleOf("notification_title" to notification.title)
        )
        notification.type?.apply {
            // compile "Notificationopened" and the category of notification
            if (this.isNotEmpty()) {
                sendStatistic(
                    "NotificationDetail",
                    "Open",
                    "Notificationopened" + notification.category
                )
                manageDeepLinkSlugRedirections(this, notification.inspirationFeedLink)
            }
        }
    }

    /**
     * Only the follow-status refresh action reloads; a null intent or any other action is ignored.
     */
    override fun onBroadcastReceived(intent: Intent?) {
        when (intent?.action) {
            "com.selvilia.gardenize.BROADCAST_REFRESH_FOLLOW_STATUS" -> getPlanner()
        }
    }

    /**
     * Reselecting the planner tab reloads when the current week or month is visible; otherwise it
     * moves the calendar back to today instead of reloading directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBottomNavigationItemSelectedEvent(event: BottomNavigationItemSelectedEvent) {
        if (event.itemId == R.id.planner) {
            if (mBinding.calendarView.isCurrentWeekOrMonthVisible())
                getPlanner()
            else
                mBinding.calendarView.moveCalendarTo(System.currentTimeMillis())
        }
    }

    /**
     * Every change updates the stored status, but only regaining a connection triggers a reload;
     * losing it leaves the shown data in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChangeEvent(event: NetworkChangeEvent) {
        mPlannerViewModel.setInternetConnectionStatus(event.isConnected)
        if (event.isConnected)
            getPlanner()
    }

    /**
     * Posting false hides the shared progress indicator, which would otherwise stay visible if a
     * load was running when the screen left.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().post(ProgressVisibilityChangeEvent(false))
    }

    /**
     * Only a positive stored package id reopens the package screen, passing whether the purchase
     * succeeded; otherwise the purchase event is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseEvent(event: PurchaseEvent) {
        if (mPlannerViewModel.getPackageId() > 0) {
            registerAddPackageResultLauncher.launch(
                Intent(
                    requireActivity(),
                    PackageActivity::class.java
                ).putExtra("PACKAGE_ID", mPlannerViewModel.getPackageId())
                    .putExtra("PACKAGE_TYPE", mPlannerViewModel.getPackageType())
                    .putExtra(
                        "PACKAGE_IS_PURCHASED_SUBCRIPTION",
                        event.isPurchaseSucceeded
                    )
                    .putExtra("IS_FROM_ON_BOARDING", true)
            )
        }
    }

    /**
     * Only after the user was sent to settings from onEnableNotification is the permission status
     * re-read, and the flag is cleared so later resumes skip this.
     */
    override fun onResume() {
        super.onResume()
        if (mPlannerViewModel.wasNavigatedToSettings()) {
            mPlannerViewModel.setNotificationPermissionStatus(
                Utils.checkNotificationsStatus(
                    requireContext()
                )
            )
            mPlannerViewModel.setNavigatedToSettings(false)
        }
    }

    /**
     * Registration here and unregistration in onStop confine the three subscribers to the started
     * state; events posted while stopped are not delivered to this fragment.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        // isInitialized avoids the exception a never-assigned lateinit would throw; a showing
        // dialog is dismissed so it does not outlive the visible screen.
        if (this::mEventMarkedToCompleteDialog.isInitialized && mEventMarkedToCompleteDialog.isShowing)
            mEventMarkedToCompleteDialog.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class inflates the layout from provideLayoutId; the cast ties this fragment to
        // the planner binding.
        mBinding =
            this.binding as FragmentPlannerBinding
        mBinding.apply {
            // Data-binding variables: the view model feeds layout expressions, the click handler
            // serves button callbacks, and lifecycleOwner lets bound LiveData refresh the views.
            plannerViewModel = mPlannerViewModel
            clickHandler = ClickHandler()
            lifecycleOwner = viewLifecycleOwner
        }
        // Must follow the binding assignment, since every init step reads mBinding.
        initViews()
    }

    /**
     * Creates a new Geocoder with the default locale on each call; the view model receives this as
     * a function reference.
     */
    internal fun getGeocoder(): Geocoder {
        return Geocoder(requireContext(), Locale.getDefault())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The base class uses this id to inflate the view whose binding onViewCreated casts.
     */
    override fun provideLayoutId(): Int {
        return R.layout.fragment_planner
    }

    /**
     * Inner so its methods can reach the fragment's launchers, view model and statistics; the
     * layout binds an instance as clickHandler.
     */
    inner class ClickHandler {

        /**
         * The editor is opened in planner mode, and its result decides between reload and calendar
         * move in the add-event launcher.
         */
        fun onAddEvent() {
            sendStatistic("planner_click_addnewtask", bundleOf())
            registerAddNewEventResultLauncher.launch(
                Intent(
                    requireActivity(),
                    EditEventActivity::class.java
                ).putExtra("EXTRA_IS_PLANNER", true)
            )
        }

        /**
         * The current filter goes to the sheet as a JSON string argument under planner_filter.
         */
        fun onAddFilter() {
            val bottomSheetDialog = PlannerFilterBottomSheetDialog().apply {
                arguments = bundleOf(
                    Pair(
                        "planner_filter",
                        mPlannerViewModel.getPlannerFilterAsJsonString()
                    )
                )
                // Applying or clearing a filter stores it and loads the planner again.
                setOnPlannerFilterApplied(AddFilterApplied(this@PlannerFragment))
                setOnPlannerFilterCleared(AddFilterCleared(this@PlannerFragment))
            }
            bottomSheetDialog.show(childFragmentManager, "ModalBottomSheet")
        }

        /**
         * From API 33: with a rationale due, the host's alert dialog offers a settings intent;
         * otherwise the system prompt runs. Older releases always use the settings dialog. Going
         * to settings sets a flag that onResume checks.
         */
        fun onEnableNotification() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                // This else pairs with the rationale check, so the system prompt runs only when no
                // rationale is needed.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
                    (requireActivity() as HomeActivityNew).showNotificationPermissionAlertDialog {
                        mPlannerViewModel.setNavigatedToSettings(true)
                        startActivity(it)
                    }
                else
                    registerNotificationPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
            else {
                (requireActivity() as HomeActivityNew).showNotificationAlertDialog {
                    mPlannerViewModel.setNavigatedToSettings(true)
                    startActivity(it)
                }
            }
        }

        /**
         * Opens the full notification list in the mode where its boolean is false, unlike the
         * follow-request path that passes true.
         */
        fun onSeeAllNotifications() {
            sendStatistic("planner_notifications_click_seeall", bundleOf())
            startActivity(NotificationsActivity.getIntent(false))
        }

        /**
         * Opens goal selection with ARG_PROFILING_FLAG false.
         */
        fun onToTheQuestions() {
            startActivity(
                Intent(
                    requireActivity(),
                    SelectGoalActivity::class.java
                ).putExtra("ARG_PROFILING_FLAG", false)
            )
        }

        /**
         * The wireless settings screen is opened through a launcher so that, on return,
         * connectivity is re-read and the planner reloaded.
         */
        fun onTurnOnMobileData() {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            registerTurnOnMobileDataResultLauncher.launch(intent)
        }
    }
}
