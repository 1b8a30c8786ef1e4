/*
 * Abstract binding for the dialog_export_help layout. It has one bindable variable, an
 * ExportHelpViewModel exposed through setVm and getVm and stored in the protected field viewModel.
 * The inflate and bind factories pass the layout id to ViewDataBinding, falling back to
 * DataBindingUtil's default component.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.ExportHelpViewModel;

public abstract class DialogExportHelpBinding extends ViewDataBinding {
  /**
   * Filled only by the subclass's setVm; getVm returns it unchanged, so it may be null.
   */
  protected ExportHelpViewModel viewModel;

  /**
   * No view references are kept at this level; the constructor only forwards the component, the
   * root and the observed-field count to ViewDataBinding.
   */
  protected DialogExportHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations record the view model and schedule a rebind; the click path reads it later.
   */
  public abstract void setVm(@Nullable ExportHelpViewModel viewModel);

  @Nullable
  public ExportHelpViewModel getVm() {
    return viewModel;
  }

  @NonNull
  public static DialogExportHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_export_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExportHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached for the caller to
    // place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_export_help, null, false, component);
  }

  public static DialogExportHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExportHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id on the given view.
    return (DialogExportHelpBinding)ViewDataBinding.bind(component, view, R.layout.dialog_export_help);
  }
}
