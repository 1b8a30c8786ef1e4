/*
 * Declares a typed handle over the signup-choice layout. It holds one final field for each exposed
 * view, a protected view model slot, and static factories that inflate or bind the layout. The
 * constructor only stores the views it is handed; the implementing subclass decides how a new
 * model reaches them. Each overload without a component argument passes DataBindingUtil's default
 * component to its sibling, so every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.appbar.MaterialToolbar;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.SignupChooserViewModel;

public abstract class ActivitySignupChooseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFb;

  @NonNull
  public final SignInButton btnGoogle;

  @NonNull
  public final AppCompatButton btnGoogleRedesign;

  @NonNull
  public final AppCompatButton btnLoginEmail;

  @NonNull
  public final AppCompatCheckBox cbSignupEmails;

  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView ivTotorialLogo;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSignupOr;

  @NonNull
  public final AppCompatTextView tvSocialLoginInfo;

  @NonNull
  public final View vSeparator;

  /**
   * Holds the model last passed to setVm; null until one is assigned.
   */
  protected SignupChooserViewModel viewModel;

  protected ActivitySignupChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFb, SignInButton btnGoogle, AppCompatButton btnGoogleRedesign,
      AppCompatButton btnLoginEmail, AppCompatCheckBox cbSignupEmails,
      LoginButton facebookLoginButton, Guideline guidelineBottom, Guideline guidelineLeft,
      Guideline guidelineRight, Guideline guidelineTop, AppCompatImageView ivTotorialLogo,
      MaterialToolbar toolbar, AppCompatTextView tvSignupOr, AppCompatTextView tvSocialLoginInfo,
      View vSeparator) {
    // _localFieldCount tells the superclass how many observable slots this binding may register.
    // The views are stored as given, so their order must match the layout's binding slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFb = btnFb;
    this.btnGoogle = btnGoogle;
    this.btnGoogleRedesign = btnGoogleRedesign;
    this.btnLoginEmail = btnLoginEmail;
    this.cbSignupEmails = cbSignupEmails;
    this.facebookLoginButton = facebookLoginButton;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivTotorialLogo = ivTotorialLogo;
    this.toolbar = toolbar;
    this.tvSignupOr = tvSignupOr;
    this.tvSocialLoginInfo = tvSocialLoginInfo;
    this.vSeparator = vSeparator;
  }

  /**
   * Abstract so that the concrete binding can mark its state dirty and schedule a rebind when the
   * model changes.
   */
  public abstract void setVm(@Nullable SignupChooserViewModel viewModel);

  @Nullable
  public SignupChooserViewModel getVm() {
    return viewModel;
  }

  @NonNull
  public static ActivitySignupChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_signup_choose and returns the binding created for its
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_signup_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attaching, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_signup_choose, null, false, component);
  }

  public static ActivitySignupChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_signup_choose, since that layout id is what
    // bind resolves against.
    return (ActivitySignupChooseBinding)ViewDataBinding.bind(component, view, R.layout.activity_signup_choose);
  }
}
