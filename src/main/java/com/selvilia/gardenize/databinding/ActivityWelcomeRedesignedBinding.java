/*
 * Exposes the login and sign-up buttons, five guidelines, the logo image and the tutorial slider
 * of activity_welcome_redesigned, along with a WelcomeViewModel layout variable. The views reach
 * the protected constructor from the subclass, which finds them in the inflated layout. The model
 * is held in mVm, which setVm in the subclass writes and getVm reads back. The static inflate and
 * bind overloads fill in the default component from DataBindingUtil and forward to inflateInternal
 * or bind with this layout id.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.WelcomeViewModel;

public abstract class ActivityWelcomeRedesignedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineSliderIndicator;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView ivTotorialLogo;

  @NonNull
  public final RecyclerView sliderTutorial;

  /**
   * Written by the subclass's setVm; while it is null, the next binding pass leaves both buttons
   * without click listeners.
   */
  protected WelcomeViewModel mVm;

  /**
   * The view arguments come in alphabetical order of field name, which need not match their slot
   * order in the bindings array.
   */
  protected ActivityWelcomeRedesignedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnLogin, AppCompatButton btnSignup,
      Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineSliderIndicator, Guideline guidelineTop, AppCompatImageView ivTotorialLogo,
      RecyclerView sliderTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineSliderIndicator = guidelineSliderIndicator;
    this.guidelineTop = guidelineTop;
    this.ivTotorialLogo = ivTotorialLogo;
    this.sliderTutorial = sliderTutorial;
  }

  /**
   * The new model takes effect only after the next binding pass runs, not when this method
   * returns.
   */
  public abstract void setVm(@Nullable WelcomeViewModel vm);

  @Nullable
  public WelcomeViewModel getVm() {
    // Returns the model last passed to setVm, or null if none has been set.
    return mVm;
  }

  @NonNull
  public static ActivityWelcomeRedesignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomeRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: the new view is attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityWelcomeRedesignedBinding>inflateInternal(inflater, R.layout.activity_welcome_redesigned, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeRedesignedBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<ActivityWelcomeRedesignedBinding>inflateInternal(inflater, R.layout.activity_welcome_redesigned, null, false, component);
  }

  public static ActivityWelcomeRedesignedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeRedesignedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_welcome_redesigned layout inflated
    // through data binding.
    return (ActivityWelcomeRedesignedBinding)bind(component, view, R.layout.activity_welcome_redesigned);
  }
}
