/*
 * Runs an expandable floating action menu: the main button shows or hides three option buttons
 * with their labels, and a tap on an option or its label collapses the menu and reports which Item
 * was chosen. The isExpanded flag drives every toggle, and the root view is clickable only while
 * expanded, so a tap on the backdrop then collapses the menu. Each toggle reports the new state to
 * the toggled listener, so a selection fires it with false just before the item-selected listener
 * runs.
 */
package com.selvilia.gardenize.util.plant_fab_menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.ViewPlantFabMenuBinding

class PlantFabMenu : FrameLayout, View.OnClickListener {

    private lateinit var mContext: Context
    private lateinit var mBinding: ViewPlantFabMenuBinding
    /**
     * Starts false, so the first tap on the main button takes the expand branch of
     * togglePlantFabMenu.
     */
    private var isExpanded = false
    private var mPlantFabMenuItemSelectedListener: ((item: Item) -> Unit)? = null
    private var mPlantFabMenuToggledListener: ((isExpanded: Boolean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        mContext = context
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_plant_fab_menu, this, true
        )
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_plant_fab_menu, this, true
        )
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mContext = context
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_plant_fab_menu, this, true
        )
        initView()
    }

    /**
     * The button and the label of each option share this view's click handler, which dispatches on
     * view id.
     */
    private fun initView() {
        // setOnClickListener makes rootView clickable, so its clickability is switched off again
        // once all listeners are wired; left on, the backdrop would take taps even while the menu
        // is collapsed.
        mBinding.rootView.setOnClickListener(this)

        mBinding.textIdentify.setOnClickListener(this)
        mBinding.textPlantDatabase.setOnClickListener(this)
        mBinding.textManually.setOnClickListener(this)

        mBinding.fabIdentify.setOnClickListener(this)
        mBinding.fabPlantDatabase.setOnClickListener(this)
        mBinding.fabManually.setOnClickListener(this)
        mBinding.fabMenu.setOnClickListener(this)

        // Init clickable
        mBinding.rootView.isClickable = false
    }

    fun setPlantFabMenuItemSelectedListener(plantFabMenuItemSelectedListener: ((item: Item) -> Unit)) {
        mPlantFabMenuItemSelectedListener = plantFabMenuItemSelectedListener
    }

    fun setPlantFabMenuToggledListener(plantFabMenuToggledListener: ((isExpanded: Boolean) -> Unit)) {
        mPlantFabMenuToggledListener = plantFabMenuToggledListener
    }

    /**
     * The three selection handlers differ only in the Item they report.
     */
    private fun onIdentifySelected() {
        togglePlantFabMenu()
        mPlantFabMenuItemSelectedListener?.invoke(Item.IDENTIFY)
    }

    private fun onPlantDatabaseSelected() {
        togglePlantFabMenu()
        mPlantFabMenuItemSelectedListener?.invoke(Item.PLANT_DATABASE)

    }

    private fun onManuallySelected() {
        togglePlantFabMenu()
        mPlantFabMenuItemSelectedListener?.invoke(Item.MANUALLY)
    }

    /**
     * The icon on fab_menu mirrors the state: ic_fab_menu_close while expanded, ic_fab_menu_open
     * while collapsed.
     */
    private fun togglePlantFabMenu() {
        if (isExpanded) {
            // Set visibility
            mBinding.textIdentify.visibility = GONE
            mBinding.textPlantDatabase.visibility = GONE
            mBinding.textManually.visibility = GONE

            // Hide FABs
            mBinding.fabIdentify.hide()
            mBinding.fabPlantDatabase.hide()
            mBinding.fabManually.hide()
            mBinding.fabMenu.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.ic_fab_menu_open
                )
            )
            isExpanded = false

            // Turn off clickable
            mBinding.rootView.isClickable = false
        } else {
            // Set menu icon
            mBinding.fabMenu.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.ic_fab_menu_close
                )
            )

            // Show FABs
            mBinding.fabIdentify.show()
            mBinding.fabPlantDatabase.show()
            mBinding.fabManually.show()

            // Show labels
            mBinding.textIdentify.visibility = VISIBLE
            mBinding.textPlantDatabase.visibility = VISIBLE
            mBinding.textManually.visibility = VISIBLE
            isExpanded = true

            // Turn on clickable
            mBinding.rootView.isClickable = true
        }

        // Fires after isExpanded is updated, so the listener gets the state just entered, for
        // example false right after collapsing.
        mPlantFabMenuToggledListener?.invoke(isExpanded)
    }

    override fun onClick(v: View?) {
        // Ids not listed, and a null view, fall through with no effect.
        when (v?.id) {
            // Root view
            R.id.root_view -> if (isExpanded) togglePlantFabMenu()

            // Menu items
            R.id.text_identify, R.id.fab_identify -> onIdentifySelected()
            R.id.text_plant_database, R.id.fab_plant_database -> onPlantDatabaseSelected()
            R.id.text_manually, R.id.fab_manually -> onManuallySelected()

            // Menu
            R.id.fab_menu -> togglePlantFabMenu()
        }
    }

    /**
     * Items that can be selected from the menu
     */
    enum class Item {
        IDENTIFY,
        PLANT_DATABASE,
        MANUALLY
    }
}
