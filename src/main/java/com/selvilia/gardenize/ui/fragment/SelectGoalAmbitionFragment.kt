/*
 * Lists the ambitions held in the shared goal question model and stores one chosen ambition in the
 * goal view model, so later goal screens read the same choice. A click writes the choice and
 * redraws the list. The observer refills the list whenever the model changes.
 */
package com.selvilia.gardenize.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.FragmentGoalInterestBinding
import com.selvilia.gardenize.ui.adapter.GoalAmbitionsAdapter
import com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel

class SelectGoalAmbitionFragment :
    BaseBindingFragment<FragmentGoalInterestBinding, CommonGoalScreenViewModel>() {
    override fun provideLayoutId(): Int = R.layout.fragment_goal_interest
    lateinit var adapter: GoalAmbitionsAdapter
    /**
     * Activity-scoped, so this screen and the areas screen share one instance and its selection
     * fields.
     */
    private val goalViewModel: CommonGoalScreenViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        adapter = GoalAmbitionsAdapter(emptyList())
        binding.recycleView.adapter = adapter
        // Single choice: each ambition's flag is rewritten by id match, so picking B after A
        // leaves only B selected. The list is then redrawn from the model, not from the clicked
        // item.
        adapter.onItemClick = { item, _ ->
            goalViewModel.goalQuestionModel.value?.ambitions?.forEach {
                it.isSelected = it.id == item.id
            }
            goalViewModel.ambitionType = item.type
            goalViewModel.ambitionId = item.id.toInt()
            goalViewModel.submitClickable.set(true)
            goalViewModel.goalQuestionModel.value?.ambitions?.let {
                adapter.updateData(it)
            }
        }

        goalViewModel.goalQuestionModel.observe(viewLifecycleOwner) {
            it.ambitions?.let { it1 ->
                if (it1.isNotEmpty()) {
                    adapter.updateData(it1)
                }
                // Re-enables submit when a selection already exists, for example on returning to
                // this screen; nothing here disables it.
                for (item in it1) {
                    if (item.isSelected) {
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
