/*
 * Shows Ambition rows in the raw_select_ambitions layout and reports taps through the optional
 * onItemClick callback.
 */
package com.selvilia.gardenize.ui.adapter

import com.selvilia.gardenize.R
import com.selvilia.gardenize.data.models.Ambition
import com.selvilia.gardenize.databinding.RawSelectAmbitionsBinding

class GoalAmbitionsAdapter(
        list: List<Ambition>
) : BaseAdapter<RawSelectAmbitionsBinding, Ambition>(list) {

    var onItemClick: ((Ambition, Int) -> Unit)? = null

    private val layoutId = R.layout.raw_select_ambitions

    override fun getLayoutId(): Int = layoutId

    override fun bind(binding: RawSelectAmbitionsBinding, item: Ambition, pos: Int) {
        binding.ambition = item
        binding.executePendingBindings()

        // The listener captures the item and pos from this bind, and a tap does nothing while
        // onItemClick is null.
        binding.root.setOnClickListener { _ ->
            onItemClick?.invoke(item, pos)
        }


    }
}
