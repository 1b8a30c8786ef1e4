/*
 * Shows a bottom sheet where the user picks planner events and a hide-completed switch, then hands
 * the result to a caller-supplied callback as a PlannerFilter. onViewCreated binds the layout and
 * calls initViews, which registers the observer and listeners, restores the previous filter from
 * the arguments and asks the view model to load the user's events. Selection state lives in
 * PlannerViewModel: the restored filter and adapter taps both write to it, and onShowResult reads
 * it back. Callers register callbacks through the two setters; if none are set, the buttons only
 * dismiss.
 */
package com.selvilia.gardenize.feature_planner.presentation.dialog.filter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.BottomSheetPlannerFilterBinding
import com.selvilia.gardenize.feature_planner.domain.model.Planner
import com.selvilia.gardenize.feature_planner.domain.model.PlannerFilter
import com.selvilia.gardenize.feature_planner.presentation.dialog.filter.adapter.PlannerEventsFilterAdapter
import com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel
import com.selvilia.gardenize.ui.fragment.BaseBottomSheetDialogFragment
import com.selvilia.gardenize.util.GardenizeApplication

class PlannerFilterBottomSheetDialog :
    BaseBottomSheetDialogFragment<BottomSheetPlannerFilterBinding, PlannerViewModel>() {
    /**
     * Recomputed on every access through requireContext, so it is only valid while the fragment is
     * attached.
     */
    private val userId: Long
        get() = GardenizeApplication.getUserIdNew(requireContext())

    private lateinit var mBinding: BottomSheetPlannerFilterBinding
    private val mPlannerViewModel: PlannerViewModel by viewModels()

    /**
     * Both callbacks stay null until the public setters are called, and the safe-call invocations
     * then do nothing.
     */
    private var mApplyFilter: ((filter: PlannerFilter) -> Unit)? = null
    private var mClearFilter: (() -> Unit)? = null

    /**
     * Reads the "planner_filter" JSON argument. The safe calls cover a null parse result, in which
     * case no events are preselected and the switch is left unchecked.
     */
    private fun extractBundle() {
        arguments?.also { bundle ->
            val filterJson = bundle.getString("planner_filter")
            val filter = Gson().fromJson(filterJson, PlannerFilter::class.java)
            filter?.plannerEvents?.forEachIndexed { _, plannerEvent ->
                mPlannerViewModel.setSelectedPlannerEvents(
                    plannerEvent,
                    plannerEvent.isSelected
                )
            }

            // This runs after initListeners, so a change to the switch here also fires its
            // listener and pushes the restored value into the view model.
            mBinding.switchHideComplete.isChecked = filter?.shouldHideCompleted ?: false
        }
    }

    private fun initListeners() {
        mBinding.edittextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Every edit sends the whole current text as a new search, so clearing the field
            // searches with an empty string.
            override fun afterTextChanged(editable: Editable?) {
                mPlannerViewModel.searchPlannerEventsInDatabase(
                    userId = userId,
                    searchText = editable.toString()
                )
            }
        })

        mBinding.switchHideComplete.setOnCheckedChangeListener { _, isChecked ->
            mPlannerViewModel.setHideCompletedEvents(isChecked)
        }
    }

    /**
     * The observer must exist before events load, and the listeners before extractBundle, so
     * restored state reaches the view model.
     */
    private fun initViews() {
        initObservers()
        initListeners()
        extractBundle()
        mPlannerViewModel.getPlannerEventsFromDatabase(
            userId = userId
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet)
            // Stretches the sheet container to the full window height.
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Expand the sheet to the full content height once it has been measured
        view?.let {
            // Posting defers the read until after layout, when measuredHeight holds the real
            // content height.
            it.post {
                val parent = it.parent as View
                val params = (parent.layoutParams) as CoordinatorLayout.LayoutParams
                val behavior = params.behavior as BottomSheetBehavior<*>?
                behavior?.peekHeight = it.measuredHeight
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mBinding must be assigned before initViews, because every helper it calls dereferences
        // it.
        mBinding = getBinding() as BottomSheetPlannerFilterBinding
        mBinding.plannerViewModel = mPlannerViewModel

        mBinding.clickHandler = ClickHandler()
        mBinding.lifecycleOwner = viewLifecycleOwner
        initViews()
    }

    override fun provideViewModel(): PlannerViewModel {
        return mPlannerViewModel
    }

    private fun initObservers() {
        // On each emission the adapter is reattached and the emitted list is handed to addItems.
        mPlannerViewModel.getPlannerEventsListOfDatabase().observe(viewLifecycleOwner) {
            mBinding.recyclerView.adapter = mPlannerEventsFilterAdapter
            mPlannerEventsFilterAdapter.addItems(it)
        }
    }

    /**
     * Lazy creation delays requireActivity until the first emission, when the fragment is
     * attached.
     */
    private val mPlannerEventsFilterAdapter by lazy {
        PlannerEventsFilterAdapter(
            requireActivity(),
            ::onSelectItem
        )
    }

    private fun onSelectItem(plannerEvent: Planner.PlannerEvent, isSelected: Boolean) {
        mPlannerViewModel.setSelectedPlannerEvents(plannerEvent, isSelected)
    }

    inner class ClickHandler {
        fun onClearFilter() {
            mClearFilter?.invoke()
            dismiss()
        }

        fun onShowResult() {
            // The filter combines the view model's selected events with the switch's current
            // state; search text is not included.
            mApplyFilter?.invoke(
                PlannerFilter(
                    plannerEvents = mPlannerViewModel.getSelectedPlannerEvents(),
                    shouldHideCompleted = mBinding.switchHideComplete.isChecked
                )
            )
            dismiss()
        }

        fun onCancel() {
            dismiss()
        }
    }

    override fun provideLayoutId(): Int {
        return R.layout.bottom_sheet_planner_filter
    }

    /**
     * Must be called before the user taps show-result, or the chosen filter is discarded on
     * dismiss.
     */
    fun setOnPlannerFilterApplied(applyFilter: (PlannerFilter) -> Unit) {
        mApplyFilter = applyFilter
    }

    fun setOnPlannerFilterCleared(clearFilter: () -> Unit) {
        mClearFilter = clearFilter
    }

}
