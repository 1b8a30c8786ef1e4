/*
 * Abstract binding for the notification-list layout. It holds final references to the header
 * image, the RecyclerView, the SwipeRefreshLayout, an included toolbar binding and a hint text,
 * and it keeps a NotificationsViewModel whose setter a subclass supplies. The static inflate and
 * bind overloads inflate or attach activity_notifications through ViewDataBinding. When no
 * component is given they use DataBindingUtil's default one, and they cast the result to this
 * type.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.NotificationsViewModel;

/**
 * Base class for the activity_notifications layout binding: the notification list.
 */
public abstract class ActivityNotificationsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageArea;

  @NonNull
  public final RecyclerView recyclerNotifications;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A binding object for an included layout, not a plain view; its own views are reached through
   * it.
   */
  @NonNull
  public final ToolbarNewBinding toolbarNotifications;

  @NonNull
  public final AppCompatTextView tvAddPlantHint;

  /**
   * Written by the subclass's setVm; getVm returns it, and it is null until a model is set.
   */
  protected NotificationsViewModel vm;

  /**
   * Views arrive positionally from the subclass, so this parameter order must stay in step with
   * that call. Each field is assigned once and never reassigned.
   */
  protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageArea,
      RecyclerView recyclerNotifications,
      SwipeRefreshLayout swipeRefresh,
      ToolbarNewBinding toolbarNotifications,
      AppCompatTextView tvAddPlantHint) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArea = imageArea;
    this.recyclerNotifications = recyclerNotifications;
    this.swipeRefresh = swipeRefresh;
    this.toolbarNotifications = toolbarNotifications;
    this.tvAddPlantHint = tvAddPlantHint;
  }

  public abstract void setVm(@Nullable NotificationsViewModel vm);

  @Nullable
  public NotificationsViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot true, the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the activity_notifications layout inflates to a subclass of this type.
    return (ActivityNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return (ActivityNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  public static ActivityNotificationsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind, passing the component first and the layout id that the
    // view is checked against.
    return (ActivityNotificationsBinding) bind(component, view, R.layout.activity_notifications);
  }
}
