/*
 * Declares the abstract binding for the area-type picker layout. It holds final references to the
 * layout's views, including a nested toolbar binding, plus the current AreaTypePickerViewModel,
 * which a concrete subclass assigns through setVm. Every static inflate and bind helper resolves
 * to the activity_area_type_picker layout. The shorter overloads pass the default binding
 * component, and the deprecated ones take an explicit component.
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

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.AreaTypePickerViewModel;

public abstract class ActivityAreaTypePickerBinding extends ViewDataBinding {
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
  public final AppCompatTextView textLabel;

  @NonNull
  public final AppCompatTextView textScreen;

  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  /**
   * Written only by subclasses; getVm returns it, and it is null until a view model is set.
   */
  protected AreaTypePickerViewModel mVm;

  /**
   * Views arrive already cast and in parameter order; _localFieldCount goes to ViewDataBinding as
   * the number of observed fields the subclass tracks.
   */
  protected ActivityAreaTypePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, AppCompatEditText etSearch, AppCompatImageView ivClose,
      AppCompatImageView ivSearch, LinearLayout layoutNoData, RecyclerView recyclerView,
      AppCompatTextView textLabel, AppCompatTextView textScreen, ToolbarNewBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.layoutNoData = layoutNoData;
    this.recyclerView = recyclerView;
    this.textLabel = textLabel;
    this.textScreen = textScreen;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setVm(@Nullable AreaTypePickerViewModel vm);

  @Nullable
  public AreaTypePickerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAreaTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAreaTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as passing null and false to the
    // deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that has already been inflated from the activity_area_type_picker layout.
   */
  public static ActivityAreaTypePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_area_type_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAreaTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_area_type_picker, null, false, component);
  }

  @Deprecated
  public static ActivityAreaTypePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being activity_area_type_picker.
    return (ActivityAreaTypePickerBinding)bind(component, view, R.layout.activity_area_type_picker);
  }
}
