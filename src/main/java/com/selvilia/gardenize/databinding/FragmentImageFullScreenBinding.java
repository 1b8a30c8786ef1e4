/*
 * Exposes the TouchImageView of the full screen image layout and an ImageViewModel slot. The
 * binding is built by inflating fragment_image_full_screen or by binding a view already inflated
 * from it. Every overload ends in the library's inflateInternal or bind with that layout id. The
 * subclass FragmentImageFullScreenBindingImpl stores the model and drives the view.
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
import com.selvilia.gardenize.ui.canvas.TouchImageView;
import com.selvilia.gardenize.viewmodels.ImageViewModel;

public abstract class FragmentImageFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView imageView;

  /**
   * Null until setVm runs; the subclass reads it when it rebinds and when the image is tapped.
   */
  protected ImageViewModel vm;

  /**
   * The subclass passes 2 as _localFieldCount, one slot for each observable it watches.
   */
  protected FragmentImageFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TouchImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setVm(@Nullable ImageViewModel vm);

  @Nullable
  public ImageViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FragmentImageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is used. When attachToRoot is false, the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned view.
    return ViewDataBinding.<FragmentImageFullScreenBinding>inflateInternal(inflater, R.layout.fragment_image_full_screen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentImageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageFullScreenBinding>inflateInternal(inflater, R.layout.fragment_image_full_screen, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_image_full_screen.
   */
  public static FragmentImageFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageFullScreenBinding)bind(component, view, R.layout.fragment_image_full_screen);
  }
}
