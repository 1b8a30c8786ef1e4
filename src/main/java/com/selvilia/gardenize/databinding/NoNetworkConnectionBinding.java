/*
 * Gives typed access to the no_network_connection layout, whose root LinearLayout is exposed as
 * layoutNoNetwork, and holds the NoNetworkConnectionViewModel that controls it. The static inflate
 * and bind overloads all go through ViewDataBinding with R.layout.no_network_connection, and the
 * non-deprecated ones pass DataBindingUtil's default component. The view model is set only through
 * the abstract setVm, so the subclass can listen for its changes and rebind; getVm returns
 * whatever was last set, possibly null.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.NoNetworkConnectionViewModel;

public abstract class NoNetworkConnectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNoNetwork;

  /**
   * Null until setVm is called; the subclass reads it on each binding pass.
   */
  protected NoNetworkConnectionViewModel vm;

  protected NoNetworkConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutNoNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoNetwork = layoutNoNetwork;
  }

  public abstract void setVm(@Nullable NoNetworkConnectionViewModel vm);

  @Nullable
  public NoNetworkConnectionViewModel getVm() {
    return vm;
  }

  @NonNull
  public static NoNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<NoNetworkConnectionBinding>inflateInternal(inflater, R.layout.no_network_connection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NoNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No container is given, so the inflated view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<NoNetworkConnectionBinding>inflateInternal(inflater, R.layout.no_network_connection, null, false, bindingComponent);
  }

  public static NoNetworkConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoNetworkConnectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from no_network_connection.
    return (NoNetworkConnectionBinding)bind(bindingComponent, view, R.layout.no_network_connection);
  }
}
