/*
 * Shows planner events as checkable rows in a filter dialog and reports each toggle to a callback.
 * The adapter inflates a data-bound row per item, and its holder binds the event. On each row tap
 * the holder flips the checkbox, switches the title between the medium and bold fonts, writes the
 * new state into the event's isSelected, and passes the event and its state to the callback. Both
 * fonts load lazily, once per adapter, and are handed to every bind.
 */
package com.selvilia.gardenize.feature_planner.presentation.dialog.filter.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.ItemPlannerEventsFilterBinding
import com.selvilia.gardenize.feature_planner.domain.model.Planner
import com.selvilia.gardenize.ui.adapter.RecyclerViewArrayAdapter

class PlannerEventsFilterAdapter(
    private val mContext: Context,
    private val mOnSelectItem: (Planner.PlannerEvent, Boolean) -> Unit,
) : RecyclerViewArrayAdapter<Planner.PlannerEvent, PlannerEventsFilterAdapter.ViewHolder>() {

    /**
     * The font loads on first use, not at construction; getFont can return null, and the holder
     * then sets that null typeface as is.
     */
    private val mInterMediumTypeFace by lazy { ResourcesCompat.getFont(mContext, R.font.inter_medium) }
    private val mInterBoldTypeFace by lazy { ResourcesCompat.getFont(mContext, R.font.inter_bold) }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let { item ->
            holder.bind(item, mInterMediumTypeFace, mInterBoldTypeFace, mOnSelectItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemPlannerEventsFilterBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_planner_events_filter, parent, false
        )
        return ViewHolder(binding)
    }

    fun addItems(data: List<Planner.PlannerEvent>) {
        setItems(data)
    }

    override fun getItemId(position: Int): Long = position.toLong()

    // Every position gets its own view type, so holders are never shared between rows
    override fun getItemViewType(position: Int): Int = position

    class ViewHolder(private val mBinding: ItemPlannerEventsFilterBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(
            data: Planner.PlannerEvent,
            normalFont: Typeface?,
            boldFont: Typeface?,
            mOnSelectItem: (Planner.PlannerEvent, Boolean) -> Unit
        ) {
            mBinding.data = data

            // Each bind replaces the previous listener, so a reused holder's taps act on the event
            // it was last bound to.
            mBinding.itemView.setOnClickListener {
                mBinding.checkBox.let {
                    // The toggled checkbox decides the rest; unchecked to checked gives a bold
                    // title and isSelected true.
                    it.isChecked = !it.isChecked
                }
                mBinding.textTitle.typeface =
                    if (!mBinding.checkBox.isChecked) normalFont else boldFont

                data.isSelected = mBinding.checkBox.isChecked
                // The callback gets the same event object, already changed.
                mOnSelectItem.invoke(data, data.isSelected)
            }
        }
    }
}
