/*
 * Holds typed references to the views of the goal intro layout and one view model slot. It also
 * offers the ways to create a binding: inflating that layout, or attaching to a view already
 * inflated from it. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with R.layout.fragment_goal_intro, so the object returned is the concrete subclass the data
 * binding library maps to that layout. Storing the view model and reacting to it are left to that
 * subclass.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel;

public abstract class FragmentGoalIntroBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineSliderIndicator;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineTutorialLeft;

  @NonNull
  public final Guideline guidelineTutorialRight;

  @NonNull
  public final AppCompatImageView ivGoalIntro;

  @NonNull
  public final AppCompatImageView ivTotorialLogo;

  @NonNull
  public final LinearLayoutCompat llTutorialText;

  @NonNull
  public final AppCompatTextView tvTutorialHeader;

  @NonNull
  public final AppCompatTextView tvTutorialInfo;

  /**
   * Stays null until setGoalViewModel runs. FragmentGoalIntroBindingImpl writes it and reads it
   * again on every button click.
   */
  protected CommonGoalScreenViewModel goalViewModel;

  /**
   * The subclass passes each view it has already located in the inflated hierarchy.
   * _localFieldCount is the number of observable slots the subclass may register, and
   * FragmentGoalIntroBindingImpl passes 0.
   */
  protected FragmentGoalIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, AppCompatButton btnSkip, Guideline guidelineBottom,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineSliderIndicator,
      Guideline guidelineTop, Guideline guidelineTutorialLeft, Guideline guidelineTutorialRight,
      AppCompatImageView ivGoalIntro, AppCompatImageView ivTotorialLogo,
      LinearLayoutCompat llTutorialText, AppCompatTextView tvTutorialHeader,
      AppCompatTextView tvTutorialInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineSliderIndicator = guidelineSliderIndicator;
    this.guidelineTop = guidelineTop;
    this.guidelineTutorialLeft = guidelineTutorialLeft;
    this.guidelineTutorialRight = guidelineTutorialRight;
    this.ivGoalIntro = ivGoalIntro;
    this.ivTotorialLogo = ivTotorialLogo;
    this.llTutorialText = llTutorialText;
    this.tvTutorialHeader = tvTutorialHeader;
    this.tvTutorialInfo = tvTutorialInfo;
  }

  /**
   * Accepts null. With a null model both buttons still have listeners, but their clicks do
   * nothing.
   */
  public abstract void setGoalViewModel(@Nullable CommonGoalScreenViewModel goalViewModel);

  @Nullable
  public CommonGoalScreenViewModel getGoalViewModel() {
    return goalViewModel;
  }

  @NonNull
  public static FragmentGoalIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default binding component. When attachToRoot is false, the parent only
    // supplies layout parameters and the caller must add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoalIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoalIntroBinding>inflateInternal(inflater, R.layout.fragment_goal_intro, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGoalIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument form, always with the goal intro
    // layout id.
    return ViewDataBinding.<FragmentGoalIntroBinding>inflateInternal(inflater, R.layout.fragment_goal_intro, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_goal_intro; the library's
   * result is cast to this type.
   */
  public static FragmentGoalIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoalIntroBinding)bind(component, view, R.layout.fragment_goal_intro);
  }
}
