/*
 * Gives typed access to the activity_export_tool layout, which consists of a FrameLayout container
 * and an included toolbar, and declares no bindable values. Static inflate and bind methods look
 * the layout up by R.layout.activity_export_tool, passing DataBindingUtil's default component when
 * none is given.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public abstract class ActivityExportToolBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Nested binding of the included toolbar rather than a plain view.
   */
  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  /**
   * Both views are stored once in final fields; _localFieldCount sizes the base class's table of
   * observed sources.
   */
  protected ActivityExportToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ToolbarNewBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * root lends layout parameters; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityExportToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityExportToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_export_tool.
   */
  public static ActivityExportToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExportToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExportToolBinding>inflateInternal(inflater, R.layout.activity_export_tool, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExportToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExportToolBinding>inflateInternal(inflater, R.layout.activity_export_tool, null, false, component);
  }

  /**
   * The cast relies on the layout id, which makes the base bind build this binding type.
   */
  @Deprecated
  public static ActivityExportToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExportToolBinding)bind(component, view, R.layout.activity_export_tool);
  }
}
