/*
 * Declares the typed view holder for the item_filter_discovery layout: a checkbox and a title text
 * view, plus the ItemFilterDiscoveryViewModel the layout binds to. The inflate overloads inflate
 * R.layout.item_filter_discovery with or without a parent, and the bind overloads attach to a view
 * already inflated from it. The non-deprecated forms fill in DataBindingUtil's default component,
 * and setVm is abstract so the subclass stores the model and schedules the rebind.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.filtering.ItemFilterDiscoveryViewModel;

public abstract class ItemFilterDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbBtn;

  @NonNull
  public final TextView textViewItemTitle;

  protected ItemFilterDiscoveryViewModel vm;

  /**
   * Stores the two views the subclass looked up; _localFieldCount sizes the base class's table of
   * observable registrations.
   */
  protected ItemFilterDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbBtn, TextView textViewItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBtn = cbBtn;
    this.textViewItemTitle = textViewItemTitle;
  }

  @NonNull
  public static ItemFilterDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaches the inflated root to parent only when attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_discovery, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemFilterDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_discovery, null, false, component);
  }

  public static ItemFilterDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_filter_discovery.
    return (ItemFilterDiscoveryBinding)ViewDataBinding.bind(component, view, R.layout.item_filter_discovery);
  }

  @Nullable
  public ItemFilterDiscoveryViewModel getVm() {
    // Returns the model last passed to setVm, or null before any model is set.
    return vm;
  }

  public abstract void setVm(@Nullable ItemFilterDiscoveryViewModel vm);
}
