/*
 * Exposes the views of the activity_edit_photo layout, a toolbar binding and a ViewPager, together
 * with the EditPhotoViewModel layout variable. The static inflate and bind methods create or
 * attach the binding. The abstract setVm leaves storing the model and refreshing the views to a
 * subclass.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.EditPhotoViewModel;

public abstract class ActivityEditPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until a subclass stores a model in setVm; getVm returns whatever was last stored here.
   */
  protected EditPhotoViewModel vm;

  /**
   * Only these two views are passed in and made public; any other views of the layout are not
   * exposed by this class.
   */
  protected ActivityEditPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarNewBinding toolbarLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable EditPhotoViewModel vm);

  @Nullable
  public EditPhotoViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with R.layout.activity_edit_photo; the
    // three-argument form supplies the default component.
    return ViewDataBinding.<ActivityEditPhotoBinding>inflateInternal(inflater, R.layout.activity_edit_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned tree has no parent.
    return ViewDataBinding.<ActivityEditPhotoBinding>inflateInternal(inflater, R.layout.activity_edit_photo, null, false, component);
  }

  public static ActivityEditPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by the base bind; view is expected to be the root of an
    // activity_edit_photo layout.
    return (ActivityEditPhotoBinding)bind(component, view, R.layout.activity_edit_photo);
  }
}
