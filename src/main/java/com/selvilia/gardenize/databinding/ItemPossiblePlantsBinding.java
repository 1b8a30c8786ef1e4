/*
 * Declares the view handles and the bound plant entry for the possible-plant list item, plus
 * static helpers that inflate or attach that layout. Each inflate and bind overload without a
 * component forwards to the deprecated overload with the default component. Those overloads call
 * into ViewDataBinding with the item layout, and the concrete subclass fills in the six views and
 * implements setData.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.feature_plant_identification.domain.model.PlantIdentification;

public abstract class ItemPossiblePlantsBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkBox;

  @NonNull
  public final AppCompatImageView imagePlant;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textAccuracy;

  @NonNull
  public final AppCompatTextView textLatinName;

  @NonNull
  public final AppCompatTextView textPlantName;

  /**
   * Holds the last entry passed to setData and is returned by getData; it stays null until a value
   * is set.
   */
  protected PlantIdentification.PossiblePlant data;

  protected ItemPossiblePlantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkBox, AppCompatImageView imagePlant, ConstraintLayout itemView,
      AppCompatTextView textAccuracy, AppCompatTextView textLatinName,
      AppCompatTextView textPlantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imagePlant = imagePlant;
    this.itemView = itemView;
    this.textAccuracy = textAccuracy;
    this.textLatinName = textLatinName;
    this.textPlantName = textPlantName;
  }

  /**
   * Subclasses must store the entry, mark it dirty and schedule a rebind so the views reflect it.
   */
  public abstract void setData(@Nullable PlantIdentification.PossiblePlant data);

  @Nullable
  public PlantIdentification.PossiblePlant getData() {
    return data;
  }

  @NonNull
  public static ItemPossiblePlantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters; attachToRoot decides whether the inflated view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPossiblePlantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPossiblePlantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPossiblePlantsBinding>inflateInternal(inflater, R.layout.item_possible_plants, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPossiblePlantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attach flag through unchanged along with the item layout id.
    return ViewDataBinding.<ItemPossiblePlantsBinding>inflateInternal(inflater, R.layout.item_possible_plants, root, attachToRoot, component);
  }

  public static ItemPossiblePlantsBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPossiblePlantsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the possible-plants item layout.
    return (ItemPossiblePlantsBinding)bind(component, view, R.layout.item_possible_plants);
  }
}
