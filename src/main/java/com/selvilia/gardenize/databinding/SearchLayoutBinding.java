/*
 * Gives typed handles to the views of the search_layout layout: grid and list buttons, two
 * containers, a text field, a guideline and two image views, plus a MyGardenViewModel reference.
 * Instances come from the inflate overloads or from bind. Each of these ends in ViewDataBinding's
 * inflateInternal or bind for R.layout.search_layout and returns the concrete subclass. Storing
 * the view model is left to the subclass through setVm; getVm returns whatever was last stored.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.MyGardenViewModel;

@SuppressWarnings("unchecked")
public abstract class SearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGrid;

  @NonNull
  public final AppCompatButton btnList;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final Guideline guidelineButtons;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * View model last passed to setVm; null until the subclass stores one.
   */
  protected MyGardenViewModel mVm;

  protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGrid, AppCompatButton btnList, ConstraintLayout clRoot,
      ConstraintLayout clSearch, AppCompatEditText etSearch, Guideline guidelineButtons,
      AppCompatImageView ivClose, AppCompatImageView ivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGrid = btnGrid;
    this.btnList = btnList;
    this.clRoot = clRoot;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.guidelineButtons = guidelineButtons;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
  }

  public abstract void setVm(@Nullable MyGardenViewModel vm);

  @Nullable
  public MyGardenViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component before delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must attach the
    // returned view.
    return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view gets no parent layout params and stays detached.
    return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, null, false, component);
  }

  public static SearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding found for the view and the search_layout id.
    return (SearchLayoutBinding)bind(component, view, R.layout.search_layout);
  }
}
