/*
 * Declares the binding type for the global plant details layout. It holds a
 * GlobalPlantDetailsViewModel in mVm and offers static inflate and bind factories that create an
 * instance for that layout or attach one to it. setVm is abstract, so a concrete subclass decides
 * how a new view model is stored and applied to the views.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.viewmodels.GlobalPlantDetailsViewModel;

public abstract class FragmentGlobalPlantDetailsBinding extends ViewDataBinding {

    /**
     * Starts null; getVm returns it unchanged.
     */
    protected GlobalPlantDetailsViewModel mVm;

    // getters

    @Nullable
    public GlobalPlantDetailsViewModel getVm() {
        return mVm;
    }


    // setters
    public abstract void setVm(@Nullable GlobalPlantDetailsViewModel Vm);

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected FragmentGlobalPlantDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    @NonNull
    public static FragmentGlobalPlantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // The short overloads fill in DataBindingUtil's default component and hand off to the
        // longer ones.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGlobalPlantDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGlobalPlantDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the view is inflated without being added to any
        // container.
        return (FragmentGlobalPlantDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.selvilia.gardenize.R.layout.fragment_global_plant_details, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentGlobalPlantDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentGlobalPlantDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.selvilia.gardenize.R.layout.fragment_global_plant_details, root, attachToRoot, bindingComponent);
    }
    /**
     * bind attaches to a view that is already inflated instead of creating a new one. The cast
     * assumes the view was built from fragment_global_plant_details.
     */
    public static FragmentGlobalPlantDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGlobalPlantDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentGlobalPlantDetailsBinding) ViewDataBinding.bind(bindingComponent, view, com.selvilia.gardenize.R.layout.fragment_global_plant_details);
    }
}
