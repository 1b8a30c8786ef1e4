/*
 * Abstract binding for the basic plant-editing form. It keeps final references to the save button
 * and six edit fields, each with a TextInputLayout wrapper of the same name, all handed in once
 * through the constructor. A subclass supplies setVm for the EditPlantViewModel, and getVm returns
 * the stored vm. The static inflate and bind overloads inflate or attach fragment_edit_plant_basic
 * through ViewDataBinding, use DataBindingUtil's default component when none is passed, and cast
 * the result to this type.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.EditPlantViewModel;

/**
 * Base class for the fragment_edit_plant_basic layout binding: the basic plant fields.
 */
public abstract class FragmentEditPlantBasicBinding extends ViewDataBinding {

  /**
   * Only the view reference is held here; this class attaches no click listener to it.
   */
  @NonNull
  public final AppCompatButton btnEditPlantSave;

  /**
   * The six edit fields run in the same order as their TextInputLayout wrappers further down:
   * areas, events, latin name, note, type, variety.
   */
  @NonNull
  public final TextInputEditText etAreas;

  @NonNull
  public final TextInputEditText etEvents;

  @NonNull
  public final TextInputEditText etLatinName;

  @NonNull
  public final TextInputEditText etPlantNote;

  @NonNull
  public final TextInputEditText etPlantType;

  @NonNull
  public final TextInputEditText etVariety;

  /**
   * Wrapper for etAreas, typically used for hints and errors on that field.
   */
  @NonNull
  public final TextInputLayout tilAreas;

  @NonNull
  public final TextInputLayout tilEvents;

  @NonNull
  public final TextInputLayout tilLatinName;

  @NonNull
  public final TextInputLayout tilPlantNote;

  @NonNull
  public final TextInputLayout tilPlantType;

  @NonNull
  public final TextInputLayout tilVariety;

  /**
   * Written by the subclass's setVm; getVm returns it, and it is null until a model is set.
   */
  protected EditPlantViewModel vm;

  /**
   * Views are passed positionally in this exact order, so a change here must be matched in the
   * subclass's call and in the assignments below.
   */
  protected FragmentEditPlantBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEditPlantSave,
      TextInputEditText etAreas,
      TextInputEditText etEvents,
      TextInputEditText etLatinName,
      TextInputEditText etPlantNote,
      TextInputEditText etPlantType,
      TextInputEditText etVariety,
      TextInputLayout tilAreas,
      TextInputLayout tilEvents,
      TextInputLayout tilLatinName,
      TextInputLayout tilPlantNote,
      TextInputLayout tilPlantType,
      TextInputLayout tilVariety) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditPlantSave = btnEditPlantSave;
    this.etAreas = etAreas;
    this.etEvents = etEvents;
    this.etLatinName = etLatinName;
    this.etPlantNote = etPlantNote;
    this.etPlantType = etPlantType;
    this.etVariety = etVariety;
    this.tilAreas = tilAreas;
    this.tilEvents = tilEvents;
    this.tilLatinName = tilLatinName;
    this.tilPlantNote = tilPlantNote;
    this.tilPlantType = tilPlantType;
    this.tilVariety = tilVariety;
  }

  /**
   * The subclass implements this to store the model and schedule a rebind.
   */
  public abstract void setVm(@Nullable EditPlantViewModel vm);

  @Nullable
  public EditPlantViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FragmentEditPlantBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot true, the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPlantBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes fragment_edit_plant_basic inflates to a subclass of this type.
    return (FragmentEditPlantBasicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_plant_basic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPlantBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPlantBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the result detached.
    return (FragmentEditPlantBasicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_plant_basic, null, false, component);
  }

  public static FragmentEditPlantBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPlantBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind, passing the component first and the layout id that the
    // view is checked against.
    return (FragmentEditPlantBasicBinding) bind(component, view, R.layout.fragment_edit_plant_basic);
  }
}
