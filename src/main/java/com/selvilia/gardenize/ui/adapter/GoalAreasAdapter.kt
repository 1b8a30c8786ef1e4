/*
 * Shows GardenArea rows in the raw_goal_garden_area layout, setting each one as the binding's goal
 * variable, and reports taps through onItemClick.
 */
package com.selvilia.gardenize.ui.adapter

import com.selvilia.gardenize.R
import com.selvilia.gardenize.data.models.GardenArea
import com.selvilia.gardenize.databinding.RawGoalGardenAreaBinding

class GoalAreasAdapter(
        list: List<GardenArea>
) : BaseAdapter<RawGoalGardenAreaBinding, GardenArea>(list) {

    var onItemClick: ((GardenArea, Int) -> Unit)? = null

    private val layoutId = R.layout.raw_goal_garden_area

    override fun getLayoutId(): Int = layoutId

    override fun bind(binding: RawGoalGardenAreaBinding, item: GardenArea, pos: Int) {
        binding.goal = item
        // Applies the new goal now rather than on the next frame, so a recycled row does not
        // briefly show the previous area.
        binding.executePendingBindings()

        binding.root.setOnClickListener { _ ->
            onItemClick?.invoke(item, pos)
        }


    }
}
