/*
 * Gives typed access to the views of the no_plants_layout resource and holds the noPlants flag
 * that controls it. Instances come from the static inflate overloads, which build a new hierarchy,
 * or from bind, which wraps one that already exists. Both go through ViewDataBinding with
 * R.layout.no_plants_layout, and the concrete subclass looks the views up. The flag is changed
 * only through the abstract setNoPlants, so the subclass can mark it dirty and request a rebind;
 * getNoPlants just returns the stored value.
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

public abstract class NoPlantsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageArea;

  @NonNull
  public final AppCompatTextView tvAddPlantHint;

  @NonNull
  public final AppCompatTextView tvNoPlant;

  /**
   * Last value passed to setNoPlants, false until then; the subclass reads it when it binds.
   */
  protected boolean noPlants;

  protected NoPlantsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageArea, AppCompatTextView tvAddPlantHint,
      AppCompatTextView tvNoPlant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArea = imageArea;
    this.tvAddPlantHint = tvAddPlantHint;
    this.tvNoPlant = tvNoPlant;
  }

  public abstract void setNoPlants(boolean noPlants);

  public boolean getNoPlants() {
    return noPlants;
  }

  @NonNull
  public static NoPlantsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoPlantsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // yet attached to it.
    return ViewDataBinding.<NoPlantsLayoutBinding>inflateInternal(inflater, R.layout.no_plants_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NoPlantsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoPlantsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No container is given, so the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<NoPlantsLayoutBinding>inflateInternal(inflater, R.layout.no_plants_layout, null, false, bindingComponent);
  }

  public static NoPlantsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoPlantsLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from no_plants_layout.
    return (NoPlantsLayoutBinding)bind(bindingComponent, view, R.layout.no_plants_layout);
  }
}
