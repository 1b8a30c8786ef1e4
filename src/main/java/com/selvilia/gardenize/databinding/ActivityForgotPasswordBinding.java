/*
 * Declares the typed view holder for the forgot-password layout. Its final fields reference the
 * email input and its wrapper, four guidelines, the container, the toolbar and the description
 * text, and mVm holds the bound view model. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_forgot_password, and supplies the default binding
 * component when the caller gives none. The object returned is the subclass mapped to that layout.
 * setVm is abstract, so storing the model in mVm and scheduling a rebind are left to that
 * subclass.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.ForgotPasswordViewModel;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {

    @NonNull public final TextInputEditText etForgotPassEmail;
    @NonNull public final Guideline guidelineBottom;
    @NonNull public final Guideline guidelineLeft;
    @NonNull public final Guideline guidelineRight;
    @NonNull public final Guideline guidelineTop;
    @NonNull public final ConstraintLayout layoutForgotPassword;
    @NonNull public final TextInputLayout tilForgotPassword;
    @NonNull public final MaterialToolbar toolbar;
    @NonNull public final AppCompatTextView tvForgotPasswordDesc;
    /**
     * Returned by getVm; it is null until setVm stores a model.
     */
    protected ForgotPasswordViewModel mVm;

    /**
     * The views arrive already resolved; they are stored after the base class records the
     * component, the root and the observable slot count.
     */
    protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText etForgotPassEmail, Guideline guidelineBottom, Guideline guidelineLeft,
        Guideline guidelineRight, Guideline guidelineTop, ConstraintLayout layoutForgotPassword,
        TextInputLayout tilForgotPassword, MaterialToolbar toolbar,
        AppCompatTextView tvForgotPasswordDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etForgotPassEmail = etForgotPassEmail;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.layoutForgotPassword = layoutForgotPassword;
        this.tilForgotPassword = tilForgotPassword;
        this.toolbar = toolbar;
        this.tvForgotPasswordDesc = tvForgotPasswordDesc;
    }

    public abstract void setVm(@Nullable ForgotPasswordViewModel vm);

    @Nullable
    public ForgotPasswordViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view and without attaching, through the overload that takes a
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; the cast holds only because
        // this layout maps to this binding type.
        return (ActivityForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    public static ActivityForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds with the caller's component, so the default from the one-argument overload can be
        // replaced here.
        return (ActivityForgotPasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_forgot_password);
    }
}
