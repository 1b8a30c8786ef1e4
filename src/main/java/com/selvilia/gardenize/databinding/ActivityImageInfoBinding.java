/*
 * Gives typed entry points for the activity_image_info layout. Each inflate overload builds the
 * layout through ViewDataBinding.inflateInternal, each bind overload attaches to a view already
 * built from it, and all of them cast the result to this type.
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

/**
 * Base class for the activity_image_info layout binding.
 */
public abstract class ActivityImageInfoBinding extends ViewDataBinding {

  /**
   * Subclasses pass the field count straight to ViewDataBinding, which sizes its observer slots
   * from it.
   */
  protected ActivityImageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityImageInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root is created without being attached to any container.
    return (ActivityImageInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_info, null, false, component);
  }

  public static ActivityImageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding is built, so the view must come from
    // activity_image_info.
    return (ActivityImageInfoBinding) bind(component, view, R.layout.activity_image_info);
  }
}
