/*
 * Declares the view fields and the inflate and bind entry points for the
 * item_planner_events_filter row: a checkable box, the container and a title, plus the
 * PlannerEvent the row shows. The binding logic lives in a subclass that implements setData.
 * Callers get an instance through inflate or bind, and both resolve the layout as
 * R.layout.item_planner_events_filter.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.feature_planner.domain.model.Planner;

public abstract class ItemPlannerEventsFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkBox;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Holds the last event passed to setData. getData returns it, and it is null before any call.
   */
  protected Planner.PlannerEvent mData;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the shown subclass
   * passes 0. The three views arrive already cast from the mapped slots.
   */
  protected ItemPlannerEventsFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView checkBox, ConstraintLayout itemView,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.itemView = itemView;
    this.textTitle = textTitle;
  }

  public abstract void setData(@Nullable Planner.PlannerEvent data);

  @Nullable
  public Planner.PlannerEvent getData() {
    return mData;
  }

  @NonNull
  public static ItemPlannerEventsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlannerEventsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves layout params to whoever adds
    // the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlannerEventsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlannerEventsFilterBinding>inflateInternal(inflater, R.layout.item_planner_events_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPlannerEventsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlannerEventsFilterBinding>inflateInternal(inflater, R.layout.item_planner_events_filter, null, false, component);
  }

  public static ItemPlannerEventsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlannerEventsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated. The cast assumes the view came from
    // item_planner_events_filter.
    return (ItemPlannerEventsFilterBinding)bind(component, view, R.layout.item_planner_events_filter);
  }
}
