/*
 * Declares the typed handle for the title_and_desc_layout layout: two text views plus a
 * PlannerViewModelOld variable. The static bind and inflate overloads produce instances; the
 * component-free ones supply DataBindingUtil's default component, and each result is cast to this
 * class. The view model is held in a protected field that getViewModel reads and that subclasses
 * write through setViewModel, so any update to the views is up to the subclass.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.PlannerViewModelOld;

public abstract class TitleAndDescLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTutorialHeader;

  @NonNull
  public final AppCompatTextView tvTutorialInfo;

  /**
   * Null until a subclass implementation of setViewModel assigns it; getViewModel returns it as
   * is.
   */
  protected PlannerViewModelOld viewModel;

  protected TitleAndDescLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTutorialHeader, AppCompatTextView tvTutorialInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTutorialHeader = tvTutorialHeader;
    this.tvTutorialInfo = tvTutorialInfo;
  }

  public static TitleAndDescLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleAndDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleAndDescLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleAndDescLayoutBinding)bind(component, view, R.layout.title_and_desc_layout);
  }

  @Deprecated
  @NonNull
  public static TitleAndDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TitleAndDescLayoutBinding)inflateInternal(inflater, R.layout.title_and_desc_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TitleAndDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleAndDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned views are not attached.
    return (TitleAndDescLayoutBinding)inflateInternal(inflater, R.layout.title_and_desc_layout, null, false, component);
  }

  @Nullable
  public PlannerViewModelOld getViewModel() {
    return viewModel;
  }

  /**
   * Implemented by the subclass, which decides whether storing a new model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable PlannerViewModelOld viewModel);
}
