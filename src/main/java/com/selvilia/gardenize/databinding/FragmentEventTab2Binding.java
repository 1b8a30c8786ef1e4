/*
 * Declares the binding for the fragment_event_tab_2 layout. It exposes no child views, only the
 * root held by ViewDataBinding and an EventViewModel that a subclass receives through setVm. Each
 * inflate and bind overload passes R.layout.fragment_event_tab_2 to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this type. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.selvilia.gardenize.viewmodels.EventViewModel;

public abstract class FragmentEventTab2Binding extends ViewDataBinding {

  /**
   * Null until a subclass's setVm stores a model, so getVm can return null.
   */
  protected EventViewModel vm;

  public abstract void setVm(@Nullable EventViewModel vm);

  @Nullable
  public EventViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FragmentEventTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return (FragmentEventTab2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_tab_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that is not attached to any container.
    return (FragmentEventTab2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_tab_2, null, false, component);
  }

  public static FragmentEventTab2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventTab2Binding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_event_tab_2, binding it in place instead of
    // creating new views.
    return (FragmentEventTab2Binding)ViewDataBinding.bind(component, view, R.layout.fragment_event_tab_2);
  }

  protected FragmentEventTab2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    // With no child view fields, only the root view and the observable slot count reach
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
