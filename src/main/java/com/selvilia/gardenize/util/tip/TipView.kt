/*
 * Shows one planner tip from a data-binding layout and routes taps on its close, expand/collapse,
 * link and like controls to an attached PlannerViewModel and to optional callback lambdas. The
 * host supplies the tip with setTip and the view model with setPlannerViewModel; until a tip is
 * bound, every click does nothing. A like tap only asks the view model to react, and the shown
 * state changes later through setTipReaction.
 */
package com.selvilia.gardenize.util.tip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.ViewTipBinding
import com.selvilia.gardenize.feature_planner.domain.model.Planner
import com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel
import com.selvilia.gardenize.util.SharedPreferencesUtils

/**
 * Custom view for a Tip
 */
class TipView : FrameLayout, View.OnClickListener {

    private lateinit var binding: ViewTipBinding
    private lateinit var viewContext: Context
    /**
     * Optional callbacks; each stays null until its setter is called, and a null one is skipped.
     */
    private var tipClosedListener: ((tip: Planner.Tip) -> Unit)? = null
    private var tipLinkRedirectionListener: ((tip: Planner.Tip) -> Unit)? = null
    private var tipToggledListener: ((isExpanded: Boolean, tip: Planner.Tip) -> Unit)? = null
    private var tipLikeUnlikeListener: ((isLiked: Boolean, tip: Planner.Tip) -> Unit)? = null

    constructor(context: Context) : super(context) {
        viewContext = context
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_tip, this, true
        )
        // Must follow inflation because it attaches handlers to views inside the binding; the
        // other two constructors keep the same order.
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewContext = context
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_tip, this, true
            )
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        viewContext = context
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_tip, this, true
            )
        initView()
    }

    /**
     * Registers this view as the one click handler for all four controls, so onClick tells them
     * apart by view id.
     */
    private fun initView() {
        binding.imageCloseTip.setOnClickListener(this)
        binding.imageCollapseExpandTip.setOnClickListener(this)
        binding.textTipLink.setOnClickListener(this)
        binding.imageTipLikeUnlike.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.image_close_tip -> {
                val tip = binding.tip ?: return
                // Reads the stored closed-tip string, lets the view model combine it with this
                // tip's id, and writes the result back before notifying the listener, so the
                // callback runs after the preference is updated.
                val closedTipIds = SharedPreferencesUtils.getPrefString("tip_ids", viewContext)
                SharedPreferencesUtils.putPrefString(
                    "tip_ids",
                    binding.plannerViewModel?.manageCloseGrowthAreaTip(tip.id, closedTipIds),
                    viewContext
                )
                tipClosedListener?.invoke(tip)
            }
            R.id.text_tip_link -> {
                val tip = binding.tip ?: return
                tipLinkRedirectionListener?.invoke(tip)
            }
            R.id.image_collapse_expand_tip -> {
                val tip = binding.tip ?: return
                binding.plannerViewModel?.let {
                    // Toggles first so isTipExpanded reports the new state to the listener.
                    it.toggleTip()
                    tipToggledListener?.invoke(it.isTipExpanded(), tip)
                }
            }
            R.id.image_tip_like_unlike -> {
                val tip = binding.tip
                // Sends the opposite of the current like flag; neither the view nor the like
                // listener is updated here.
                if (tip != null) binding.plannerViewModel?.reactToTip(
                    tip.id,
                    !tip.isLiked
                )
            }
        }
    }

    fun setTip(tip: Planner.Tip) {
        binding.tip = tip
        // Forces every binding expression to re-evaluate with the new tip.
        binding.invalidateAll()
    }

    fun setTipReaction(isLiked: Boolean){
        binding.tip?.let {
            // Replaces the bound tip with a copy so the layout shows the new flag; the listener
            // gets the earlier tip object, whose isLiked still holds the previous value, while the
            // isLiked argument carries the new one. Nothing happens when no tip is bound.
            binding.tip = it.copy(isLiked = isLiked)
            tipLikeUnlikeListener?.invoke(isLiked, it)
            binding.invalidateAll()
        }
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifecycleOwner
    }

    fun setPlannerViewModel(plannerViewModel: PlannerViewModel) {
        binding.plannerViewModel = plannerViewModel
    }

    fun setTipClosedListener(listener: (tip: Planner.Tip) -> Unit) {
        tipClosedListener = listener
    }

    fun setTipLikeUnlikeListener(listener: (isLiked: Boolean, tip: Planner.Tip) -> Unit) {
        tipLikeUnlikeListener = listener
    }

    fun setTipLinkRedirectionListener(listener: (tip: Planner.Tip) -> Unit) {
        tipLinkRedirectionListener = listener
    }

    fun setTipToggledListener(listener: (isExpanded: Boolean, tip: Planner.Tip) -> Unit) {
        tipToggledListener = listener
    }
}
