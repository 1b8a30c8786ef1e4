/*
 * Shows a list of Package.Area items, one item_package_area row each. onCreateViewHolder inflates
 * a row binding and wraps it in a ViewHolder, and onBindViewHolder passes the item at that
 * position to the holder, which sets it as the binding's data variable. addItems supplies the
 * whole list at once.
 */
package com.selvilia.gardenize.feature_package.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.ItemPackageAreaBinding
import com.selvilia.gardenize.feature_package.domain.model.Package
import com.selvilia.gardenize.ui.adapter.RecyclerViewArrayAdapter

class PackageAreasAdapter : RecyclerViewArrayAdapter<Package.Area, PackageAreasAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list held by RecyclerViewArrayAdapter, so position must be within
        // the items last given to addItems.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds rows itself; parent is passed only for
        // layout params.
        return DataBindingUtil.inflate<ItemPackageAreaBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_package_area,
            parent,
            false
        ).let {
            return@let ViewHolder(it)
        }
    }

    /**
     * Replaces the whole list rather than appending to it.
     */
    fun addItems(data: List<Package.Area>) {
        items = data
    }

    class ViewHolder(private val mBinding: ItemPackageAreaBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(data: Package.Area) {
            // Setting the variable schedules a rebind, so the row's views show the new area on the
            // next frame, not at once.
            mBinding.data = data
        }
    }
}
