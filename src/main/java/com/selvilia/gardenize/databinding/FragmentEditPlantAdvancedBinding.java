/*
 * Abstract binding for the advanced plant-editing form. It keeps final references to the save
 * button, eighteen TextInputEditText fields, eighteen TextInputLayout wrappers and six
 * section-title text views, all handed in once through the constructor. A subclass supplies setVm
 * for the EditPlantViewModel and stores the model in mVm, which getVm returns. The static inflate
 * and bind overloads inflate or attach fragment_edit_plant_advanced through ViewDataBinding, use
 * DataBindingUtil's default component when none is passed, and cast the result to this type.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.EditPlantViewModel;

/**
 * Base class for the fragment_edit_plant_advanced layout binding: the advanced plant fields.
 */
public abstract class FragmentEditPlantAdvancedBinding extends ViewDataBinding {

  /**
   * Only the view reference is held here; this class attaches no click listener to it.
   */
  @NonNull
  public final AppCompatButton btnEditPlantSave;

  /**
   * The edit fields start here. Like every view field in this class they are final and non-null,
   * and they are set once by the constructor.
   */
  @NonNull
  public final TextInputEditText etAreas;

  @NonNull
  public final TextInputEditText etColor;

  @NonNull
  public final TextInputEditText etFloweringTime;

  @NonNull
  public final TextInputEditText etHarvestTime;

  /**
   * Height, and width further down, each come as a separate From and To field. This class keeps
   * them as independent views and does no check that one bound is below the other.
   */
  @NonNull
  public final TextInputEditText etHeightFrom;

  @NonNull
  public final TextInputEditText etHeightTo;

  @NonNull
  public final TextInputEditText etLifetime;

  @NonNull
  public final TextInputEditText etLights;

  @NonNull
  public final TextInputEditText etPh;

  @NonNull
  public final TextInputEditText etSeedingDepth;

  @NonNull
  public final TextInputEditText etSeedingDistance;

  @NonNull
  public final TextInputEditText etSeedingTime;

  @NonNull
  public final TextInputEditText etSoil;

  @NonNull
  public final TextInputEditText etTrimmingTime;

  @NonNull
  public final TextInputEditText etWater;

  @NonNull
  public final TextInputEditText etWayOfSeeding;

  @NonNull
  public final TextInputEditText etWidthFrom;

  @NonNull
  public final TextInputEditText etWidthTo;

  /**
   * The TextInputLayout wrappers start here. There is one for every edit-field name except
   * etAreas, while tilPlantDate and tilPlantLifetime have no edit field of the same name in this
   * class.
   */
  @NonNull
  public final TextInputLayout tilColor;

  @NonNull
  public final TextInputLayout tilFloweringTime;

  @NonNull
  public final TextInputLayout tilHarvestTime;

  @NonNull
  public final TextInputLayout tilHeightFrom;

  @NonNull
  public final TextInputLayout tilHeightTo;

  @NonNull
  public final TextInputLayout tilLights;

  @NonNull
  public final TextInputLayout tilPh;

  /**
   * Wrapper with no edit field of the same name among the fields above.
   */
  @NonNull
  public final TextInputLayout tilPlantDate;

  @NonNull
  public final TextInputLayout tilPlantLifetime;

  @NonNull
  public final TextInputLayout tilSeedingDepth;

  @NonNull
  public final TextInputLayout tilSeedingDistance;

  @NonNull
  public final TextInputLayout tilSeedingTime;

  @NonNull
  public final TextInputLayout tilSoil;

  @NonNull
  public final TextInputLayout tilTrimmingTime;

  @NonNull
  public final TextInputLayout tilWater;

  @NonNull
  public final TextInputLayout tilWayOfSeeding;

  @NonNull
  public final TextInputLayout tilWidthFrom;

  @NonNull
  public final TextInputLayout tilWidthTo;

  /**
   * Section-title text views for the about, needs, ratings, scent, seeding and time-schedule
   * groups of the form.
   */
  @NonNull
  public final AppCompatTextView tvEditPlantAbout;

  @NonNull
  public final AppCompatTextView tvEditPlantNeeds;

  @NonNull
  public final AppCompatTextView tvEditPlantRatings;

  @NonNull
  public final AppCompatTextView tvEditPlantScent;

  @NonNull
  public final AppCompatTextView tvEditPlantSeeding;

  @NonNull
  public final AppCompatTextView tvEditPlantTimeSchedule;

  /**
   * Written by the subclass's setVm; getVm returns it, and it is null until a model is set.
   */
  protected EditPlantViewModel mVm;

