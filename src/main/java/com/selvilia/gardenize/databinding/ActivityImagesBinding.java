/*
 * Typed access to the activity_images layout: an included toolbar binding, a ViewPager, and an
 * ImagesViewModel variable whose setter the concrete subclass supplies. The static inflate and
 * bind overloads create or attach the binding for that layout and cast the result to this type.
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
import com.selvilia.gardenize.viewmodels.ImagesViewModel;

/**
 * Base class for the activity_images layout binding: the full-screen image pager with its counter.
 */
public abstract class ActivityImagesBinding extends ViewDataBinding {

  /**
   * The included toolbar keeps its own binding, so its views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set only through setVm; getVm returns whatever was last passed, null before the first call.
   */
  protected ImagesViewModel vm;

  /**
   * The views arrive already mapped from the inflated hierarchy, so the constructor only stores
   * them.
   */
  protected ActivityImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarNewBinding toolbarLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the model and schedule a rebind so the pager and counter pick it
   * up.
   */
  public abstract void setVm(@Nullable ImagesViewModel vm);

  @Nullable
  public ImagesViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityImagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_images, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityImagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_images, null, false, component);
  }

  public static ActivityImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the view's existing hierarchy instead of inflating a new one.
    return (ActivityImagesBinding) bind(component, view, R.layout.activity_images);
  }
}
