/*
 * Declares the binding for the custom_garden_tab layout, exposing its tab icon and tab text views
 * as public fields, and offers static factories that either inflate the layout or bind a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which make the actual
 * inflateInternal or bind call and cast the result.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public abstract class CustomGardenTabBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView tabIconImg;

  @NonNull
  public final AppCompatTextView tabTxt;

  /**
   * The views arrive already located and cast by the concrete subclass; _localFieldCount is the
   * number of observables the binding can watch.
   */
  protected CustomGardenTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView tabIconImg, AppCompatTextView tabTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIconImg = tabIconImg;
    this.tabTxt = tabTxt;
  }

  @NonNull
  public static CustomGardenTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomGardenTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CustomGardenTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_garden_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CustomGardenTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomGardenTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return (CustomGardenTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_garden_tab, null, false, component);
  }

  public static CustomGardenTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomGardenTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of the custom_garden_tab layout.
    return (CustomGardenTabBinding)ViewDataBinding.bind(component, view, R.layout.custom_garden_tab);
  }
}
