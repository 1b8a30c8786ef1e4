/*
 * Gives typed access to the six views of one event row: the event info, mark/unmark and reminder
 * images, plus the area, event name and plant name texts. The row has no bound variables, so it
 * only hands out view references. Instances come from the static inflate and bind methods, and the
 * concrete subclass passes the views in through the constructor.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvilia.gardenize.R;

/**
 * Base class for the item_plants_event_list_child_redesign layout binding: one event row of a plant's event list.
 */
public abstract class ItemPlantsEventListChildRedesignBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageEventInfo;

  @NonNull
  public final ImageView imageEventMarkUnmark;

  @NonNull
  public final ImageView imgEventReminder;

  @NonNull
  public final TextView textEventArea;

  @NonNull
  public final TextView textEventName;

  @NonNull
  public final TextView textPlantName;

  /**
   * The view parameters arrive in alphabetical field order, not layout order; the subclass maps
   * its binding slots onto this order.
   */
  protected ItemPlantsEventListChildRedesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageEventInfo,
      ImageView imageEventMarkUnmark,
      ImageView imgEventReminder,
      TextView textEventArea,
      TextView textEventName,
      TextView textPlantName) {
    // The subclass passes 0 for the local field count because the row registers no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEventInfo = imageEventInfo;
    this.imageEventMarkUnmark = imageEventMarkUnmark;
    this.imgEventReminder = imgEventReminder;
    this.textEventArea = textEventArea;
    this.textEventName = textEventName;
    this.textPlantName = textPlantName;
  }

  @NonNull
  public static ItemPlantsEventListChildRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlantsEventListChildRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot true the row is
    // added to root, and with false root only supplies layout parameters.
    return (ItemPlantsEventListChildRedesignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_plants_event_list_child_redesign, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlantsEventListChildRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; forwards to the overload that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlantsEventListChildRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the row comes back detached and without
    // parent layout parameters.
    return (ItemPlantsEventListChildRedesignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_plants_event_list_child_redesign, null, false, component);
  }

  public static ItemPlantsEventListChildRedesignBinding bind(@NonNull View view) {
    // Wraps an already inflated row through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlantsEventListChildRedesignBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_plants_event_list_child_redesign view and returns its binding.
    return (ItemPlantsEventListChildRedesignBinding) bind(component, view, R.layout.item_plants_event_list_child_redesign);
  }
}
