/*
 * Declares the bound views of the gardenizers layout: a MagicIndicator, a TabLayout and a
 * ViewPager2, held as final fields that a subclass constructor supplies. Every static inflate and
 * bind method resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_gardenizers. The overloads without a component pass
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selvilia.gardenize.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentGardenizersBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TabLayout tabLayoutRedesign;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable ids the subclass registers. The three views come
   * from the subclass's mapped bindings array.
   */
  protected FragmentGardenizersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TabLayout tabLayoutRedesign, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.tabLayoutRedesign = tabLayoutRedesign;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentGardenizersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root, when given, supplies layout parameters, and attachToRoot decides whether the new view is
   * added to it.
   */
  @NonNull
  public static FragmentGardenizersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGardenizersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentGardenizersBinding>inflateInternal(inflater, R.layout.fragment_gardenizers, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentGardenizersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<FragmentGardenizersBinding>inflateInternal(inflater, R.layout.fragment_gardenizers, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentGardenizersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGardenizersBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentGardenizersBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_gardenizers);
  }
}
