/*
 * Lists the garden areas from the shared goal question model and records one chosen area, plus a
 * picked flag, in the activity-scoped goal view model. A click updates the selection flags, copies
 * the area's type and id, enables submit and redraws the list from the model.
 */
package com.selvilia.gardenize.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.FragmentGoalInterestBinding
import com.selvilia.gardenize.ui.adapter.GoalAreasAdapter
import com.selvilia.gardenize.ui.views.SpacesItemDecoration
import com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel

class SelectGoalAreasFragment :
    BaseBindingFragment<FragmentGoalInterestBinding, CommonGoalScreenViewModel>() {
    override fun provideLayoutId(): Int = R.layout.fragment_goal_interest
    lateinit var adapter: GoalAreasAdapter
    private val goalViewModel: CommonGoalScreenViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = GoalAreasAdapter(emptyList())
        binding.recycleView.adapter = adapter
        binding.recycleView.addItemDecoration(SpacesItemDecoration())
        // The toggle on the clicked item is then overridden by a pass that sets each area's flag
        // by id match, so a clicked item found in the model list ends up selected.
        adapter.onItemClick = { item, _ ->
            item.isSelected = !item.isSelected
            goalViewModel.goalQuestionModel.value?.gardenAreas?.forEach {
                it.isSelected = it.id == item.id
                // Runs once per area, so the flag is set only when the list is not empty.
                goalViewModel.areasSelected = true
            }
            goalViewModel.areaType = item.type
            goalViewModel.areaId = item.id.toInt()
            goalViewModel.submitClickable.set(true)
            goalViewModel.goalQuestionModel.value?.gardenAreas?.let {
                adapter.updateData(it)
            }
        }

        // Empty lists are not pushed to the adapter. Any area already selected sets both
        // areasSelected and submit, and neither is cleared here.
        goalViewModel.goalQuestionModel.observe(viewLifecycleOwner) {
            it.gardenAreas?.let { it1 ->
                if (it1.isNotEmpty()) {
                    adapter.updateData(it1)
                }
                for (item in it1) {
                    if (item.isSelected) {
                        goalViewModel.areasSelected = true
                        goalViewModel.submitClickable.set(true)
                    }
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
