/*
 * Declares the binding type for the fragment_area_tab_2 layout. It exposes no views of its own and
 * carries only an AreaViewModel variable, stored in the protected field vm and read back by getVm.
 * The static inflate and bind helpers fill in DataBindingUtil's default component and pass the
 * layout id to ViewDataBinding.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public abstract class FragmentAreaTab2Binding extends ViewDataBinding {

    // bindable
    @Nullable
    protected com.selvilia.gardenize.viewmodels.AreaViewModel vm;

    protected FragmentAreaTab2Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the model in vm, because getVm reads that field.
     */
    public abstract void setVm(@Nullable com.selvilia.gardenize.viewmodels.AreaViewModel Vm);

    @Nullable
    public com.selvilia.gardenize.viewmodels.AreaViewModel getVm() {
        return vm;
    }

    @NonNull
    public static FragmentAreaTab2Binding inflate(@NonNull
    android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAreaTab2Binding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false give a detached view tree that the caller adds to
        // its own hierarchy.
        return androidx.databinding.ViewDataBinding.<FragmentAreaTab2Binding>inflateInternal(inflater, R.layout.fragment_area_tab_2, null, false, component);
    }

    @NonNull
    public static FragmentAreaTab2Binding inflate(@NonNull android.view.LayoutInflater inflater,
                                                  @Nullable
    android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAreaTab2Binding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAreaTab2Binding>inflateInternal(inflater, R.layout.fragment_area_tab_2, root, attachToRoot, component);
    }

    public static FragmentAreaTab2Binding bind(@NonNull
    android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAreaTab2Binding bind(@NonNull android.view.View view,
        @Nullable Object component) {
        // The cast expects a view tree inflated from fragment_area_tab_2.
        return (FragmentAreaTab2Binding)bind(component, view, R.layout.fragment_area_tab_2);
    }
}
