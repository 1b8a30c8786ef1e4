/*
 * Declares the binding type for the fragment_area_tab_1 layout: it holds the AreaViewModel
 * variable in mVm and two RecyclerView references, and leaves setVm to a subclass. The static
 * inflate and bind methods fill in DataBindingUtil's default component when none is given. They
 * then pass the layout id to ViewDataBinding, which builds the view tree and the concrete binding.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public abstract class FragmentAreaTab1Binding extends ViewDataBinding {

    // bindable
    @Nullable
    protected com.selvilia.gardenize.viewmodels.AreaViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots a subclass will register.
     * The two lists are views of the inflated layout, stored once here.
     */
    protected FragmentAreaTab1Binding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.recyclerview.widget.RecyclerView recyclerEvents
        ,androidx.recyclerview.widget.RecyclerView recyclerPlants
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerEvents = recyclerEvents;
        this.recyclerPlants = recyclerPlants;
    }

    /**
     * Implementations are expected to store the model in mVm, because getVm reads that field.
     */
    public abstract void setVm(@Nullable com.selvilia.gardenize.viewmodels.AreaViewModel Vm);

    @Nullable
    public com.selvilia.gardenize.viewmodels.AreaViewModel getVm() {
        return mVm;
    }

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerEvents;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerPlants;

    @NonNull
    public static FragmentAreaTab1Binding inflate(@NonNull
    android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAreaTab1Binding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAreaTab1Binding>inflateInternal(inflater, R.layout.fragment_area_tab_1, null, false, component);
    }

    @NonNull
    public static FragmentAreaTab1Binding inflate(@NonNull android.view.LayoutInflater inflater,
                                                  @Nullable
    android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAreaTab1Binding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAreaTab1Binding>inflateInternal(inflater, R.layout.fragment_area_tab_1, root, attachToRoot, component);
    }

    public static FragmentAreaTab1Binding bind(@NonNull
    android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAreaTab1Binding bind(@NonNull android.view.View view,
        @Nullable Object component) {
        // The cast expects a view tree inflated from fragment_area_tab_1.
        return (FragmentAreaTab1Binding)bind(component, view, R.layout.fragment_area_tab_1);
    }
}
