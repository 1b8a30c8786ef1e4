/*
 * Declares the binding for the area picker layout. It holds that layout's id-bearing views, the
 * included toolbar binding and an AreaPickerViewModel that a concrete subclass stores through
 * setVm. The static inflate and bind factories all resolve against R.layout.activity_area_picker,
 * using DataBindingUtil's default component when none is passed.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.AreaPickerViewModel;

public abstract class ActivityAreaPickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final AppCompatTextView textScreen;

  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  /**
   * This field is protected and read through getVm. It is written only by a subclass's setVm.
   */
  protected AreaPickerViewModel vm;

  /**
   * The views arrive already located by the subclass. _localFieldCount is passed through to the
   * superclass unchanged.
   */
  protected ActivityAreaPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, AppCompatEditText etSearch, FloatingActionButton fabAdd,
      AppCompatImageView ivClose, AppCompatImageView ivSearch, LinearLayout layoutNoData,
      RecyclerView recyclerView, AppCompatTextView textLabel, AppCompatTextView textScreen,
      ToolbarNewBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.fabAdd = fabAdd;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.layoutNoData = layoutNoData;
    this.recyclerView = recyclerView;
    this.textLabel = textLabel;
    this.textScreen = textScreen;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityAreaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root view is not attached anywhere.
    return ViewDataBinding.<ActivityAreaPickerBinding>inflateInternal(inflater, R.layout.activity_area_picker, null, false, component);
  }

  @NonNull
  public static ActivityAreaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityAreaPickerBinding>inflateInternal(inflater, R.layout.activity_area_picker, root, attachToRoot, component);
  }

  public static ActivityAreaPickerBinding bind(@NonNull View view) {
    // Binds an existing view tree that must come from activity_area_picker.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind result is cast to this type, which matches because the layout id fixes
    // the binding class.
    return (ActivityAreaPickerBinding)bind(component, view, R.layout.activity_area_picker);
  }

  @Nullable
  public AreaPickerViewModel getVm() {
    return vm;
  }

  /**
   * A subclass stores the model here and schedules a rebind so views reflect it.
   */
  public abstract void setVm(@Nullable AreaPickerViewModel vm);
}
