/*
 * Declares the views of the cardview_notification_holder layout, a card with a profile frame, a
 * button row and four text views, along with its NotificationViewModel variable. The constructor
 * only keeps the views it is handed in public final fields. setVm is abstract and left to the
 * concrete subclass, while getVm returns whatever mVm holds. The static inflate and bind overloads
 * fill in the default component and resolve the binding by the layout id.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.NotificationViewModel;

public abstract class CardviewNotificationHolderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameProfile;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtIndicatorNew;

  /**
   * Null until a subclass assigns it; getVm returns it as is.
   */
  protected NotificationViewModel mVm;

  /**
   * The subclass passes in views it has already located; this constructor keeps them without
   * further checks.
   */
  protected CardviewNotificationHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, FrameLayout frameProfile, LinearLayout llButtons,
      TextView textDescription, TextView textTitle, TextView txtFollow, TextView txtIndicatorNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.frameProfile = frameProfile;
    this.llButtons = llButtons;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.txtFollow = txtFollow;
    this.txtIndicatorNew = txtIndicatorNew;
  }

  /**
   * Implemented by the concrete binding; this class only exposes the stored value through getVm.
   */
  public abstract void setVm(@Nullable NotificationViewModel vm);

  @Nullable
  public NotificationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CardviewNotificationHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardviewNotificationHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardviewNotificationHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardviewNotificationHolderBinding>inflateInternal(inflater, R.layout.cardview_notification_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardviewNotificationHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view itself.
    return ViewDataBinding.<CardviewNotificationHolderBinding>inflateInternal(inflater, R.layout.cardview_notification_holder, null, false, component);
  }

  public static CardviewNotificationHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardviewNotificationHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view by the cardview_notification_holder layout id and casts
    // the result to this type.
    return (CardviewNotificationHolderBinding)bind(component, view, R.layout.cardview_notification_holder);
  }
}
