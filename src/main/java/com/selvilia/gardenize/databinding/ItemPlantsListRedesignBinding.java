/*
 * Gives typed access to the six views of a plant list row: photo and status images, plus the name,
 * Latin name, sort and type texts. There are no bound variables. Rows come from the static inflate
 * and bind methods, and the subclass supplies the views through the constructor.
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
 * Base class for the item_plants_list_redesign layout binding: one plant row of the list view.
 */
public abstract class ItemPlantsListRedesignBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgPlantPhoto;

  @NonNull
  public final ImageView imgPlantStatus;

  @NonNull
  public final TextView textPlantName;

  @NonNull
  public final TextView textViewLatinName;

  @NonNull
  public final TextView textViewSort;

  @NonNull
  public final TextView textViewType;

  /**
   * Parameters follow field-name order, so sort comes before type even though the layout maps type
   * first.
   */
  protected ItemPlantsListRedesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPlantPhoto,
      ImageView imgPlantStatus,
      TextView textPlantName,
      TextView textViewLatinName,
      TextView textViewSort,
      TextView textViewType) {
    // The subclass passes 0 for the local field count because nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlantPhoto = imgPlantPhoto;
    this.imgPlantStatus = imgPlantStatus;
    this.textPlantName = textPlantName;
    this.textViewLatinName = textViewLatinName;
    this.textViewSort = textViewSort;
    this.textViewType = textViewType;
  }

  @NonNull
  public static ItemPlantsListRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlantsListRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate; with attachToRoot false root only
    // lends layout parameters.
    return (ItemPlantsListRedesignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_plants_list_redesign, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlantsListRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlantsListRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached row without parent layout parameters.
    return (ItemPlantsListRedesignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_plants_list_redesign, null, false, component);
  }

  public static ItemPlantsListRedesignBinding bind(@NonNull View view) {
    // Wraps an already inflated row through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlantsListRedesignBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_plants_list_redesign view and returns its binding.
    return (ItemPlantsListRedesignBinding) bind(component, view, R.layout.item_plants_list_redesign);
  }
}
