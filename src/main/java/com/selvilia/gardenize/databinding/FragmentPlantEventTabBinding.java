/*
 * Gives typed access to the views of the fragment_plant_event_tab layout: an image, a
 * RecyclerView, several AppCompat text views and the binding of an included search layout, plus
 * one PlantViewModel variable. The static inflate and bind factories pass that layout id to
 * ViewDataBinding and return the implementing subclass. That subclass fills the final fields
 * through the protected constructor and implements setVm.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.PlantViewModel;

public abstract class FragmentPlantEventTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageArea;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An included layout's binding rather than a view; its own views and variables are reached
   * through it.
   */
  @NonNull
  public final SearchLayoutViewPlantTabBinding searchLayout;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final AppCompatTextView textScreen;

  @NonNull
  public final AppCompatTextView tvAddDescription;

  @NonNull
  public final AppCompatTextView tvAddPlantHint;

  /**
   * Unlike the other bindings here, this backing field is named vm with no m prefix. getVm returns
   * it, and it is null until a subclass assigns it.
   */
  protected PlantViewModel vm;

  protected FragmentPlantEventTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageArea, RecyclerView recyclerView,
      SearchLayoutViewPlantTabBinding searchLayout, AppCompatTextView textLabel,
      AppCompatTextView textScreen, AppCompatTextView tvAddDescription,
      AppCompatTextView tvAddPlantHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArea = imageArea;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.textLabel = textLabel;
    this.textScreen = textScreen;
    this.tvAddDescription = tvAddDescription;
    this.tvAddPlantHint = tvAddPlantHint;
  }

  /**
   * Abstract so the implementing class controls how a new value marks bindings dirty and schedules
   * a rebind.
   */
  public abstract void setVm(@Nullable PlantViewModel vm);

  @Nullable
  public PlantViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FragmentPlantEventTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlantEventTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads reach inflateInternal with R.layout.fragment_plant_event_tab, differing
   * only in root, attachToRoot and component.
   */
  @NonNull
  @Deprecated
  public static FragmentPlantEventTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlantEventTabBinding>inflateInternal(inflater, R.layout.fragment_plant_event_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlantEventTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlantEventTabBinding>inflateInternal(inflater, R.layout.fragment_plant_event_tab, null, false, component);
  }

  public static FragmentPlantEventTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the binding found for fragment_plant_event_tab being this class.
   */
  @Deprecated
  public static FragmentPlantEventTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlantEventTabBinding)bind(component, view, R.layout.fragment_plant_event_tab);
  }
}
