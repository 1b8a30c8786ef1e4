/*
 * Gives typed access to the single CheckedTextView of the item_plant_status_filter layout and
 * holds the ItemFilterViewModel it binds to. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Setting the view
 * model is left to a concrete subclass through setVm, while getVm reads back the stored field.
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
import com.selvilia.gardenize.viewmodels.filtering.ItemFilterViewModel;

public abstract class ItemPlantStatusFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkboxTv;

  /**
   * Null until setVm is called; read back by getVm.
   */
  protected ItemFilterViewModel vm;

  protected ItemPlantStatusFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkboxTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxTv = checkboxTv;
  }

  /**
   * Subclasses implement this to store the view model and refresh the checkbox view from it.
   */
  public abstract void setVm(@Nullable ItemFilterViewModel vm);

  @Nullable
  public ItemFilterViewModel getVm() {
    return this.vm;
  }

  /**
   * Uses the default component; with attachToRoot false, root supplies only layout parameters.
   */
  @NonNull
  public static ItemPlantStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlantStatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPlantStatusFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_plant_status_filter, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPlantStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPlantStatusFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_plant_status_filter, root, attachToRoot, component);
  }

  /**
   * Binds a view previously inflated from item_plant_status_filter rather than inflating a new
   * one.
   */
  public static ItemPlantStatusFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlantStatusFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlantStatusFilterBinding)ViewDataBinding.bind(component, view, R.layout.item_plant_status_filter);
  }
}
