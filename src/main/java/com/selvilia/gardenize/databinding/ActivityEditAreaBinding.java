/*
 * Gives typed access to the views of the activity_edit_area layout and holds the EditAreaViewModel
 * those views bind to. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_edit_area, and both bind overloads end in ViewDataBinding's bind with the same
 * layout id. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The resulting object hands each located view to the
 * constructor, which stores it in a final field. A caller then attaches a model through setVm, and
 * getVm reads it back from mVm.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.EditAreaViewModel;

/**
 * Abstract, so instances only come from the static inflate and bind factories, which return a
 * concrete subclass typed as this class.
 */
public abstract class ActivityEditAreaBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnEditAreaSave;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsing;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etAreaName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etAreaNote;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etAreaType;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etEvents;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etLights;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPh;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPlants;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etSize;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etSoil;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddPhoto;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabEditPhoto;

  @NonNull
  public final View focusableView;

  @NonNull
  public final android.widget.FrameLayout imagesContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPlaceholder;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilAreaName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilAreaNote;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilAreaType;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEvents;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilLights;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilPh;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilPlants;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilSize;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilSoil;

  /**
   * Unlike the other fields this holds a nested binding rather than a view, so the toolbar's own
   * views are reached through toolbarLayout's fields instead of directly.
   */
  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEditAreaAbout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEditAreaEvents;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEditAreaNote;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEditAreaPlants;

  /**
   * Protected so the concrete binding can store the model handed to setVm; it stays null under
   * Java's default until a value is assigned, which getVm reports as is.
   */
  protected EditAreaViewModel mVm;

  protected ActivityEditAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      androidx.appcompat.widget.AppCompatButton btnEditAreaSave,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsing,
      com.google.android.material.textfield.TextInputEditText etAreaName,
      com.google.android.material.textfield.TextInputEditText etAreaNote,
      com.google.android.material.textfield.TextInputEditText etAreaType,
      com.google.android.material.textfield.TextInputEditText etEvents,
      com.google.android.material.textfield.TextInputEditText etLights,
      com.google.android.material.textfield.TextInputEditText etPh,
      com.google.android.material.textfield.TextInputEditText etPlants,
      com.google.android.material.textfield.TextInputEditText etSize,
      com.google.android.material.textfield.TextInputEditText etSoil,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabAddPhoto,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabEditPhoto,
      View focusableView, android.widget.FrameLayout imagesContent,
      androidx.appcompat.widget.AppCompatImageView ivPlaceholder,
      androidx.core.widget.NestedScrollView scrollView,
      com.google.android.material.textfield.TextInputLayout tilAreaName,
      com.google.android.material.textfield.TextInputLayout tilAreaNote,
      com.google.android.material.textfield.TextInputLayout tilAreaType,
      com.google.android.material.textfield.TextInputLayout tilEvents,
      com.google.android.material.textfield.TextInputLayout tilLights,
      com.google.android.material.textfield.TextInputLayout tilPh,
      com.google.android.material.textfield.TextInputLayout tilPlants,
      com.google.android.material.textfield.TextInputLayout tilSize,
      com.google.android.material.textfield.TextInputLayout tilSoil, ToolbarNewBinding toolbarLayout,
      androidx.appcompat.widget.AppCompatTextView tvEditAreaAbout,
      androidx.appcompat.widget.AppCompatTextView tvEditAreaEvents,
      androidx.appcompat.widget.AppCompatTextView tvEditAreaNote,
      androidx.appcompat.widget.AppCompatTextView tvEditAreaPlants) {
    // The binding component, root view and local field count go to ViewDataBinding unchanged; the
    // field assignments that follow only record references and do no view work.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnEditAreaSave = btnEditAreaSave;
    this.collapsing = collapsing;
    this.etAreaName = etAreaName;
    this.etAreaNote = etAreaNote;
    this.etAreaType = etAreaType;
    this.etEvents = etEvents;
    this.etLights = etLights;
    this.etPh = etPh;
    this.etPlants = etPlants;
    this.etSize = etSize;
    this.etSoil = etSoil;
    this.fabAddPhoto = fabAddPhoto;
    this.fabEditPhoto = fabEditPhoto;
    this.focusableView = focusableView;
    this.imagesContent = imagesContent;
    this.ivPlaceholder = ivPlaceholder;
    this.scrollView = scrollView;
    this.tilAreaName = tilAreaName;
    this.tilAreaNote = tilAreaNote;
    this.tilAreaType = tilAreaType;
    this.tilEvents = tilEvents;
    this.tilLights = tilLights;
    this.tilPh = tilPh;
    this.tilPlants = tilPlants;
    this.tilSize = tilSize;
    this.tilSoil = tilSoil;
    this.toolbarLayout = toolbarLayout;
    this.tvEditAreaAbout = tvEditAreaAbout;
    this.tvEditAreaEvents = tvEditAreaEvents;
    this.tvEditAreaNote = tvEditAreaNote;
    this.tvEditAreaPlants = tvEditAreaPlants;
  }

  public abstract void setVm(@Nullable EditAreaViewModel vm);

  @Nullable
  public EditAreaViewModel getVm() {
    // Plain accessor with no side effects; callers must handle null if setVm has not been called
    // yet or was called with null.
    return mVm;
  }

  @NonNull
  public static ActivityEditAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment by way of the four-argument overload below,
    // using the process-wide default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same component default as above; root and attachToRoot pass straight through, so with
    // attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here: inflateInternal inflates the layout, optionally attaches it to
    // root, and builds the binding with the given component.
    return ViewDataBinding.<ActivityEditAreaBinding>inflateInternal(inflater, R.layout.activity_edit_area, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout is inflated detached, so the root view gets
    // no layout params from a parent and must be added to a container by the caller, as
    // setContentView does.
    return ViewDataBinding.<ActivityEditAreaBinding>inflateInternal(inflater, R.layout.activity_edit_area, null, false, component);
  }

  public static ActivityEditAreaBinding bind(@NonNull View view) {
    // For a view that already exists, such as one inflated elsewhere; the default component is
    // used just as in the inflate overloads.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns its base type for the layout id, so the cast narrows it to
    // this binding.
    return (ActivityEditAreaBinding)bind(component, view, R.layout.activity_edit_area);
  }
}
