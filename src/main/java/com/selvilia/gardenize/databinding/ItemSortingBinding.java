/*
 * Declares the binding for a sorting list item: it exposes the radio button and an
 * ItemSortingViewModel variable. Every static inflate and bind method resolves to the item_sorting
 * layout, using the default component unless a component is passed in.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.sorting.ItemSortingViewModel;

public abstract class ItemSortingBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioBtn;

  /**
   * The concrete setVm sets this field, and getVm returns it; it stays null until a view model is
   * set.
   */
  protected ItemSortingViewModel mVm;

  protected ItemSortingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtn = radioBtn;
  }

  public abstract void setVm(@Nullable ItemSortingViewModel vm);

  @Nullable
  public ItemSortingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, then casts the result to this type.
    return (ItemSortingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sorting, null, false, component);
  }

  @NonNull
  public static ItemSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through unchanged to the layout inflation.
    return (ItemSortingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sorting, root, attachToRoot, component);
  }

  public static ItemSortingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSortingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, against R.layout.item_sorting.
    return (ItemSortingBinding)ViewDataBinding.bind(component, view, R.layout.item_sorting);
  }
}
