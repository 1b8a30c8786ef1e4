/*
 * Declares the abstract binding for the goal confirmation layout. It holds public final references
 * to the tutorial views and the web view, and keeps three bindable variables in protected fields:
 * the confirmation screen, the recommended package and the view model. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_goal_confirm. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Setting the variables is left to the concrete subclass,
 * and the getters only return the stored fields.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.ConfirmationScreen;
import com.selvilia.gardenize.data.models.RecommendedPackageResponse;
import com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel;

public abstract class FragmentGoalConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTutorial;

  @NonNull
  public final Guideline guidelineTutorialLeft;

  @NonNull
  public final Guideline guidelineTutorialRight;

  @NonNull
  public final AppCompatImageView ivTutorialImage;

  @NonNull
  public final LinearLayoutCompat llTutorialText;

  @NonNull
  public final AppCompatTextView tvTutorialHeader;

  @NonNull
  public final AppCompatTextView tvTutorialInfo;

  @NonNull
  public final WebView webView;

  /**
   * Written by the subclass setters, and read by its executeBindings and by the getters below.
   */
  protected ConfirmationScreen mGoalConfirm;

  protected RecommendedPackageResponse mGoalPackage;

  protected CommonGoalScreenViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already located in the inflated layout and are stored unchanged.
   */
  protected FragmentGoalConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTutorial, Guideline guidelineTutorialLeft,
      Guideline guidelineTutorialRight, AppCompatImageView ivTutorialImage,
      LinearLayoutCompat llTutorialText, AppCompatTextView tvTutorialHeader,
      AppCompatTextView tvTutorialInfo, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTutorial = clTutorial;
    this.guidelineTutorialLeft = guidelineTutorialLeft;
    this.guidelineTutorialRight = guidelineTutorialRight;
    this.ivTutorialImage = ivTutorialImage;
    this.llTutorialText = llTutorialText;
    this.tvTutorialHeader = tvTutorialHeader;
    this.tvTutorialInfo = tvTutorialInfo;
    this.webView = webView;
  }

  /**
   * Abstract, so the concrete binding decides whether storing the value also marks it for a
   * rebind.
   */
  public abstract void setGoalConfirm(@Nullable ConfirmationScreen goalConfirm);

  @Nullable
  public ConfirmationScreen getGoalConfirm() {
    return mGoalConfirm;
  }

  public abstract void setGoalPackage(@Nullable RecommendedPackageResponse goalPackage);

  @Nullable
  public RecommendedPackageResponse getGoalPackage() {
    return mGoalPackage;
  }

  public abstract void setViewModel(@Nullable CommonGoalScreenViewModel viewModel);

  @Nullable
  public CommonGoalScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGoalConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoalConfirmBinding>inflateInternal(inflater, R.layout.fragment_goal_confirm, null, false, component);
  }

  @NonNull
  public static FragmentGoalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root is used only to build
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoalConfirmBinding>inflateInternal(inflater, R.layout.fragment_goal_confirm, root, attachToRoot, component);
  }

  public static FragmentGoalConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_goal_confirm layout.
    return (FragmentGoalConfirmBinding)bind(component, view, R.layout.fragment_goal_confirm);
  }
}
