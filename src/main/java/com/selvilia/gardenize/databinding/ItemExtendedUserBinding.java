/*
 * Gives typed access to the item_extended_user layout, which embeds an item_simple_user binding
 * and is driven by a UserItemViewModel held in vm. The static inflate and bind overloads resolve
 * DataBindingUtil's default component when none is given, then inflate or bind that layout. The
 * concrete class implements setVm to record the model and schedule a rebind, and getVm only reads
 * the field.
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
import com.selvilia.gardenize.viewmodels.UserItemViewModel;

public abstract class ItemExtendedUserBinding extends ViewDataBinding {
  /**
   * Binding of the included item_simple_user layout. The concrete class passes its vm down to it
   * and runs its pending bindings after its own.
   */
  @NonNull
  public final ItemSimpleUserBinding itemSimpleUser;

  /**
   * Set by the concrete setVm, which also flags a rebind. Writing this field directly sets no
   * dirty bit, so the views would not refresh.
   */
  protected UserItemViewModel vm;

  protected ItemExtendedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSimpleUserBinding itemSimpleUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSimpleUser = itemSimpleUser;
  }

  @NonNull
  public static ItemExtendedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExtendedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExtendedUserBinding>inflateInternal(inflater, R.layout.item_extended_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExtendedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExtendedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExtendedUserBinding>inflateInternal(inflater, R.layout.item_extended_user, null, false, component);
  }

  public static ItemExtendedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExtendedUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExtendedUserBinding)bind(component, view, R.layout.item_extended_user);
  }

  public abstract void setVm(@Nullable UserItemViewModel vm);

  @Nullable
  public UserItemViewModel getVm() {
    return vm;
  }
}
