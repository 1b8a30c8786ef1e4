/*
 * Typed access to the activity_notification_permission layout, whose only bound item is an
 * OnBoardViewModel variable; no views are exposed as fields. The concrete subclass supplies setVm,
 * and the static overloads inflate the layout or attach to an existing view of it, then cast the
 * binding to this type.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.OnBoardViewModel;

/**
 * Base class for the activity_notification_permission layout binding: the ask to turn notifications on, or skip.
 */
public abstract class ActivityNotificationPermissionBinding extends ViewDataBinding {

  /**
   * Holds the last value passed to setVm; getVm returns it, and it is null before any call.
   */
  protected OnBoardViewModel vm;

  /**
   * There are no view fields to store; the count only sizes ViewDataBinding's observer slots.
   */
  protected ActivityNotificationPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setVm(@Nullable OnBoardViewModel vm);

  @Nullable
  public OnBoardViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNotificationPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root unattached.
    return (ActivityNotificationPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_permission, null, false, component);
  }

  public static ActivityNotificationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, so the view must come from
    // activity_notification_permission.
    return (ActivityNotificationPermissionBinding) bind(component, view, R.layout.activity_notification_permission);
  }
}
