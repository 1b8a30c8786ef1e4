/*
 * Shows the planner's notification panel, sends each notification tap to a screen or a social API
 * call, and handles the prompt for turning notifications on. onViewCreated binds the
 * activity-scoped PlannerViewModelOld, gives it notificationListener and starts loading
 * notifications. Taps come back through that listener, which usually marks the notification read,
 * records a statistic, and then opens an activity, calls into HomeActivityNew, or starts an RxJava
 * request. Those requests run on the io scheduler and update the view model's adapter,
 * notificationData and visibility flags on the main thread. Follow taps are debounced through
 * followHandler and followRunnable, so onViewCreated must run before any follow click arrives.
 */
package com.selvilia.gardenize.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.sydalio.android.`$InternalALPlugin`
import com.selvilia.gardenize.R
import com.selvilia.gardenize.data.DBManager
import com.selvilia.gardenize.data.models.UserProfile
import com.selvilia.gardenize.databinding.FragmentPlannerOldBinding
import com.selvilia.gardenize.networking.essentials.HeaderData
import com.selvilia.gardenize.networking.models.Notification
import com.selvilia.gardenize.networking.models.NotificationData
import com.selvilia.gardenize.networking.models.NotificationItem
import com.selvilia.gardenize.networking.models.UpdateNotificationStatusRequest
import com.selvilia.gardenize.networking.retrofit.ApiManager
import com.selvilia.gardenize.ui.activity.EditAreaActivity
import com.selvilia.gardenize.ui.activity.EditEventActivity
import com.selvilia.gardenize.ui.activity.EditPlantActivity
import com.selvilia.gardenize.ui.activity.HomeActivityNew
import com.selvilia.gardenize.ui.activity.NotificationsActivity
import com.selvilia.gardenize.ui.activity.ProfileActivity
import com.selvilia.gardenize.ui.activity.ViewEventActivity
import com.selvilia.gardenize.ui.dialog.InfoDialog
import com.selvilia.gardenize.ui.dialog.PromptDialog
import com.selvilia.gardenize.ui.listeners.NotificationClickListener
import com.selvilia.gardenize.util.Constants
import com.selvilia.gardenize.util.GardenizeApplication
import com.selvilia.gardenize.util.Utils
import com.selvilia.gardenize.util.error.SocialErrorHandler
import com.selvilia.gardenize.viewmodels.PlannerViewModelOld
import retrofit2.adapter.rxjava.HttpException
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.HashMap

/**
 * Notification panel of the planner tab; several paths cast lifecycleActivity to HomeActivityNew
 * or AppCompatActivity, so the host activity must be of that type.
 */
class PlannerFragmentOld : BaseRefreshFragment<FragmentPlannerOldBinding, PlannerViewModelOld>() {

    /**
     * Scoped to the hosting activity by activityViewModels, so every fragment of that activity
     * that asks for PlannerViewModelOld this way shares this one instance.
     */
    internal val plannerViewModel: PlannerViewModelOld by activityViewModels()

    /**
     * Created in onViewCreated; onFollowClick posts to it, so a follow callback before
     * onViewCreated would hit an uninitialized lateinit property.
     */
    lateinit var followHandler: Handler

    /**
     * Set to true whenever the enable flow shows an explanatory dialog instead of the system
     * permission prompt.
     */
    var isSettingsOpened = false

    /**
     * Result of the POST_NOTIFICATIONS request: if permission is granted the enable button is
     * hidden, and if it is refused the button stays visible.
     */
    var registerPermissionIntent = registerForActivityResult<String, Boolean>(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> plannerViewModel.enablePermissionVisible.set(!isGranted) }

    /**
     * Runs after the user returns from the settings screen opened by the host's dialog; the result
     * code is ignored and the real notification status is checked again.
     */
    var registerForNotificationResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { plannerViewModel.enablePermissionVisible.set(!Utils.checkNotificationsStatus(requireContext())) }

    override fun provideLayoutId() = R.layout.fragment_planner_old

