/*
 * Binds the fragment_images layout to an ImagesViewModel and exposes its counter text view and
 * view pager as public fields. Every static bind and inflate overload ends in ViewDataBinding's
 * bind or inflateInternal with R.layout.fragment_images; the non-deprecated ones pass
 * DataBindingUtil.getDefaultComponent() as the binding component. The concrete subclass implements
 * setVm, stores the model in vm and schedules the view updates.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.ImagesViewModel;

public abstract class FragmentImagesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCounter;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setVm; getVm returns whatever was last set, which is null until
   * setVm runs.
   */
  protected ImagesViewModel vm;

  protected FragmentImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCounter, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCounter = tvCounter;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable ImagesViewModel vm);

  @Nullable
  public ImagesViewModel getVm() {
    return vm;
  }

  public static FragmentImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only succeeds when the view's tree was inflated from fragment_images, because the
    // binding is looked up against that layout id.
    return (FragmentImagesBinding)bind(bindingComponent, view, R.layout.fragment_images);
  }

  @Deprecated
  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentImagesBinding)inflateInternal(inflater, R.layout.fragment_images, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false leaves the inflated tree detached, so the caller must
    // add getRoot() to a parent itself.
    return (FragmentImagesBinding)inflateInternal(inflater, R.layout.fragment_images, null, false, bindingComponent);
  }
}