  /**
   * Views are passed positionally in this exact order. Adding or removing a view means changing
   * this parameter list, the assignments and the subclass's call together.
   */
  protected FragmentEditPlantAdvancedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEditPlantSave,
      TextInputEditText etAreas,
      TextInputEditText etColor,
      TextInputEditText etFloweringTime,
      TextInputEditText etHarvestTime,
      TextInputEditText etHeightFrom,
      TextInputEditText etHeightTo,
      TextInputEditText etLifetime,
      TextInputEditText etLights,
      TextInputEditText etPh,
      TextInputEditText etSeedingDepth,
      TextInputEditText etSeedingDistance,
      TextInputEditText etSeedingTime,
      TextInputEditText etSoil,
      TextInputEditText etTrimmingTime,
      TextInputEditText etWater,
      TextInputEditText etWayOfSeeding,
      TextInputEditText etWidthFrom,
      TextInputEditText etWidthTo,
      TextInputLayout tilColor,
      TextInputLayout tilFloweringTime,
      TextInputLayout tilHarvestTime,
      TextInputLayout tilHeightFrom,
      TextInputLayout tilHeightTo,
      TextInputLayout tilLights,
      TextInputLayout tilPh,
      TextInputLayout tilPlantDate,
      TextInputLayout tilPlantLifetime,
      TextInputLayout tilSeedingDepth,
      TextInputLayout tilSeedingDistance,
      TextInputLayout tilSeedingTime,
      TextInputLayout tilSoil,
      TextInputLayout tilTrimmingTime,
      TextInputLayout tilWater,
      TextInputLayout tilWayOfSeeding,
      TextInputLayout tilWidthFrom,
      TextInputLayout tilWidthTo,
      AppCompatTextView tvEditPlantAbout,
      AppCompatTextView tvEditPlantNeeds,
      AppCompatTextView tvEditPlantRatings,
      AppCompatTextView tvEditPlantScent,
      AppCompatTextView tvEditPlantSeeding,
      AppCompatTextView tvEditPlantTimeSchedule) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditPlantSave = btnEditPlantSave;
    this.etAreas = etAreas;
    this.etColor = etColor;
    this.etFloweringTime = etFloweringTime;
    this.etHarvestTime = etHarvestTime;
    this.etHeightFrom = etHeightFrom;
    this.etHeightTo = etHeightTo;
    this.etLifetime = etLifetime;
    this.etLights = etLights;
    this.etPh = etPh;
    this.etSeedingDepth = etSeedingDepth;
    this.etSeedingDistance = etSeedingDistance;
    this.etSeedingTime = etSeedingTime;
    this.etSoil = etSoil;
    this.etTrimmingTime = etTrimmingTime;
    this.etWater = etWater;
    this.etWayOfSeeding = etWayOfSeeding;
    this.etWidthFrom = etWidthFrom;
    this.etWidthTo = etWidthTo;
    this.tilColor = tilColor;
    this.tilFloweringTime = tilFloweringTime;
    this.tilHarvestTime = tilHarvestTime;
    this.tilHeightFrom = tilHeightFrom;
    this.tilHeightTo = tilHeightTo;
    this.tilLights = tilLights;
    this.tilPh = tilPh;
    this.tilPlantDate = tilPlantDate;
    this.tilPlantLifetime = tilPlantLifetime;
    this.tilSeedingDepth = tilSeedingDepth;
    this.tilSeedingDistance = tilSeedingDistance;
    this.tilSeedingTime = tilSeedingTime;
    this.tilSoil = tilSoil;
    this.tilTrimmingTime = tilTrimmingTime;
    this.tilWater = tilWater;
    this.tilWayOfSeeding = tilWayOfSeeding;
    this.tilWidthFrom = tilWidthFrom;
    this.tilWidthTo = tilWidthTo;
    this.tvEditPlantAbout = tvEditPlantAbout;
    this.tvEditPlantNeeds = tvEditPlantNeeds;
    this.tvEditPlantRatings = tvEditPlantRatings;
    this.tvEditPlantScent = tvEditPlantScent;
    this.tvEditPlantSeeding = tvEditPlantSeeding;
    this.tvEditPlantTimeSchedule = tvEditPlantTimeSchedule;
  }

  /**
   * The subclass implements this to store the model and schedule a rebind.
   */
  public abstract void setVm(@Nullable EditPlantViewModel vm);

  /**
   * Returns whatever the subclass stored last; there is no null check and no default value.
   */
  @Nullable
  public EditPlantViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEditPlantAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot true, the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPlantAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes fragment_edit_plant_advanced inflates to a subclass of this type.
    return (FragmentEditPlantAdvancedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_plant_advanced, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPlantAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPlantAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is created detached, ready to be added elsewhere.
    return (FragmentEditPlantAdvancedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_plant_advanced, null, false, component);
  }

  public static FragmentEditPlantAdvancedBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPlantAdvancedBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind, passing the component first and the layout id that the
    // view is checked against.
    return (FragmentEditPlantAdvancedBinding) bind(component, view, R.layout.fragment_edit_plant_advanced);
  }
}
