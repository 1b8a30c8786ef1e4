/*
 * Abstract binding for the global plant layout that holds a GlobalPlantViewModel in vm, exposes it
 * through getVm and leaves setVm to a subclass. Its static inflate and bind overloads create or
 * attach the binding for R.layout.fragment_global_plant. The short forms pass
 * DataBindingUtil.getDefaultComponent().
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
import com.selvilia.gardenize.viewmodels.GlobalPlantViewModel;

public abstract class FragmentGlobalPlantBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can assign it; it starts null.
   */
  protected GlobalPlantViewModel vm;

  /**
   * No views are passed up; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentGlobalPlantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGlobalPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGlobalPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component overrides the default one used by the shorter overload.
   */
  @Deprecated
  @NonNull
  public static FragmentGlobalPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentGlobalPlantBinding>inflateInternal(inflater, R.layout.fragment_global_plant, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentGlobalPlantBinding>inflateInternal(inflater, R.layout.fragment_global_plant, null, false, bindingComponent);
  }

  /**
   * Attaches to an already inflated view of this layout instead of inflating one.
   */
  public static FragmentGlobalPlantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlobalPlantBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentGlobalPlantBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_global_plant);
  }

  /**
   * Null until a model has been stored.
   */
  @Nullable
  public GlobalPlantViewModel getVm() {
    return vm;
  }

  /**
   * getVm returns only what the subclass's implementation stores in vm.
   */
  public abstract void setVm(@Nullable GlobalPlantViewModel viewModel);
}
