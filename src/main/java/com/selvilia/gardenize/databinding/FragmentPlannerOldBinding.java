/*
 * Gives typed access to the fragment_planner_old layout: a notification-enable button and the
 * binding of an included notification item layout, plus one PlannerViewModelOld variable. The
 * static inflate and bind factories pass that layout id to ViewDataBinding and return the
 * implementing subclass. That subclass fills the final fields in the protected constructor and
 * implements setPlannerViewModel.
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

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.PlannerViewModelOld;

public abstract class FragmentPlannerOldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEnableNotification;

  /**
   * Returned by getPlannerViewModel; null until a subclass assigns it.
   */
  protected PlannerViewModelOld mPlannerViewModel;

  /**
   * Holds the binding of an included layout, not a plain view, so the included item's own
   * variables are reached through it.
   */
  @NonNull
  public final ItemNotificationPlannerBinding layoutNotification;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; both references are
   * stored unchanged.
   */
  protected FragmentPlannerOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEnableNotification, ItemNotificationPlannerBinding layoutNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnableNotification = btnEnableNotification;
    this.layoutNotification = layoutNotification;
  }

  public abstract void setPlannerViewModel(@Nullable PlannerViewModelOld plannerViewModel);

  @Nullable
  public PlannerViewModelOld getPlannerViewModel() {
    return mPlannerViewModel;
  }

  @NonNull
  public static FragmentPlannerOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlannerOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlannerOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlannerOldBinding>inflateInternal(inflater, R.layout.fragment_planner_old, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlannerOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlannerOldBinding>inflateInternal(inflater, R.layout.fragment_planner_old, null, false, component);
  }

  /**
   * For a view already inflated from fragment_planner_old; the cast relies on that layout id
   * mapping to this class.
   */
  public static FragmentPlannerOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlannerOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlannerOldBinding)bind(component, view, R.layout.fragment_planner_old);
  }
}
