/*
 * Declares the typed view holder for the area layout. It exposes the collapsing header, the image
 * views, the view pager and two nested bindings, one for the tab bar and one for the toolbar, plus
 * an AreaViewModel slot. Instances come from the static inflate and bind methods, which pass
 * R.layout.activity_area_new to ViewDataBinding so it can build the concrete subclass; callers
 * then attach a model with setVm.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.AreaViewModel;

public abstract class ActivityAreaNewBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final AppCompatImageView imagePlaceholder;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final FrameLayout imagesContent;

  @NonNull
  public final ImageView imgProfile;

  /**
   * A nested binding for an included layout, not a view; the tab bar's own views are reached
   * through it.
   */
  @NonNull
  public final TablayoutRedesignBinding tabLayout;

  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by setVm in the concrete subclass and read back by getVm; it is null until a model is
   * set.
   */
  protected AreaViewModel vm;

  /**
   * Stores views the subclass has already found; _localFieldCount sizes the base class's table of
   * watched observables.
   */
  protected ActivityAreaNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsing, AppCompatImageView imagePlaceholder,
      AppCompatImageView imageShare, FrameLayout imagesContent, ImageView imgProfile,
      TablayoutRedesignBinding tabLayout, ToolbarNewBinding toolbarLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsing = collapsing;
    this.imagePlaceholder = imagePlaceholder;
    this.imageShare = imageShare;
    this.imagesContent = imagesContent;
    this.imgProfile = imgProfile;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable AreaViewModel vm);

  @Nullable
  public AreaViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityAreaNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component is set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAreaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAreaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_area_new; when attachToRoot is true, the new root view is added
    // to root.
    return ViewDataBinding.<ActivityAreaNewBinding>inflateInternal(inflater, R.layout.activity_area_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAreaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the XML root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivityAreaNewBinding>inflateInternal(inflater, R.layout.activity_area_new, null, false, component);
  }

  public static ActivityAreaNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an inflated activity_area_new layout, because the base
    // bind looks up the binding class by this layout id.
    return (ActivityAreaNewBinding)bind(component, view, R.layout.activity_area_new);
  }
}
