/*
 * Declares the binding type for the change password layout. It holds the included toolbar binding
 * and the ChangePasswordViewModel, and leaves setVm to a subclass. Static inflate and bind helpers
 * create or attach this layout's binding through ViewDataBinding, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.viewmodels.ChangePasswordViewModel;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarNewBinding toolbarLayout;

    protected ChangePasswordViewModel mVm;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * tracks.
     */
    protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarNewBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
    }
    public abstract void setVm(@Nullable ChangePasswordViewModel vm);

    @Nullable
    public ChangePasswordViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return (ActivityChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, com.selvilia.gardenize.R.layout.activity_change_password, null, false, component);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same layout, with root and attachToRoot passed through unchanged.
        return (ActivityChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, com.selvilia.gardenize.R.layout.activity_change_password, root, attachToRoot, component);
    }

    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view was inflated from
        // activity_change_password.
        return (ActivityChangePasswordBinding) ViewDataBinding.bind(component, view, com.selvilia.gardenize.R.layout.activity_change_password);
    }
}
