/*
 * Loads the first page of up to 20 notifications for the planner screen and exposes the result to
 * data binding through observable fields. The response is turned into Notification objects,
 * appended to notificationList, placed in a new NotificationAdapter, and the first entry becomes
 * the current item via plannerViewModelInIt. Every click callback is forwarded to listener, so
 * listener must be assigned before the adapter can report clicks. onFollowClick also needs
 * plannerViewModelInIt to have run first, because it reads the lateinit category and
 * notificationItem.
 */
package com.selvilia.gardenize.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.sydalio.android.`$InternalALPlugin`
import com.selvilia.gardenize.R
import com.selvilia.gardenize.data.models.UserProfile
import com.selvilia.gardenize.networking.essentials.HeaderData
import com.selvilia.gardenize.networking.models.Notification
import com.selvilia.gardenize.networking.models.NotificationData
import com.selvilia.gardenize.networking.models.NotificationItem
import com.selvilia.gardenize.networking.retrofit.ApiManager
import com.selvilia.gardenize.ui.adapter.NotificationAdapter
import com.selvilia.gardenize.ui.listeners.NotificationClickListener
import com.selvilia.gardenize.util.GardenizeApplication
import com.selvilia.gardenize.util.error.BaseErrorHandler
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PlannerViewModelOld : BaseViewModel(), NotificationClickListener {

    /**
     * Assigned only in plannerViewModelInIt. Reading it earlier throws, because it is lateinit.
     */
    private lateinit var notificationItem: NotificationItem

    lateinit var listener: NotificationClickListener
    /**
     * Holds the first list entry after a load that returns items. It stays null if no load has
     * returned any.
     */
    var notification: Notification?=null

    val context: GardenizeApplication = GardenizeApplication.getContext()
    val adapter = ObservableField<NotificationAdapter>()
    val user = ObservableField<UserProfile>()
    lateinit var notificationData: NotificationData

    val eventImageVisible = ObservableBoolean(false)
    val noDataVisible = ObservableBoolean(false)
    /**
     * Read when a load finishes. true selects the notifications-disabled placeholder texts, and
     * false selects the normal ones plus the title.
     */
    var enablePermissionVisible = ObservableBoolean(false)

    val noDataTitle = ObservableField<String>()
    val notificationText = ObservableField<String>()
    val noDataDescription = ObservableField<String>()

    lateinit var category: String
    /**
     * Each successful load appends to this list and never clears it, so a second call adds the
     * returned page after the first.
     */
    var notificationList: ArrayList<Notification> = ArrayList()

    fun getNotifications() {
        // The request runs on the io scheduler, and results are observed on the main thread, so
        // the observable fields below are set on the main thread.
        ApiManager.getInstance().apiMethods
                .getNotifications(HeaderData.getAccessToken(), 20, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null response skips all processing, which leaves the list, the flags and
                    // the texts unchanged.
                    it?.run {
                        // A null seed is emitted first and removed again by the filter below
                        Observable.just<Notification>(null)
                                .concatWith(Observable.from(it.items)
                                        .map { Notification(it) }
                                )
                                .filter { t -> t != null }
                                .toList()
                                .subscribe { notificationList ->
                                    this@PlannerViewModelOld.notificationList.addAll(notificationList)
                                    // This is checked after appending, so it reflects everything
                                    // loaded so far, not just this page.
                                    noDataVisible.set(this@PlannerViewModelOld.notificationList.isEmpty())

                                    if (!this@PlannerViewModelOld.notificationList.isEmpty()) {
                                        notification = this@PlannerViewModelOld.notificationList[0]
                                        // A fresh adapter is created for each non-empty load and
                                        // given the whole accumulated list.
                                        adapter.set(NotificationAdapter())
                                        adapter.get()?.setPlannerScreen(true)
                                        adapter.get()?.setItems(this@PlannerViewModelOld.notificationList)

                                        // Only the first entry feeds category and
                                        // notificationItem, so onFollowClick routes by list[0]
                                        // whichever row was clicked.
                                        plannerViewModelInIt(this@PlannerViewModelOld.notificationList[0].notification)
                                    }
                                    // notificationText is set only in this branch, so it stays
                                    // unset when enablePermissionVisible is true.
                                    if (!enablePermissionVisible.get()) {
                                        notificationText.set(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.notifications_title))
                                        noDataTitle.set(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.homescreen_notifications_placeholder_title))
                                        noDataDescription.set(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.homescreen_notifications_placeholder_text))
                                    } else if (enablePermissionVisible.get()) {
                                        noDataTitle.set(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.homescreen_notifications_placeholder_notificationsdisabled_title))
                                        noDataDescription.set(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.homescreen_notifications_placeholder_notificationsdisabled_text))
                                    }
                                }
                    }
                },
                        object : BaseErrorHandler(context) {
                            // Failures are left to BaseErrorHandler alone, and none of this
                            // class's state changes.
                            override fun call(throwable: Throwable) {
                                super.call(throwable)

                            }
                        }
                )
                .let {
                    // The subscription is handed to addSubscription from BaseViewModel.
                    addSubscription(it)
                }
    }


    override fun onEventClick(eventId: String, isCompleted: Boolean) {
        listener.onEventClick(eventId, isCompleted)
    }

    override fun onFollowClick(user: UserProfile?) {
        // Routing example: category "weather_alert" calls onWeatherAlertClick. Otherwise a
        // "reminder" category calls the no-argument onEventClick, and any other category calls
        // onFollowClick(user).
        if (category == "weather_alert")
            listener.onWeatherAlertClick()
        else {
            if (notificationItem.notification.category == "reminder")
                listener.onEventClick()
            else
                listener.onFollowClick(user)
        }
    }

    fun plannerViewModelInIt(item: NotificationItem) {
        // The adapter reports clicks to this class, which passes them on to listener.
        adapter.get()?.setListener(this)
        notificationItem = item
        user.set(item.notification.referencedProfile)
        notificationData = notificationItem.notification
        category = notificationData.category.toString()
    }

    override fun onClick() {
        listener.onClick()
    }

    override fun onWeatherAlertClick() {
        listener.onWeatherAlertClick()
    }

    override fun onNotificationClick(
            notificationData: NotificationData,
            image: String
    ) {
        listener.onNotificationClick(notificationData, image)
    }

}