    /**
     * The user can change notification permission outside the app, so the enable button's
     * visibility is checked again every time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        plannerViewModel.enablePermissionVisible.set(!Utils.checkNotificationsStatus(requireContext()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout reads its visibility flags and adapter from the shared view model, so the
        // binding must get it before the data loads.
        binding.plannerViewModel = plannerViewModel
        plannerViewModel.listener = notificationListener
        plannerViewModel.getNotifications()

        plannerViewModel.enablePermissionVisible.set(!Utils.checkNotificationsStatus(requireContext()))

        // The no-argument Handler binds to the current thread's Looper; onViewCreated runs on the
        // main thread, so followRunnable also runs there.
        followHandler = Handler()

        binding.btnEnableNotification.setOnClickListener { onEnableNotificationClick() }
        binding.layoutNotification.tvAllNotifications.setOnClickListener {
            // Opens the full notification list with false; the see-more path for follow requests
            // passes true instead.
            startActivity(
                NotificationsActivity.getIntent(
                    false
                )
            )
        }

    }

    /**
     * Callbacks from the notification items. onNotificationClick gets its data as an argument, but
     * the other callbacks mark plannerViewModel.notificationData as read, so they rely on the view
     * model holding the tapped notification.
     */
    private val notificationListener = object : NotificationClickListener {
        override fun onNotificationClick(notificationData: NotificationData, image: String) {
            sendStatistic("Notifications", "Click", notificationData.category)
            updateNotificationStatus("${notificationData.notificationId}")
            val title = notificationData.singleLink
            val category = notificationData.category
            // The two follow-related categories open the referenced user's profile. Every other
            // category, including null, goes to clickRedirections with singleLink as its title.
            if (notificationData.category!=null && (notificationData.category=="social_approved_follow_request" || notificationData.category=="social_started_following")){
                sendStatistic("Notifications", "Click", Constants.USER)
                startActivity(ProfileActivity.getIntent(notificationData.referencedProfile.userId))
            }else{
                clickRedirections(title,category)
            }
        }

        // Debounce: any pending run is removed before a new one is posted. For example, taps at 0
        // ms and 100 ms give a single followRunnable run at 350 ms.
        override fun onFollowClick(profile: UserProfile) {
            updateNotificationStatus("${plannerViewModel.notificationData.notificationId}")
            followHandler.removeCallbacks(followRunnable)
            followHandler.postDelayed(followRunnable, 250)
        }

        override fun onUserClick(userId: Long) {
            updateNotificationStatus("${plannerViewModel.notificationData.notificationId}")
            sendStatistic("Notifications", "Click", Constants.USER)
            startActivity(ProfileActivity.getIntent(userId))
        }

        override fun onEventClick(eventID: String, isCompleted: Boolean) {
            updateNotificationStatus("${plannerViewModel.notificationData.notificationId}")
            redirectToViewEvent(eventID,isCompleted)
        }

        // Approves or declines a follow request. On success the request row is removed, and on
        // failure its buttons are enabled again so the user can retry.
        override fun onConfirmOrDeleteClick(isConfirm: Boolean, userId: Long) {
            updateNotificationStatus("${plannerViewModel.notificationData.notificationId}")
            sendStatistic(
                "NotificationsFollowRequest",
                "Click",
                if (isConfirm) "Confirm" else "Delete"
            )
            // Offline: nothing is sent, the buttons are enabled again and a no-internet toast is
            // shown.
            if (Utils.haveNetworkConnection(requireContext())) {

                val singleObservable = if (isConfirm) {
                    ApiManager.getInstance().apiMethods
                        .approveFollowRequest(HeaderData.getAccessToken(), userId)
                } else {
                    ApiManager.getInstance().apiMethods
                        .declineFollowRequest(HeaderData.getAccessToken(), userId)
                }

                addSubscription(
                    singleObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { response ->
                                plannerViewModel.adapter.get()?.removeFollowRequestFromList(userId)

                                // Only an approval returns a notification worth showing; it is
                                // wrapped as Notification(NotificationItem(...)) and inserted into
                                // the list.
                                if (isConfirm) {
                                    plannerViewModel.adapter.get()
                                        ?.insertNewNotification(Notification(NotificationItem(response.notification)))
                                }

                                // The empty state follows the adapter's items after the change;
                                // when items is null the flag is left as it was.
                                plannerViewModel.adapter.get()?.let {
                                    it.items?.let { items ->
                                        plannerViewModel.noDataVisible.set(
                                            items.isEmpty()
                                        )
                                    }
                                }
                            },
                            object :
                                SocialErrorHandler(lifecycleActivity as AppCompatActivity) {
                                // Replaces the base handling and does not call super. A 400 whose
                                // translation key equals the resource entry name of
                                // be_error_social_request_not_active means the request no longer
                                // exists, so the row is removed and that key is shown. Any other
                                // failure enables the buttons again and calls
                                // showMessageWithKey(null).
                                override fun call(throwable: Throwable) {
                                    if (throwable is HttpException) {
                                        if (throwable.code() == SocialErrorHandler.BAD_REQUEST) {
                                            val error = getContentError(throwable.response())
                                            // This compares the key with the name of the string
                                            // resource, not with its translated text.
                                            if (error != null && error.translationKey != null && error.translationKey == this@PlannerFragmentOld.resources.getResourceEntryName(
                                                    R.string.be_error_social_request_not_active
                                                )
                                            ) {
                                                plannerViewModel.adapter.get()
                                                    ?.removeFollowRequestFromList(userId)
                                                showMessageWithKey(error.translationKey)
                                            } else {
                                                plannerViewModel.adapter.get()?.enableConfirmAndDelete(userId)
                                                showMessageWithKey(null)
                                            }
                                        } else {
                                            plannerViewModel.adapter.get()?.enableConfirmAndDelete(userId)
                                            showMessageWithKey(null)
                                        }
                                    } else {
                                        plannerViewModel.adapter.get()?.enableConfirmAndDelete(userId)
                                        showMessageWithKey(null)
                                    }
                                }
                            }
                        )
                )
            } else {
                plannerViewModel.adapter.get()?.enableConfirmAndDelete(userId)
                showMessage(R.string.toast_no_internet)
            }
        }

