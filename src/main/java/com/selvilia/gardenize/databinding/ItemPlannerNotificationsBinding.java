/*
 * Holds typed references to every view in the item_planner_notifications layout: the card, two
 * barriers, three images and four text views. Two protected fields hold the Constants and
 * Planner.Notification values the layout binds against. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this same layout id. The concrete
 * subclass then updates the views whenever setData is called.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.feature_planner.domain.model.Planner;
import com.selvilia.gardenize.util.Constants;

/**
 * Abstract so that the setters, which in the subclass must also schedule view updates, are
 * implemented there; this class only stores the values and exposes the views.
 */
public abstract class ItemPlannerNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierImages;

  @NonNull
  public final ImageView imageMarkUnmark;

  @NonNull
  public final ImageView imageNotification;

  @NonNull
  public final ImageView imageNotificationBack;

  @NonNull
  public final CardView itemView;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textNotificationsMessage;

  @NonNull
  public final TextView textNotificationsTitle;

  /**
   * Read back through getConstants and assigned only by the subclass's setConstants.
   */
  protected Constants constants;

  /**
   * The notification currently shown; when null, the subclass binds every view with default values
   * (false flags, zero times, null strings and drawables).
   */
  protected Planner.Notification data;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0, so no property of the bound objects is observed.
   */
  protected ItemPlannerNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier barrierImages, ImageView imageMarkUnmark, ImageView imageNotification,
      ImageView imageNotificationBack, CardView itemView, TextView textAction, TextView textDate,
      TextView textNotificationsMessage, TextView textNotificationsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrierImages = barrierImages;
    this.imageMarkUnmark = imageMarkUnmark;
    this.imageNotification = imageNotification;
    this.imageNotificationBack = imageNotificationBack;
    this.itemView = itemView;
    this.textAction = textAction;
    this.textDate = textDate;
    this.textNotificationsMessage = textNotificationsMessage;
    this.textNotificationsTitle = textNotificationsTitle;
  }

  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return this.constants;
  }

  public abstract void setData(@Nullable Planner.Notification data);

  @Nullable
  public Planner.Notification getData() {
    return this.data;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemPlannerNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static ItemPlannerNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlannerNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPlannerNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_planner_notifications, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPlannerNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPlannerNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_planner_notifications, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_planner_notifications instead of inflating a new one.
   */
  public static ItemPlannerNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlannerNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlannerNotificationsBinding)ViewDataBinding.bind(component, view, R.layout.item_planner_notifications);
  }
}
