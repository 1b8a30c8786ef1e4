/*
 * Generic RecyclerView adapter that keeps a replaceable list and inflates one data-binding layout
 * per row, chosen by the subclass through getLayoutId. Each row's binding, item and position are
 * then handed to the subclass's bind.
 */
package com.selvilia.gardenize.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<BINDING : ViewDataBinding, T>(
        var data: List<T>
) : RecyclerView.Adapter<BaseAdapter.BaseViewHolder<BINDING>>() {

    fun updateData(list: List<T>) {
        this.data = list
        notifyDataSetChanged()
    }

    /**
     * Swaps the whole list but redraws only row pos, so the new list must match the old one at
     * every other position.
     */
    fun updateDataPos(list: List<T>, pos: Int) {
        this.data = list
        notifyItemChanged(pos)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BINDING>, position: Int) {
        bind(holder.binder, data.get(position), position)
    }

    abstract fun bind(binding: BINDING, item: T, pos: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BINDING> {
        val binder = DataBindingUtil.inflate<BINDING>(
                LayoutInflater.from(parent.context),
                getLayoutId(),
                parent,
                false
        )

        // The holder keeps the binding so onBindViewHolder can pass it to bind without looking
        // views up again.
        return BaseViewHolder(binder)
    }

    @LayoutRes abstract fun getLayoutId(): Int

    override fun getItemCount(): Int {
        return data.size
    }

    class BaseViewHolder<out BINDING : ViewDataBinding>(val binder: BINDING) :
            RecyclerView.ViewHolder(binder.root)
}
