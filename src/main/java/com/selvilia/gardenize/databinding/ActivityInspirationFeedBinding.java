/*
 * Typed access to the activity_inspiration_feed layout: two included bindings, a ViewPager, and an
 * InspirationFeedViewModel variable whose setter the concrete subclass supplies. The static
 * overloads inflate the layout or attach to an existing view of it, and cast the binding to this
 * type.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.InspirationFeedViewModel;

/**
 * Base class for the activity_inspiration_feed layout binding: the inspiration feed's search, tabs and pages.
 */
public abstract class ActivityInspirationFeedBinding extends ViewDataBinding {

  /**
   * Included layout with its own binding; its views are reached through this object.
   */
  @NonNull
  public final SearchLayoutBinding searchLayout;

  /**
   * Likewise its own binding, for tab_layout_new.
   */
  @NonNull
  public final TabLayoutNewBinding tabLayoutNew;

  /**
   * Receives its adapter from the view model's adapter field when the bindings run.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Last value given to setVm; null until then.
   */
  protected InspirationFeedViewModel vm;

  /**
   * Stores the views mapped from the inflated hierarchy; the field count sizes the observer slots
   * in ViewDataBinding.
   */
  protected ActivityInspirationFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchLayoutBinding searchLayout,
      TabLayoutNewBinding tabLayoutNew,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.tabLayoutNew = tabLayoutNew;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and schedule a rebind so the pager gets its adapter.
   */
  public abstract void setVm(@Nullable InspirationFeedViewModel vm);

  @Nullable
  public InspirationFeedViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityInspirationFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInspirationFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityInspirationFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_inspiration_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInspirationFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInspirationFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is created unattached.
    return (ActivityInspirationFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_inspiration_feed, null, false, component);
  }

  public static ActivityInspirationFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInspirationFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_inspiration_feed rather than inflating again.
    return (ActivityInspirationFeedBinding) bind(component, view, R.layout.activity_inspiration_feed);
  }
}
