/*
 * Base type for the plant type picker screen's binding: it holds the layout's views, the included
 * toolbar binding and the current PlantTypePickerViewModel. A subclass implements setVm and stores
 * the model in mVm, which getVm returns. The static methods either inflate
 * R.layout.activity_plant_type_picker or bind an already inflated view. The overloads without a
 * component argument use DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.PlantTypePickerViewModel;

public abstract class ActivityPlantTypePickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  /**
   * Written by the subclass's setVm; stays null until a view model is set.
   */
  protected PlantTypePickerViewModel mVm;

  protected ActivityPlantTypePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, AppCompatEditText etSearch, AppCompatImageView ivClose,
      AppCompatImageView ivSearch, LinearLayout layoutNoData, RecyclerView recyclerView,
      ToolbarNewBinding toolbarLayout) {
    // _localFieldCount is the number of observables the subclass tracks, passed straight to the
    // superclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.layoutNoData = layoutNoData;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setVm(@Nullable PlantTypePickerViewModel vm);

  @Nullable
  public PlantTypePickerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPlantTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlantTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActivityPlantTypePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlantTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this screen's layout into root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityPlantTypePickerBinding>inflateInternal(inflater, R.layout.activity_plant_type_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlantTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached.
    return ViewDataBinding.<ActivityPlantTypePickerBinding>inflateInternal(inflater, R.layout.activity_plant_type_picker, null, false, component);
  }

  @Deprecated
  public static ActivityPlantTypePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, using this layout's id to select the binding.
    return (ActivityPlantTypePickerBinding)bind(component, view, R.layout.activity_plant_type_picker);
  }
}
