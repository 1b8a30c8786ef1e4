/*
 * Shows planner notifications as rows in a RecyclerView. Each row is bound to one
 * Planner.Notification through data binding, and taps are routed to the six callbacks the caller
 * passes in. The list is replaced as a whole through addItems, while updateEventCompletionStatus
 * patches a single event-reminder row in place. Listeners are attached again on every bind, so
 * each one reads the item currently shown in that holder rather than any state kept by the
 * adapter.
 */
package com.selvilia.gardenize.feature_planner.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.ItemPlannerNotificationsBinding
import com.selvilia.gardenize.feature_planner.domain.model.Planner
import com.selvilia.gardenize.ui.adapter.RecyclerViewArrayAdapter

class PlannerNotificationsAdapter(
    private val onNotificationClick: (notification: Planner.Notification) -> Unit,
    private val onExpiredNotificationClick: (notification: Planner.Notification) -> Unit,
    private val onMarkEvent: (eventId: Long, date: String, skipFuture: Boolean, isFinished: Boolean) -> Unit,
    private val onWithdrawFollowRequest: (notification: Planner.Notification) -> Unit,
    private val onUnfollowUser: (notification: Planner.Notification) -> Unit,
    private val onFollowUser: (notification: Planner.Notification) -> Unit
) :
    RecyclerViewArrayAdapter<Planner.Notification, PlannerNotificationsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemPlannerNotificationsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_planner_notifications,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    fun addItems(data: List<Planner.Notification>) {
        setItems(data)
    }

    /**
     * Matches the first item whose type is "event_reminder" and whose eventId string parses to id;
     * an eventId that is null or not numeric never matches, and no match leaves the list
     * unchanged. For example, with items [reminder with eventId "7", other] and id 7, index 0 is
     * replaced by a copy with the new completion flag.
     */
    fun updateEventCompletionStatus(id: Long, isCompleted: Boolean) {
        val events = getItems()
        val event = events.firstOrNull { it.type == "event_reminder" && it.eventId?.toLongOrNull() == id }

        event?.apply {
            // The index comes from equality, so it points to the first item equal to the match.
            update(events.indexOf(events.first { item -> item == event }), event.copy(isEventCompleted = isCompleted))
        }
    }

    /**
     * Passes the callbacks through on every bind, because recycled holders get new listeners each
     * time.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: Planner.Notification = getItem(position)
        holder.bind(
            data,
            onNotificationClick,
            onExpiredNotificationClick,
            onMarkEvent,
            onWithdrawFollowRequest,
            onUnfollowUser,
            onFollowUser
        )
    }

    class ViewHolder(private val mBinding: ItemPlannerNotificationsBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(
            data: Planner.Notification,
            onNotificationClick: (notification: Planner.Notification) -> Unit,
            onExpiredNotificationClick: (notification: Planner.Notification) -> Unit,
            onMarkEvent: (eventId: Long, date: String, skipFuture: Boolean, isFinished: Boolean) -> Unit,
            onWithdrawFollowRequest: (notification: Planner.Notification) -> Unit,
            onUnfollowUser: (notification: Planner.Notification) -> Unit,
            onFollowUser: (notification: Planner.Notification) -> Unit
        ) {
            mBinding.data = data

            mBinding.itemView.setOnClickListener {
                // Only the pdf, zip and excel categories look at isExpired; every other category
                // goes to onNotificationClick even when expired.
                when (data.category) {
                    "file_pdf", "file_zip", "file_excel" -> {
                        if (data.isExpired)
                            onExpiredNotificationClick(data)
                        else
                            onNotificationClick(data)
                    }
                    else -> {
                        onNotificationClick(data)
                    }
                }
            }

            mBinding.imageMarkUnmark.setOnClickListener {
                // Requests the opposite of the current completion state, so the same icon marks
                // and unmarks. A null or non-numeric eventId is sent as 0, the date as the literal
                // text "null", and skipFuture as false.
                onMarkEvent(
                    data.eventId?.toLongOrNull() ?: 0,
                    "null",
                    false,
                    !data.isEventCompleted
                )
            }

            mBinding.textAction.setOnClickListener {
                // A pending follow request takes priority over isFollowing, so withdrawing is
                // offered before unfollowing; if neither flag is set, the tap follows.
                if (data.isFollowRequested) {
                    onWithdrawFollowRequest.invoke(data)
                } else if (data.isFollowing) {
                    onUnfollowUser.invoke(data)
                } else {
                    onFollowUser.invoke(data)
                }
            }
        }
    }

}
