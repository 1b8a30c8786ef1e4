/*
 * Exposes the RecyclerView and view-model variable for the fragment_plant_tab_2 layout, with setVm
 * left to a subclass. The short inflate and bind methods forward to the deprecated overloads with
 * DataBindingUtil's default component. Those overloads create or attach the binding through
 * ViewDataBinding.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.PlantViewModel;

public abstract class FragmentPlantTab2Binding extends androidx.databinding.ViewDataBinding {
    // variables
    protected PlantViewModel mVm;
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerEvents;

    /**
     * _localFieldCount is passed on to ViewDataBinding unchanged as the number of observable
     * slots; recyclerEvents arrives already located.
     */
    protected FragmentPlantTab2Binding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerEvents
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerEvents = recyclerEvents;
    }
    /**
     * getVm below only returns mVm, so it stays null until a subclass's setter stores a model.
     */
    public abstract void setVm(@Nullable PlantViewModel Vm);
    @Nullable
    public PlantViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentPlantTab2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlantTab2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed on below selects which binding ViewDataBinding builds over the existing
     * view tree.
     */
    public static FragmentPlantTab2Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlantTab2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plant_tab_2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentPlantTab2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plant_tab_2, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentPlantTab2Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentPlantTab2Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_plant_tab_2);
    }
}
