/*
 * Declares the typed holder for the sign-up screen layout: each input, checkbox, button, guideline
 * and toolbar is a final view field, vm holds the current SignUpViewModel, and static inflate and
 * bind factories create instances. The short factories fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the variants that take a binding
 * component, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_sign_up. Storing a new model is left abstract, so the concrete subclass
 * decides how vm is set and when the views refresh.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.SignUpViewModel;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final AppCompatCheckBox cbSignupEmails;

  @NonNull
  public final AppCompatCheckBox cbTermsCond;

  @NonNull
  public final TextInputEditText etSignupEmail;

  @NonNull
  public final TextInputEditText etSignupPass;

  @NonNull
  public final TextInputEditText etSignupRepeatPass;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilRepeatPass;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Protected so the subclass setter can assign it; getVm returns it unchanged, which is null
   * until a model is set.
   */
  protected SignUpViewModel vm;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields;
   * ActivitySignUpBindingImpl passes 11, matching its registration ids 0 to 10.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSignup, AppCompatCheckBox cbSignupEmails, AppCompatCheckBox cbTermsCond,
      TextInputEditText etSignupEmail, TextInputEditText etSignupPass,
      TextInputEditText etSignupRepeatPass, Guideline guidelineBottom, Guideline guidelineLeft,
      Guideline guidelineRight, Guideline guidelineTop, TextInputLayout tilEmail,
      TextInputLayout tilPassword, TextInputLayout tilRepeatPass, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignup = btnSignup;
    this.cbSignupEmails = cbSignupEmails;
    this.cbTermsCond = cbTermsCond;
    this.etSignupEmail = etSignupEmail;
    this.etSignupPass = etSignupPass;
    this.etSignupRepeatPass = etSignupRepeatPass;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tilRepeatPass = tilRepeatPass;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable SignUpViewModel vm);

  @Nullable
  public SignUpViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers need only the inflater, the optional parent
    // and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed, so every inflate overload produces the sign-up layout whatever the
    // caller passes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false: the returned root is detached and the caller must add it
    // to a window or parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_up, null, false, bindingComponent);
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the binding found for R.layout.activity_sign_up being of this type.
    return (ActivitySignUpBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_sign_up);
  }
}
