/*
 * Declares the typed binding for the plant picker layout. It holds final references to the search
 * bar, floating add button, list, empty-state container, labels and the nested binding of the
 * included toolbar, plus the PlantPickerViewModel slot. All inflate and bind factories target
 * activity_plant_picker, and the overloads without a component fall back to DataBindingUtil's
 * default component. They then go through ViewDataBinding.inflateInternal or the base bind. setVm
 * is left to a concrete subclass, which decides how the model reaches the views; getVm only reads
 * back mVm.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.PlantPickerViewModel;

public abstract class ActivityPlantPickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final AppCompatTextView textScreen;

  /**
   * A nested binding rather than a view, so the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  /**
   * Holds the model last passed to the subclass's setVm; it is null before that, and getVm passes
   * the null on.
   */
  protected PlantPickerViewModel mVm;

  /**
   * Views arrive already cast by the subclass and are stored as given; _localFieldCount tells the
   * base class how many observable slots the subclass tracks.
   */
  protected ActivityPlantPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, AppCompatEditText etSearch, FloatingActionButton fabAdd,
      AppCompatImageView ivClose, AppCompatImageView ivSearch, LinearLayout layoutNoData,
      RecyclerView recyclerView, AppCompatTextView textLabel, AppCompatTextView textScreen,
      ToolbarNewBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.fabAdd = fabAdd;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.layoutNoData = layoutNoData;
    this.recyclerView = recyclerView;
    this.textLabel = textLabel;
    this.textScreen = textScreen;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setVm(@Nullable PlantPickerViewModel vm);

  @Nullable
  public PlantPickerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPlantPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlantPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlantPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and the
    // caller must attach it.
    return ViewDataBinding.<ActivityPlantPickerBinding>inflateInternal(inflater, R.layout.activity_plant_picker, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPlantPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to inflateInternal unchanged; the non-deprecated overloads
    // always pass the default one.
    return ViewDataBinding.<ActivityPlantPickerBinding>inflateInternal(inflater, R.layout.activity_plant_picker, root, attachToRoot, component);
  }

  public static ActivityPlantPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlantPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_plant_picker layout, because the result is cast to this
    // class.
    return (ActivityPlantPickerBinding)bind(component, view, R.layout.activity_plant_picker);
  }
}
