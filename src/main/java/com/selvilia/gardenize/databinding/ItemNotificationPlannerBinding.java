/*
 * Declares the typed view holder for the item_notification_planner layout. It exposes the
 * notification RecyclerView and the all-notifications TextView as final fields, and it holds the
 * PlannerViewModelOld variable that the layout reads. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_notification_planner. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used instead. The concrete subclass supplies
 * setViewModel.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.PlannerViewModelOld;

public abstract class ItemNotificationPlannerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerNotifications;

  @NonNull
  public final TextView tvAllNotifications;

  /**
   * Written only through setViewModel in the implementation, and returned unchanged by
   * getViewModel, so it is null until a model is assigned.
   */
  protected PlannerViewModelOld mViewModel;

  protected ItemNotificationPlannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerNotifications, TextView tvAllNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerNotifications = recyclerNotifications;
    this.tvAllNotifications = tvAllNotifications;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind, so the views
   * refresh on the next binding pass.
   */
  public abstract void setViewModel(@Nullable PlannerViewModelOld viewModel);

  @Nullable
  public PlannerViewModelOld getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNotificationPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view is neither attached nor given
    // layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_planner, null, false, component);
  }

  public static ItemNotificationPlannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_planner, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemNotificationPlannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_notification_planner layout, since that
    // layout id is what ViewDataBinding.bind is asked to bind.
    return (ItemNotificationPlannerBinding)ViewDataBinding.bind(component, view, R.layout.item_notification_planner);
  }
}
