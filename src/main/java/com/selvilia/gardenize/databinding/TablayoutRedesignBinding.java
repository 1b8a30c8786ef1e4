/*
 * Declares the typed handle for the tablayout_redesign layout, which holds a TabLayout and a
 * MagicIndicator, both public and final. Instances come from bind, for an already inflated view,
 * or from inflate, which creates the views. The component-free overloads pass DataBindingUtil's
 * default component to the deprecated overloads. Each factory casts the general binding it gets
 * back to this class.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TablayoutRedesignBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator1;

  @NonNull
  public final TabLayout tabLayoutRedesign;

  /**
   * The parameter order here, indicator first and then tabs, must match the order in which the
   * subclass passes the mapped views.
   */
  protected TablayoutRedesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator1, TabLayout tabLayoutRedesign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator1 = magicIndicator1;
    this.tabLayoutRedesign = tabLayoutRedesign;
  }

  public static TablayoutRedesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TablayoutRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TablayoutRedesignBinding bind(@NonNull View view, @Nullable Object component) {
    return (TablayoutRedesignBinding)bind(component, view, R.layout.tablayout_redesign);
  }

  @Deprecated
  @NonNull
  public static TablayoutRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TablayoutRedesignBinding)inflateInternal(inflater, R.layout.tablayout_redesign, root, attachToRoot, component);
  }

  @NonNull
  public static TablayoutRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TablayoutRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns views that are not yet attached to any
    // hierarchy.
    return (TablayoutRedesignBinding)inflateInternal(inflater, R.layout.tablayout_redesign, null, false, component);
  }
}
