/*
 * Declares the abstract binding for the fragment_export_tool_steps layout. It holds three
 * ExportStepView steps, an included LayoutExportItemsBinding and the step container as final
 * fields set once in the constructor. The static inflate and bind overloads end in inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_export_tool_steps, and a subclass supplies setVm.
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
import com.selvilia.gardenize.ui.views.ExportStepView;
import com.selvilia.gardenize.viewmodels.ExportToolStepsViewModel;

public abstract class FragmentExportToolStepsBinding extends ViewDataBinding {
  @NonNull
  public final ExportStepView exportStepOne;

  @NonNull
  public final ExportStepView exportStepThree;

  @NonNull
  public final ExportStepView exportStepTwo;

  /**
   * item1 is the nested binding of an included layout rather than a view, and its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutExportItemsBinding item1;

  @NonNull
  public final LinearLayout linearStepsContainer;

  /**
   * Only setVm in a subclass writes this field, so getVm returns null until then.
   */
  protected ExportToolStepsViewModel vm;

  /**
   * _localFieldCount is the number of observable listener slots the base class reserves for this
   * binding.
   */
  protected FragmentExportToolStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExportStepView exportStepOne, ExportStepView exportStepThree, ExportStepView exportStepTwo,
      LayoutExportItemsBinding item1, LinearLayout linearStepsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exportStepOne = exportStepOne;
    this.exportStepThree = exportStepThree;
    this.exportStepTwo = exportStepTwo;
    this.item1 = item1;
    this.linearStepsContainer = linearStepsContainer;
  }

  public abstract void setVm(@Nullable ExportToolStepsViewModel vm);

  @Nullable
  public ExportToolStepsViewModel getVm() {
    return vm;
  }

  /**
   * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
   * deprecated ones.
   */
  @NonNull
  public static FragmentExportToolStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExportToolStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentExportToolStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportToolStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExportToolStepsBinding>inflateInternal(inflater, R.layout.fragment_export_tool_steps, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExportToolStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentExportToolStepsBinding>inflateInternal(inflater, R.layout.fragment_export_tool_steps, null, false, component);
  }

  @Deprecated
  public static FragmentExportToolStepsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExportToolStepsBinding)bind(component, view, R.layout.fragment_export_tool_steps);
  }
}
