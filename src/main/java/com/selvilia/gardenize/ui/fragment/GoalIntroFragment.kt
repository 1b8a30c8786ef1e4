/*
 * Shows the goal intro screen by giving its layout the activity-scoped view model, shared with the
 * other goal screens, and underlining the skip button's text.
 */
package com.selvilia.gardenize.ui.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.FragmentGoalIntroBinding
import com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel

class GoalIntroFragment :
    BaseBindingFragment<FragmentGoalIntroBinding, CommonGoalScreenViewModel>() {

    /**
     * Share same ViewModel instance with Activity
     */
    private val goalViewModel by activityViewModels<CommonGoalScreenViewModel>()

    override fun provideLayoutId() = R.layout.fragment_goal_intro

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.goalViewModel = goalViewModel
        // The OR keeps the button's existing paint flags and adds underlining.
        binding.btnSkip.paintFlags = binding.btnSkip.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
