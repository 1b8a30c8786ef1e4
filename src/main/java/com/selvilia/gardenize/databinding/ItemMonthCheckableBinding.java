/*
 * Declares the binding type for the checkable month item layout, exposing its CheckedTextView and
 * a MonthItemViewModel slot. Its static inflate and bind helpers create or find instances for
 * R.layout.item_month_checkable, and a subclass implements setVm and the view updates.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.MonthItemViewModel;

public abstract class ItemMonthCheckableBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView ctvMonth;

  /**
   * Written by the subclass's setVm; getVm returns it as stored, null until a model is assigned.
   */
  protected MonthItemViewModel vm;

  protected ItemMonthCheckableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView ctvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvMonth = ctvMonth;
  }

  public abstract void setVm(@Nullable MonthItemViewModel vm);

  @Nullable
  public MonthItemViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ItemMonthCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default binding component to the full versions.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMonthCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMonthCheckableBinding>inflateInternal(inflater, R.layout.item_month_checkable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMonthCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached, and the caller adds the root view itself.
    return ViewDataBinding.<ItemMonthCheckableBinding>inflateInternal(inflater, R.layout.item_month_checkable, null, false, component);
  }

  public static ItemMonthCheckableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonthCheckableBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ItemMonthCheckableBinding)bind(component, view, R.layout.item_month_checkable);
  }
}
