/*
 * Declares the view fields and bindable variables of the package web-view layout, plus static
 * factories that inflate that layout or attach to an existing view. A subclass supplies the
 * setters for the click handler and the planner view model, while the getters return whatever the
 * protected fields last held. Each factory without a binding component delegates to the overload
 * that takes one, passing DataBindingUtil's default component.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel;
import com.selvilia.gardenize.feature_planner.presentation.web.PackageWebViewActivity;

/**
 * The final view fields are assigned once, by the constructor, from the views a subclass has
 * already located.
 */
public abstract class ActivityPackageWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonAddAccount;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * Protected so the subclass setters can assign them; both stay null until set.
   */
  protected PackageWebViewActivity.ClickHandler mClickHandler;

  protected PlannerViewModel mPlannerViewModel;

  @NonNull
  public final ViewProgressBinding viewProgress;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount sizes the observable slots the subclass may register.
   */
  protected ActivityPackageWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonAddAccount, AppCompatImageView imageBack,
      ViewProgressBinding viewProgress, View viewShadow, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddAccount = buttonAddAccount;
    this.imageBack = imageBack;
    this.viewProgress = viewProgress;
    this.viewShadow = viewShadow;
    this.webView = webView;
  }

  @Nullable
  public PackageWebViewActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @Nullable
  public PlannerViewModel getPlannerViewModel() {
    return mPlannerViewModel;
  }

  public abstract void setClickHandler(@Nullable PackageWebViewActivity.ClickHandler clickHandler);

  public abstract void setPlannerViewModel(@Nullable PlannerViewModel plannerViewModel);

  @NonNull
  public static ActivityPackageWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPackageWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityPackageWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_package_web_view, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPackageWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPackageWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityPackageWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_package_web_view, root, attachToRoot, bindingComponent);
  }

  public static ActivityPackageWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackageWebViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches to a view that is already inflated; the layout id tells the library which layout
    // the view must come from.
    return (ActivityPackageWebViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_package_web_view);
  }
}
