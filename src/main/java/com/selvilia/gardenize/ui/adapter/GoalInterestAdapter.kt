/*
 * Shows Goal rows in the raw_goal_garden_interest layout and passes the tapped Goal and its
 * position to onItemClick when one is set.
 */
package com.selvilia.gardenize.ui.adapter

import com.selvilia.gardenize.R
import com.selvilia.gardenize.data.models.Goal
import com.selvilia.gardenize.databinding.RawGoalGardenInterestBinding

class GoalInterestAdapter(
        list: List<Goal>
) : BaseAdapter<RawGoalGardenInterestBinding, Goal>(list) {

    var onItemClick: ((Goal, Int) -> Unit)? = null

    private val layoutId = R.layout.raw_goal_garden_interest

    override fun getLayoutId(): Int = layoutId

    override fun bind(binding: RawGoalGardenInterestBinding, item: Goal, pos: Int) {
        binding.goal = item
        binding.executePendingBindings()

        // Each bind replaces the row's listener, so a recycled view reports its current item, not
        // the one it held before.
        binding.root.setOnClickListener { _ ->
            onItemClick?.invoke(item, pos)
        }


    }
}
