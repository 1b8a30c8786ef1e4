/*
 * Shows the goal options held by the activity-shared view model in a list and lets the user pick a
 * single one. A click marks only that goal as selected, stores its id, type and confirmation
 * screen in the shared model, enables submit and redraws the list. The observer fills the list
 * whenever the question data changes and, for a goal already marked selected, restores its
 * confirmation screen and re-enables submit.
 */
package com.selvilia.gardenize.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.FragmentGoalInterestBinding
import com.selvilia.gardenize.ui.adapter.GoalInterestAdapter
import com.selvilia.gardenize.ui.views.SpacesItemDecoration
import com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel

class SelectGoalInterestFragment :
    BaseBindingFragment<FragmentGoalInterestBinding, CommonGoalScreenViewModel>() {

    lateinit var adapter: GoalInterestAdapter
    private val goalViewModel by activityViewModels<CommonGoalScreenViewModel>()

    override fun provideLayoutId() = R.layout.fragment_goal_interest

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts empty; the observer below supplies the goals once the question data is available.
        adapter = GoalInterestAdapter(emptyList())
        adapter.onItemClick = { item, _ ->
            //Select only one item to be selected
            item.isSelected = !item.isSelected
            goalViewModel.goalQuestionModel.value?.goals?.forEach {
                // Each flag is set from an id match, so clicking the goal with id 3 among ids 1, 2
                // and 3 leaves only 3 selected and clears the others.
                it.isSelected = it.id == item.id
            }
            //Set interestId
            goalViewModel.interestId = item.id.toInt()
            goalViewModel.goalType = item.type
            goalViewModel.submitClickable.set(true)
            goalViewModel.goalQuestionModel.value?.goals?.let { it1 -> adapter.updateData(it1) }
            goalViewModel.goalConfirmModel.set(item.confirmationScreen)
        }
        binding.recycleView.adapter = adapter
        binding.recycleView.addItemDecoration(SpacesItemDecoration())
        goalViewModel.goalQuestionModel.observe(viewLifecycleOwner) {
            it.goals?.let { it1 ->
                if (it1.isNotEmpty())
                    adapter.updateData(it1)
                // If several goals arrive already selected, the last one's confirmation screen is
                // the one left set.
                it1.forEach { item ->
                    if (item.isSelected) {
                        goalViewModel.goalConfirmModel.set(item.confirmationScreen)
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
