/*
 * Exposes the two views of the item_event_grid_parent_redesign layout, a day title and a nested
 * RecyclerView, as typed fields, and offers static factories that return an instance. Each inflate
 * and bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload inflates or binds this layout resource,
 * and the data binding library supplies the concrete instance.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;

public abstract class ItemEventGridParentRedesignBinding extends ViewDataBinding {
  /**
   * Nested list inside this parent row; like titleDay it is set once in the constructor and is
   * final.
   */
  @NonNull
  public final RecyclerView recyclerViewEventChild;

  @NonNull
  public final TextView titleDay;

  /**
   * Subclasses pass the views they found in the inflated layout, and the local field count tells
   * the base class how many observable slots to track.
   */
  protected ItemEventGridParentRedesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewEventChild, TextView titleDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewEventChild = recyclerViewEventChild;
    this.titleDay = titleDay;
  }

  @NonNull
  public static ItemEventGridParentRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventGridParentRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ItemEventGridParentRedesignBinding>inflateInternal(inflater, R.layout.item_event_grid_parent_redesign, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventGridParentRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventGridParentRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEventGridParentRedesignBinding>inflateInternal(inflater, R.layout.item_event_grid_parent_redesign, null, false, component);
  }

  public static ItemEventGridParentRedesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventGridParentRedesignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this same layout, or the returned binding will not
    // match it.
    return (ItemEventGridParentRedesignBinding)bind(component, view, R.layout.item_event_grid_parent_redesign);
  }
}
