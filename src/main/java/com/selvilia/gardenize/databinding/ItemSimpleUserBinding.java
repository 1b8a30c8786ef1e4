/*
 * Declares the views of a simple user row (profile image, follow-request badge, follower text and
 * follow text) and the UserItemViewModel it binds. Static inflate and bind helpers resolve to
 * ViewDataBinding with the user item layout and the default component, and a concrete subclass
 * supplies the views and implements setVm.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.UserItemViewModel;

public abstract class ItemSimpleUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final AppCompatImageView ivNewFollowRequestBadge;

  @NonNull
  public final AppCompatTextView tvUserListFollowers;

  @NonNull
  public final TextView txtFollow;

  /**
   * Set through setVm and read through getVm; stays null until a view model is supplied.
   */
  protected UserItemViewModel mVm;

  protected ItemSimpleUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProfile, AppCompatImageView ivNewFollowRequestBadge,
      AppCompatTextView tvUserListFollowers, TextView txtFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.ivNewFollowRequestBadge = ivNewFollowRequestBadge;
    this.tvUserListFollowers = tvUserListFollowers;
    this.txtFollow = txtFollow;
  }

  /**
   * Implementations store the view model and schedule a rebind so the row reflects it.
   */
  public abstract void setVm(@Nullable UserItemViewModel vm);

  @Nullable
  public UserItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSimpleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the parent supplies layout parameters and attachToRoot
    // decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimpleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimpleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the row to a container.
    return ViewDataBinding.<ItemSimpleUserBinding>inflateInternal(inflater, R.layout.item_simple_user, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSimpleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimpleUserBinding>inflateInternal(inflater, R.layout.item_simple_user, root, attachToRoot, component);
  }

  public static ItemSimpleUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the simple user item layout.
    return (ItemSimpleUserBinding)bind(component, view, R.layout.item_simple_user);
  }
}
