/*
 * Binds planner events to list rows and reports taps through three callbacks: toggling completion,
 * opening a help page and opening the event. RecyclerViewArrayAdapter holds the list; addItems
 * replaces it whole, and updateEventCompletionStatus swaps in one copied item. Completing an event
 * sets its date to the current time passed through localMillisToUTCMillis, and uncompleting
 * restores originalDate.
 */
package com.selvilia.gardenize.feature_planner.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.ItemPlannerEventBinding
import com.selvilia.gardenize.feature_planner.domain.model.Planner
import com.selvilia.gardenize.ui.adapter.RecyclerViewArrayAdapter
import com.selvilia.gardenize.util.calendar.extensions.localMillisToUTCMillis

class PlannerEventsAdapter constructor(
    private val onMarkPlannerEvent: ((Long, String, Boolean, Boolean) -> Unit),
    private val onViewHelpPage: ((String, String?, Boolean) -> Unit),
    private val onViewPlannerEvent: ((Planner.PlannerEvent, Boolean) -> Unit)
) : RecyclerViewArrayAdapter<Planner.PlannerEvent, PlannerEventsAdapter.ViewHolder>() {

    /**
     * An unknown id leaves the list unchanged. Since getItemById returns the first match, only the
     * first event with a duplicate id is updated.
     */
    fun updateEventCompletionStatus(
        id: Long,
        isCompleted: Boolean
    ): List<Planner.PlannerEvent> {
        // apply yields the found item, which the trailing let discards, so callers get items as
        // read after update ran.
        return this.getItemById(id).apply {
            this?.let { item ->
                this@PlannerEventsAdapter.update(
                    this@PlannerEventsAdapter.items.indexOf(item),
                    item.copy(
                        date = if (isCompleted)
                            System.currentTimeMillis().localMillisToUTCMillis()
                        else item.originalDate,
                        isCompleted = isCompleted
                    )
                )
            }
        }.let { this@PlannerEventsAdapter.items }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(
            getItem(position), onMarkPlannerEvent, onViewHelpPage, onViewPlannerEvent
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToParent is false because the RecyclerView adds the row itself.
        return DataBindingUtil.inflate<ItemPlannerEventBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_planner_event,
            parent,
            false
        ).let {
            return@let ViewHolder(it)
        }
    }

    fun addItems(data: List<Planner.PlannerEvent>) {
        items = data
    }

    /**
     * Linear scan that returns the first event with this id, or null when none matches.
     */
    fun getItemById(id: Long): Planner.PlannerEvent? =
        items.firstOrNull { it.id == id }

    class ViewHolder(private val mBinding: ItemPlannerEventBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(
            data: Planner.PlannerEvent,
            onMarkPlannerEvent: ((Long, String, Boolean, Boolean) -> Unit),
            onViewHelpPage: ((String, String?, Boolean) -> Unit),
            onViewPlannerEvent: ((Planner.PlannerEvent, Boolean) -> Unit)
        ) {
            mBinding.data = data
            // Passes the negated completion state, so each tap toggles it. The third argument is
            // true when deepLinkSlug is non-empty.
            mBinding.imageEventMarkUnmark.setOnClickListener {
                onMarkPlannerEvent.invoke(
                    data.id, data.name, isPrePopulatedEvent(data.deepLinkSlug), !data.isCompleted
                )
            }
            mBinding.imageEventInfo.setOnClickListener {
                onViewHelpPage.invoke(
                    data.name, data.helpPageLink, data.isAvailableForFreeUser
                )
            }
            // Opening from the list always passes true as the second argument.
            mBinding.itemView.setOnClickListener {
                onViewPlannerEvent.invoke(data, true)
            }
        }

        private fun isPrePopulatedEvent(deepLinkSlug: String?): Boolean {
            return !deepLinkSlug.isNullOrEmpty()
        }
    }
}
