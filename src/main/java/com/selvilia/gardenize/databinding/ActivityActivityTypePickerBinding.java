/*
 * Declares the typed view holder for the activity type picker layout. Each public final field is a
 * view found in the inflated layout, except the toolbar, which is held as its own nested binding.
 * vm is the view model that the layout's expressions read. The static inflate and bind methods
 * pass the layout resource to ViewDataBinding, which builds the concrete subclass; callers get
 * instances through them and then call setVm to attach a model.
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
import com.selvilia.gardenize.viewmodels.ActivityTypePickerViewModel;

public abstract class ActivityActivityTypePickerBinding extends ViewDataBinding {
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
   * Written by setVm in the concrete subclass and read back by getVm; it is null until a model is
   * set.
   */
  protected ActivityTypePickerViewModel vm;

  /**
   * Receives views the subclass has already located. _localFieldCount goes to the base class,
   * which sizes its table of watched observables from it.
   */
  protected ActivityActivityTypePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearch, AppCompatEditText etSearch,
      AppCompatImageView ivClose, AppCompatImageView ivSearch, LinearLayout layoutNoData,
      RecyclerView recyclerView, AppCompatTextView textLabel, AppCompatTextView textScreen,
      ToolbarNewBinding toolbarLayout) {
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

  /**
   * Implementations store the model, mark it changed and request a rebind. null is accepted, and
   * the next pass then binds default values.
   */
  public abstract void setVm(@Nullable ActivityTypePickerViewModel vm);

  @Nullable
  public ActivityTypePickerViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityActivityTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component is set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActivityTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivityTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_activity_type_picker; when attachToRoot is true, the new root
    // view is added to root.
    return ViewDataBinding.<ActivityActivityTypePickerBinding>inflateInternal(inflater, R.layout.activity_activity_type_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityActivityTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the XML root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivityActivityTypePickerBinding>inflateInternal(inflater, R.layout.activity_activity_type_picker, null, false, component);
  }

  public static ActivityActivityTypePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivityTypePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root of this inflated layout, because the base bind looks up
    // the binding class by this layout id.
    return (ActivityActivityTypePickerBinding)bind(component, view, R.layout.activity_activity_type_picker);
  }
}
