/*
 * Gives typed access to a day title TextView and the RecyclerView that holds that day's event
 * rows. There are no bound variables. Instances come from the static inflate and bind methods, and
 * the subclass passes the two views in through the constructor.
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

/**
 * Base class for the item_plants_event_parent_redesign layout binding: one day of a plant's events with its event rows.
 */
public abstract class ItemPlantsEventParentRedesignBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerViewEventChild;

  @NonNull
  public final TextView titleDay;

  /**
   * The RecyclerView comes before the title here, alphabetical by field name rather than in layout
   * order.
   */
  protected ItemPlantsEventParentRedesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewEventChild,
      TextView titleDay) {
    // The subclass passes 0 for the local field count because nothing observable is registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewEventChild = recyclerViewEventChild;
    this.titleDay = titleDay;
  }

  @NonNull
  public static ItemPlantsEventParentRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlantsEventParentRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate; with attachToRoot false the row is
    // returned unattached.
    return (ItemPlantsEventParentRedesignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_plants_event_parent_redesign, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlantsEventParentRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlantsEventParentRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view with no parent layout
    // parameters.
    return (ItemPlantsEventParentRedesignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_plants_event_parent_redesign, null, false, component);
  }

  public static ItemPlantsEventParentRedesignBinding bind(@NonNull View view) {
    // Wraps an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlantsEventParentRedesignBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_plants_event_parent_redesign view and returns its binding.
    return (ItemPlantsEventParentRedesignBinding) bind(component, view, R.layout.item_plants_event_parent_redesign);
  }
}
