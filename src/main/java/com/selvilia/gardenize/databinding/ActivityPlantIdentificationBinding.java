/*
 * Holds typed references to every view in the activity_plant_identification layout, plus the click
 * handler and view model that the layout's binding expressions read. Callers get an instance from
 * one of the static inflate or bind factories. Each factory goes through the data binding library
 * with an optional binding component and creates the concrete subclass, which fills the public
 * final view fields through the protected constructor. The two variable setters are abstract, so
 * storing the handler or view model and refreshing the views is left to that concrete subclass;
 * the getters here only read back what it stored.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.feature_plant_identification.presentation.PlantIdentificationActivity;
import com.selvilia.gardenize.feature_plant_identification.presentation.viewmodel.PlantIdentificationViewModel;

/**
 * Views are exposed as public final fields, so callers reach them directly instead of looking them
 * up by id, and the references never change after construction.
 */
public abstract class ActivityPlantIdentificationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final Button buttonAddManually;

  @NonNull
  public final Button buttonAddToMyPlant;

  @NonNull
  public final Button buttonServerErrorAddManually;

  @NonNull
  public final Button buttonTurnOnMobileData;

  @NonNull
  public final FloatingActionButton fabSelectPhoto;

  /**
   * ConstraintLayout Group fields switch the visibility of all the views they reference at once,
   * so each screen state (how-to, photo, progress, results, errors) can be shown or hidden as a
   * unit.
   */
  @NonNull
  public final Group groupHowTo;

  @NonNull
  public final Group groupNoInternetError;

  @NonNull
  public final Group groupPhoto;

  @NonNull
  public final Group groupPossiblePlants;

  @NonNull
  public final Group groupProgress;

  @NonNull
  public final Group groupServerError;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView imageCorrect;

  @NonNull
  public final AppCompatImageView imageMultipleSpecies;

  @NonNull
  public final AppCompatImageView imagePhoto;

  @NonNull
  public final AppCompatImageView imageTooClose;

  @NonNull
  public final AppCompatImageView imageTooFar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerViewPossiblePlants;

  @NonNull
  public final TextView textErrorNoInternetHeader;

  @NonNull
  public final TextView textErrorNoInternetMessage;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textMultipleSpecies;

  @NonNull
  public final TextView textNoPlantIdentifiedTitle;

  @NonNull
  public final TextView textPossiblePlants;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textServerErrorSubTitle;

  @NonNull
  public final TextView textServerErrorTitle;

  @NonNull
  public final TextView textSubHint;

  @NonNull
  public final TextView textTooClose;

  @NonNull
  public final TextView textTooFar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed as a nested binding rather than a plain View, so the views inside this included loader
   * are reached through viewLoader's own fields.
   */
  @NonNull
  public final ViewProgressBinding viewLoader;

  @NonNull
  public final View viewProgress;

  /**
   * Both variable fields start as null and are only assigned by the subclass's setter
   * implementations; nothing in this class writes them.
   */
  protected PlantIdentificationActivity.ClickHandler mClickHandler;

  protected PlantIdentificationViewModel mPlantIdentificationViewModel;

  /**
   * The argument order has to match the order the subclass passes the views in, because each
   * parameter is copied into the field of the same name. _localFieldCount goes to ViewDataBinding,
   * which uses it to size its tracking of observable variables.
   */
  protected ActivityPlantIdentificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTitle, Button buttonAddManually,
      Button buttonAddToMyPlant, Button buttonServerErrorAddManually, Button buttonTurnOnMobileData,
      FloatingActionButton fabSelectPhoto, Group groupHowTo, Group groupNoInternetError,
      Group groupPhoto, Group groupPossiblePlants, Group groupProgress, Group groupServerError,
      Guideline guidelineLeft, Guideline guidelineRight, AppCompatImageView imageCorrect,
      AppCompatImageView imageMultipleSpecies, AppCompatImageView imagePhoto,
      AppCompatImageView imageTooClose, AppCompatImageView imageTooFar, ProgressBar progress,
      RecyclerView recyclerViewPossiblePlants, TextView textErrorNoInternetHeader,
      TextView textErrorNoInternetMessage, TextView textHint, TextView textMultipleSpecies,
      TextView textNoPlantIdentifiedTitle, TextView textPossiblePlants, TextView textProgress,
      TextView textServerErrorSubTitle, TextView textServerErrorTitle, TextView textSubHint,
      TextView textTooClose, TextView textTooFar, MaterialToolbar toolbar,
      ViewProgressBinding viewLoader, View viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTitle = barrierTitle;
    this.buttonAddManually = buttonAddManually;
    this.buttonAddToMyPlant = buttonAddToMyPlant;
    this.buttonServerErrorAddManually = buttonServerErrorAddManually;
    this.buttonTurnOnMobileData = buttonTurnOnMobileData;
    this.fabSelectPhoto = fabSelectPhoto;
    this.groupHowTo = groupHowTo;
    this.groupNoInternetError = groupNoInternetError;
    this.groupPhoto = groupPhoto;
    this.groupPossiblePlants = groupPossiblePlants;
    this.groupProgress = groupProgress;
    this.groupServerError = groupServerError;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageCorrect = imageCorrect;
    this.imageMultipleSpecies = imageMultipleSpecies;
    this.imagePhoto = imagePhoto;
    this.imageTooClose = imageTooClose;
    this.imageTooFar = imageTooFar;
    this.progress = progress;
    this.recyclerViewPossiblePlants = recyclerViewPossiblePlants;
    this.textErrorNoInternetHeader = textErrorNoInternetHeader;
    this.textErrorNoInternetMessage = textErrorNoInternetMessage;
    this.textHint = textHint;
    this.textMultipleSpecies = textMultipleSpecies;
    this.textNoPlantIdentifiedTitle = textNoPlantIdentifiedTitle;
    this.textPossiblePlants = textPossiblePlants;
    this.textProgress = textProgress;
    this.textServerErrorSubTitle = textServerErrorSubTitle;
    this.textServerErrorTitle = textServerErrorTitle;
    this.textSubHint = textSubHint;
    this.textTooClose = textTooClose;
    this.textTooFar = textTooFar;
    this.toolbar = toolbar;
    this.viewLoader = viewLoader;
    this.viewProgress = viewProgress;
  }

  /**
   * Left abstract so the concrete binding decides how the handler is stored and when the views are
   * rebound; getClickHandler returns null until this has been called with a non-null value.
   */
  public abstract void setClickHandler(@Nullable PlantIdentificationActivity.ClickHandler clickHandler);

  @Nullable
  public PlantIdentificationActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Same contract as setClickHandler: getPlantIdentificationViewModel only reflects what the
   * implementation put into mPlantIdentificationViewModel.
   */
  public abstract void setPlantIdentificationViewModel(@Nullable PlantIdentificationViewModel plantIdentificationViewModel);

  @Nullable
  public PlantIdentificationViewModel getPlantIdentificationViewModel() {
    return mPlantIdentificationViewModel;
  }

  /**
   * Uses the library's default binding component and forwards to the four-argument overload, which
   * does the actual inflation.
   */
  @NonNull
  public static ActivityPlantIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so root is null and attachToRoot is false; the caller must add the
   * returned root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityPlantIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPlantIdentificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.inflateInternal inflates R.layout.activity_plant_identification with the given
   * parent and component and returns it already typed as this binding.
   */
  @Deprecated
  @NonNull
  public static ActivityPlantIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlantIdentificationBinding>inflateInternal(inflater, R.layout.activity_plant_identification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPlantIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what gives the two-argument inflate its detached result.
    return ViewDataBinding.<ActivityPlantIdentificationBinding>inflateInternal(inflater, R.layout.activity_plant_identification, null, false, component);
  }

  @Deprecated
  public static ActivityPlantIdentificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base ViewDataBinding type; the
    // layout id passed alongside it selects this binding.
    return (ActivityPlantIdentificationBinding)bind(component, view, R.layout.activity_plant_identification);
  }
}
