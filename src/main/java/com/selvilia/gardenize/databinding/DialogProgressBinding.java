/*
 * Typed view holder for the dialog_progress layout, exposing its ProgressBar as the field progress
 * and holding the ProgressViewModel it is bound to. The static bind and inflate overloads each end
 * in ViewDataBinding.bind or inflateInternal with R.layout.dialog_progress, and cast the result to
 * this type. The one-argument forms supply DataBindingUtil.getDefaultComponent(). A concrete
 * subclass implements setVm, which stores the model here and schedules a rebind; getVm simply
 * returns that stored value.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.ProgressViewModel;

public abstract class DialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  /**
   * Bound model; null until setVm is called. It is written only through setVm, so that the change
   * also marks the binding dirty.
   */
  protected ProgressViewModel vm;

  protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  /**
   * Implementations must store the value in vm and request a rebind; null is accepted and clears
   * the shown message.
   */
  public abstract void setVm(@Nullable ProgressViewModel vm);

  @Nullable
  public ProgressViewModel getVm() {
    return vm;
  }

  /**
   * Wraps a view that was already inflated from dialog_progress, using the default binding
   * component.
   */
  public static DialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to dialog_progress; the cast holds because that layout maps to
    // this binding type.
    return (DialogProgressBinding)bind(component, view, R.layout.dialog_progress);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the root's layout params apply without adding the
    // view to it.
    return (DialogProgressBinding)inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return (DialogProgressBinding)inflateInternal(inflater, R.layout.dialog_progress, null, false, component);
  }
}