        override fun onSeeMoreClick() {
            sendStatistic("NotificationsFollowRequest", "Click", "Seemore")
            startActivity(
                NotificationsActivity.getIntent(
                    true
                )
            )
        }

        // Marks the current notification read, then opens EditEventActivity with no extras.
        override fun onWeatherAlertClick() {
            updateNotificationStatus("${plannerViewModel.notificationData.notificationId}")
            startActivity(Intent(requireActivity(), EditEventActivity::class.java))
        }

        override fun onExpiredNotificationClick() {
            updateNotificationStatus("${plannerViewModel.notificationData.notificationId}")
            sendStatistic("Notifications", "Click", "ExpiredNotification")

            // The dialog has an empty title and a message from getStringNoDefaultValue; its single
            // button only dismisses it.
            val dialog = InfoDialog.newInstance(
                "",
                `$InternalALPlugin`.getStringNoDefaultValue(this@PlannerFragmentOld, R.string.notification_expired)
            ) { dialog, which -> dialog.dismiss() }
            // Not cancelable, so the user must close it with its button.
            dialog.isCancelable = false
            dialog.show(childFragmentManager, "Notification expired")
        }
    }

    /**
     * On Android 13 (TIRAMISU) and later POST_NOTIFICATIONS is a runtime permission. If a
     * rationale should be shown, meaning the user refused before, the host's dialog supplies an
     * intent that is launched for a result. Otherwise the system prompt is requested directly.
     */
    fun onEnableNotificationClick(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (shouldShowRequestPermissionRationale(
                    Manifest.permission.POST_NOTIFICATIONS
                )){
                isSettingsOpened = true
                (lifecycleActivity as HomeActivityNew).showNotificationPermissionAlertDialog{ intent ->
                    registerForNotificationResult.launch(intent)
                }
            }else{
                registerPermissionIntent.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            // Before Android 13 there is no runtime permission to request, so the host's dialog is
            // always used and the returned intent is launched for a result.
            isSettingsOpened = true
            (lifecycleActivity as HomeActivityNew).showNotificationAlertDialog{
                registerForNotificationResult.launch(it)
            }

        }
    }



     /**
      * Routes a generic notification by category. A null or empty title returns before any
      * statistic is sent. The statistic label adds the category as text, for example "my_garden"
      * gives "Notificationopenedmy_garden" and null gives "Notificationopenednull". Categories not
      * listed do nothing.
      */
     private fun clickRedirections(title: String?, category: String?){

         if (title==null || title.isEmpty()) return
         sendStatistic("NotificationDetail","Open", "Notificationopened${category}")
        when(category){
            "my_garden" ->{ (lifecycleActivity as HomeActivityNew).openScreen(title, "") }
            "inspiration_feed" ->{ (lifecycleActivity as HomeActivityNew).setHomeTabs(R.id.inspiration) }
            "new_event" ->{  startActivity(Intent(requireActivity(), EditEventActivity::class.java)) }
            "new_plant" ->{   startActivity(Intent(requireActivity(), EditPlantActivity::class.java)) }
            "new_area" ->{  startActivity(Intent(requireActivity(), EditAreaActivity::class.java)) }
            "upgrade_page" ->{ (lifecycleActivity as HomeActivityNew).openScreen(title, "") }
            "exports" ->{ (lifecycleActivity as HomeActivityNew).openScreen(title, "") }
            "gardenizers" ->{ (lifecycleActivity as HomeActivityNew).openScreen(title, "") }
            "plantid" ->{ (lifecycleActivity as HomeActivityNew).openScreen(title, "") }
            "my_areas" ->{ (lifecycleActivity as HomeActivityNew).openScreen(title, "") }
            "my_diary" ->{ (lifecycleActivity as HomeActivityNew).openScreen(title, "") }
            "my_event" ->{ (lifecycleActivity as HomeActivityNew).openScreen(title, "") }
            "profile" ->{ (lifecycleActivity as HomeActivityNew).openScreen(title, "") }
            "set_location" ->{ (lifecycleActivity as HomeActivityNew).openScreen(title, "") }
            "discover_gardenizers" ->{ (lifecycleActivity as HomeActivityNew).openScreen(title, "") }
            "plant_database" ->{ (lifecycleActivity as HomeActivityNew).openScreen(title, "") }

            "reminder"->{
                // The event id comes from the view model's notificationData, not from the
                // arguments. toLong throws if it is not numeric, for example "12a". The local
                // lookup is not passed to addSubscription.
                val eventID = plannerViewModel.notificationData.eventID
                DBManager.getInstance().getEvent("dynamic-link",eventID.toLong())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Opens the event found in the local database for the current user id.
                        startActivity( ViewEventActivity.getIntent(GardenizeApplication.getUserIdNew(requireContext()),it.getId()))
                    }
            }
            else ->{}
        }
    }

    /**
     * The flag is sent negated as is_completed: with inProgress true the body is {"is_completed":
     * false}. eventID must parse as an Int.
     */
    private fun redirectToViewEvent(eventID: String, inProgress: Boolean) {
        val map = HashMap<String, Boolean>()
        map.put("is_completed",!inProgress)
        var  observable = ApiManager.getInstance().apiMethods
        .completeEvent(HeaderData.getAccessToken(),eventID.toInt(),map)
        addSubscription(
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                (plannerViewModel.notificationList[0] as Notification).notification.notification.isCompleted = !inProgress
                plannerViewModel.adapter.get()?.update(0, plannerViewModel.notificationList[0])

            }, { throwable -> Log.e("Tag", "Complete event failed", throwable) })
        )
    }

    /**
     * Keeps follow buttons in the list in step with follow changes announced by this action; any
     * other broadcast action is ignored.
     */
    override fun onBroadcastReceived(intent: Intent?) {
        if (intent?.action == "com.selvilia.gardenize.BROADCAST_REFRESH_FOLLOW_STATUS") {
            plannerViewModel.adapter.get()?.updateUser(getUserProfileExtra(intent))
        }
    }

     /**
      * Offline the call is skipped without any message, so the notification stays unread on the
      * server.
      */
     private fun updateNotificationStatus(notificationId: String){
        if (Utils.haveNetworkConnection(requireContext())) {
            // Each click path marks its notification as "read" on the server before redirecting;
            // the call is not added to the fragment's subscriptions and failures are only logged.
            var updateNotificationStatusRequest = UpdateNotificationStatusRequest(notificationId,"read")
            ApiManager.getInstance().apiMethods.updateNotificationStatus(
                HeaderData.getAccessToken(),
                updateNotificationStatusRequest
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.i("Tag","Notification status update")
                }, { throwable -> Log.e("Tag", "Notification status update failed", throwable) })

        }

    }

    // Debounced follow / withdraw / unfollow action on the profile referenced by the current notification
    private val followRunnable = Runnable {
        // Chooses its action from the profile's current relationship. A pending request is
        // withdrawn, an existing follow is removed after confirmation, and otherwise the profile
        // is followed. Each branch changes the flags and redraws the row before the request, then
        // restores the flags if the request fails.
        val userProfile = plannerViewModel.notificationData.referencedProfile
        if (Utils.haveNetworkConnection(requireContext())) {
            val relationshipStatus = userProfile.relationshipStatus

            // Withdraw: followRequested is cleared at once, so the row no longer shows a pending
            // request while the call runs.
            if (relationshipStatus.followRequested) {
                sendStatistic("Notifications","Click", "Withdraw")
                relationshipStatus.followRequested = false
                plannerViewModel.adapter.get()?.updateUser(userProfile)

                addSubscription(
                    ApiManager.getInstance().apiMethods.withdrawFollowRequest(
                        HeaderData.getAccessToken(),
                        userProfile.userId.toLong()
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { profile -> sendLocalBroadcast(profile) },
                            object :
                                SocialErrorHandler(lifecycleActivity as AppCompatActivity) {

                                // super.call runs the shared social error handling first;
                                // afterwards the pending-request flag is set back and the row is
                                // redrawn.
                                override fun call(throwable: Throwable) {
                                    super.call(throwable)
                                    relationshipStatus.followRequested = true
                                    plannerViewModel.adapter.get()?.updateUser(userProfile)
                                }
                            })
                )

            } else if (relationshipStatus.following) {

                // Unfollowing needs confirmation. Nothing changes until the positive button is
                // pressed, and the empty negative callback leaves the state untouched.
                PromptDialog.newInstance(
                    null,
                    `$InternalALPlugin`.getStringNoDefaultValue(this@PlannerFragmentOld, R.string.unfollow_description),
                    `$InternalALPlugin`.getStringNoDefaultValue(this@PlannerFragmentOld, R.string.remove),
                    `$InternalALPlugin`.getStringNoDefaultValue(this@PlannerFragmentOld, R.string.cancel),
                    { dialog ->
                        sendStatistic("Notifications","Click", "Unfollow")
                        // Optimistic unfollow; the error handler below sets following back to true
                        // if the call fails.
                        relationshipStatus.following = false
                        plannerViewModel.adapter.get()?.updateUser(userProfile)

                        addSubscription(
                            ApiManager.getInstance().apiMethods.unfollowUser(
                                HeaderData.getAccessToken(),
                                userProfile.userId.toLong()
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    { profile -> sendLocalBroadcast(profile) },
                                    object :
                                        SocialErrorHandler(lifecycleActivity as AppCompatActivity) {
                                        override fun call(throwable: Throwable) {
                                            super.call(throwable)
                                            relationshipStatus.following = true
                                            plannerViewModel.adapter.get()?.updateUser(userProfile)
                                        }
                                    })
                        )

                    },
                    {}
                ).show(childFragmentManager, "Profile prompt dialog")
            } else {
                // following is set to true in both branches; a private profile also gets
                // followRequested set to true.
                relationshipStatus.following = true
                sendStatistic("Notifications","Click", "Follow")
                if (userProfile.visibility== "private"){
                    relationshipStatus.followRequested = true
                }else{
                    relationshipStatus.following = true
                }

                plannerViewModel.adapter.get()?.updateUser(userProfile)

                addSubscription(
                    ApiManager.getInstance().apiMethods.followUser(
                        HeaderData.getAccessToken(),
                        userProfile.userId.toLong()
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { profile ->
                                plannerViewModel.adapter.get()?.updateUser(profile)
                                // The server's profile replaces the optimistic row state and is
                                // broadcast so that other screens can update.
                                sendLocalBroadcast(profile)
                            },
                            object :
                                SocialErrorHandler(lifecycleActivity as AppCompatActivity) {
                                // Failure clears both flags, which returns the row to its
                                // not-following state whichever branch set them.
                                override fun call(throwable: Throwable) {
                                    super.call(throwable)
                                    relationshipStatus.following = false
                                    relationshipStatus.followRequested = false
                                    plannerViewModel.adapter.get()?.updateUser(userProfile)
                                }
                            })
                )
            }

        } else {
            // Offline: no flags change and only the no-internet toast is shown.
            showMessage(R.string.toast_no_internet)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle to start.
         */
        fun newPlannerInstance(): PlannerFragmentOld {
            return PlannerFragmentOld()
        }
    }
}
