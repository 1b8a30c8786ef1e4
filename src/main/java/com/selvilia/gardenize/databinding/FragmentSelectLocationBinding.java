/*
 * Gives typed access to the select-location screen layout: a map container view and a
 * CommonGoalScreenViewModel variable. The static inflate and bind methods pass
 * R.layout.fragment_select_location to ViewDataBinding.inflateInternal or bind, then cast the
 * result, so callers get this type back. The subclass implements setGoalViewModel, which stores
 * the model and schedules the click listeners to be rebound. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel;

/**
 * Base class for the fragment_select_location layout binding: the garden location step of the goal screens, with its map.
 */
public abstract class FragmentSelectLocationBinding extends ViewDataBinding {

  /**
   * Container for the map, passed in by the subclass constructor; it is final, so it stays the
   * same view for the life of the binding.
   */
  @NonNull
  public final FragmentContainerView map;

  /**
   * Last view model passed to setGoalViewModel; it is null until one is set, and getGoalViewModel
   * returns it as is.
   */
  protected CommonGoalScreenViewModel goalViewModel;

  protected FragmentSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
  }

  public abstract void setGoalViewModel(@Nullable CommonGoalScreenViewModel goalViewModel);

  @Nullable
  public CommonGoalScreenViewModel getGoalViewModel() {
    return goalViewModel;
  }

  @NonNull
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSelectLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout parameters
    // until the caller adds it to a container.
    return (FragmentSelectLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_location, null, false, component);
  }

  public static FragmentSelectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated; the view must come from fragment_select_location
    // for the cast to this type to succeed.
    return (FragmentSelectLocationBinding) bind(component, view, R.layout.fragment_select_location);
  }
}
