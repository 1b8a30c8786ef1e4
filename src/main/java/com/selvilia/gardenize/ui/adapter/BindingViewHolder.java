/*
 * Keeps the binding whose root view becomes the holder's itemView, so an adapter can reach the
 * row's views and rebind a new view model into each recycled row.
 */
package com.selvilia.gardenize.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a data-bound row, whose view model is the binding's "vm" variable.
 *
 * @param <B>  binding type
 * @param <VM> view model type
 */
public class BindingViewHolder<B extends ViewDataBinding, VM> extends RecyclerView.ViewHolder {

    private final B binding;

    public BindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }

    public void bindViewModel(VM viewModel) {
        // binding variable id of the view model
        binding.setVariable(82, viewModel);
        // Applying the bindings now, rather than at the next frame, stops a recycled row from
        // showing its previous item's values while it is laid out.
        binding.executePendingBindings();
    }
}
