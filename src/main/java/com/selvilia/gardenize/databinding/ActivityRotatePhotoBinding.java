/*
 * Declares the rotate-photo layout's binding: an included toolbar binding, a nullable
 * RotatePhotoViewModel returned by getVm, and static inflate and bind entry points for
 * R.layout.activity_rotate_photo. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and pass control to the deprecated overloads, which call
 * ViewDataBinding and cast the result; setVm is left to a subclass.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

/**
 * This class holds all View declarations specified in the layout.
 * Includes:  - direct child Views with IDs which need to be assigned
 * Excludes:  - included layout Views
 *            - Views without IDs
*/
public abstract class ActivityRotatePhotoBinding extends ViewDataBinding {

    // variables
    /**
     * Bind vm to the layout.
     * Will be injected by data-binding library.
     */
    @Nullable
    protected com.selvilia.gardenize.viewmodels.RotatePhotoViewModel vm;

    /**
     * Declarations of db Views.
     */
    @NonNull
    public final com.selvilia.gardenize.databinding.ToolbarNewBinding toolbarLayout;

    /**
     * The toolbar is the only view member declared here; the subclass looks up the layout's other
     * views and supplies _localFieldCount.
     */
    protected ActivityRotatePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selvilia.gardenize.databinding.ToolbarNewBinding toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * getVm reads the protected vm field, which this class never writes; the subclass's setVm
     * stores the value there.
     */
    public abstract void setVm(@Nullable com.selvilia.gardenize.viewmodels.RotatePhotoViewModel Vm);

    @Nullable
    public com.selvilia.gardenize.viewmodels.RotatePhotoViewModel getVm() {
        return vm;
    }

    @NonNull
    public static ActivityRotatePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRotatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRotatePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityRotatePhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rotate_photo, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityRotatePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRotatePhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rotate_photo, root, attachToRoot, bindingComponent);
    }
    public static ActivityRotatePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRotatePhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding the library builds, and the cast assumes it is this
        // type.
        return (ActivityRotatePhotoBinding)bind(bindingComponent, view, R.layout.activity_rotate_photo);
    }
}
