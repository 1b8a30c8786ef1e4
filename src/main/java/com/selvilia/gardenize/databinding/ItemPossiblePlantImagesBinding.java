/*
 * Gives typed access to the single photo view of a possible-plant image item and carries the image
 * string bound to it. Items come from the static inflate and bind methods; the subclass supplies
 * the view and implements setImage, which writes the protected image field that getImage reads.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvilia.gardenize.R;
import java.lang.String;

/**
 * Base class for the item_possible_plant_images layout binding: one image of a possible plant.
 */
public abstract class ItemPossiblePlantImagesBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imagePhoto;

  /**
   * Written by the subclass's setImage; stays null until then.
   */
  protected String image;

  protected ItemPossiblePlantImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imagePhoto) {
    // The local field count comes from the subclass and sizes its observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePhoto = imagePhoto;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return image;
  }

  @NonNull
  public static ItemPossiblePlantImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPossiblePlantImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate.
    return (ItemPossiblePlantImagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_possible_plant_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPossiblePlantImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPossiblePlantImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached item without parent layout
    // parameters.
    return (ItemPossiblePlantImagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_possible_plant_images, null, false, component);
  }

  public static ItemPossiblePlantImagesBinding bind(@NonNull View view) {
    // Wraps an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPossiblePlantImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_possible_plant_images view and returns its binding.
    return (ItemPossiblePlantImagesBinding) bind(component, view, R.layout.item_possible_plant_images);
  }
}
