/*
 * Declares the binding for the view_plant_fab_menu layout, exposing its four floating action
 * buttons, their three text labels and the root ConstraintLayout as final fields. It has no bound
 * variables, so it serves only as typed access to those views. The inflate and bind factories pass
 * the layout id to ViewDataBinding, which creates the concrete subclass that resolves each field
 * from the layout.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvilia.gardenize.R;

public abstract class ViewPlantFabMenuBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabIdentify;

  @NonNull
  public final FloatingActionButton fabManually;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final FloatingActionButton fabPlantDatabase;

  /**
   * The layout's own root ConstraintLayout, filled from the same slot 0 that holds the binding
   * root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textIdentify;

  @NonNull
  public final TextView textManually;

  @NonNull
  public final TextView textPlantDatabase;

  /**
   * Only stores the views the subclass resolved; nothing here changes the views themselves.
   */
  protected ViewPlantFabMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabIdentify, FloatingActionButton fabManually,
      FloatingActionButton fabMenu, FloatingActionButton fabPlantDatabase,
      ConstraintLayout rootView, TextView textIdentify, TextView textManually,
      TextView textPlantDatabase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabIdentify = fabIdentify;
    this.fabManually = fabManually;
    this.fabMenu = fabMenu;
    this.fabPlantDatabase = fabPlantDatabase;
    this.rootView = rootView;
    this.textIdentify = textIdentify;
    this.textManually = textManually;
    this.textPlantDatabase = textPlantDatabase;
  }

  /**
   * Inflates with the default component; when attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static ViewPlantFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPlantFabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent group is passed, so the inflated view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking inflate variants end here or in the next method, passing
   * view_plant_fab_menu so ViewDataBinding picks the matching subclass.
   */
  @NonNull
  @Deprecated
  public static ViewPlantFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_plant_fab_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPlantFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_plant_fab_menu, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_plant_fab_menu instead of inflating a new one.
   */
  public static ViewPlantFabMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlantFabMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPlantFabMenuBinding)ViewDataBinding.bind(component, view, R.layout.view_plant_fab_menu);
  }
}
