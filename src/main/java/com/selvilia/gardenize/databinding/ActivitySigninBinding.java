/*
 * Gives typed access to the views of the activity_signin layout and holds a SigninViewModel for
 * it. A caller either inflates the layout through one of the inflate methods or wraps an already
 * inflated view tree with bind; both yield this type. It then hands over the view model with
 * setVm, which a subclass implements, and reads it back with getVm. The view fields are fixed when
 * the binding is built and never change afterwards.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.SigninViewModel;

public abstract class ActivitySigninBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFb;

  @NonNull
  public final SignInButton btnGoogle;

  @NonNull
  public final AppCompatButton btnGoogleRedesign;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CheckBox cbRememberMe;

  @NonNull
  public final TextInputEditText etSigninEmail;

  @NonNull
  public final TextInputEditText etSigninPass;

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
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvSocialLoginInfo;

  @NonNull
  public final View vSignInSeparator;

  /**
   * Backing value for getVm; it stays null until a subclass's setVm stores a view model here.
   */
  protected SigninViewModel mVm;

  /**
   * Receives one already-found view per field. Each is stored once in a final field, so a binding
   * always points at a single view tree.
   */
  protected ActivitySigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFb, SignInButton btnGoogle, AppCompatButton btnGoogleRedesign,
      AppCompatButton btnLogin, CheckBox cbRememberMe, TextInputEditText etSigninEmail,
      TextInputEditText etSigninPass, LoginButton facebookLoginButton, Guideline guidelineBottom,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop,
      TextInputLayout tilEmail, TextInputLayout tilPassword, MaterialToolbar toolbar,
      AppCompatTextView tvForgotPassword, AppCompatTextView tvSocialLoginInfo, View vSignInSeparator) {
    // The base class keeps the root view and the count of observable local fields it must track
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFb = btnFb;
    this.btnGoogle = btnGoogle;
    this.btnGoogleRedesign = btnGoogleRedesign;
    this.btnLogin = btnLogin;
    this.cbRememberMe = cbRememberMe;
    this.etSigninEmail = etSigninEmail;
    this.etSigninPass = etSigninPass;
    this.facebookLoginButton = facebookLoginButton;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSocialLoginInfo = tvSocialLoginInfo;
    this.vSignInSeparator = vSignInSeparator;
  }

  /**
   * Left to a subclass; getVm reflects only what that implementation writes into mVm.
   */
  public abstract void setVm(@Nullable SigninViewModel vm);

  @Nullable
  public SigninViewModel getVm() {
    // Returns null if no view model has been set yet or null was passed to setVm.
    return mVm;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the app-wide default binding component from DataBindingUtil, so callers need not
    // pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_signin into parent. When attachToParent is false, parent only
    // supplies layout parameters and the root stays detached.
    return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root comes back detached and can be handed
    // to setContentView.
    return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, null, false, component);
  }

  /**
   * For a view tree that is already inflated; view is expected to be the root of activity_signin.
   */
  public static ActivitySigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySigninBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds a binding for the given layout id, and the result is cast to this type.
    return (ActivitySigninBinding)bind(component, view, R.layout.activity_signin);
  }
}
