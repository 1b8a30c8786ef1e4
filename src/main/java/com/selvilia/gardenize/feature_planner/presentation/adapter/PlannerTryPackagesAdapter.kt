/*
 * Shows Planner.TryPackage items as data-bound RecyclerView rows. A tapped row opens its package
 * through the onViewTryPackage callback. addItems replaces the whole list, and each bind attaches
 * a new click listener that reads that row's item.
 */
package com.selvilia.gardenize.feature_planner.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.ItemPlannerTryPackageBinding
import com.selvilia.gardenize.feature_planner.domain.model.Planner
import com.selvilia.gardenize.ui.adapter.RecyclerViewArrayAdapter

class PlannerTryPackagesAdapter(
    private val onViewTryPackage: (id: Long, name: String, url: String) -> Unit
) :
    RecyclerViewArrayAdapter<Planner.TryPackage, PlannerTryPackagesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemPlannerTryPackageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_planner_try_package,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    fun addItems(data: List<Planner.TryPackage>) {
        setItems(data)
    }

    /**
     * Hands the constructor callback to the holder, so every row reports taps to the same handler.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: Planner.TryPackage = getItem(position)
        holder.bind(data, onViewTryPackage)
    }

    class ViewHolder(private val mBinding: ItemPlannerTryPackageBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: Planner.TryPackage, onViewTryPackage: (id: Long, name: String, url: String) -> Unit) {
            mBinding.data = data

            mBinding.itemView.setOnClickListener {
                // A tap only reaches the callback when url is non-null and non-empty; with url
                // null or "", the row ignores taps. For example, a package with id 3 and url "x"
                // calls onViewTryPackage(3, name, "x").
                data.url?.let {
                    if (it.isNotEmpty()) {
                        onViewTryPackage.invoke(
                            data.id,
                            data.name,
                            it
                        )
                    }
                }
            }
        }
    }
}
