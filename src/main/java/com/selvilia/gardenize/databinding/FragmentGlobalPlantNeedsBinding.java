/*
 * Declares the binding type for the global plant needs layout. It keeps a
 * GlobalPlantNeedsViewModel in vm and offers static inflate and bind factories tied to
 * fragment_global_plant_needs. setVm is abstract, so a concrete subclass stores the view model and
 * updates the views.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.viewmodels.GlobalPlantNeedsViewModel;

public abstract class FragmentGlobalPlantNeedsBinding extends ViewDataBinding {

    /**
     * Starts null; getVm returns it unchanged. The field is named vm here, while the details
     * binding uses mVm.
     */
    protected GlobalPlantNeedsViewModel vm;

    // getters

    @Nullable
    public GlobalPlantNeedsViewModel getVm() {
        return vm;
    }


    // setters
    public abstract void setVm(@Nullable GlobalPlantNeedsViewModel Vm);

    /**
     * _localFieldCount is passed to ViewDataBinding, which sizes its table of observed fields from
     * it.
     */
    protected FragmentGlobalPlantNeedsBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    @NonNull
    public static FragmentGlobalPlantNeedsBinding inflate(@NonNull LayoutInflater inflater) {
        // The short overloads fill in DataBindingUtil's default component and hand off to the
        // longer versions.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGlobalPlantNeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGlobalPlantNeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentGlobalPlantNeedsBinding) ViewDataBinding.inflateInternal(inflater, com.selvilia.gardenize.R.layout.fragment_global_plant_needs, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentGlobalPlantNeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return (FragmentGlobalPlantNeedsBinding) ViewDataBinding.inflateInternal(inflater, com.selvilia.gardenize.R.layout.fragment_global_plant_needs, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a needs view that is already inflated instead of inflating a new one, and casts the
     * result to this type.
     */
    public static FragmentGlobalPlantNeedsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGlobalPlantNeedsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentGlobalPlantNeedsBinding) ViewDataBinding.bind(bindingComponent, view, com.selvilia.gardenize.R.layout.fragment_global_plant_needs);
    }
}
