/*
 * Declares the typed view fields and the two bindable variables for the possible-plant-details
 * layout. Their setters are left abstract, so a concrete subclass decides how a change is applied.
 * The static inflate and bind methods all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_possible_plant_details, and they use the default binding component when none
 * is given. The constructor fills the final view fields once.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.feature_plant_identification.presentation.details.PossiblePlantDetailsActivity;
import com.selvilia.gardenize.feature_plant_identification.presentation.viewmodel.PlantIdentificationViewModel;

public abstract class ActivityPossiblePlantDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAddToMyPlant;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDescriptionLabel;

  @NonNull
  public final TextView textTotalPhotos;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * viewLoader holds the binding of an included layout rather than a single view, so its root view
   * is reached through getRoot().
   */
  @NonNull
  public final ViewProgressBinding viewLoader;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Both variables stay null until the matching setter runs, and the getters return the stored
   * reference.
   */
  protected PlantIdentificationViewModel mPlantIdentificationViewModel;

  protected PossiblePlantDetailsActivity.ClickHandler mClickHandler;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; the view
   * arguments arrive already cast from the subclass's slot array.
   */
  protected ActivityPossiblePlantDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonAddToMyPlant, Guideline guidelineLeft,
      Guideline guidelineRight, TextView textDescription, TextView textDescriptionLabel,
      TextView textTotalPhotos, MaterialToolbar toolbar, ViewProgressBinding viewLoader,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddToMyPlant = buttonAddToMyPlant;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.textDescription = textDescription;
    this.textDescriptionLabel = textDescriptionLabel;
    this.textTotalPhotos = textTotalPhotos;
    this.toolbar = toolbar;
    this.viewLoader = viewLoader;
    this.viewPager = viewPager;
  }

  public abstract void setPlantIdentificationViewModel(@Nullable PlantIdentificationViewModel plantIdentificationViewModel);

  @Nullable
  public PlantIdentificationViewModel getPlantIdentificationViewModel() {
    return mPlantIdentificationViewModel;
  }

  public abstract void setClickHandler(@Nullable PossiblePlantDetailsActivity.ClickHandler clickHandler);

  @Nullable
  public PossiblePlantDetailsActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityPossiblePlantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; the default component is used
    // for any custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPossiblePlantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPossiblePlantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the detached form below, always with the same layout
    // id.
    return ViewDataBinding.<ActivityPossiblePlantDetailsBinding>inflateInternal(inflater, R.layout.activity_possible_plant_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPossiblePlantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPossiblePlantDetailsBinding>inflateInternal(inflater, R.layout.activity_possible_plant_details, null, false, component);
  }

  /**
   * bind wraps a view tree of this layout that is already inflated instead of inflating a new one,
   * and the result is cast to this type.
   */
  public static ActivityPossiblePlantDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPossiblePlantDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPossiblePlantDetailsBinding)bind(component, view, R.layout.activity_possible_plant_details);
  }
}
