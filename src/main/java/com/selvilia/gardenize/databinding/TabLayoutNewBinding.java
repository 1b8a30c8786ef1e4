/*
 * Declares the typed handle for the tab_layout_new layout, with its one TabLayout as a public
 * final field. bind wraps views that are already inflated, and inflate creates them. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that accept one. The returned object is cast to this class, which holds only if the
 * layout's binding extends it.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.selvilia.gardenize.R;

public abstract class TabLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  protected TabLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  public static TabLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabLayoutNewBinding)bind(component, view, R.layout.tab_layout_new);
  }

  @Deprecated
  @NonNull
  public static TabLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TabLayoutNewBinding)inflateInternal(inflater, R.layout.tab_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static TabLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument deprecated inflate called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the inflated view unattached, so the
    // caller must add it to a hierarchy.
    return (TabLayoutNewBinding)inflateInternal(inflater, R.layout.tab_layout_new, null, false, component);
  }
}
