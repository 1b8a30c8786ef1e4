/*
 * Declares the binding type for the fragment_export_report layout: five non-null TextView
 * references passed in through the constructor, a nullable vm slot that subclasses fill through
 * setVm, and static factories. The inflate overloads without a component use DataBindingUtil's
 * default component and end in inflateInternal with R.layout.fragment_export_report. bind does the
 * same for a view that is already inflated.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.ExportReportViewModel;

public abstract class FragmentExportReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAreaCount;

  @NonNull
  public final TextView textEventsCount;

  @NonNull
  public final TextView textExportType;

  @NonNull
  public final TextView textPhotosCount;

  @NonNull
  public final TextView textPlantsCount;

  protected ExportReportViewModel vm;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding and is the number of observable fields
   * the concrete subclass tracks.
   */
  protected FragmentExportReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAreaCount, TextView textEventsCount, TextView textExportType,
      TextView textPhotosCount, TextView textPlantsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAreaCount = textAreaCount;
    this.textEventsCount = textEventsCount;
    this.textExportType = textExportType;
    this.textPhotosCount = textPhotosCount;
    this.textPlantsCount = textPlantsCount;
  }

  /**
   * Subclasses store the view model in vm and schedule a rebind.
   */
  public abstract void setVm(@Nullable ExportReportViewModel vm);

  @Nullable
  public ExportReportViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FragmentExportReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExportReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExportReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is still passed when attachToRoot is false, so the caller can supply it for layout
    // parameters without attaching the view.
    return ViewDataBinding.<FragmentExportReportBinding>inflateInternal(inflater, R.layout.fragment_export_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExportReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the returned view is not attached to any
    // parent.
    return ViewDataBinding.<FragmentExportReportBinding>inflateInternal(inflater, R.layout.fragment_export_report, null, false, component);
  }

  public static FragmentExportReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExportReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned for the layout id is cast to this type.
    return (FragmentExportReportBinding)bind(component, view, R.layout.fragment_export_report);
  }
}
