/*
 * Binds the fragment_plant_tab_3 layout to a PlantViewModel variable only, with no view
 * references, and leaves setVm to a subclass. The short inflate and bind methods forward to the
 * deprecated overloads with DataBindingUtil's default component. Those overloads create or attach
 * the binding through ViewDataBinding.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.PlantViewModel;

public abstract class FragmentPlantTab3Binding extends androidx.databinding.ViewDataBinding {
    // variables
    protected PlantViewModel mVm;

    /**
     * Only the component, root and observable slot count reach ViewDataBinding, since this layout
     * has no views of its own to hold.
     */
    protected FragmentPlantTab3Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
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
    public static FragmentPlantTab3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlantTab3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed on below selects which binding ViewDataBinding builds over the existing
     * view tree.
     */
    public static FragmentPlantTab3Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlantTab3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plant_tab_3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentPlantTab3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plant_tab_3, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentPlantTab3Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentPlantTab3Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_plant_tab_3);
    }
}
