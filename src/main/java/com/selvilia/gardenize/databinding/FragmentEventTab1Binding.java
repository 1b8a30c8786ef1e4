/*
 * Declares the binding for the fragment_event_tab_1 layout. It exposes two RecyclerViews and a
 * TextInputEditText from that layout as final fields and holds an EventViewModel that a subclass
 * receives through setVm. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_event_tab_1 and
 * casts the result to this type. The overloads without a component argument pass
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.EventViewModel;

public abstract class FragmentEventTab1Binding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerAreas;

  @NonNull
  public final RecyclerView recyclerPlants;

  @NonNull
  public final TextInputEditText textInputEditText2;

  /**
   * Stays null until a subclass's setVm stores a model, so getVm can return null.
   */
  protected EventViewModel vm;

  protected FragmentEventTab1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerAreas, RecyclerView recyclerPlants,
      TextInputEditText textInputEditText2) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerAreas = recyclerAreas;
    this.recyclerPlants = recyclerPlants;
    this.textInputEditText2 = textInputEditText2;
  }

  public abstract void setVm(@Nullable EventViewModel vm);

  @Nullable
  public EventViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FragmentEventTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return (FragmentEventTab1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_tab_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose layout parameters come
    // from no container.
    return (FragmentEventTab1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_tab_1, null, false, component);
  }

  /**
   * For a view already inflated from fragment_event_tab_1. Unlike inflate, this does not create
   * new views.
   */
  public static FragmentEventTab1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventTab1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventTab1Binding)ViewDataBinding.bind(component, view, R.layout.fragment_event_tab_1);
  }
}
