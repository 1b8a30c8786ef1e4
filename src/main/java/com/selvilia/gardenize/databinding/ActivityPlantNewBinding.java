/*
 * Declares the typed binding for the plant screen layout. It holds final references to the
 * layout's views, to two nested bindings for the included toolbar and tab bar, and to the view
 * model slot that setVm fills. All static inflate and bind factories resolve to
 * activity_plant_new. They either inflate it through ViewDataBinding.inflateInternal or attach to
 * an already inflated view, and the overloads without a component pass DataBindingUtil's default
 * component. A concrete subclass supplies setVm and decides how the view model drives the views,
 * while getVm only reads back mVm.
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
import com.selvilia.gardenize.viewmodels.PlantViewModel;

public abstract class ActivityPlantNewBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final AppCompatImageView imagePlaceholder;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final FrameLayout imagesContent;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final AppCompatImageView ivFilterPlantStatus;

  /**
   * A nested binding rather than a view: the tab bar's own views are reached through its fields,
   * and it keeps its own pending-work state.
   */
  @NonNull
  public final TablayoutRedesignBinding tabLayout;

  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setVm; it stays null until a model is set, so getVm may return null.
   */
  protected PlantViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; each view
   * argument is stored as given, so it must already have its field's type.
   */
  protected ActivityPlantNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsing, AppCompatImageView imagePlaceholder,
      AppCompatImageView imageShare, FrameLayout imagesContent, ImageView imgCopy,
      ImageView imgProfile, AppCompatImageView ivFilterPlantStatus, TablayoutRedesignBinding tabLayout,
      ToolbarNewBinding toolbarLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsing = collapsing;
    this.imagePlaceholder = imagePlaceholder;
    this.imageShare = imageShare;
    this.imagesContent = imagesContent;
    this.imgCopy = imgCopy;
    this.imgProfile = imgProfile;
    this.ivFilterPlantStatus = ivFilterPlantStatus;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable PlantViewModel vm);

  @Nullable
  public PlantViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPlantNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlantNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlantNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the root view and the root gets no
    // layout parameters from a container.
    return ViewDataBinding.<ActivityPlantNewBinding>inflateInternal(inflater, R.layout.activity_plant_new, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPlantNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlantNewBinding>inflateInternal(inflater, R.layout.activity_plant_new, root, attachToRoot, component);
  }

  public static ActivityPlantNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlantNewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_plant_new layout, because the result is cast to this
    // class.
    return (ActivityPlantNewBinding)bind(component, view, R.layout.activity_plant_new);
  }
}
