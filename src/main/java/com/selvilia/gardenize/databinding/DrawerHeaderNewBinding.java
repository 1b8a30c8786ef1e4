/*
 * Declares the drawer header binding. It holds the close image, the profile image and the header
 * layout as final fields, plus the current DrawerHeaderViewModel. Static inflate and bind entry
 * points all resolve to the drawer_header_new layout, while a concrete subclass supplies setVm and
 * the binding logic.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.DrawerHeaderViewModel;

public abstract class DrawerHeaderNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageProfile;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * Read by getVm and written by the subclass's setVm; null until a model is set.
   */
  protected DrawerHeaderViewModel viewModel;

  protected DrawerHeaderNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageClose, AppCompatImageView imageProfile,
      ConstraintLayout layoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.imageProfile = imageProfile;
    this.layoutHeader = layoutHeader;
  }

  @Nullable
  public DrawerHeaderViewModel getVm() {
    return viewModel;
  }

  public abstract void setVm(@Nullable DrawerHeaderViewModel viewModel);

  /**
   * Builds the layout with no parent and without attaching it, using the default binding
   * component.
   */
  @NonNull
  public static DrawerHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent given, attachToRoot decides whether the inflated header is added to it; the
   * parent may be null.
   */
  @NonNull
  public static DrawerHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads taking a component accept it as a plain Object and pass it unchanged to the base
   * inflation.
   */
  @Deprecated
  @NonNull
  public static DrawerHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawerHeaderNewBinding>inflateInternal(inflater, R.layout.drawer_header_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DrawerHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DrawerHeaderNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drawer_header_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from drawer_header_new instead of inflating a new one.
   */
  public static DrawerHeaderNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerHeaderNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrawerHeaderNewBinding)ViewDataBinding.bind(component, view, R.layout.drawer_header_new);
  }
}
