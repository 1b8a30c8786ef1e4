/*
 * Declares a typed handle over the user-list layout: a FrameLayout container, the binding of the
 * included toolbar layout, and a protected view model slot. Static factories inflate or bind
 * activity_user_list. Overloads without a component pass DataBindingUtil's default component, and
 * every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.UserListViewModel;

public abstract class ActivityUserListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * This is the binding object of the included toolbar rather than a view; the toolbar's views are
   * reached through its own fields.
   */
  @NonNull
  public final ToolbarNewBinding toolBar;

  protected UserListViewModel viewModel;

  protected ActivityUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ToolbarNewBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolBar = toolBar;
  }

  /**
   * The implementing subclass decides whether assigning a model triggers a rebind.
   */
  public abstract void setVm(@Nullable UserListViewModel viewModel);

  @Nullable
  public UserListViewModel getVm() {
    return viewModel;
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_list, null, false, component);
  }

  public static ActivityUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_user_list.
    return (ActivityUserListBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_list);
  }
}
