/*
 * Binds the user's planner packages to list rows and reports a row tap through onViewMyPackage
 * with the package id, name and url. addItems replaces the whole list held by
 * RecyclerViewArrayAdapter. Each bind sets the binding's data and replaces the click listener, so
 * a recycled row acts on its current package.
 */
package com.selvilia.gardenize.feature_planner.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.ItemPlannerMyPackageBinding
import com.selvilia.gardenize.feature_planner.domain.model.Planner
import com.selvilia.gardenize.ui.adapter.RecyclerViewArrayAdapter

class PlannerMyPackagesAdapter constructor(
    private val onViewMyPackage: ((Long, String, String) -> Unit)
) : RecyclerViewArrayAdapter<Planner.MyPackage, PlannerMyPackagesAdapter.ViewHolder>() {

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(
            getItem(position), onViewMyPackage
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Not attached to the parent, because RecyclerView attaches the inflated row itself.
        return DataBindingUtil.inflate<ItemPlannerMyPackageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_planner_my_package,
            parent,
            false
        ).let {
            return@let ViewHolder(it)
        }
    }

    fun addItems(data: List<Planner.MyPackage>) {
        items = data
    }

    class ViewHolder(private val mBinding: ItemPlannerMyPackageBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(
            data: Planner.MyPackage,
            onViewMyPackage: ((Long, String, String) -> Unit)
        ) {
            mBinding.data = data
            mBinding.itemView.setOnClickListener {
                // Taps on packages with a null or empty url do nothing, so the callback only
                // receives a non-empty url.
                if (!data.url.isNullOrEmpty())
                    onViewMyPackage.invoke(data.id, data.name, data.url)
            }
        }
    }
}
