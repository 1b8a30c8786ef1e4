package com.selvilia.gardenize.feature_plant_identification.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.ItemPossiblePlantsBinding
import com.selvilia.gardenize.feature_plant_identification.domain.model.PlantIdentification.PossiblePlant
import com.selvilia.gardenize.ui.adapter.RecyclerViewArrayAdapter

class PossiblePlantsAdapter(
        private val mOnViewPlant: (data: PossiblePlant) -> Unit,
        private val mOnPlantSelectionChanged: (isSelected: Boolean, data: PossiblePlant) -> Unit
) : RecyclerViewArrayAdapter<PossiblePlant, PossiblePlantsAdapter.ViewHolder>() {

    /**
     * -1 means no item has been remembered as selected yet. It changes only when the list holds
     * more than one item.
     */
    private var mLastSelectedItemPosition = -1

    /**
     * Marks selected Possible Plant as selected, but every other item that was selected before as
     * non-selected.
     *
     * @param id represents id of selected Possible Plant.
     * @param isSelected represents current isSelected state from the selected Possible Plant.
     */
    private fun selectItem(
            id: Long,
            isSelected: Boolean
    ) {
        // Find position of newly selected item.
        val index = getItems().indexOf(getItems().firstOrNull { it.id == id })

        // Invert isSelected state from selected item.
        getItems()[index].isSelected = !isSelected

        // Update newly selected item.
        notifyItemChanged(index)

        // With more than one item, deselect the previously selected one and remember the new position.
        if (getItems().size > 1) {
            if (mLastSelectedItemPosition != -1 &&
                    mLastSelectedItemPosition != index &&
                    mLastSelectedItemPosition != getItems().size
            ) {
                getItems()[mLastSelectedItemPosition].isSelected = false
                notifyItemChanged(mLastSelectedItemPosition)
            }

            // With a single item this line is never reached, so the position stays -1 and nothing
            // else can be deselected.
            mLastSelectedItemPosition = index
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ViewHolder = ViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_possible_plants,
                    parent,
                    false
            ) as ItemPossiblePlantsBinding
    )

    override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
    ) {
        getItem(position).apply {
            // The lambda captures this bound item, so its id and state reach selectItem without
            // looking up the holder's position.
            holder.bind(this, mOnViewPlant) { _, isSelected ->
                selectItem(this.id, isSelected)
                // isSelected is the state before selectItem inverted it, so !isSelected is the new
                // state reported to the listener.
                mOnPlantSelectionChanged.invoke(!isSelected, this)
            }
        }
    }

    fun addItems(data: List<PossiblePlant>) {
        setItems(data)
    }

    class ViewHolder(private val mBinding: ItemPossiblePlantsBinding) :
            RecyclerView.ViewHolder(mBinding.root) {

        fun bind(
                data: PossiblePlant,
                onViewPlant: (data: PossiblePlant) -> Unit,
                onPlantSelected: (id: Long, isSelected: Boolean) -> Unit
        ) {

            // Rebinding on every bind keeps a recycled holder from showing a previous item's data.
            mBinding.data = data
            mBinding.root.setOnClickListener { onViewPlant.invoke(data) }
            // data.isSelected is read when the click happens, which is before selectItem flips it.
            mBinding.checkBox.setOnClickListener { onPlantSelected.invoke(data.id, data.isSelected) }

        }
    }
}
