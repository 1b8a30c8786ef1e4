/*
 * Declares the view references and the model holder for the fragment_other_garden layout, and
 * leaves setVm to a concrete subclass. The static inflate and bind methods all pass through
 * ViewDataBinding, using either a caller-supplied component or DataBindingUtil's default one. Each
 * returns an instance of this type tied to R.layout.fragment_other_garden.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.GardenViewModel;

public abstract class FragmentOtherGardenBinding extends ViewDataBinding {
    /**
     * These fields hold the layout's three recycler views and its swipe-refresh container; the
     * constructor assigns each one once from the mapped view tree.
     */
    @NonNull
    public final RecyclerView recyclerAreas;
    @NonNull
    public final RecyclerView recyclerEvents;
    @NonNull
    public final RecyclerView recyclerPlants;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @Bindable
    protected GardenViewModel mVm;

    protected FragmentOtherGardenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RecyclerView recyclerAreas, RecyclerView recyclerEvents, RecyclerView recyclerPlants,
                                         SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerAreas = recyclerAreas;
        this.recyclerEvents = recyclerEvents;
        this.recyclerPlants = recyclerPlants;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Left abstract so the concrete subclass decides how the model's fields are wired onto these
     * views.
     */
    public abstract void setVm(@Nullable GardenViewModel vm);

    @Nullable
    public GardenViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentOtherGardenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads delegate with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtherGardenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOtherGardenBinding>inflateInternal(inflater, R.layout.fragment_other_garden, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOtherGardenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtherGardenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the new view is neither attached nor
        // given layout params from a container.
        return ViewDataBinding.<FragmentOtherGardenBinding>inflateInternal(inflater, R.layout.fragment_other_garden, null, false, component);
    }

    public static FragmentOtherGardenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOtherGardenBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated; the cast relies on the binding found for
        // fragment_other_garden being of this type.
        return (FragmentOtherGardenBinding) ViewDataBinding.bind(component, view, R.layout.fragment_other_garden);
    }
}
