/*
 * Gives typed access to the three LinearLayouts of partial_export_type_view and to the
 * ExportTypeViewModel bound to them. The static inflate overloads create a new hierarchy from
 * R.layout.partial_export_type_view, while bind wraps one that already exists. Both paths go
 * through ViewDataBinding, and the non-deprecated overloads pass DataBindingUtil's default
 * component. The view model is assigned through the abstract setVm, so a subclass can mark its
 * state dirty and schedule a rebind; getVm returns the last value set, or null if none.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.ExportTypeViewModel;

public abstract class PartialExportTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout exportTypeOne;

  @NonNull
  public final LinearLayout exportTypeThree;

  @NonNull
  public final LinearLayout exportTypeTwo;

  /**
   * Null until setVm runs; a subclass reads it during its binding pass.
   */
  protected ExportTypeViewModel vm;

  /**
   * The three views are final and set only here, so each binding stays tied to the hierarchy it
   * was created for.
   */
  protected PartialExportTypeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout exportTypeOne, LinearLayout exportTypeThree,
      LinearLayout exportTypeTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exportTypeOne = exportTypeOne;
    this.exportTypeThree = exportTypeThree;
    this.exportTypeTwo = exportTypeTwo;
  }

  public abstract void setVm(@Nullable ExportTypeViewModel vm);

  @Nullable
  public ExportTypeViewModel getVm() {
    return vm;
  }

  @NonNull
  public static PartialExportTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialExportTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PartialExportTypeViewBinding>inflateInternal(inflater, R.layout.partial_export_type_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PartialExportTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialExportTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No container is given, so the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<PartialExportTypeViewBinding>inflateInternal(inflater, R.layout.partial_export_type_view, null, false, bindingComponent);
  }

  public static PartialExportTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialExportTypeViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from partial_export_type_view.
    return (PartialExportTypeViewBinding)bind(bindingComponent, view, R.layout.partial_export_type_view);
  }
}
