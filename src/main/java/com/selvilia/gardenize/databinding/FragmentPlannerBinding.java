/*
 * Holds typed references to the views of the fragment_planner layout, along with two layout
 * variables: a PlannerFragment.ClickHandler and a PlannerViewModel. Callers get an instance only
 * through the static inflate and bind factories. These pass R.layout.fragment_planner to
 * ViewDataBinding, which returns the implementing subclass; that subclass fills the final fields
 * through the protected constructor. The setters for both variables are abstract, so the subclass
 * decides how a new value marks bindings dirty. The getters return whatever was last stored in the
 * protected fields.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.feature_planner.presentation.PlannerFragment;
import com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel;
import com.selvilia.gardenize.util.calendar.CalendarView;
import com.selvilia.gardenize.util.growth.GrowthAreaView;
import com.selvilia.gardenize.util.tip.TipView;

public abstract class FragmentPlannerBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier sits at the outermost edge of the views it references. Views
   * constrained to it stay clear of whichever referenced view reaches furthest, even as those
   * views change size or visibility.
   */
  @NonNull
  public final Barrier barrierGrowthTip;

  @NonNull
  public final Barrier barrierNotifications;

  @NonNull
  public final Barrier barrierToDo;

  @NonNull
  public final Button buttonAddNewToDo;

  @NonNull
  public final Button buttonEnableNotifications;

  @NonNull
  public final Button buttonToTheQuestions;

  @NonNull
  public final Button buttonTurnOnMobileData;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Each Group is a ConstraintLayout helper whose visibility is applied to every view it
   * references. Setting one of these fields to GONE therefore hides a whole section, such as an
   * error block, in a single call.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group groupCollapseExpandCompleteProfile;

  @NonNull
  public final Group groupCompleteProfile;

  @NonNull
  public final Group groupMyPackageError;

  @NonNull
  public final Group groupNoInternetError;

  @NonNull
  public final Group groupNotificationError;

  @NonNull
  public final Group groupNotifications;

  @NonNull
  public final Group groupToDo;

  @NonNull
  public final Group groupTryPackageError;

  @NonNull
  public final GrowthAreaView growthAreaView;

  @NonNull
  public final ImageView imageCollapseExpandCompleteProfile;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nothing in this class sets adapters on the four RecyclerView fields; that is left to the code
   * holding the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewMyPackage;

  @NonNull
  public final RecyclerView recyclerViewNotifications;

  @NonNull
  public final RecyclerView recyclerViewToDo;

  @NonNull
  public final RecyclerView recyclerViewTryPackage;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final TextView textCompleteProfileDescription;

  @NonNull
  public final TextView textCompleteProfileTitle;

  @NonNull
  public final TextView textEmptyToDoError;

  @NonNull
  public final TextView textErrorNoInternetHeader;

  @NonNull
  public final TextView textErrorNoInternetMessage;

  @NonNull
  public final TextView textErrorNotificationsHeader;

  @NonNull
  public final TextView textErrorNotificationsMessage;

  /**
   * Typed as AppCompatTextView rather than TextView, so callers can use the AppCompat subclass's
   * API without a cast.
   */
  @NonNull
  public final AppCompatTextView textFilterCount;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textMyPackageLabel;

  @NonNull
  public final TextView textNotificationsLabel;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textSeeAllNotifications;

  @NonNull
  public final TextView textToDos;

  @NonNull
  public final TextView textTryPackageLabel;

  @NonNull
  public final TipView tipView;

  @NonNull
  public final View viewDividerCompleteProfile;

  @NonNull
  public final View viewDividerNotifications;

  @NonNull
  public final View viewDividerToDo;

  /**
   * getClickHandler returns this field, which stays null until a subclass assigns it.
   */
  protected PlannerFragment.ClickHandler mClickHandler;

  /**
   * Read back by getPlannerViewModel and, like mClickHandler, null until assigned.
   */
  protected PlannerViewModel mPlannerViewModel;

  protected FragmentPlannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierGrowthTip, Barrier barrierNotifications, Barrier barrierToDo,
      Button buttonAddNewToDo, Button buttonEnableNotifications, Button buttonToTheQuestions,
      Button buttonTurnOnMobileData, CalendarView calendarView, Group group,
      Group groupCollapseExpandCompleteProfile, Group groupCompleteProfile,
      Group groupMyPackageError, Group groupNoInternetError, Group groupNotificationError,
      Group groupNotifications, Group groupToDo, Group groupTryPackageError,
      GrowthAreaView growthAreaView, ImageView imageCollapseExpandCompleteProfile,
      ImageView imageFilter, ProgressBar progressBar, RecyclerView recyclerViewMyPackage,
      RecyclerView recyclerViewNotifications, RecyclerView recyclerViewToDo,
      RecyclerView recyclerViewTryPackage, Space spaceLeft, Space spaceRight,
      TextView textCompleteProfileDescription, TextView textCompleteProfileTitle,
      TextView textEmptyToDoError, TextView textErrorNoInternetHeader,
      TextView textErrorNoInternetMessage, TextView textErrorNotificationsHeader,
      TextView textErrorNotificationsMessage, AppCompatTextView textFilterCount, TextView textLabel,
      TextView textMyPackageLabel, TextView textNotificationsLabel, TextView textProgress,
      TextView textSeeAllNotifications, TextView textToDos, TextView textTryPackageLabel,
      TipView tipView, View viewDividerCompleteProfile, View viewDividerNotifications,
      View viewDividerToDo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierGrowthTip = barrierGrowthTip;
    this.barrierNotifications = barrierNotifications;
    this.barrierToDo = barrierToDo;
    this.buttonAddNewToDo = buttonAddNewToDo;
    this.buttonEnableNotifications = buttonEnableNotifications;
    this.buttonToTheQuestions = buttonToTheQuestions;
    this.buttonTurnOnMobileData = buttonTurnOnMobileData;
    this.calendarView = calendarView;
    this.group = group;
    this.groupCollapseExpandCompleteProfile = groupCollapseExpandCompleteProfile;
    this.groupCompleteProfile = groupCompleteProfile;
    this.groupMyPackageError = groupMyPackageError;
    this.groupNoInternetError = groupNoInternetError;
    this.groupNotificationError = groupNotificationError;
    this.groupNotifications = groupNotifications;
    this.groupToDo = groupToDo;
    this.groupTryPackageError = groupTryPackageError;
    this.growthAreaView = growthAreaView;
    this.imageCollapseExpandCompleteProfile = imageCollapseExpandCompleteProfile;
    this.imageFilter = imageFilter;
    this.progressBar = progressBar;
    this.recyclerViewMyPackage = recyclerViewMyPackage;
    this.recyclerViewNotifications = recyclerViewNotifications;
    this.recyclerViewToDo = recyclerViewToDo;
    this.recyclerViewTryPackage = recyclerViewTryPackage;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.textCompleteProfileDescription = textCompleteProfileDescription;
    this.textCompleteProfileTitle = textCompleteProfileTitle;
    this.textEmptyToDoError = textEmptyToDoError;
    this.textErrorNoInternetHeader = textErrorNoInternetHeader;
    this.textErrorNoInternetMessage = textErrorNoInternetMessage;
    this.textErrorNotificationsHeader = textErrorNotificationsHeader;
    this.textErrorNotificationsMessage = textErrorNotificationsMessage;
    this.textFilterCount = textFilterCount;
    this.textLabel = textLabel;
    this.textMyPackageLabel = textMyPackageLabel;
    this.textNotificationsLabel = textNotificationsLabel;
    this.textProgress = textProgress;
    this.textSeeAllNotifications = textSeeAllNotifications;
    this.textToDos = textToDos;
    this.textTryPackageLabel = textTryPackageLabel;
    this.tipView = tipView;
    this.viewDividerCompleteProfile = viewDividerCompleteProfile;
    this.viewDividerNotifications = viewDividerNotifications;
    this.viewDividerToDo = viewDividerToDo;
  }

  /**
   * Abstract so the implementing class decides how storing a new handler marks bindings dirty and
   * requests a rebind; null is accepted per the annotation.
   */
  public abstract void setClickHandler(@Nullable PlannerFragment.ClickHandler clickHandler);

  @Nullable
  public PlannerFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Same contract as setClickHandler, applied to the planner view model variable.
   */
  public abstract void setPlannerViewModel(@Nullable PlannerViewModel plannerViewModel);

  @Nullable
  public PlannerViewModel getPlannerViewModel() {
    return mPlannerViewModel;
  }

  /**
   * Uses the component set through DataBindingUtil.setDefaultComponent, which may be null. root
   * supplies layout parameters, and attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static FragmentPlannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless variant: the inflated view gets no container to take layout parameters from and is
   * not attached, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method. inflateInternal inflates
   * R.layout.fragment_planner and returns the binding created for that layout with the given
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlannerBinding>inflateInternal(inflater, R.layout.fragment_planner, root, attachToRoot, component);
  }

  /**
   * Equivalent to the overload above with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlannerBinding>inflateInternal(inflater, R.layout.fragment_planner, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_planner, using the default component.
   */
  public static FragmentPlannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_planner, and the cast relies on that id mapping to
    // this class.
    return (FragmentPlannerBinding)bind(component, view, R.layout.fragment_planner);
  }
}
