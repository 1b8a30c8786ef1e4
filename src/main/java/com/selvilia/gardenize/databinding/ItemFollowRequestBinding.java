/*
 * Gives typed access to the three views of a follow-request row (profile image, new-request badge,
 * follow text) and carries the NotificationViewModel bound to that row. Instances come only from
 * the static inflate and bind methods, which go through ViewDataBinding for
 * R.layout.item_follow_request. A concrete subclass receives the views in the constructor and
 * implements setVm, which stores into the protected vm field that getVm reads.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.NotificationViewModel;

/**
 * Base class for the item_follow_request layout binding: one follow request row.
 */
public abstract class ItemFollowRequestBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final AppCompatImageView ivNewFollowRequestBadge;

  @NonNull
  public final TextView txtFollow;

  /**
   * Written by the subclass's setVm; stays null until a view model is set, and getVm hands back
   * exactly this reference.
   */
  protected NotificationViewModel vm;

  protected ItemFollowRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProfile,
      AppCompatImageView ivNewFollowRequestBadge,
      TextView txtFollow) {
    // The local field count tells ViewDataBinding how many observable slots the subclass may
    // register, so it must match what the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.ivNewFollowRequestBadge = ivNewFollowRequestBadge;
    this.txtFollow = txtFollow;
  }

  public abstract void setVm(@Nullable NotificationViewModel vm);

  @Nullable
  public NotificationViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ItemFollowRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot true the row is
    // added to root, and with false root only supplies layout parameters.
    return (ItemFollowRequestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_follow_request, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the row is returned detached and gets no
    // layout parameters from a parent.
    return (ItemFollowRequestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_follow_request, null, false, component);
  }

  public static ItemFollowRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the view is expected
    // to be the root of an item_follow_request layout.
    return (ItemFollowRequestBinding) bind(component, view, R.layout.item_follow_request);
  }
}
