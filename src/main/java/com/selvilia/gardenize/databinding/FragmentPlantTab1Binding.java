/*
 * Exposes the RecyclerView and view-model variable for the fragment_plant_tab_1 layout, with setVm
 * left to a subclass. The short inflate and bind methods forward to the deprecated overloads with
 * DataBindingUtil's default component. Unlike the sibling tab bindings, the variable field here is
 * named vm.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.PlantViewModel;

public abstract class FragmentPlantTab1Binding extends androidx.databinding.ViewDataBinding {
    // variables
    protected PlantViewModel vm;
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerAreas;

    /**
     * _localFieldCount is passed on to ViewDataBinding unchanged as the number of observable
     * slots; recyclerAreas arrives already located.
     */
    protected FragmentPlantTab1Binding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerAreas
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerAreas = recyclerAreas;
    }
    /**
     * getVm below only returns the vm field, so it stays null until a subclass's setter stores a
     * model.
     */
    public abstract void setVm(@Nullable PlantViewModel Vm);
    @Nullable
    public PlantViewModel getVm() {
        return vm;
    }
    @NonNull
    public static FragmentPlantTab1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlantTab1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed on below selects which binding ViewDataBinding builds over the existing
     * view tree.
     */
    public static FragmentPlantTab1Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlantTab1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plant_tab_1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentPlantTab1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plant_tab_1, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentPlantTab1Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentPlantTab1Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_plant_tab_1);
    }
}
